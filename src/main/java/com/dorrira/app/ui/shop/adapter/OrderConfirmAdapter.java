/*
 * Binds each order goods entry into an item_rl_order row, showing the bold name, the formatted
 * price, an optional spec label, the quantity as "x" plus the total, and a square thumbnail. Any
 * exception while binding is caught and shown as a toast, so one bad item does not stop the list.
 */
package com.dorrira.app.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderGoodsRoot;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderGoodsRoot.GoodsListBean, BaseViewHolder> {

    public OrderConfirmAdapter() {
        super(R.layout.item_rl_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsRoot.GoodsListBean item) {
        try {
            // INVISIBLE rather than GONE keeps the spec line's space, so rows with and without a
            // spec keep the same layout height.
            helper.itemView.findViewById(R.id.tv_spec).setVisibility(TextUtils.isEmpty(item.getSpec()) ? View.INVISIBLE : View.VISIBLE);
            Tools.setTextBold(helper.getView(R.id.tv_good_name), true);
            // An empty spec gets an empty string, so a recycled row never keeps the previous
            // item's spec text.
            helper.setText(R.id.tv_good_name, item.getGoodsName())
                    .setText(R.id.tv_price, Tools.format(item.getPriceH()))
                    .setText(R.id.tv_spec, TextUtils.isEmpty(item.getSpec()) ? "" : "规格:" + item.getSpec())
                    .setText(R.id.tv_num, "x" + item.getTotal());

            // loaderSquare skips the request when the view's tag already holds this URL, so
            // rebinding a row with an unchanged image does not reload it.
            ImgUtils.loaderSquare(getContext(), item.getImgurl(), helper.itemView.findViewById(R.id.iv_tx));
        } catch (Exception e) {
            // The exception message is toasted as it is, and may be null.
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }
}
