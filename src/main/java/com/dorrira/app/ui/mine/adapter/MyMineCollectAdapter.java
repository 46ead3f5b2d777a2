/*
 * Binds each collected-goods row with name, price, unit, city and a square image loaded through
 * ImgUtils. The price gets the price_unite string as a prefix. Exceptions are caught and printed,
 * so a failure partway leaves the row partly filled.
 */
package com.dorrira.app.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.MineCollectRoot;
import com.zhy.autolayout.utils.AutoUtils;

public class MyMineCollectAdapter extends BaseQuickAdapter<MineCollectRoot.ListBean, BaseViewHolder> {
    private Context mContext;

    public MyMineCollectAdapter(Context context) {
        super(R.layout.item_mine_collect);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCollectRoot.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            // The price prefix is read through getContext(), while the image loader below uses the
            // context stored at construction.
            helper
                    .setText(R.id.tv_good_name, item.getName())
                    .setText(R.id.tv_good_price, getContext().getString(R.string.price_unite) + Tools.format(item.getPriceH()))
                    .setText(R.id.tv_spec, item.getUnit())
                    .setText(R.id.tv_city, item.getCity());
            // The image loads only after the whole text chain succeeds, so an exception in any
            // setText skips the image too.
            ImgUtils.loaderSquare(mContext, item.getImgurl(), helper.itemView.findViewById(R.id.iv_good_img));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
