/*
 * Binds each goods line within an order card: title, spec, quantity with an "x" prefix, formatted
 * price and a square image. MyRlOrderAllAdapter supplies the list for one order and attaches the
 * click listener that opens the order detail. Errors are shown in a toast with their message and
 * then printed.
 */
package com.dorrira.app.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;

import java.util.List;

public class MyRlOrderAllListAdapter extends BaseQuickAdapter<OrderListRoot.ListBean.GoodsListBean, BaseViewHolder> {
    private Context mContext;

    public MyRlOrderAllListAdapter(Context context, List<OrderListRoot.ListBean.GoodsListBean> data) {
        super(R.layout.item_rl_order_all_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListRoot.ListBean.GoodsListBean item) {
        try {
            helper
                    .setText(R.id.tv_title, item.getGoodsName())
                    .setText(R.id.tv_spec, item.getSpec())
                    .setText(R.id.tv_num, "x" + item.getTotal())
                    .setText(R.id.tv_price, Tools.format(item.getPriceH()));
            // The image loads after the text, so an exception in the text chain skips it.
            ImgUtils.loaderSquare(mContext, item.getImgurl(), helper.getView(R.id.iv));
        } catch (Exception e) {
            ToastUtil.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }
}
