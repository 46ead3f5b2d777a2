/*
 * Shows a centred agreement dialog whose text has two clickable, coloured ranges that each open an
 * in-app web page. Its height wraps its content and outside touches do not close it, so it closes
 * only through the yes or no button. Each button dismisses the window, then calls confirm or
 * cancel on the optional listener set through the chainable setter.
 */
package com.dorrira.app.popup;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrira.app.R;
import com.dorrira.app.databinding.ItemPopPrivacyPolicyBinding;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.Tools;

public class PopupPrivacyPolicy extends PopupBase<ItemPopPrivacyPolicyBinding> implements View.OnClickListener {

    /**
     * Optional; both buttons still dismiss when it is null.
     */
    private ConfirmCallbackListener mConfirmCallbackListener;

    public PopupPrivacyPolicy(Activity mContext) {
        super(mContext);
    }

    @Override
    protected ItemPopPrivacyPolicyBinding getViewBinding() {
        return ItemPopPrivacyPolicyBinding.inflate(mContext.getLayoutInflater());
    }

    @Override
    protected int getWidth() {
        // Five sixths of the screen width; 1080 px gives 900 px.
        return ScreenUtils.getScreenWidth(mContext) * 5/6;
    }

    @Override
    public void init() {
        binding.tvNo.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
        // Without a link movement method the ClickableSpans below would not receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        Tools.setTextBold(binding.tvTitle);
        // The span offsets below are character indices into this exact literal, so changing the
        // text requires recomputing them.
        SpannableString spannableString= new SpannableString("尊见的用户：\n        感谢您使用安泰健康APP，在您首次使用前，请您仔细阅读《平台免责协议》和《安全协议》了解我们对您使用我们APP制定的规则，您个人信息的处理方式以及申请权限的目的和使用范围。\n        经您确认后，本用户协议和隐私权限政策即在您和本应用之间产生法律效力。请您务必在使用之前认真阅读全部服务协议内容。");
        // Characters 42 to 49 open the first agreement page; SPAN_EXCLUSIVE_INCLUSIVE lets text
        // typed at the range end join the span.
        spannableString.setSpan(new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web page titled by title_agreement1 and passes "0" as its second
                // argument.
                SkipUtils.toCustomDataWebActivity(mContext,mContext.getString(R.string.title_agreement1),"0");
            }
        },42,50, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Characters 51 to 56 open the page titled by title_agreement2.
        spannableString.setSpan(new ClickableSpan(){
            public void onClick(@NonNull View widget) {
                SkipUtils.toCustomDataWebActivity(mContext,mContext.getString(R.string.title_agreement2),"0");
            }
        },51,57, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The same two ranges are drawn in main_color so they stand out as links.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color)),42,50, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color)),51,57, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvContent.setText(spannableString);
    }

    /**
     * Returns this so the setter can be chained.
     */
    public PopupPrivacyPolicy setOnConfirmCallbackListener(ConfirmCallbackListener mConfirmCallbackListener) {
        this.mConfirmCallbackListener = mConfirmCallbackListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                // The window is closed before the callback, so the callback may show other UI
                // without this dialog on top.
                popupWindow.dismiss();
                if (mConfirmCallbackListener != null) {
                    mConfirmCallbackListener.cancel();
                }
                break;

            case R.id.tv_yes:
                popupWindow.dismiss();
                if (mConfirmCallbackListener != null) {
                    mConfirmCallbackListener.confirm();
                }
                break;

            default:
                break;
        }

    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    protected int getHeight() {
        // Wraps the text instead of using the base class's five sevenths of the screen.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean outTouch() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getStyle() {
        return -1;
    }

    /**
     * 同意/不同意隐私协议的回调接口
     */
    public interface ConfirmCallbackListener {
        void confirm();
        void cancel();
    }
}
