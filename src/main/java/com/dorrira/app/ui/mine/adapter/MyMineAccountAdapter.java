/*
 * Binds each account-record row of item_mine_account. The record type picks one of two status
 * labels and the money colour, while the creation time and money string are shown as they arrive.
 * Any exception while binding is caught and printed, so one bad record does not stop the rest of
 * the list.
 */
package com.dorrira.app.ui.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.MineAccountRoot;
import com.zhy.autolayout.utils.AutoUtils;

public class MyMineAccountAdapter extends BaseQuickAdapter<MineAccountRoot.PageInfoBean
        .ListBean, BaseViewHolder> {
    private Context mContext;

    public MyMineAccountAdapter(Context context) {
        super(R.layout.item_mine_account);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAccountRoot.PageInfoBean.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            // Type 0 gets the first label, and every other type gets the second. The colour is
            // comm_text only for type 1, so type 0 and any unknown type show main_orange.
            helper
                    .setText(R.id.tv_type, item.getType() == 0 ? "充值成功" : "下单成功")
                    .setText(R.id.tv_time, item.getCreateAt())
                    .setText(R.id.tv_integ, item.getMoney())
                    .setTextColor(R.id.tv_integ, ContextCompat.getColor(mContext, item.getType() == 1 ? R.color.comm_text : R.color.main_orange));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
