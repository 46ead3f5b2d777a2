/*
 * Dialog that shows a view supplied by the caller, placed by gravity and sized the same way as
 * BaseDialog: full width when isAllWith is set, otherwise four fifths of the display width, with
 * the height wrapping the content. The overridden cancel setters record their flags, so they can
 * be called before the dialog is first shown. onCreate puts the view, the flags, the gravity and
 * the size in place.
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

import com.dorrira.app.R;

public class BoxDialog extends Dialog {
    public enum LocationView{CENTER,TOP,BOTTOM;}
    private LocationView locationView = LocationView.CENTER;
    private boolean isCancelable  =true;
    private boolean isCanceledOnTouchOutside  =true;
    private Context mContext;

    public BoxDialog(@NonNull Context context, View view) {
        super(context, R.style.dialog);
        this.view = view;
        mContext = context;
    }

    public BoxDialog(@NonNull Context context,View view, LocationView locationView) {
        super(context, R.style.dialog);
        this.view =view;
        this.locationView = locationView;
        mContext = context;
    }

    private boolean isAllWith=false;
    public BoxDialog(@NonNull Context context, View view, LocationView locationView, boolean isAllWith) {
        super(context, R.style.dialog);
        this.view =view;
        this.locationView = locationView;
        this.isAllWith = isAllWith;
        mContext = context;
    }
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null view, onCreate returns right after the super call, so no content, gravity or
        // size is set on the window.
        if(view == null){
            return;
        }
        setContentView(view);
        // Both flags are true unless a setter ran, so a plain BoxDialog can be dismissed with the
        // back key or an outside tap.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        Window window = getWindow();
        switch (this.locationView){
            case CENTER: window.setGravity(Gravity.CENTER);break;
            case TOP: window.setGravity(Gravity.TOP);break;
            case BOTTOM: window.setGravity(Gravity.BOTTOM);break;
        }
        // The context must be an Activity; any other context fails this cast with
        // ClassCastException.
        WindowManager windowManager = ((Activity)mContext).getWindowManager();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        if(isAllWith){
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            // Example: a display 720 pixels wide gives 720 * 4 / 5 = 576 pixels.
            lp.width = outMetrics.widthPixels * 4 / 5;
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Records the flag and applies it. The stored value is applied again in onCreate.
     */
    @Override
    public void setCancelable(boolean flag) {
        this.isCancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Keeps the value so onCreate can use it, and also applies it at once to the running
        // dialog.
        this.isCanceledOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }
}
