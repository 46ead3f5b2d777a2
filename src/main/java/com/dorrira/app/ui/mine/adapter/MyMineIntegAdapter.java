/*
 * Binds points-history rows. The money string is cut to its integer part and given a sign, the
 * type chooses a label, and the sign chooses the colour. Exceptions, including a null money
 * string, are caught and printed.
 */
package com.dorrira.app.ui.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.MineIntegRoot;
import com.zhy.autolayout.utils.AutoUtils;

public class MyMineIntegAdapter extends BaseQuickAdapter<MineIntegRoot.DataBean.PageInfoBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public MyMineIntegAdapter(Context context) {
        super(R.layout.item_mine_integ);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineIntegRoot.DataBean.PageInfoBean.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            int type = item.getType();
            String money = item.getMoney();
            // Everything from the first dot onward is dropped: "12.50" becomes "12" and "-3.0"
            // becomes "-3".
            if (money.contains(".")) {
                money = money.substring(0, money.indexOf("."));
            }
            // Values with no sign count as gains, so "5" becomes "+5".
            if (!money.contains("-") && !money.contains("+"))
                money = "+" + money;
            // The default equals the type 0 label, so any type outside 0–4 also shows the sign-in
            // label.
            String details = "签到奖励";
            if (type == 0) {
                details = "签到奖励";
            } else if (type == 1) {
                details = "参与大转盘";
            } else if (type == 2) {
                details = "商品现金抵扣";
            } else if (type == 3) {
                details = "连续签到奖励";
            } else if (type == 4) {
                details = "大转盘奖励";
            }
            // The colour is main_blue when the text contains "-" and main_orange otherwise, so
            // "+5" is orange and "-3" is blue.
            helper.setText(R.id.tv_type, details)
                    .setText(R.id.tv_time, item.getCreateAt())
                    .setText(R.id.tv_integ, money)
                    .setTextColor(R.id.tv_integ, ContextCompat.getColor(mContext, money.contains("-") ? R.color.main_blue : R.color.main_orange));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
