/*
 * Binds a logistics timeline. Only the row at adapter position 0 is highlighted and carries the
 * shipment-wide state label set through setStatus. Every later row gets the in-transit label, a
 * grey marker and the sub-text colour. Binding errors are shown in a toast with the exception
 * message and also printed.
 */
package com.dorrira.app.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.LogisticsRoot;
import com.zhy.autolayout.utils.AutoUtils;

public class MyRlLogisticsAdapter extends BaseQuickAdapter<LogisticsRoot.MessageDOBean.ExpressDetailsListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Defaults to 0, which maps to the in-transit label. setStatus only stores the value, so rows
     * already bound keep their label until they are rebound.
     */
    private int status;

    public MyRlLogisticsAdapter(Context context) {
        super(R.layout.item_rl_logistics);
        this.mContext = context;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsRoot.MessageDOBean.ExpressDetailsListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            String stateStr = "";
            // Only 1, 3 and 4 get their own labels. Status 0, 2 and any other value fall through
            // to in-transit.
            if (status == 1) {
                stateStr = "已揽收";
            } else if (status == 3) {
                stateStr = "已签收";
            } else if (status == 4) {
                stateStr = "问题件";
            } else {
                stateStr = "运输中";
            }
            // The date loses its first 5 characters, so "yyyy-MM-dd" becomes "MM-dd". The clock
            // keeps its first 5, so "HH:mm:ss" becomes "HH:mm". A null value, or one of 5
            // characters or fewer, shows as empty on its side of the line break.
            helper.setText(R.id.tv_time, (item.getTimeDate() != null && item.getTimeDate().length() > 5 ? item.getTimeDate().substring(5) : "") + "\n" + (item.getTimeClock() != null && item.getTimeClock().length() > 5 ? item.getTimeClock().substring(0, 5) : ""))
                    .setText(R.id.tv_status, helper.getAdapterPosition() == 0 ? stateStr : "运输中")
                    .setText(R.id.tv_desc, item.getMessage())
                    .setImageResource(R.id.v, helper.getAdapterPosition() == 0 ? R.drawable.logistic_main : R.drawable.logistic_grey)
                    .setTextColor(R.id.tv_time, mContext.getResources().getColor(helper.getAdapterPosition() == 0 ? R.color.comm_text_4a : R.color.comm_sub_text));
        } catch (Exception e) {
            ToastUtil.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }
}
