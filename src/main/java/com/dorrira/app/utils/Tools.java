/*
 * Static UI helpers that hide or show the soft keyboard, bold or strike through text, size image
 * views from the screen width, copy text to the clipboard and format numbers to fixed decimals.
 * They share no state, and copyContentToClipboard reports success through ToastUtil.showToast.
 */
package com.dorrira.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Tools {
    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view inside the
     * window holds focus.
     */
    public static void hideInput(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mContext.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void setTextBold(TextView... views) {
        for (TextView view : views) {
            setTextBold(view, true);
        }
    }

    /**
     * Sets fake bold on the paint instead of swapping the typeface, and catches any error so that
     * styling never fails the caller.
     */
    public static void setTextBold(TextView view, boolean bold) {
        try {
            if (view != null) {
                TextPaint paint = view.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(bold);//设置是否为粗体文字
                }
                view.postInvalidate();
            }
        } catch (Throwable e) {
            // ignore
        }
    }


    /**
     * setFlags replaces every paint flag with strike-through plus anti-alias, so a fake bold set
     * earlier by setTextBold is cleared; calling setTextBold after this keeps both.
     */
    public static void addStrikethrough(TextView tv) {
       tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Example: a 1080px screen, a margin that converts to 30px, and num 3 give (1080-30)/3 = 350.
     * With heightRatio 0.5 the height is 175. num 0 throws ArithmeticException, and each view needs
     * layout params already set. Only the height changes.
     */
    public static void initImgHeight(Context mContext, int margin, int num, float heightRatio, View... vList) {
        // Integer division drops the remainder, for example 1000 over 3 gives 333.
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, margin)) / num;
        for (View v : vList) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = (int) (width * heightRatio);
        }
    }

    public static void copyContentToClipboard(Context mContext, String string) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", string);
        manager.setPrimaryClip(clipData);
        ToastUtil.showToast(mContext, "复制成功");
    }

    /**
     * Always two decimals, at least one integer digit and no grouping, so 3 gives "3.00" and
     * 1234.5 gives "1234.50"; DecimalFormat rounds half-even, so 0.125 gives "0.12".
     */
    public static String format(double val) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(val);
    }
    /**
     * One decimal under the same rules, so 2.25 gives "2.2".
     */
    public static String formatOne(double val) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        return decimalFormat.format(val);
    }

    public static void hideKeyboard(Activity mContext){
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null){
            manager.hideSoftInputFromWindow(mContext.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * mView should already be focused, because the input method shows its keyboard for the focused
     * view.
     */
    public static void showKeyboard(Activity mContext, View mView){
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null){
            manager.showSoftInput(mView, 0);
        }

    }
}
