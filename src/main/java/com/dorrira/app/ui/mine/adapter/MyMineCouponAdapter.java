/*
 * Binds coupon rows whose look depends on the flag string fixed at construction. Flag "0" shows
 * the coloured background, hides the status icon and shows the use button. Any other flag greys
 * the background, shows a status icon and hides the button. Taps on tv_to_use reach the base
 * adapter's child-click listener, which the constructor registers.
 */
package com.dorrira.app.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.MyCouponRoot;
import com.zhy.autolayout.utils.AutoUtils;

public class MyMineCouponAdapter extends BaseQuickAdapter<MyCouponRoot.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * "1" selects icon_coupon_used. Every other non-"0" value selects icon_coupon_out.
     */
    private String flag;

    public MyMineCouponAdapter(Context context, String flag) {
        super(R.layout.item_mine_coupon);
        this.mContext = context;
        this.flag = flag;
        addChildClickViewIds(R.id.tv_to_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponRoot.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            helper
                    .setText(R.id.tv_money, ((int) item.getMoney() + ""))
                    .setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_desc, "使用规则：满" + Tools.format(item.getEnoughMoney()) + "减" + Tools.format(item.getMoney()))
                    .setText(R.id.tv_time, "有效期：" + (item.getSartAt().length() > 9 ? item.getSartAt().substring(0, 10) : item.getSartAt()) +
                            "至" + (item.getEndAt().length() > 9 ? item.getEndAt().substring(0, 10) : item.getEndAt()))
                    .setImageResource(R.id.iv_img, "0".equals(flag) ? R.drawable.bg_coupon_price : R.drawable.bg_coupon_price_grey)
                    .setImageResource(R.id.iv_type, "1".equals(flag) ? R.drawable.icon_coupon_used : R.drawable.icon_coupon_out)
                    .setGone(R.id.iv_type, "0".equals(flag));
            // Bolding runs after the text is set, and it covers both the amount and its unit view.
            Tools.setTextBold(new TextView[]{helper.getView(R.id.tv_money),
                    helper.getView(R.id.tv_unit)});
            // The use button stays visible only for flag "0".
            helper
                    .setGone(R.id.tv_to_use, !"0".equals(flag));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
