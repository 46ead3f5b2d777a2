/*
 * Binds new-product grid cells. Each bind sizes the product image through Tools.initImgHeight,
 * loads the picture, and fills in name, spec, origin, factory, sales count and a price prefixed
 * with the price_unite string. Labelled lines go through dataSplicing, which empties a line whose
 * value is blank.
 */
package com.dorrira.app.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.SpecialDrugRoot;

/**
 * 类描述：新品页新品列表适配器
 */
public class HomeNewProductAdapter extends BaseQuickAdapter<SpecialDrugRoot.ListBean, BaseViewHolder> {

    public HomeNewProductAdapter() {
        super(R.layout.item_home_new_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDrugRoot.ListBean item) {
        Tools.setTextBold(helper.getView(R.id.tv_good_price), true);
        Tools.initImgHeight(getContext(), 40, 2, 1.0f, helper.getView(R.id.iv_good_img));
        ImgUtils.loader(getContext(), item.getImgurl(), helper.getView(R.id.iv_good_img));
        helper
                .setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_spec, dataSplicing("", item.getUnit()))
                .setText(R.id.tv_city, dataSplicing("产地：", item.getOrigin()))
                .setText(R.id.tv_factory, dataSplicing("厂家：", item.getFactory()))
                .setText(R.id.tv_num_scale, dataSplicing("销量：", item.getNumSale() + ""))
                .setText(R.id.tv_good_price, getContext().getString(R.string.price_unite) + Tools.format(item.getPriceH()));
    }

    /**
     * Title plus the trimmed value, or "" when the value is blank.
     */
    private String dataSplicing(String title, String content) {
        if (StringUtils.isNotBlank(content)) {
            return title + content.trim();
        }
        return "";
    }
}
