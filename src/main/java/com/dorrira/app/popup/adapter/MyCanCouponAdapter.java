/*
 * Binds coupon rows of item_mine_coupon, showing the amount, name, a spend-threshold rule and a
 * validity range, with the type icon hidden and a fixed price background.
 */
package com.dorrira.app.popup.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.MyCouponRoot;
import com.zhy.autolayout.utils.AutoUtils;

public class MyCanCouponAdapter extends BaseQuickAdapter<MyCouponRoot.ListBean, BaseViewHolder> {

    public MyCanCouponAdapter() {
        super(R.layout.item_mine_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponRoot.ListBean item) {
        // Any exception, such as a null date string reaching length(), is printed and swallowed,
        // leaving that row partly bound instead of stopping the list.
        try {
            AutoUtils.autoSize(helper.itemView);

            // The amount is cast to int, dropping any fraction (5.9 shows as 5), while the rule
            // text formats the same value with Tools.format; each date longer than 9 characters is
            // cut to its first 10, so a 19-character date-time keeps only 10.
            helper.setGone(R.id.iv_type, true).setText(R.id.tv_money, "" + (int) item.getMoney())
                    .setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_desc, "使用规则：满" + Tools.format(item.getEnoughMoney()) + "减" + Tools.format(item.getMoney()))
                    .setText(R.id.tv_time, "有效期：" + (item.getSartAt().length() > 9 ? item.getSartAt().substring(0, 10) : item.getSartAt())
                            + "至" + (item.getEndAt().length() > 9 ? item.getEndAt().substring(0, 10) : item.getEndAt()))
                    .setImageResource(R.id.iv_img, R.drawable.bg_coupon_price);
            Tools.setTextBold(new TextView[]{helper.getView(R.id.tv_money), helper.getView(R.id.tv_unit)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
