/*
 * Lets a user confirm identity with an SMS code before resetting a password, using the phone
 * number stored in SharedPreferences under "phone". Tapping the code button checks that number and
 * posts it to the SMS endpoint with the flag "send". The reply comes back through onSuccess, which
 * starts a 60-second countdown that locks the button. Tapping next passes the number and the typed
 * code on to the next reset screen. The screen stays registered on EventBus from initView until
 * onDestroy and closes itself when the matching string event is posted.
 */
package com.dorrira.app.ui.comm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityVerifyPhoneBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VerifyPhoneActivity extends BaseActivity<ActivityVerifyPhoneBinding> implements View.OnClickListener {

    /**
     * Created in initData but started only after a successful send, so the button is locked only
     * once the server has accepted the request.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected ActivityVerifyPhoneBinding getViewBinding() {
        return com.dorrira.app.databinding.ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        super.initView();
        //初始化eventBus
        EventBus.getDefault().register(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnRegisterCode.setOnClickListener(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the last four digits are shown; for example "13800001234" gives "1234", while a
        // value of four or fewer characters shows "0000".
        String phone = (String) SPUtils.get(getContext(), "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.setText(MessageFormat.format("您的账号已绑定尾号为{0}的手机号码，请输入验证码验证身份", phone.length()>4?phone.substring(phone.length() - 4):"0000"));
        }
        //实例化CountDownTimer
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

    }

    @Override
    protected void onDestroy() {
        //解除注册eventBus
        EventBus.getDefault().unregister(this);
        // Cancelling stops pending ticks from writing to the binding after the screen is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Every String posted on the default EventBus arrives here, and only the exact value compared
     * below closes the screen.
     */
    @Subscribe
    public void event(String name) {
        if (" event_forget_submit".equals(name)) {
            VerifyPhoneActivity.this.finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons use the stored number rather than anything the user types on this screen.
        String phone = (String) SPUtils.get(getContext(), "phone", "");
        if (id == R.id.btn_next) {
            String registerCode = binding.etRegisterCode.getText().toString();
            // The server checks the code when the new password is submitted (changePd).
            if (StringUtils.isBlank(registerCode)) {
                ToastUtil.showToast(getContext(), "验证码不能为空");
                return;
            }
            SkipUtils.toForgetPassNextActivity(getContext(), phone, registerCode);
        } else if (id == R.id.btn_register_code) {
            if (StringUtils.isBlank(phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }

            // Only the length is checked, so any 11-character value passes.
            if (phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }

            getCode(phone);
        }
    }

    private void getCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The "send" flag is what onSuccess matches to start the countdown.
        CommonHttp.post(this, "https://server.app.example/api/member/sms/send", params, "send", this, true, "获取");
    }

    @Override
    public void onSuccess(String flag, Root result) {
        super.onSuccess(flag, result);
        if ("send".equals(flag)) {
            myCountDownTimer.start();
            ToastUtil.showToast(this, result.getMsg());
        }
    }

    //复写计时器类
    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick so no new code can be requested until onFinish re-enables the
            // button.
            binding.btnRegisterCode.setClickable(false);
            // Integer division drops the fraction; for example 59400 ms shows "59s".
            binding.btnRegisterCode.setText(String.format(Locale.CHINA, "%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.btnRegisterCode.setText("重新获取");
            binding.btnRegisterCode.setClickable(true);
        }
    }

}
