/*
 * Recharge screen: the user types an amount, taps one of two payment icons and submits. The "W06"
 * choice opens a mini program page through WXTools, with the amount and user id in its path. Any
 * other choice posts to the server, and the returned "payinfo" is passed to PayUtils.tlPay. The
 * screen closes on a pay-success bus event or on its first return after a pause. On every close it
 * asks other screens over EventBus to refresh account data.
 */
package com.dorrira.app.ui.mine;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityRechargeBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.PayUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.wxapi.WXTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 充值
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener {

    /**
     * Stays empty until a payment icon is tapped, and submit refuses to go on while it is blank;
     * only "W06" and "A01" are ever assigned.
     */
    private String payType ="";//W06:微信，A01:支付宝
    /**
     * Starts true, so the first onResume after creation does not close the screen; onPause clears
     * it.
     */
    public boolean isForeground = true;//是否在前台
    @Override
    protected ActivityRechargeBinding getViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack,true);
        setTitle(binding.viewTitle.tvTitle);
        Tools.setTextBold(binding.etMoney);
        binding.btnComplete.setOnClickListener(this);
        binding.ivWx.setOnClickListener(this);
        binding.ivAli.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_complete) {
            // The amount is only checked for being blank, and the text is sent exactly as typed.
            if (StringUtils.isBlank(binding.etMoney.getText().toString())) {
                ToastUtil.showToast(getContext(), "请输入充值金额");
            }else if (StringUtils.isBlank(payType)) {
                ToastUtil.showToast(getContext(), "请选择充值类型");
            }
            else {
                // The "W06" branch sends no server request: the amount, the pay type and the
                // stored user id go in the mini program page's query string. Every other pay type
                // goes through recharge().
                if (TextUtils.equals("W06",payType)) {//微信
                    WXTools.wxLaunchMiniProgram(this,String.format("/pages/rechargeMoney/rechargeMoney?money=%s&payType=%s&userId=%s",binding.etMoney.getText().toString(),"W06",SPUtils.get(getContext(), "user_id", "")));
                }else{
                    recharge();
                }

            }
        } else if (i == R.id.iv_wx) {
            payType = "W06";
            changeStyle();
        } else if (i == R.id.iv_ali) {
            payType = "A01";
            changeStyle();
        }
    }

    /**
     * 充值
     */
    private void recharge() {
        //请求参数
        Map<String, Object> map = new HashMap<>();
        // The user id falls back to an empty string when none is saved. The "RechargePay" tag
        // routes the reply to onSuccess or onTimeOut.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("payType", payType);
        map.put("money", binding.etMoney.getText().toString());
        //请求
        CommonHttp.post(getContext(), "https://api.shop.example/api/tongLianPay/RechargePay", map, "RechargePay", this, true,"充值");
    }

    /**
     * 切换样式
     */
    private void changeStyle(){
        // Both icons are updated on every tap, so only the icon that matches payType is shown as
        // selected.
        binding.ivWx.setSelected(TextUtils.equals("W06",payType));
        binding.ivAli.setSelected(TextUtils.equals("A01",payType));
    }



    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // The reply's data is parsed as a JSON object. If parsing gives null, no payment is
        // started.
        JSONObject jsonObject = JSONObject.parseObject(root.getData());
        if (jsonObject != null) {
            PayUtils.tlPay(this,jsonObject.getString("payinfo"));
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        ToastUtil.showToast(getContext(), root.getMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否是左滑或者手机桌面返回
        if (!isForeground) {
            isForeground = true;
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }


    @Override
    protected void onDestroy() {
        // Posted on every close, whatever the payment result. The post happens while this object
        // is still registered, but event() ignores this string.
        EventBus.getDefault().post("event_refresh_account");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 监听支付结果
     * @param msg msg
     */
    @Subscribe
    public void event(String msg) {
        // Only this exact string closes the screen; every other string on the bus is ignored.
        if ("event_wx_pay_sucess".equals(msg)) {
            finish();
        }
    }

    /**
     * 判断App是否在前台
     * @return boolean 是否在前台
     */
    public boolean isAppOnForeground() {
        // Looks through the running processes for one whose name equals this package name and
        // whose importance is foreground; a null process list gives false.
        ActivityManager activityManager =
                (ActivityManager) getApplicationContext()
                        .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
