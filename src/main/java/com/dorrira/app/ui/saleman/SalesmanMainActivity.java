/*
 * Hosts the salesperson's home and mine tabs in one container. initView collects the tab buttons
 * and shows home. switchView receives the clicked tab view, records its index and calls
 * showFragment. In one transaction, showFragment hides every fragment created so far, then shows
 * the chosen one, creating and adding it on first use. The audit tab opens a separate screen
 * instead of swapping fragments.
 */
package com.dorrira.app.ui.saleman;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySmMainBinding;
import com.dorrira.app.ui.saleman.fragment.SmHomeFragment;
import com.dorrira.app.ui.saleman.fragment.SmMineFragment;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.widget.TabRadioButton;

/**
 * @name 业务员主页
 **/
public class SalesmanMainActivity extends BaseActivity<ActivitySmMainBinding> {

    /**
     * 首页
     */
    public static final int VIEW_HOME_INDEX = 0;

    /**
     * 我的
     */
    public static final int VIEW_MINE_INDEX = 1;

    /**
     * 底部单选按钮
     */
    private TabRadioButton[] bottomRadios;

    /**
     * 暂存当前fragment的页面
     */
    private int temp_position_index = -1;

    /**
     * Fragment manager
     */
    private FragmentManager fragmentManager;

    /**
     * Fragment transaction
     */
    private FragmentTransaction mTransaction;

    private SmHomeFragment homeFragment;
    private SmMineFragment mineFragment;

    @Override
    protected ActivitySmMainBinding getViewBinding() {
        return ActivitySmMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // The array order must match the index constants, because setBottomSelected picks a button
        // by temp_position_index: 0 is navHome and 1 is navMine.
        bottomRadios = new TabRadioButton[]{
                binding.navHome,
                binding.navMine
        };
        fragmentManager = getSupportFragmentManager();
        // Home is shown directly without setting temp_position_index, which stays -1 until a tab
        // is chosen.
        showFragment(VIEW_HOME_INDEX);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 切换Fragment
     */
    public void switchView(View view) {
        int id = view.getId();
        if (id == R.id.nav_home) {
            temp_position_index = VIEW_HOME_INDEX;
            showFragment(VIEW_HOME_INDEX);
        } else if (id == R.id.nav_mine) {
            temp_position_index = VIEW_MINE_INDEX;
            showFragment(VIEW_MINE_INDEX);
        } else if (id == R.id.nav_audit) {//审核
            // The audit tab changes neither temp_position_index nor the visible fragment.
            SkipUtils.toSmUserAuditActivity(this);
        }
    }

    /**
     * 显示fragment
     *
     * @param page page
     */
    private void showFragment(int page) {
        // 开启Fragment事务
        mTransaction = fragmentManager.beginTransaction();
        // Hiding first leaves only the chosen fragment visible. Both fragments stay added, so each
        // keeps its state across tab switches.
        hideFragments(mTransaction);
        switch (page) {
            //切换到首页
            case VIEW_HOME_INDEX:
                // A fragment that exists but is not added to the manager is replaced by a new
                // instance, which is then added.
                if (homeFragment != null && homeFragment.isAdded()) {
                    mTransaction.show(homeFragment);
                } else {
                    homeFragment = new SmHomeFragment();
                    mTransaction.add(R.id.id_fragment_content, homeFragment);
                }
                break;
            //切换到我的
            case VIEW_MINE_INDEX:
                if (mineFragment != null && mineFragment.isAdded()) {
                    mTransaction.show(mineFragment);//直接显示
                } else {
                    mineFragment = new SmMineFragment();
                    mTransaction.add(R.id.id_fragment_content, mineFragment);
                }
                break;
        }
        // Committing once per call applies the hide and show together as one change.
        mTransaction.commit(); //提交
    }

    /**
     * 设置导航栏选中
     */
    public void setBottomSelected() {
        // Needs switchView to have run first, because temp_position_index starts at -1 and only
        // switchView sets it to 0 or 1.
        bottomRadios[temp_position_index].setChecked(true);
    }

    /**
     * 隐藏fragment
     *
     * @param ft ft
     */
    private void hideFragments(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }

        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    // 不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
