package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog), not the library's code: written from
 * this app's calls. A small dialog with a spinner and the loading text; loadFailed() swaps in the
 * failed text and closes the dialog after the show time. The app never has a success shown, so
 * the success text is not kept.
 */
public class LoadingDialog {

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private String loadingText;
    private String failedText;
    private long showTime;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        content.addView(progressBar);
        content.addView(textView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public LoadingDialog setLoadingText(String text) {
        loadingText = text;
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        failedText = text;
        return this;
    }

    public LoadingDialog setShowTime(long millis) {
        showTime = millis;
        return this;
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(loadingText);
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    public void loadFailed() {
        // The spinner is only hidden and the text swapped; the library draws an animated failure
        // mark in the spinner's place.
        progressBar.setVisibility(View.GONE);
        textView.setText(failedText);
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, showTime);
    }
}
