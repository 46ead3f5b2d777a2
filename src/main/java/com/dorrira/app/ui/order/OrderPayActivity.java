/*
 * Pays for one order passed in as a serialized bean under the "object" extra, choosing the route
 * by its pay type. Pay type "0" opens a WeChat mini program, "1" requests pay info from the server
 * and hands it to PayUtils, and any other value pays from balance. Server responses return to
 * onSuccess keyed by the flag each request used. The order is read again when the screen resumes
 * after a pause or a WeChat pay success event arrives. A status above 0 then leads to payOver and
 * the completion page, and any other status leads to payFailure and the order detail; both
 * broadcast refresh events and close this screen.
 */
package com.dorrira.app.ui.order;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityOrderPayBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.PayUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;
import com.dorrira.app.vo.Root;
import com.dorrira.app.wxapi.WXTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPayActivity extends BaseActivity<ActivityOrderPayBinding> implements View.OnClickListener {

    /**
     * Starts true so the first onResume makes no query. onPause clears it, and the next onResume
     * treats the return as a cue to check the order.
     */
    public boolean isForeground = true;

    private String orderId;
    private OrderListRoot.ListBean orderListRoot;

    @Override
    protected ActivityOrderPayBinding getViewBinding() {
        return ActivityOrderPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        Tools.setTextBold(binding.tvMoney, true);

        binding.btnPay.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        super.initData();
        orderListRoot = (OrderListRoot.ListBean) getIntent().getSerializableExtra("object");
        if (null != orderListRoot) {
            binding.tvMoney.setText(String.format("￥%s", Tools.format(orderListRoot.getPayment())));
            binding.tvOrdersn.setText(String.format("订单号：%s", orderListRoot.getOrderSn()));
            // Uses id when it is not blank and falls back to orderId otherwise, so a bean with
            // either field set can be paid.
            orderId = StringUtils.isBlank(orderListRoot.getId()) ? orderListRoot.getOrderId() : orderListRoot.getId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tapping pay opens the mini program and onPause sets the flag to false. On return, this
        // sets it back to true and checks the order once.
        if (!isForeground) {
            isForeground = true;
            // With no bean there is no order to check.
            if (null != orderListRoot)
                getOrderInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pay) {
            // Pay type "0" goes straight to the mini program, with payment, order number, id,
            // channel "W06" and user id in the page query; no request is made from here.
            if (TextUtils.equals("0", orderListRoot.getPaytype())) {//微信支付
                WXTools.wxLaunchMiniProgram(this, String.format("/pages/confirm/confirm?payment=%s&orderSn=%s&orderId=%s&payType=%s&userId=%s", orderListRoot.getPayment(), orderListRoot.getOrderSn(), orderId, "W06", SPUtils.get(getContext(), "user_id", "")));
            } else if (TextUtils.equals("1", orderListRoot.getPaytype())) {
                tongLianPay("A01");
            } else {
                pricePay();
            }
        }
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SPUtils.get(getContext(), "user_id", ""));
        param.put("orderId", orderId);
        CommonHttp.post(getContext(), "https://api.shop.example/api/order/order/info", param, "getOrderInfo", this, false);
    }

    /**
     * 余额支付
     */
    private void pricePay() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SPUtils.get(getContext(), "user_id", ""));
        param.put("orderId", orderId);
        CommonHttp.post(getContext(), "https://api.shop.example/api/pay/pricePay", param, "pricePay", this, false);
    }

    /**
     * 通联支付参数
     *
     * @param payType 支付方式：A01 App支付、W06 微信小程序支付
     */
    private void tongLianPay(String payType) {
        Map param = new HashMap<>();
        param.put("payType", payType);
        param.put("orderId", orderId);
        // The flag appends the pay type, so "A01" comes back as case "tongLianPayA01" in
        // onSuccess.
        CommonHttp.post(getContext(), "https://api.shop.example/api/tongLianPay/testPay", param, "tongLianPay" + payType, this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "tongLianPayW06": {
                JSONObject json = JSONObject.parseObject(root.getData());
                if (null != json) {
                    json.getString("payinfo");
                    String payInfo = "";

                    WXTools.wxLaunchMiniProgram(this, payInfo);
                }
                break;
            }
            case "tongLianPayA01": {
                JSONObject json = JSONObject.parseObject(root.getData());
                if (null != json) {
                    String payInfo = json.getString("payinfo");
                    // The server's payinfo string is passed unchanged to PayUtils to start the app
                    // payment.
                    PayUtils.tlPay(this, payInfo);
                }
                break;
            }
            case "pricePay":
                // Balance payment counts as done on any success response, without reading the
                // order again.
                ToastUtil.showToast(getContext(), root.getMsg());
                payOver();
                break;
            case "getOrderInfo":
                orderListRoot = JSONObject.parseObject(root.getData(), OrderListRoot.ListBean.class);
                if (null != orderListRoot) {
                    // Status above 0 counts as paid; 0 is the awaiting-payment state.
                    if (orderListRoot.getStatus() > 0) {
                        payOver();
                    } else {
                        payFailure();
                    }
                }
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // Timeouts only show the server message, and the screen stays open.
        ToastUtil.showToast(getContext(), root.getMsg());
    }

    private void payOver() {
        Bundle bundle = new Bundle();
        // Stored under "object", the key OrderPayCompleteActivity reads.
        bundle.putSerializable("object", orderListRoot);
        SkipUtils.toOrderPayCompleteActivity(this, bundle);
        EventBus.getDefault().post(" event_refresh_order_num");
        // Closes any registered OrderDetailActivity, since that screen finishes on this event.
        EventBus.getDefault().post("event_orderPayOk");
        EventBus.getDefault().post(" event_refresh_order");
        EventBus.getDefault().post(" event_refresh_user_info");
        finish();
    }

    private void payFailure() {
        // Opens the detail by the id from the freshly loaded order, then sends the same broadcasts
        // as payOver.
        SkipUtils.toOrderDetailActivity(this, orderListRoot.getId());
        EventBus.getDefault().post(" event_refresh_order_num");
        EventBus.getDefault().post("event_orderPayOk");
        EventBus.getDefault().post(" event_refresh_order");
        EventBus.getDefault().post(" event_refresh_user_info");
        finish();
    }

    @Subscribe
    public void event(String event) {
        switch (event) {
            // Runs the same status check as returning to the screen.
            case "event_wx_pay_sucess":
                getOrderInfo();
                break;
        }
    }

    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // With no process list, the app is reported as not in the foreground.
        if (appProcesses == null) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // True only when this app's own process has foreground importance.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

}
