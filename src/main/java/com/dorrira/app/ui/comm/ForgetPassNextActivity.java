/*
 * Second step of password reset: it takes the phone and code from the intent, checks the new
 * password locally, and posts phone, code and password to the changePd endpoint. On success it
 * shows the server message, posts the event that closes ForgetPassActivity and finishes itself. On
 * timeout it only shows the message and stays open.
 */
package com.dorrira.app.ui.comm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityForgetPwdNextBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码页面第二步
 */

public class ForgetPassNextActivity extends BaseActivity<ActivityForgetPwdNextBinding> implements View.OnClickListener {

    private String code;
    private String phone;

    @Override
    protected ActivityForgetPwdNextBinding getViewBinding() {
        return ActivityForgetPwdNextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        super.initView();
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        binding.btnComplete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Read in initData; submit uses these values, so they must be set before the button is
        // tapped.
        code = intent.getStringExtra("code");
        phone = intent.getStringExtra("phone");
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and only the first failure is shown. "12345" gets the too-short
        // message, and "abcdef" against "abcdeg" gets the mismatch message.
        String s_pwd = binding.etPwd.getText().toString();
        String s_pwd_again = binding.etPwdAgain.getText().toString();
        if (TextUtils.isEmpty(s_pwd)) {
            ToastUtil.showToast(getContext(), "请输入密码");
        } else if (s_pwd.length() < 6) {
            ToastUtil.showToast(getContext(), "密码不够6位");
        } else if (!s_pwd.equals(s_pwd_again)) {
            ToastUtil.showToast(getContext(), "两个密码不一致");
        } else {
            submit(s_pwd);
        }
    }

    /**
     * 提交修改密码
     */
    private void submit(String s_pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", s_pwd);
        // onSuccess handles every successful reply the same way, whatever the tag.
        CommonHttp.post(this, "https://server.app.example/api/member/user/changePd", params, "changePd", this, true);
    }

    @Override
    public void onSuccess(String tag, Root data) {
        super.onSuccess(tag, data);
        ToastUtil.showToast(getContext(), data.getMsg());
        // Must equal ForgetPassActivity's case string exactly, leading space included, or the
        // first step stays open.
        EventBus.getDefault().post(" event_forget_submit");
        finish();
    }

    @Override
    public void onTimeOut(String key, Root jsonRoot) {
        // Only the message is shown; the screen stays open so the user can try again.
        ToastUtil.showToast(getContext(), jsonRoot.getMsg());
    }
}
