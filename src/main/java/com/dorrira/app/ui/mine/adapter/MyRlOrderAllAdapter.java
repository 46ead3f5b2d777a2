/*
 * Binds each order card with a nested vertical list of its goods, a status label, the fee and
 * price summary, and action buttons shown or hidden by status. Button taps and card taps (ll_all)
 * go to the base adapter's child-click listener, which the constructor registers. Taps on a goods
 * line open the order detail for that card's order through SkipUtils.
 */
package com.dorrira.app.ui.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.MessageFormat;

public class MyRlOrderAllAdapter extends BaseQuickAdapter<OrderListRoot.ListBean, BaseViewHolder> {

    public MyRlOrderAllAdapter() {
        super(R.layout.item_rl_order_all);
        addChildClickViewIds(R.id.tv_canel_order,
                R.id.tv_to_pay,
                R.id.tv_after_sale,
                R.id.tv_remaind_send,
                R.id.tv_see_logistics,
                R.id.tv_confirm_get,
                R.id.tv_buy_again,
                R.id.tv_del_order,
                R.id.ll_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListRoot.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            RecyclerView rv = helper.getView(R.id.rl);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            // Turning off focus and nested scrolling leaves scrolling and focus to the outer order
            // list.
            rv.setFocusable(false);
            rv.setNestedScrollingEnabled(false);
            // A new goods adapter is built on every bind. Since item is final, the click listener
            // captures this card's order id, and any goods line opens the same order.
            MyRlOrderAllListAdapter goodsAdapter = new MyRlOrderAllListAdapter(getContext(), item.getGoodsList());
            rv.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SkipUtils.toOrderDetailActivity(getContext(), item.getOrderId());
                }
            });
            item.getAllPrice();
            item.getPayment();
            // Codes 3 and 4 share one completed label. Code 8, and any code outside 0–7, falls
            // through to the last (cancelled) label.
            int status = item.getStatus();
            // Button rules: cancel and pay show only for 0, after-sale for 1 and 2, remind-to-ship
            // only for 1, confirm-receipt only for 2, buy-again for 4 and 8, and delete only for
            // 8. For example, status 2 shows after-sale and confirm-receipt. tv_see_logistics is
            // never toggled here. The totals line fills the MessageFormat slots with strings that
            // Tools.format has already formatted.
            helper
                    .setText(R.id.tv_order_number, "订单号:" + item.getOrderSn())
                    .setText(R.id.tv_order_status, status == 0 ? "待支付" : (status == 1 ? "待发货" : (status == 2 ? "待收货" : (status == 3 || status == 4 ? "已完成" : (status == 5 ? "退货中" : (status == 6 ? "退货成功" : (status == 7 ? "换货中" : "已取消")))))))
                    .setText(R.id.tv_fee, "￥" + Tools.format(item.getPostFee()))
                    .setText(R.id.tv_total, MessageFormat.format("总价￥{0}，优惠￥{1}", Tools.format(item.getAllPrice()), Tools.format(item.getDiscountMoney())))
                    .setText(R.id.tv_pay, MessageFormat.format("实付款￥{0}", Tools.format(item.getPayment())))
                    .setGone(R.id.tv_canel_order, status != 0)
                    .setGone(R.id.tv_to_pay, status != 0)
                    .setGone(R.id.tv_after_sale, status != 1 && status != 2)
                    .setGone(R.id.tv_remaind_send, status != 1)
                    .setGone(R.id.tv_confirm_get, status != 2)
                    .setGone(R.id.tv_buy_again, status != 4 && status != 8)
                    .setGone(R.id.tv_del_order, status == 8 ? false : true);
        } catch (Exception e) {
            // The exception message is toasted as well as printed, and whatever was bound before
            // the failure stays.
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }


}
