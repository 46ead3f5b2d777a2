/*
 * Binds the goods of a single order inside an order card: a bold title, the spec, the quantity
 * prefixed with x, the price formatted by Tools.format and a square thumbnail.
 */
package com.dorrira.app.ui.saleman.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.DownUserOrderListRoot;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SmOrderChildAdapter extends BaseQuickAdapter<DownUserOrderListRoot.OrderListBean.ListBean.GoodsListBean, BaseViewHolder> {

    /**
     * Kept from the constructor and used both for image loading and for error toasts.
     */
    private Context mContext;

    public SmOrderChildAdapter(Context context,@Nullable List<DownUserOrderListRoot.OrderListBean.ListBean.GoodsListBean> data) {
        super(R.layout.item_rl_order_all_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DownUserOrderListRoot.OrderListBean.ListBean.GoodsListBean item) {
        try {
            // Scales the inflated row with the AutoLayout helper before any text is set, so sizes
            // match the screen.
            AutoUtils.autoSize(helper.itemView);
            Tools.setTextBold(helper.getView(R.id.tv_title), true);//设置加粗处理
            helper.setText(R.id.tv_title, item.getGoodsName()).setText(R.id.tv_spec, item.getSpec()).setText(R.id.tv_num, "x"+item.getTotal()).setText(R.id.tv_price, Tools.format(item.getPriceH()));
            ImgUtils.loaderSquare(mContext, item.getImgurl(), helper.getView(R.id.iv));
        } catch (Exception e) {
            ToastUtil.showToast(mContext, e.getMessage());
            e.printStackTrace();
        }
    }


}
