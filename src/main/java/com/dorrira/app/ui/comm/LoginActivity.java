/*
 * Login screen with two modes chosen by tabIndex: 1 is phone plus password and 2 is phone plus SMS
 * code. onClick checks the agreement box, the phone length and the field for the current mode,
 * then login posts to the password or code endpoint. A successful "login" reply is parsed into
 * UserVO, its id, phone, avator and level are saved with SPUtils, and the main screen opens. The
 * get-code button posts to the SMS endpoint and, on success, starts a 60-second countdown that
 * disables it. Other taps open the forget-password, register, salesman-login or agreement pages.
 */
package com.dorrira.app.ui.comm;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityLoginBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserVO;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    private MyCountDownTimer myCountDownTimer;
    /**
     * Only 1 and 2 are ever assigned; changeListStyle, onClick and login all branch on it.
     */
    private int tabIndex = 1;
    private PopupWindow pw;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, false);
        // The title bar gets a fixed height of 48 dp and a top margin equal to the status bar
        // height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(getContext(), 48));
        layoutParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.viewTitle.rlTitle.setLayoutParams(layoutParams);
        binding.btnGetCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvToRegist.setOnClickListener(this);
        binding.tvTip1.setOnClickListener(this);
        binding.tvTip2.setOnClickListener(this);
        binding.btnSalesmanLogin.setOnClickListener(this);
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // 60,000 ms in total with a tick every 1,000 ms.
        myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the binding after the activity is destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keyboard is hidden on every handled click, tab switches included.
        Tools.hideKeyboard(LoginActivity.this);
        if (id == R.id.btn_get_code) {
            String et_phone = binding.etPhone.getText().toString();
            if (StringUtils.isBlank(et_phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            if (et_phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            getCode(et_phone);
        } else if (id == R.id.btn_login) {
            // The agreement check comes first, so an unticked box blocks login before the phone is
            // even read.
            if (!binding.ckbTip.isChecked()) {
                ToastUtil.showToast(getContext(), "请先阅读并勾选下方的平台免责协议和安全协议");
                return;
            }
            String et_phone = binding.etPhone.getText().toString();
            if (StringUtils.isBlank(et_phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            if (binding.etPhone.getText().toString().length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            // Only the field for the active mode is required; on tab 2 an empty password is
            // accepted.
            if (tabIndex == 1) {
                if (StringUtils.isBlank(binding.etPass.getText().toString())) {
                    ToastUtil.showToast(getContext(), "密码不能为空");
                    return;
                }
            }
            if (tabIndex == 2) {
                if (StringUtils.isBlank(binding.etCode.getText().toString())) {
                    ToastUtil.showToast(getContext(), "验证码不能为空");
                    return;
                }
            }
            login();
        } else if (id == R.id.tv_forget) {
            SkipUtils.toForgetPassActivity(getContext());
        } else if (id == R.id.tv_to_regist) {
            SkipUtils.toRigisterActivity(getContext());
        } else if (id == R.id.tv_tip1) {
            // Both agreement pages open in the web activity with a string-resource title and a
            // fixed page URL.
            SkipUtils.toWebActivity(getContext(), getString(R.string.title_agreement1), "https://server.web.example/protocol.html");
        } else if (id == R.id.tv_tip2) {
            SkipUtils.toWebActivity(getContext(), getString(R.string.title_agreement2), "https://server.web.example/privacy_policy.html");
        } else if (id == R.id.btn_salesman_login) {
            SkipUtils.toSaleManLoginActivity(getContext());
        }else if (id == R.id.ll_tab1) {
            tabIndex = 1;
            changeListStyle();
        } else if (id == R.id.ll_tab2) {
            tabIndex = 2;
            changeListStyle();
        }
    }

    /**
     * Recolours the tab labels, moves the indicator, and swaps the password field with the code
     * row. INVISIBLE keeps the hidden view's space, so the layout does not shift when tabs change.
     */
    private void changeListStyle() {
        binding.tvTab1.setTextColor(ContextCompat.getColor(getContext(), tabIndex == 1 ? R.color.main_color : R.color.comm_text_4a));
        binding.tvTab2.setTextColor(ContextCompat.getColor(getContext(), tabIndex == 2 ? R.color.main_color : R.color.comm_text_4a));
        binding.viewTab1.setVisibility(tabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.viewTab2.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.etPass.setVisibility(tabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.llCode.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 获取验证码接口
     */
    private void getCode(String s_phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", s_phone);
        CommonHttp.post(this, "https://server.app.example/api/member/sms/send", params, "send", this, true, "获取");
    }

    /**
     * 登录
     */
    private void login() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.etPhone.getText().toString());
        String url;
        // Any tabIndex other than 1 falls to code login.
        if (tabIndex == 1) {
            params.put("password", binding.etPass.getText().toString());
            url = "https://server.app.example/api/member/user/login";
        }else {
            params.put("code", binding.etCode.getText().toString());
            url = "https://server.app.example/api/member/user/codeLogin";
        }
        // Both endpoints share the "login" tag, so onSuccess and onTimeOut treat them alike.
        CommonHttp.post(this, url, params, "login", this, true, "登录");

    }

    @Override
    public void onSuccess(String tag, Root data) {
        super.onSuccess(tag, data);
        switch (tag) {
            case "login":
                UserVO userVO = JSONObject.parseObject(data.getData(), UserVO.class);
                // If parsing yields null, nothing is saved and the user stays on this screen.
                if (userVO != null) {
                    // Saved under these four keys before the main screen opens.
                    SPUtils.put(this, "user_id", userVO.getId());
                    SPUtils.put(this, "phone", userVO.getPhone());
                    SPUtils.put(this, "avator", userVO.getAvator());
                    SPUtils.put(this, "level", userVO.getLevel());
                    SkipUtils.toMainActivity(this);
                    finish();
                }
                break;
            case "send":
                // The countdown starts only after the server accepts the send request.
                myCountDownTimer.start();
                ToastUtil.showToast(this, data.getMsg());
                break;
        }
    }

    @Override
    public void onTimeOut(String key, Root jsonRoot) {
        // Only login timeouts show a message; a timed-out code request shows nothing.
        switch (key) {
            case "login":
                ToastUtil.showToast(this, jsonRoot.getMsg());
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
            binding.btnGetCode.setClickable(false);
            // Shows whole seconds left; 12,800 ms remaining displays "12s".
            binding.btnGetCode.setText(l / 1000 + "s");
        }

        //计时完成
        @Override
        public void onFinish() {
            // When the countdown ends, the get-code button is re-enabled for a fresh request.
            binding.btnGetCode.setText("重新获取");
            binding.btnGetCode.setClickable(true);
        }
    }
}
