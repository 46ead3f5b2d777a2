/*
 * Binds one goods line of an order into the item_rl_order row: a bold name, a formatted price, an
 * optional spec, the quantity and a square image. It also shows an after-sale button whose
 * visibility follows an order status set from outside, and taps on that button or the row root
 * reach the base adapter's child click listener.
 */
package com.dorrira.app.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderListRoot.ListBean.DetailListBean, BaseViewHolder> {
    //订单状态，1 或 2 时显示售后按钮
    private int status;

    public OrderDetailAdapter() {
        super(R.layout.item_rl_order);
        addChildClickViewIds(R.id.tv_after_sale, R.id.ll_root);
    }

    /**
     * Does not rebind existing rows, so only rows bound after this call see the new status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListRoot.ListBean.DetailListBean data) {
        try {
            // INVISIBLE rather than GONE keeps the spec line's space, so rows with and without a
            // spec keep the same height.
            holder.itemView.findViewById(R.id.tv_spec).setVisibility(TextUtils.isEmpty(data.getSpec()) ? View.INVISIBLE : View.VISIBLE);
            Tools.setTextBold(holder.getView(R.id.tv_good_name), true);
            holder.setText(R.id.tv_good_name, data.getGoodsName())
                    .setText(R.id.tv_price, Tools.format(data.getPriceH()))
                    .setText(R.id.tv_spec, TextUtils.isEmpty(data.getSpec()) ? "" : "规格:" + data.getSpec())
                    .setText(R.id.tv_num, "x" + data.getTotal())
                    .setGone(R.id.tv_after_sale, status != 1 && status != 2);
            ImgUtils.loaderSquare(getContext(), data.getImgurl(), holder.itemView.findViewById(R.id.iv_tx));
        } catch (Exception e) {
            // A failure while binding is shown as a toast with its message, and the row keeps
            // whatever was set before the failure.
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }
}
