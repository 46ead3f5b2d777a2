/*
 * Dialog that cannot be cancelled and shows the privacy notice. The two agreement titles in its
 * text are coloured and can be tapped to open web pages. One shared instance is kept for each
 * context. initData wires the yes and no buttons, enables link movement so the spans receive taps,
 * and builds the spannable text. Either button dismisses the dialog and reports the choice through
 * the registered callback: confirm for yes, cancel for no.
 */
package com.dorrira.app.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrira.app.R;
import com.dorrira.app.databinding.ItemPopPrivacyPolicyBinding;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.Tools;

public class PrivacyPolicyDialog extends BaseDialog<ItemPopPrivacyPolicyBinding> implements View.OnClickListener {

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ItemPopPrivacyPolicyBinding getViewBinding() {
        // Called by BaseDialog.onCreate and inflated with the dialog's own layout inflater.
        return ItemPopPrivacyPolicyBinding.inflate(getLayoutInflater());
    }

    private static volatile PrivacyPolicyDialog instance;

    /**
     * Built with the context passed in, and built anew when a later call passes another context.
     */
    public static PrivacyPolicyDialog getInstance(Context context) {
        // Contexts are compared by reference, so any context object other than the stored one
        // causes a new dialog to be built.
        if (instance == null || instance.mContext != context) {
            synchronized (PrivacyPolicyDialog.class) {
                if (instance == null || instance.mContext != context) {
                    instance = new PrivacyPolicyDialog(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected void initView() {
        super.initView();
        // The back key and outside taps do nothing, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void initData() {
        binding.tvNo.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
        // Without LinkMovementMethod the clickable spans in the text would not receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        Tools.setTextBold(binding.tvTitle);
        String str = "尊见的用户：\n" +
                "        感谢您使用示例健康APP，在您首次使用前，请您仔细阅读《平台免责协议》和《安全协议》了解我们对您使用我们APP制定的规则，您个人信息的处理方式以及申请权限的目的和使用范围。\n" +
                "        经您确认后，本用户协议和隐私权限政策即在您和本应用之间产生法律效力。请您务必在使用之前认真阅读全部服务协议内容。";
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan myspan_1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String webUrl = "https://server.example/protocol.html";
                // Opens the agreement page through SkipUtils, with a title taken from string
                // resources; the dialog itself stays open.
                SkipUtils.toWebActivity(getContext(), mContext.getString(R.string.title_agreement1), webUrl);
            }
        };

        ClickableSpan myspan_2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String webUrl = "https://server.example/privacy_policy.html";
                SkipUtils.toWebActivity(getContext(), mContext.getString(R.string.title_agreement2), webUrl);
            }
        };
        // Offsets cover the two bracketed agreement titles in the text
        spannableString.setSpan(myspan_1, 42, 50, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Offsets are character indices into str, and the end index is exclusive, so any change to
        // the text before or inside the titles must move all four ranges together.
        spannableString.setSpan(myspan_2, 51, 57, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colour spans reuse the ranges of the clickable spans, so the tappable titles appear in
        // the app's main colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color)), 42, 50, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color)), 51, 57, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvContent.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, so the dialog closes even when no callback is registered.
        PrivacyPolicyDialog.this.dismiss();
        if (v.getId() == R.id.tv_yes) {
            if (mConfirmCallbackListener != null) mConfirmCallbackListener.confirm();
        } else if (v.getId() == R.id.tv_no) {
            if (mConfirmCallbackListener != null) mConfirmCallbackListener.cancel();
        }
    }

    public interface ConfirmCallbackListener {
        void confirm();

        void cancel();
    }

    private ConfirmCallbackListener mConfirmCallbackListener;

    /**
     * Returns this dialog so the call can be chained after getInstance. A later call replaces the
     * earlier listener.
     */
    public PrivacyPolicyDialog setOnConfirmCallbackListener(ConfirmCallbackListener confirmCallbackListener) {
        this.mConfirmCallbackListener = confirmCallbackListener;
        return PrivacyPolicyDialog.this;
    }
}
