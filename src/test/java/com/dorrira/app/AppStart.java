/*
 * Boots the app under Robolectric the way a device launcher would, then dumps the visible view
 * tree of the launcher activity and of any dialog still showing. The main method starts the
 * backend before JUnit runs the single test, and the exit code reports whether that test passed.
 * The print method walks the views depth first.
 */
package com.dorrira.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host here, Robolectric: starts the stand-in backend, starts the launcher
 * activity that the manifest names, lets the main looper run and prints what the screen shows.
 * Run with: mvn -B test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The backend must be up before the test runs, since the launcher activity may call it during
     * setup.
     */
    public static void main(String[] args) {
        StubServer.start();
        // Exits 0 only when the test passed, so a build step can tell success from failure by the
        // exit code.
        boolean ok = JUnitCore.runClasses(AppStart.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null if the manifest names no launcher activity; getComponent below then throws
        // and the test fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, as a real launch
        // does.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the tasks that are posted and due within one second of fake looper time, for
        // example a dialog posted shortly after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        // The shown-dialog list also keeps dialogs that were later dismissed, which is why
        // isShowing is checked before printing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
            }
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids above 0x7f000000 get a name, since that range is the app package's resource
        // range; framework ids such as the decor's own frames stay unnamed.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level indents two more spaces, so the printed nesting mirrors the view
            // hierarchy.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
