/*
 * Base for popup windows whose content comes from a view binding supplied by the subclass. The
 * Activity constructors call onCreate, which inflates the binding, runs init, then wraps the root
 * view in a PopupWindow sized by getWidth/getHeight and animated by getStyle. onStart shows the
 * window: with no anchor view it dims the activity and centres on getGravity, and with an anchor
 * it drops down beside it. initData runs after every onStart, so subclasses reload content each
 * time the popup is shown. The no-argument constructor skips onCreate, leaving binding and
 * popupWindow null.
 */
package com.dorrira.app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.Tools;

public abstract class PopupBase<T extends ViewBinding> implements View.OnClickListener {

    protected T binding;
    protected PopupWindow popupWindow;
    protected Activity mContext;

    protected int gravity,height,width;
    private View view;

    public PopupBase() {
    }

    public PopupBase(Activity mContext) {
        this.mContext = mContext;
        onCreate();
    }

    public PopupBase(Activity mContext,View view) {
        this.mContext = mContext;
        this.view = view;
        onCreate();
    }

    @SuppressLint("WrongConstant")
    protected void onCreate(){
        binding = getViewBinding();
        View rootView = binding.getRoot();
        init();
        popupWindow = new PopupWindow(rootView, getWidth(), getHeight());
        // Both focusability and outside-touch dismissal follow the single outTouch hook.
        popupWindow.setFocusable(outTouch());
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(getStyle());
        popupWindow.setOutsideTouchable(outTouch());
    }

    protected abstract T getViewBinding();

    protected int getWidth(){
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight(){
        // Default height is five sevenths of the screen; a 2100 px screen gives 2100*5/7 = 1500
        // px.
        return ScreenUtils.getScreenHeight(mContext)*5/7;
    }

    protected abstract void init();

    public PopupWindow onStart() {
        Tools.hideKeyboard(mContext);
        // The anchor chosen at construction decides both placement and whether the activity is
        // dimmed.
        if(view == null){
            // 无锚点时调暗背景，并在窗口上按 getGravity() 显示
            backgroundAlpha(0.5f);
            View menuParentView = mContext.getWindow().getDecorView();

            popupWindow.showAtLocation(menuParentView, getGravity(), 0, 0);

        }else {

            // The x offset equals the anchor's width, with END gravity.
            popupWindow.showAsDropDown(view,view.getWidth(),0, Gravity.END);
        }

        // Alpha is restored only in the unanchored case, matching the dimming done above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (view == null) {
                    backgroundAlpha(1f);
                }
            }
        });
        initData();
        return popupWindow;
    }

    protected void initData(){}

    private void backgroundAlpha(float bgAlpha) {
        // Dimming changes the whole activity window's alpha, not just the area behind the popup.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    protected boolean outTouch(){
        return true;
    }

    protected void dimiss(){
        // The check makes repeated calls harmless once the window is closed.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    protected int getGravity(){
        return Gravity.BOTTOM;
    }

    protected int getStyle(){
        return R.style.pop_anim_chose_map;
    }
}
