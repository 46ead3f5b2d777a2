/*
 * Base for dialogs whose content comes from a view binding that the subclass supplies. onCreate
 * builds the binding, sets its root as the content, places the window by the chosen gravity and
 * sizes it, then calls initView and then initData, so both hooks can already use the binding. The
 * window spans the full width when isAllWith is set and otherwise takes four fifths of the display
 * width. Its height always wraps the content.
 */
package com.dorrira.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    public enum LocationView{CENTER,TOP,BOTTOM;}
    /**
     * Stays CENTER when the one-argument constructor is used.
     */
    private LocationView locationView = LocationView.CENTER;
    protected Context mContext;
    private View view;
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public BaseDialog(@NonNull Context context, LocationView locationView) {
        super(context, R.style.dialog);
        this.locationView = locationView;
        mContext = context;
    }

    private boolean isAllWith=false;

    public BaseDialog(@NonNull Context context, LocationView locationView, boolean isAllWith) {
        super(context, R.style.dialog);
        this.locationView = locationView;
        this.isAllWith = isAllWith;
        mContext = context;
    }

    /**
     * Null until onCreate runs, so subclasses should read it only from initView, initData or
     * later.
     */
    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        Window window = getWindow();
        switch (this.locationView){
            case CENTER: window.setGravity(Gravity.CENTER);break;
            case TOP: window.setGravity(Gravity.TOP);break;
            case BOTTOM: window.setGravity(Gravity.BOTTOM);break;
        }
        // The context is cast to Activity to reach its window manager, so any other kind of
        // context throws ClassCastException here.
        WindowManager windowManager = ((Activity)mContext).getWindowManager();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        if(isAllWith){
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            // Example: a display 1080 pixels wide gives 1080 * 4 / 5 = 864 pixels, and integer
            // division drops any remainder.
            lp.width = outMetrics.widthPixels * 4 / 5;
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Called once from onCreate, before initView and initData; the root of the returned binding
     * becomes the dialog content.
     */
    public abstract T getViewBinding();
}
