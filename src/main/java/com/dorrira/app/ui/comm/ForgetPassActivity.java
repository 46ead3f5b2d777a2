/*
 * First step of password reset: the user enters a phone number, asks for an SMS code and types it
 * in. The code button posts the phone to the SMS send endpoint and, on success, starts a 60-second
 * countdown that disables the button. The next button checks both fields locally and passes phone
 * and code on through SkipUtils. The activity listens on EventBus from initView until onDestroy
 * and finishes when the reset-submitted event arrives, so the first step also closes after a
 * successful reset.
 */
package com.dorrira.app.ui.comm;

import android.os.CountDownTimer;
import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityForgetPwdBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 忘记密码页面第一步
 */

public class ForgetPassActivity extends BaseActivity<ActivityForgetPwdBinding> implements View.OnClickListener {
    /**
     * One timer is reused for every send; it is created in initData and started in onSuccess.
     */
    private MyCountDownTimer myCountDownTimer;


    @Override
    protected ActivityForgetPwdBinding getViewBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        super.initView();
        // Needed for event() to receive posts; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnRegisterCode.setOnClickListener(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
    }

    @Override
    protected void initData() {
        super.initData();
        // 60,000 ms in total with a tick every 1,000 ms.
        myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelling stops further ticks from touching the binding after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe
    public void event(String str) {
        // The string must match the one ForgetPassNextActivity posts exactly, including the
        // leading space.
        switch (str) {
            case " event_forget_submit":
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            String s_phone = binding.etRegisterPhone.getText().toString();
            String s_code = binding.etRegisterCode.getText().toString();
            if (StringUtils.isBlank(s_phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            // Only the length is checked. Any 11 characters pass, while 10 or 12 characters are
            // rejected.
            if (s_phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            // The server checks the code when the new password is submitted (changePd).
            if (StringUtils.isBlank(s_code)) {
                ToastUtil.showToast(getContext(), "验证码不能为空");
                return;
            }
            // Phone and code are handed to the second step unchecked beyond being non-blank.
            SkipUtils.toForgetPassNextActivity(getContext(), s_phone, s_code);
        }else if (id == R.id.btn_register_code) {
            String s_phone = binding.etRegisterPhone.getText().toString();
            if (StringUtils.isBlank(s_phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            // The same length rule as the next button applies before a code can be requested.
            if (s_phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            getCode(s_phone);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String s_phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", s_phone);
        // The "send" tag routes the reply to the matching case in onSuccess.
        CommonHttp.post(this, "https://server.app.example/api/member/sms/send", params, "send", this, true,"获取");
    }



    @Override
    public void onSuccess(String tag, Root data) {
        super.onSuccess(tag, data);
        switch (tag){
            case "send":
                // The countdown starts only once the server accepts the send, so a failed send
                // leaves the button tappable.
                myCountDownTimer.start();
                ToastUtil.showToast(this,data.getMsg());
                break;
        }
    }

    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            // Total time and tick interval, both in milliseconds.
            super(millisInFuture, countDownInterval);
        }

        //计时过程中
        @Override
        public void onTick(long l) {
            //防止计时过程中重复点击
            binding.btnRegisterCode.setClickable(false);
            // Shows whole seconds left; for example, 45,300 ms remaining displays "45s".
            binding.btnRegisterCode.setText(l / 1000 + "s");
        }

        //计时完成
        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled and its text asks for a new code.
            binding.btnRegisterCode.setText("重新获取");
            binding.btnRegisterCode.setClickable(true);
        }
    }
}
