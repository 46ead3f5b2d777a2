/*
 * Binds retail-purchase statistics rows with name, formatted price, spec and city, quantity and
 * creation time. There is no try/catch here, so an exception thrown while binding a row propagates
 * to the caller.
 */
package com.dorrira.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.UserOrderStatisticsRoot;

public class RetailPurchasesAdapter extends BaseQuickAdapter<UserOrderStatisticsRoot.GoodsInfoBean.ListBean, BaseViewHolder> {
    public RetailPurchasesAdapter() {
        super(R.layout.item_retail_purchases);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderStatisticsRoot.GoodsInfoBean.ListBean item) {
        // Spec and city are joined by "|", so "500g" and "CityA" give "500g|CityA". The quantity
        // gets an "x" prefix, so 2 shows "x2".
        helper
                .setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_good_price, Tools.format(item.getPriceH()))
                .setText(R.id.tv_spec, item.getSpec() + "|" + item.getCity())
                .setText(R.id.tv_num, "x" + item.getTotal())
                .setText(R.id.tv_date, item.getCreateAt())
        ;
    }
}
