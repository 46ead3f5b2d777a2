/*
 * Shows the salesperson info editing screen: it inflates its layout binding, sets a light status
 * bar and wires the shared title bar's title and back button, with no data loaded.
 */
package com.dorrira.app.ui.saleman;

import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySmEditInfoBinding;
import com.dorrira.app.utils.StatusBarUtil;

/**
 * @name 编辑业务员信息
 **/
@Deprecated
public class EditSmInfoActivity extends BaseActivity<ActivitySmEditInfoBinding> {

    @Override
    protected ActivitySmEditInfoBinding getViewBinding() {
        return ActivitySmEditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
