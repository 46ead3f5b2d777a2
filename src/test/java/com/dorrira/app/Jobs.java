package com.dorrira.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.comm.LoginActivity;
import com.dorrira.app.ui.saleman.SalesmanLoginActivity;
import com.dorrira.app.ui.saleman.SalesmanMainActivity;
import com.dorrira.app.widget.PrivacyPolicyDialog;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the stand-in backend, screens as the app starts them, and waiting for answers. */
public final class Jobs {

    private Jobs() {
    }

    /** As on a new start of the app's process: its singleton privacy dialog is not built yet, its event bus is new. */
    public static void newProcess() {
        try {
            java.lang.reflect.Field instance = PrivacyPolicyDialog.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in backend, started fresh from its seed, for an app process started anew (screens of earlier tests hear no events). */
    public static StubServer freshServer() {
        newProcess();
        StubServer.start().stop();
        return StubServer.start();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the last one started (the app's own navigation). */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    public static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Logs in by password on the login screen; returns it once the backend has answered. */
    public static LoginActivity logIn(String phone, String password) {
        ShadowToast.reset();
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.ckb_tip)).setChecked(true);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, password);
        click(login, R.id.btn_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    /** The screen that the activity started last, by class name. */
    public static String started(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds, while the backend answers on its threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** The rows that a list shows, laid out on a tall screen so that each of them is bound. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts that the rows of a list show in the view with this id, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    /** The text of the view with this id inside a row, a fragment's view or a screen's decor view. */
    public static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The row view at this position of the list once a frame has drawn it (for taps on list items). */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("row " + position + " of " + list.getAdapter().getItemCount() + " is not shown");
        }
        return holder.itemView;
    }

    /** Drags the refresh layout's content up past its end, as the user pulls for the next page. */
    public static void pullUp(android.view.ViewGroup refreshLayout) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        refreshLayout.getChildAt(0).scrollBy(0, 1_000_000);
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 200},
                {android.view.MotionEvent.ACTION_MOVE, 0}, {android.view.MotionEvent.ACTION_UP, 0}}) {
            refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, step[0], 10, step[1], 0));
        }
    }

    /** The tab of MainActivity that the user sees (it may hold a hidden second instance of a tab). */
    public static <T extends Fragment> T tab(FragmentActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Taps the view that opens the photo picker and picks a new JPEG photo there. */
    public static void pickPhoto(Activity activity, int tapId) throws IOException {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        click(activity, tapId);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        File file = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /** The text of the view with this id on the screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Logs in by password 123456 and takes the screen the login opens off the started ones. */
    public static void loggedIn(String phone) {
        started(loginOpening(phone));
    }

    /** Logs in by password 123456; returns the login screen once it has started the next (a toast left by an earlier screen does not count). */
    private static LoginActivity loginOpening(String phone) {
        LoginActivity login = logIn(phone, "123456");
        try {
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            fail("login failed: " + ShadowToast.getTextOfLatestToast());
        }
        return login;
    }

    /** MainActivity as the seeded customer's login opens it, with the bottom tab navId tapped. */
    public static MainActivity customerTab(int navId) {
        MainActivity main = next(loginOpening("13800000001"), MainActivity.class);
        click(main, navId);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** SalesmanMainActivity as the seeded salesman's login opens it. */
    public static SalesmanMainActivity salesmanHome() {
        SalesmanLoginActivity login = open(SalesmanLoginActivity.class);
        Jobs.<CheckBox>view(login, R.id.ckb_tip).setChecked(true);
        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_psd, "123456");
        click(login, R.id.btn_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, SalesmanMainActivity.class);
    }

    /** A tap on a link in a web page. */
    public static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
