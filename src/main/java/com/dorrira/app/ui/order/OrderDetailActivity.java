/*
 * Shows one order fetched by id and lets the user act on it according to its status. The id comes
 * from the "order_id" intent extra. Each load goes through the refresh layout to getOrderInfo,
 * whose response returns to onSuccess under the flag "getOrderInfo". That response is kept in
 * orderListRoot and fills the header, prices, times, address, item list and the set of visible
 * action buttons. Cancel and confirm post requests whose responses show a toast, broadcast an
 * order refresh over EventBus and close the screen. The activity is registered on EventBus from
 * initView to onDestroy, so a payment-done event closes it and an order-refresh event reloads it.
 */
package com.dorrira.app.ui.order;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityOrderDetailBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.order.adapter.OrderDetailAdapter;
import com.dorrira.app.utils.DateUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements View.OnClickListener {

    /**
     * Taken from the "order_id" intent extra and sent as orderId by every request here; the
     * logistics screen receives it too.
     */
    private String orderId;
    private OrderDetailAdapter detailAdapter;
    /**
     * The last parsed info response, null until the first load succeeds; the pay button hands this
     * bean to the pay screen.
     */
    private OrderListRoot.ListBean orderListRoot;

    @Override
    protected ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy; while registered, event() receives the string
        // events posted on the default bus.
        EventBus.getDefault().register(this);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color));
        binding.viewTitle.llToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        Tools.setTextBold(binding.tvAddressName, true);
        Tools.setTextBold(binding.tvAddressPhone, true);

        setSrl(binding.srl);
        // Load-more is off; only a refresh reloads the single order.
        binding.srl.setEnableLoadMore(false);

        binding.tvCanelOrder.setOnClickListener(this);
        binding.tvSeeLogistics.setOnClickListener(this);
        binding.tvToPay.setOnClickListener(this);
        binding.tvRemaindSend.setOnClickListener(this);
        binding.tvConfirmGet.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);

        detailAdapter = new OrderDetailAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spaces item rows by 10dp, converted to pixels for the screen density.
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getContext(), 10)));
        binding.rv.setAdapter(detailAdapter);
        // Branches on the clicked child. After-sale opens a web page with the after-sale title and
        // type "2". The row opens that item's goods detail, skipped when the adapter has no item
        // at the position.
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListRoot.ListBean.DetailListBean detailListBean = detailAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.tv_after_sale) {
                SkipUtils.toCustomDataWebActivity(getContext(), getString(R.string.title_mine_after_sale), "2");
            } else if (id == R.id.ll_root) {
                if (detailListBean != null)
                    SkipUtils.toGoodsDetailActivity(getContext(), detailListBean.getGoodsId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("order_id");
        // Starts a refresh, so the first load runs through onRefresh, the same path as a manual
        // pull.
        binding.srl.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops the bus from calling back into a screen being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_canel_order) {
            ordeCanel(orderId);
        } else if (id == R.id.tv_see_logistics) {
            SkipUtils.toLogisticsActivity(getContext(), orderId);
        } else if (id == R.id.tv_to_pay) {
            // Passes the whole last-loaded order; the pay screen reads its payment, order number,
            // pay type and ids from it.
            SkipUtils.toOrderPayActivity(getContext(), orderListRoot);
        } else if (id == R.id.tv_remaind_send) {
            // Only a local toast; no request is sent for the reminder.
            ToastUtil.showToast(getContext(), "提醒成功");
        } else if (id == R.id.tv_confirm_get) {
            orderConfirm(orderId);
        } else if (id == R.id.tv_copy) {
            // Copies the label's full text, which includes the "订单编号：" prefix set in onSuccess.
            Tools.copyContentToClipboard(this, binding.tvOrderSn2.getText().toString());
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Reloads the order on every refresh, whether pulled by hand or started by autoRefresh.
        getOrderInfo();
    }

    private void getOrderInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SPUtils.get(getContext(), "user_id", ""));
        param.put("orderId", orderId);
        // The flag routes the response to the "getOrderInfo" case of onSuccess; the user id falls
        // back to an empty string when none is stored.
        CommonHttp.post(getContext(), "https://api.shop.example/api/order/order/info", param, "getOrderInfo", this, false);
    }

    private void ordeCanel(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SPUtils.get(getContext(), "user_id", ""));
        param.put("orderId", orderId);
        CommonHttp.post(getContext(), "https://api.shop.example/api/order/order/cancel", param, "ordeCanel", this, true);
    }

    private void orderRemove(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SPUtils.get(getContext(), "user_id", ""));
        param.put("orderId", orderId);
        // Its flag "ordeRemove" is matched in onSuccess together with cancel and confirm.
        CommonHttp.post(getContext(), "https://api.shop.example/api/order/order/remove", param, "ordeRemove", this, true);
    }

    private void orderConfirm(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SPUtils.get(getContext(), "user_id", ""));
        param.put("orderId", orderId);
        CommonHttp.post(getContext(), "https://api.shop.example/api/order/order/confirm", param, "orderConfirm", this, true);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getOrderInfo":
                // Parses the data field into the same bean type the pay screen receives; when this
                // yields null, nothing on screen changes.
                orderListRoot = JSONObject.parseObject(root.getData(), OrderListRoot.ListBean.class);
                if (orderListRoot != null) {
                    // Asks other screens to recount orders; the string, leading space included,
                    // must match a subscriber's case exactly.
                    EventBus.getDefault().post(" event_refresh_order_num");

                    // Statuses 0, 1 and 2 each get their own text, icon and buttons. A cancelled
                    // order (8) says so; any other value is shown as the final state.
                    int status = orderListRoot.getStatus();
                    binding.tvStatus.setText(status == 0 ? "等待买家支付" : status == 1 ? "买家已支付" : status == 2 ? "卖家已发货" : status == 8 ? "已取消" : "交易成功");
                    binding.tvStatusTime.setVisibility(status == 0 || status == 1 || status == 2 ? View.VISIBLE : View.GONE);
                    // Status 1 shows the pay time and status 2 a wait message. Status 0 shows a
                    // countdown that DateUtils builds from the creation time.
                    binding.tvStatusTime.setText(status == 0 ? "剩余" + DateUtils.getOrderRemainTime(orderListRoot.getCreateAt(), 7) + "自动关闭" : status == 1 ? orderListRoot.getPayAt() : "请耐心等待");
                    // Status 8 has no icon of its own, so a cancelled order falls through to the
                    // completed icon.
                    binding.ivStatus.setImageResource(status == 0 ? R.drawable.icon_order_detail_wait_pay : status == 1 ? R.drawable.icon_order_detail_payed : status == 2 ? R.drawable.icon_order_detail_sended : R.drawable.icon_order_detail_completed);
                    binding.tvOrderSn.setText(String.format("订单号：%s", orderListRoot.getOrderSn()));

                    // The short label is reused in the status row below, so both texts always
                    // agree.
                    String statusDesc = status == 0 ? "待支付" : status == 1 ? "待发货" : status == 2 ? "待收货" : status == 8 ? "已取消" : "交易成功";
                    binding.tvStatus2.setText(statusDesc);
                    binding.tvPostFee.setText(String.format("%s%s", getString(R.string.price_unite), Tools.format(orderListRoot.getPostFee())));
                    binding.tvTotal.setText(MessageFormat.format("总价￥{0}，优惠￥{1}", Tools.format(orderListRoot.getAllPrice()), Tools.format(orderListRoot.getDiscountMoney())));
                    binding.tvPay.setText(MessageFormat.format("实付款￥{0}", Tools.format(orderListRoot.getPayment())));
                    binding.tvStatus3.setText(String.format("订单状态：%s", statusDesc));
                    binding.tvOrderSn2.setText(String.format("订单编号：%s", orderListRoot.getOrderSn()));
                    binding.tvOrderTimeCreate.setText(String.format("创建时间：%s", orderListRoot.getCreateAt()));
                    binding.tvOrderTimePay.setText(String.format("付款时间：%s", orderListRoot.getPayAt()));
                    binding.tvOrderTimeDeliver.setText(String.format("发货时间：%s", orderListRoot.getConsignAt()));
                    binding.tvOrderTimeComplete.setText(String.format("完成时间：%s", orderListRoot.getEndAt()));
                    // The ship time is hidden while the order is unpaid or unshipped (0 or 1); pay
                    // and complete times are always shown.
                    binding.tvOrderTimeDeliver.setVisibility(status == 0 || status == 1 ? View.GONE : View.VISIBLE);

                    detailAdapter.setStatus(status);
                    detailAdapter.setList(orderListRoot.getDetailList());

                    OrderListRoot.ListBean.AdressBean addressBean = orderListRoot.getAddress();
                    // Without an address, the name, phone and address text keep whatever they held
                    // before.
                    if (addressBean != null) {
                        binding.tvAddressName.setText(addressBean.getReceiverName());
                        binding.tvAddressPhone.setText(addressBean.getReceiverPhone());
                        // Parts are joined without separators, so province "浙江省", city "杭州市" and
                        // county "西湖区" run straight into the street on one line.
                        binding.tvAddressDetail.setText(String.format("%s%s%s%s", addressBean.getReceiverProvince(), addressBean.getReceiverCity(), addressBean.getReceiverCounty(), addressBean.getReceiverAddress()));
                    }

                    // Status 0 shows cancel and pay, 1 shows remind and 2 shows confirm receipt;
                    // any other status hides all four buttons.
                    binding.tvCanelOrder.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
                    binding.tvToPay.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
                    binding.tvRemaindSend.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    binding.tvConfirmGet.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
                }
                break;
            case "ordeCanel":
            case "ordeRemove":
            case "orderConfirm":
                // All three actions end the same way: show the server message, ask order lists to
                // refresh, then close this screen.
                ToastUtil.showToast(getContext(), root.getMsg());
                EventBus.getDefault().post(" event_refresh_order");
                finish();
                break;
        }
    }

    @Subscribe
    public void event(String event) {
        switch (event) {
            // Posted by the pay screen after it settles a payment check; closes this detail view.
            case "event_orderPayOk":
                finish();
                break;
            // Reloads the order when another screen changes it; the case matches only with the
            // leading space.
            case " event_refresh_order":
                getOrderInfo();
                break;
        }
    }
}
