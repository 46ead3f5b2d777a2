/*
 * One shared tip dialog for the process, with a title, a message, and confirm and cancel buttons.
 * init inflates the tip layout, wires both buttons to this object and wraps the view in a
 * BoxDialog that cannot be cancelled. It must run before the text setters, which do nothing while
 * the views are null, and before show. A new init call replaces the views and the dialog but keeps
 * earlier listeners, because the listener fields are not reset. A click on a button dismisses the
 * dialog and then calls the matching listener.
 */
package com.dorrira.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrira.app.R;

public class CommTipDialog implements View.OnClickListener{
    private static volatile CommTipDialog instance;
    public static CommTipDialog getInstance() {
        // The volatile field and the second check inside the lock mean concurrent first calls
        // create only one instance.
        if (instance == null) {
            synchronized (CommTipDialog.class) {
                if (instance == null) {
                    instance = new CommTipDialog();
                }
            }
        }
        return instance;
    }

    private BoxDialog boxDialog;

    private TextView tvTitle,tvMsg,tvConfirm,tvCanel;
    public CommTipDialog init(Context mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCanel = view.findViewById(R.id.tv_canel);
        tvConfirm.setOnClickListener(this);
        tvCanel.setOnClickListener(this);
        boxDialog = new BoxDialog(mContext,view);
        // Only the two buttons close this dialog; the back key and outside taps are ignored.
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        // Returns the shared instance so calls can be chained after getInstance().
        return instance;
    }

    public CommTipDialog setTitle(String title){
        if(tvTitle != null){
            tvTitle.setText(title);
        }
        return instance;
    }
    public CommTipDialog setMsg(String msg){
        if(tvMsg != null){
            tvMsg.setText(msg);
        }
        return instance;
    }

    public CommTipDialog setOkTxt(String okTxt) {
        if(tvConfirm != null){
            tvConfirm.setText(okTxt);
        }
        return instance;
    }

    private View.OnClickListener mOnClicklistener;

    public CommTipDialog setOnClickView(View.OnClickListener onClicklistener){
        this.mOnClicklistener = onClicklistener;
        return instance;
    }

    public CommTipDialog setOnConfirmClickView(String okTxt,View.OnClickListener onClicklistener){
        // Null or empty text keeps the current label. The listener is stored in either case and
        // replaces one set through setOnClickView.
        if(tvConfirm != null && !TextUtils.isEmpty(okTxt)){
            tvConfirm.setText(okTxt);
        }
        this.mOnClicklistener = onClicklistener;
        return instance;
    }

    private View.OnClickListener mOnCanelClicklistener;

    public CommTipDialog setOnCanelClickView(String canelTxt,View.OnClickListener onCanelClickListener){
        if(tvCanel != null && !TextUtils.isEmpty(canelTxt)){
            tvCanel.setText(canelTxt);
        }
        this.mOnCanelClicklistener = onCanelClickListener;
        return instance;
    }

    /**
     * Does nothing before init has created the dialog.
     */
    public void show(){
        if(boxDialog != null){
            boxDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if(boxDialog != null){
            // Dismisses first, so the dialog closes even when no listener is set for the clicked
            // button.
            boxDialog.dismiss();
        }
        if(v.getId() == R.id.tv_confirm){
            if(mOnClicklistener != null){
                mOnClicklistener.onClick(v);
            }
        }else if(v.getId() == R.id.tv_canel){
            if(mOnCanelClicklistener != null){
                mOnCanelClicklistener.onClick(v);
            }
        }
    }
}
