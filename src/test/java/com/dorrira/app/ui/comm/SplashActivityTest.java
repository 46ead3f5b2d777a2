/*
 * Covers SplashActivity's first-start consent dialog and its routing on later starts. newProcess
 * runs before each test so no stored consent carries over. Accepting stores agreen_policy and
 * starts LoginActivity only after a three-second countdown. Declining finishes the screen, stores
 * nothing, and the next start shows the dialog again on the new screen. When consent and today's
 * splash_date are already stored, the screen moves on at once, and the target depends on the
 * stored user: LoginActivity without a user_id, MainActivity with one, and SalesmanMainActivity
 * when level is 1.
 */
package com.dorrira.app.ui.comm;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.saleman.SalesmanMainActivity;
import com.dorrira.app.utils.DateUtils;
import com.dorrira.app.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.newProcess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        newProcess();
    }

    @Test
    public void firstStartAsksConsentThenCountsDownToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() runs the full start, so the consent dialog is already showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue((boolean) SPUtils.get(app(), "agreen_policy", false));
        // Right after consent nothing has been started; the move to login waits for the countdown.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Moving the main looper's clock forward three seconds runs the countdown's delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = first.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(!(boolean) SPUtils.get(app(), "agreen_policy", false));

        first.pause().stop().destroy(); // the next start asks again, on its own screen
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's context unwraps to the new SplashActivity, so the second dialog belongs to
        // the new screen, not the destroyed one.
        assertEquals(again, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void laterTheSameDayGoesStraightOnByStoredUser() {
        SPUtils.put(app(), "agreen_policy", true);
        // Storing today's date as splash_date makes this start behave as a later one on the same
        // day, which moves on without the countdown.
        SPUtils.put(app(), "splash_date", DateUtils.getCurrentDate());
        assertEquals(LoginActivity.class.getName(), nextScreen());

        SPUtils.put(app(), "user_id", "2");
        assertEquals(MainActivity.class.getName(), nextScreen());

        // level 1, together with the stored user_id, routes to the salesman home.
        SPUtils.put(app(), "level", 1);
        assertEquals(SalesmanMainActivity.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        // Each call builds a new splash screen, which must start its target at once and finish
        // itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }
}
