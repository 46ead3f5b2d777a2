/*
 * Salesperson login screen. onClick checks the agreement checkbox, then the phone and then the
 * password, and stops at the first failure with a toast. When all checks pass, login posts the
 * credentials through CommonHttp with the flag "login" and this activity as the callback.
 * onSuccess parses the reply into a UserVO, stores its id, phone, avatar and level with SPUtils,
 * opens the salesperson main screen and finishes this one. The other clickable views open the
 * regular login screen or one of the two agreement pages.
 */
package com.dorrira.app.ui.saleman;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySalesmanLoginBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.comm.LoginActivity;
import com.dorrira.app.utils.ActivityCollector;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserVO;

import java.util.HashMap;
import java.util.Map;

/**
 * @name 登录
 **/
public class SalesmanLoginActivity extends BaseActivity<ActivitySalesmanLoginBinding> implements View.OnClickListener {

    @Override
    protected ActivitySalesmanLoginBinding getViewBinding() {
        return ActivitySalesmanLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);

        binding.tvTip1.setOnClickListener(this);
        binding.tvTip2.setOnClickListener(this);

        binding.btnLogin.setOnClickListener(this);
        binding.btnCommLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keyboard is hidden on every click, including the link and screen-switch clicks,
        // before the code branches on the view id.
        Tools.hideKeyboard(this);
        if (id == R.id.btn_login) {//登录
            if (!binding.ckbTip.isChecked()) {
                ToastUtil.showToast(getContext(), "请先阅读并勾选下方的平台免责协议和安全协议");
                return;
            }
            if (StringUtils.isBlank(binding.etPhone.getText().toString())) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            // Only the character count is checked, so any input of exactly 11 characters passes
            // here, while 10 or 12 characters are rejected.
            if (binding.etPhone.getText().length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            if (StringUtils.isBlank(binding.etPsd.getText().toString())) {
                ToastUtil.showToast(getContext(), "密码不能为空");
                return;
            }
            // Reached only after all four checks pass, in the order checkbox, empty phone, phone
            // length, empty password.
            login();
        } else if (id == R.id.btn_comm_login) {//普通用户登录
            SkipUtils.toLoginActivity(getContext());
        } else if (id == R.id.tv_tip1) {//平台免责协议
            SkipUtils.toWebActivity(getContext(), getString(R.string.title_agreement1),
                    "https://docs.app.example/protocol.html");
        } else if (id == R.id.tv_tip2) {//平台安全协议
            SkipUtils.toWebActivity(getContext(), getString(R.string.title_agreement2),
                    "https://docs.app.example/privacy_policy.html");
        }
    }

    /**
     * 登录
     */
    private void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.etPhone.getText().toString());
        map.put("password", binding.etPsd.getText().toString());
        // The "login" flag and this activity as listener send the reply back to onSuccess or
        // onTimeOut below.
        CommonHttp.post(this, "https://api.app.example/api/member/user/login", map, "login", this, true, "登录");
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        UserVO vo = JSONObject.parseObject(root.getData(), UserVO.class);
        // If the data does not parse into a user, nothing is stored and the screen stays open.
        if (vo != null) {
            // These keys are read elsewhere, for example "user_id" is read when the team list is
            // loaded, so the names must stay in step with those reads.
            SPUtils.put(this, "user_id", vo.getId());
            SPUtils.put(this, "phone", vo.getPhone());
            SPUtils.put(this, "avator", vo.getAvator());
            SPUtils.put(this, "level", vo.getLevel());
            SkipUtils.toSalesmanMainActivity(this);
            finish();
            // LoginActivity is also removed through ActivityCollector after this screen finishes,
            // so both login screens are dealt with once the salesperson is signed in.
            ActivityCollector.removeActivity(LoginActivity.class);
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // super is not called, so a timeout here only shows the message carried in root.
        ToastUtil.showToast(getContext(), root.getMsg());
    }
}
