/*
 * Shows coupons in three tabs: unused, used and expired. Each tab is a CouponFragment page in a
 * ViewPager linked to a tab strip. Each page gets a Bundle whose "status" is "0", "1" or "2" in
 * tab order, which is all that tells the pages apart.
 */
package com.dorrira.app.ui.mine;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMineCouponBinding;
import com.dorrira.app.ui.mine.fragment.CouponFragment;
import com.dorrira.app.utils.StatusBarUtil;

/**
 * 优惠券页面
 */
public class MineCouponActivity extends BaseActivity<ActivityMineCouponBinding> {
    /**
     * Tab titles; the index of each title equals the status string given to its page.
     */
    private String[] homeTabTxts = {"未使用", "已使用", "已过期"};

    @Override
    protected ActivityMineCouponBinding getViewBinding() {
        return ActivityMineCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        FragmentPagerItemAdapter fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(homeTabTxts[0], CouponFragment.class, createBundle("0"))
                        .add(homeTabTxts[1], CouponFragment.class, createBundle("1"))
                        .add(homeTabTxts[2], CouponFragment.class, createBundle("2"))
                        .create()
        );
        binding.vp.setAdapter(fragmentPagerItemAdapter);
        // Links the tab strip to the pager after the adapter is set, so the strip can take its
        // titles from the pager's adapter.
        binding.tab.setViewPager(binding.vp);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Builds a fresh argument Bundle holding the status under the key "status", one per page.
     */
    private Bundle createBundle(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        return bundle;
    }
}
