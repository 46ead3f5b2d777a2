/*
 * Renders one order card per ListBean. Each card gets header texts for the order number, date,
 * postage and price breakdown, plus a nested vertical list of that order's goods built with
 * SmOrderChildAdapter. The constructor's type decides whether the contacts block is shown.
 */
package com.dorrira.app.ui.saleman.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.DownUserOrderListRoot;

public class SmOrderAdapter extends BaseQuickAdapter<DownUserOrderListRoot.OrderListBean.ListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; a value of 0 hides the contacts row in every card, and any
     * other value keeps it visible.
     */
    private int type;
    public SmOrderAdapter(int type) {
        super(R.layout.item_sm_order);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownUserOrderListRoot.OrderListBean.ListBean item) {
        helper.setGone(R.id.ll_contacts,type==0);
        helper.setText(R.id.tv_contactName, item.getContactName()).setText(R.id.tv_order_number, "订单号："+item.getOrderSn()).setText(R.id.tv_date, item.getCreateAt()).setText(R.id.tv_postfee, getContext().getString(R.string.price_unite)+ Tools.format(item.getPostFee())).setText(R.id.tv_total,"总价￥"+ Tools.format(item.getAllPrice())+"，优惠￥"+Tools.format(item.getDiscountMoney())).setText(R.id.tv_pay,"实付款￥"+ Tools.format(item.getPayment()));
        RecyclerView view = helper.getView(R.id.rv);
        // A fresh layout manager and child adapter are set on every bind, so a recycled row never
        // keeps the goods of a previous order.
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(new SmOrderChildAdapter(getContext(),item.getGoodsList()));
    }
}
