/*
 * Sets up a chat screen that only inflates its view binding and switches the status bar to light
 * mode.
 */
package com.dorrira.app.ui.mine;

import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityChatBinding;
import com.dorrira.app.utils.StatusBarUtil;

public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    @Override
    protected ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
