/*
 * Shows a static after-sale info screen with a light status bar and a back-enabled title bar.
 * Tapping the phone number dials it.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityAfterSaleBinding;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;

public class AfterSaleActivity extends BaseActivity<ActivityAfterSaleBinding> implements View.OnClickListener {

    @Override
    protected ActivityAfterSaleBinding getViewBinding() {
        return ActivityAfterSaleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_phone) {
            // The number dialed is whatever text tvPhone currently shows, so changing that text in
            // the layout changes the number called.
            SkipUtils.callPhone(getContext(), binding.tvPhone.getText().toString());
        }
    }
}
