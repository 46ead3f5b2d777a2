package com.dorrira.app.ui.mine;

import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMineSettingBinding;
import com.dorrira.app.utils.ActivityCollector;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.widget.CommTipDialog;

import java.io.File;

/**
 * Settings: invite code, cache size and clearing, password change, customer service, the user
 * agreement and privacy policy pages, and log out. It sends no requests.
 */
public class MineSettingActivity extends BaseActivity<ActivityMineSettingBinding> implements View.OnClickListener {

    @Override
    protected ActivityMineSettingBinding getViewBinding() {
        return ActivityMineSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        // No endpoint closes an account, so that entry stays hidden.
        binding.llCancel.setVisibility(View.GONE);
        binding.llCode.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.llChangePassword.setOnClickListener(this);
        binding.llChat.setOnClickListener(this);
        binding.llUserTip.setOnClickListener(this);
        binding.llIntroduction.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only salesmen have an invite code; SmHomeFragment stores it. Others do not see the row.
        String code = (String) SPUtils.get(getContext(), "code", "");
        if (StringUtils.isBlank(code)) {
            binding.llCode.setVisibility(View.GONE);
        } else {
            binding.tvCode.setText(code);
        }
        showCacheSize();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_code) {
            Tools.copyContentToClipboard(this, binding.tvCode.getText().toString());
        } else if (id == R.id.ll_clear) {
            deleteFiles(getCacheDir());
            showCacheSize();
            ToastUtil.showToast(getContext(), "缓存已清除");
        } else if (id == R.id.ll_change_password) {
            SkipUtils.toVerifyPhoneActivity(getContext());
        } else if (id == R.id.ll_chat) {
            SkipUtils.toCustomDataWebActivity(getContext(), getString(R.string.title_mine_chat), "3");
        } else if (id == R.id.ll_user_tip) {
            SkipUtils.toUserPolicyActivity(this);
        } else if (id == R.id.ll_introduction) {
            SkipUtils.toPrivacyPolicyActivity(this);
        } else if (id == R.id.btn_logout) {
            CommTipDialog.getInstance().init(this)
                    .setMsg("确定要退出登录吗？")
                    .setOnClickView(v1 -> logout())
                    .show();
        }
    }

    /**
     * Forgets the stored user, so the splash screen sends the next start to login, then closes
     * every open screen and opens login.
     */
    private void logout() {
        SPUtils.put(getContext(), "user_id", "");
        SPUtils.put(getContext(), "phone", "");
        SPUtils.put(getContext(), "avator", "");
        SPUtils.put(getContext(), "level", 0);
        SPUtils.put(getContext(), "code", "");
        SkipUtils.toLoginActivity(getContext());
        ActivityCollector.finishAll();
    }

    /**
     * Shows the size of the cache folder in MB with two decimals, e.g. "1.50M".
     */
    private void showCacheSize() {
        binding.tvClear.setText(String.format("%sM", Tools.format(getFolderSize(getCacheDir()) / 1024.0 / 1024.0)));
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    private void deleteFiles(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteFiles(child);
            }
            child.delete();
        }
    }
}
