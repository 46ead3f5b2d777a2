/*
 * Shows the points screen: a title bar with a back button and a vertical list backed by
 * MyMineIntegAdapter. initData adds nothing, so no request is made by this activity's own code.
 */
package com.dorrira.app.ui.mine;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMineIntegBinding;
import com.dorrira.app.ui.mine.adapter.MyMineIntegAdapter;
import com.dorrira.app.utils.ScreenUtils;

/**
 * 积分页面
 */
public class MineIntegActivity extends BaseActivity<ActivityMineIntegBinding> {
    @Override
    protected ActivityMineIntegBinding getViewBinding() {
        return ActivityMineIntegBinding.inflate(getLayoutInflater());
    }

    private MyMineIntegAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        // Makes the root fill its parent in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.llRoot.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.llRoot.setLayoutParams(layoutParams);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        // The adapter is built with the context only. Nothing here passes it rows.
        adapter = new MyMineIntegAdapter(getContext());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
