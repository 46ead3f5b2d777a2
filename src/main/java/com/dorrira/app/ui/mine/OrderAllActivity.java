/*
 * Shows the user's orders as five tabs, each a MineOrderListFragment page in a ViewPager that is
 * linked to the tab strip. Each page receives a "type" string in its arguments to choose which
 * orders it lists. initView styles the status bar and title bar. initData builds the pager and
 * then opens the page whose index arrives in the "position" intent extra; setVp can move to
 * another page later.
 */
package com.dorrira.app.ui.mine;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityOrderAllBinding;
import com.dorrira.app.ui.mine.fragment.MineOrderListFragment;
import com.dorrira.app.utils.StatusBarUtil;

/**
 * Description: 我的订单
 */
public class OrderAllActivity extends BaseActivity<ActivityOrderAllBinding> {

    //vp
    private String[] homeTabTxts = {"全部","待支付","待发货","待收货","已完成"};
    /**
     * Page index read from the "position" extra; it defaults to 0, the 全部 tab.
     */
    private int pos;

    @Override
    protected ActivityOrderAllBinding getViewBinding() {
        return ActivityOrderAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack,true);
        setTitle(binding.viewTitle.tvTitle);
    }

    @Override
    protected void initData() {
        super.initData();

        //初始化vp
        FragmentPagerItemAdapter vpAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(homeTabTxts[0], MineOrderListFragment.class, createBundle("5"))
                .add(homeTabTxts[1], MineOrderListFragment.class, createBundle("0"))
                .add(homeTabTxts[2], MineOrderListFragment.class, createBundle("1"))
                .add(homeTabTxts[3], MineOrderListFragment.class, createBundle("2"))
                .add(homeTabTxts[4], MineOrderListFragment.class, createBundle("4"))
                .create());
        binding.vp.setAdapter(vpAdapter);
        // The adapter is set on the pager first, so the tab strip can build one tab per page when
        // it is attached.
        binding.tab.setViewPager(binding.vp);

        pos = getIntent().getIntExtra("position",0);
        // The index follows the order of add() above, where index 1 (待支付) carries type "0" and
        // index 4 (已完成) carries type "4". ViewPager clamps an out-of-range index to the first or
        // last page.
        binding.vp.setCurrentItem(pos);
    }

    /**
     * Puts the order type under key "type" so the fragment can read it from its arguments; a new
     * Bundle is built for each page.
     */
    private Bundle createBundle(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("type", data);
        return bundle;
    }

    /**
     * 切换vp(在跳转后使用)
     * @param pos vp位置
     */
    public void setVp(int pos){
        binding.vp.setCurrentItem(pos);
    }
}
