/*
 * Shows short messages in two styles: showToast passes the text to the dialog library's rounded
 * toast, while showTipToast inflates a custom centered layout into a single Toast kept in a static
 * field.
 */
package com.dorrira.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.dorrira.app.R;

public class ToastUtil {
    private static Context mContext;
    private static Toast toast;

    public static void showToast(Context mContext, String msg) {
        ToastUtils.showRoundRectToast(msg);
    }

    /**
     * The Toast is built once, with the first context passed, and is reused by later calls; the
     * context must be a FragmentActivity, because it is cast to get a layout inflater.
     */
    public static void showTipToast(Context mContext, String msg) {
        if (toast == null) {
            toast = new Toast(mContext);
        }
        View view = ((FragmentActivity) mContext).getLayoutInflater().inflate(R.layout.toast_exchange_sucess, null);
        TextView tvContent = view.findViewById(R.id.tv_msg);
        tvContent.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);//显示到中间
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
