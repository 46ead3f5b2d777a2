/*
 * Robolectric tests drive the settings screen through log-out, password change and cache clearing,
 * using the Jobs helpers to seed preferences, open screens, click views and read which activity
 * was started. The log-out test seeds a user id and level, then checks that both read back as
 * their defaults once the dialog's confirm button is pressed. The password test runs against a
 * fresh StubServer and reads the SMS code that server recorded. It then proves the change by
 * logging in with the new password. The cache test writes a file into the cache directory before
 * the screen opens, so the size shown on opening already includes it.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.comm.ForgetPassNextActivity;
import com.dorrira.app.ui.comm.LoginActivity;
import com.dorrira.app.ui.comm.VerifyPhoneActivity;
import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineSettingActivityTest {

    @Test
    public void logOutForgetsTheUserAndReturnsToLogin() {
        SPUtils.put(app(), "user_id", "2");
        SPUtils.put(app(), "level", 1);
        MineSettingActivity settings = open(MineSettingActivity.class);
        click(settings, R.id.btn_logout);
        // Back is pressed first to show that the dialog survives it, so the log-out can only go
        // ahead through the dialog's own buttons.
        ShadowDialog.getLatestDialog().onBackPressed(); // only its buttons close it
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // The defaults passed to get are what come back when the user id and level are gone or
        // reset, so these checks show the stored login no longer counts.
        assertEquals("", SPUtils.get(app(), "user_id", ""));
        assertEquals(0, SPUtils.get(app(), "level", 0));
        assertEquals(LoginActivity.class.getName(), started(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePasswordWithTheCodeSentToTheOwnPhone() {
        // The server reference is kept so that lastSmsCode can supply the exact code the app asked
        // for, rather than a guessed one.
        StubServer server = freshServer();
        loggedIn("13800000001");
        MineSettingActivity settings = open(MineSettingActivity.class);
        click(settings, R.id.ll_change_password);
        VerifyPhoneActivity verify = next(settings, VerifyPhoneActivity.class);
        click(verify, R.id.btn_register_code);
        // The code exists on the server only once the send request has completed, which this toast
        // marks, so it is read only after the wait.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(verify, R.id.et_register_code, server.lastSmsCode("13800000001"));
        click(verify, R.id.btn_next);
        ForgetPassNextActivity next = next(verify, ForgetPassNextActivity.class);
        type(next, R.id.et_pwd, "newpass1");
        type(next, R.id.et_pwd_again, "newpass1");
        click(next, R.id.btn_complete);
        // Both screens of the flow finish, and a fresh log-in with the new password reaching
        // MainActivity shows that the server stored the change.
        waitFor(next::isFinishing);
        assertTrue(verify.isFinishing());
        assertEquals(MainActivity.class.getName(), started(logIn("13800000001", "newpass1")));
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        SPUtils.put(app(), "user_id", "2");
        File cached = new File(app().getCacheDir(), "cached.bin");
        // setLength of 3 * 1024 * 1024 = 3,145,728 bytes gives the file a 3 MB size without
        // writing any data.
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            file.setLength(3 * 1024 * 1024);
        }
        MineSettingActivity settings = open(MineSettingActivity.class);
        assertEquals(View.GONE, view(settings, R.id.ll_code).getVisibility());
        // The label ends in "M"; once that is stripped the number must be at least 3, not exactly
        // 3, because other cache files may add to it.
        assertTrue(Double.parseDouble(text(settings, R.id.tv_clear).replace("M", "")) >= 3);
        click(settings, R.id.ll_clear);
        // Clearing resets the label to "0.00M" and deletes the seeded file with the rest of the
        // cache.
        assertEquals("0.00M", text(settings, R.id.tv_clear));
        assertFalse(cached.exists());
    }
}
