/*
 * Binds one special-offer drug item into an item_special row. It shows the image, name and unit,
 * with the sale price from priceH and a struck-through market price from priceF.
 */
package com.dorrira.app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.SpecialDrugRoot;

public class SpecialAdapter extends BaseQuickAdapter<SpecialDrugRoot.ListBean, BaseViewHolder> {

    public SpecialAdapter() {
        super(R.layout.item_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDrugRoot.ListBean item) {
        // The market price view gets a strikethrough and a currency prefix, while the sale price
        // is shown as Tools.format returns it.
        Tools.addStrikethrough(helper.getView(R.id.tv_price_market));
        Tools.initImgHeight(getContext(), 76, 3, 1.0f, helper.getView(R.id.iv_good_img));

        ImgUtils.loader(getContext(), item.getImgurl(), helper.getView(R.id.iv_good_img));

        helper.setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_spec, item.getUnit())
                .setText(R.id.tv_price, Tools.format(item.getPriceH()))
                .setText(R.id.tv_price_market, getContext().getString(R.string.price_unite) + Tools.format(item.getPriceF()));
    }
}
