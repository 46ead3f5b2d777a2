/*
 * Binds special-offer items into fixed-width cells. Each bind overrides the item view's layout
 * width with the host-supplied width, then loads the image and fills in the name and the prefixed
 * price.
 */
package com.dorrira.app.ui.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.HomeInfoRoot;

/**
 * 类描述：特惠新品模块item适配器
 */
public class HomeSpecialAdapter extends BaseQuickAdapter<HomeInfoRoot.PageInfoBean.ListBean, BaseViewHolder> {

    /**
     * item的宽度
     */
    private int width;
    /**
     * Call before rows bind; the default of 0 gives every row a zero-pixel width, and a later
     * change only shows once rows rebind.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public HomeSpecialAdapter() {
        super(R.layout.item_home_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfoRoot.PageInfoBean.ListBean item) {
        View view = helper.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Written on every bind because a recycled view keeps whatever width its layout params
        // last had.
        params.width = width;
        view.setLayoutParams(params);

        ImgUtils.loader(getContext(), item.getImgurl(), helper.getView(R.id.iv_good));

        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, getContext().getString(R.string.price_unite) + Tools.format(item.getPriceH()));
    }
}
