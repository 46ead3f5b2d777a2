/*
 * Shows a payment-complete page with the amount paid, taken from the order bean passed in under
 * the "object" extra; the done button closes the page.
 */
package com.dorrira.app.ui.order;

import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityOrderPayCompleteBinding;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.OrderListRoot;

public class OrderPayCompleteActivity extends BaseActivity<ActivityOrderPayCompleteBinding> implements View.OnClickListener {

    @Override
    protected ActivityOrderPayCompleteBinding getViewBinding() {
        return ActivityOrderPayCompleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        Tools.setTextBold(binding.tvPayMoney, true);
        Tools.setTextBold(binding.tvMoneyUnit, true);

        binding.tvComplete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        OrderListRoot.ListBean listBean = (OrderListRoot.ListBean) getIntent().getSerializableExtra("object");
        // Reads the same "object" key that OrderPayActivity.payOver fills; only the payment is
        // shown, formatted by Tools.format.
        binding.tvPayMoney.setText(Tools.format(listBean.getPayment()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_complete)
            finish();
    }
}
