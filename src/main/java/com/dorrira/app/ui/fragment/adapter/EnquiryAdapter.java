/*
 * Binds enquiry goods rows with image, name, price and labelled spec, origin and factory lines,
 * and reports taps on the cart icon to the host as child clicks. Each labelled line goes through
 * dataSplicing, which empties the line when its value is blank.
 */
package com.dorrira.app.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.GoodsListRoot;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 类描述：询价列表
 */
public class EnquiryAdapter extends BaseQuickAdapter<GoodsListRoot.ListBean, BaseViewHolder> {

    public EnquiryAdapter() {
        super(R.layout.item_enquiry_list);
        // Registers iv_cart so its clicks reach the host's child-click listener rather than the
        // row click.
        addChildClickViewIds(R.id.iv_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListRoot.ListBean item) {
        // Any exception is only printed, and the steps after the failing one are skipped, so such
        // a row can show partial data.
        try {
            AutoUtils.autoSize(helper.itemView);

            Tools.setTextBold(helper.getView(R.id.tv_price), true);
            Tools.setTextBold(helper.getView(R.id.tv_unit), true);

            ImgUtils.loader(getContext(), item.getImgurl(), helper.getView(R.id.iv_good));

            helper.setText(R.id.tv_good_name, item.getName())
                    .setText(R.id.tv_spec, dataSplicing("规格：", item.getUnit()))
                    .setText(R.id.tv_city, dataSplicing("产地：", item.getOrigin()))
                    .setText(R.id.tv_manufacturers, dataSplicing("厂家：", item.getFactory()))
                    .setText(R.id.tv_price, Tools.format(item.getPriceH()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the title plus the trimmed value, e.g. "规格：" with " 10g " gives "规格：10g"; a blank
     * value gives "" so no bare label appears.
     */
    private String dataSplicing(String title, String content) {
        if (StringUtils.isNotBlank(content)) {
            return title + content.trim();
        }
        return "";
    }

}
