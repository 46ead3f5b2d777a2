package com.pedaily.yc.ycdialoglib.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for YCDialog's ToastUtils (com.pedaily.yc.ycdialoglib.toast), not the library's code:
 * written from this app's calls. Shows the text as a short android.widget.Toast of the Application
 * given to init(), on the main thread.
 */
public final class ToastUtils {

    private static Application app;

    private ToastUtils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static void showRoundRectToast(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }
}
