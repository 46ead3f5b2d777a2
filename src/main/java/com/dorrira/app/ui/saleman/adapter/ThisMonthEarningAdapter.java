/*
 * Binds one row of this month's earnings: the avatar, name, order number and the payment amount,
 * prefixed with the price_unite string and formatted by Tools.format.
 */
package com.dorrira.app.ui.saleman.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.SmThisMonthRoot;

public class ThisMonthEarningAdapter extends BaseQuickAdapter<SmThisMonthRoot.ListBean, BaseViewHolder> {
    public ThisMonthEarningAdapter() {
        // Only the layout is passed and no child click views are registered, so rows react only to
        // whatever item click the host sets.
        super(R.layout.item_this_month_earning);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmThisMonthRoot.ListBean item) {
        ImgUtils.loader(getContext(), item.getAvator(), helper.getView(R.id.iv_avator));
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_order_sn, "订单编号："+item.getOrder_sn()).setText(R.id.tv_price, getContext().getString(R.string.price_unite)+ Tools.format(item.getPayment()));
    }
}
