/*
 * Binds one order into the item_order_list row: its number, creation time, totals with a currency
 * prefix, goods count, a status label and the action buttons that status allows. All the buttons
 * and the whole card are registered as child click views, so the hosting screen decides what each
 * tap does.
 */
package com.dorrira.app.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;

public class OrderListAdapter extends BaseQuickAdapter<OrderListRoot.ListBean, BaseViewHolder> {
    public OrderListAdapter() {
        super(R.layout.item_order_list);
        addChildClickViewIds(R.id.tv_canel_order, R.id.tv_to_pay, R.id.tv_after_sale, R.id.tv_remaind_send
                , R.id.tv_see_logistics, R.id.tv_confirm_get, R.id.tv_buy_again, R.id.tv_del_order, R.id.ll_all);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListRoot.ListBean data) {
        /*
        status 0 待支付 1 待发货 2 待收货 3 交易完成 4 已完成 5 退货中 6 退货成功 7 换货中 其他 已取消
        */
        int status = data.getStatus();
        // Status maps to a label through the nested conditional, and any value outside 0 to 7, for
        // example 8, falls through to "已取消". Status 0 shows cancel and pay, 1 shows after-sale and
        // remind, 2 shows after-sale and confirm receipt, 4 and 8 show buy again, and only 8 shows
        // delete. The logistics button is not toggled here.
        holder.setText(R.id.tv_order_number, "订单编号：" + data.getOrderSn())
                .setText(R.id.tv_ca_at, data.getCreateAt())
                .setText(R.id.tv_price, getContext().getString(R.string.price_unite) + Tools.format(data.getAllPrice()))
                .setText(R.id.tv_postfee, getContext().getString(R.string.price_unite) + Tools.format(data.getPostFee()))
                .setText(R.id.tv_payment, getContext().getString(R.string.price_unite) + Tools.format(data.getPayment()))
                .setText(R.id.tv_num, data.getGoodsNum())
                .setText(R.id.tv_order_status, status == 0 ? "待支付" : (status == 1 ? "待发货" : (status == 2 ? "待收货" : (status == 3 ? "交易完成" : (status == 4 ? "已完成" : (status == 5 ? "退货中" : (status == 6 ? "退货成功" : (status == 7 ? "换货中" : "已取消"))))))))
                .setGone(R.id.tv_canel_order, status != 0)
                .setGone(R.id.tv_to_pay, status != 0)
                .setGone(R.id.tv_after_sale, status != 1 && status != 2)
                .setGone(R.id.tv_remaind_send, status != 1)
                .setGone(R.id.tv_confirm_get, status != 2)
                .setGone(R.id.tv_buy_again, status != 4 && status != 8)
                .setGone(R.id.tv_del_order, status != 8);

    }
}
