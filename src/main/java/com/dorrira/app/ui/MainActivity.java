/*
 * Hosts five bottom-tab pages in one container, creating each page fragment the first time it is
 * shown and afterwards toggling visibility with hide and show, so the fragments stay added side by
 * side. The current tab is kept in temp_position_index, which selects both the page in
 * showFragment and the button in bottomRadios, so the array order must match the VIEW_*_INDEX
 * constants. Tabs change through switchView, toShopTab or the extra_fg_index intent extra read in
 * initData.
 */
package com.dorrira.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMainBinding;
import com.dorrira.app.ui.fragment.CartFragment;
import com.dorrira.app.ui.fragment.EnquiryFragment;
import com.dorrira.app.ui.fragment.HomeFragment;
import com.dorrira.app.ui.fragment.MineFragment;
import com.dorrira.app.ui.fragment.OrderFragment;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.widget.TabRadioButton;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Tab positions; each value is both a showFragment case and an index into bottomRadios.
     */
    public static final int VIEW_HOME_INDEX = 0;
    public static final int VIEW_ENQUIRY_INDEX = 1;
    public static final int VIEW_CART_INDEX = 2;
    public static final int VIEW_ORDER_INDEX = 3;
    public static final int VIEW_MINE_INDEX = 4;

    private FragmentManager fragmentManager;
    /**
     * Transaction of the most recent showFragment call; a new one is begun on every call.
     */
    private FragmentTransaction mTransaction;
    /**
     * Null until its tab is first shown, then reused while it stays added.
     */
    private Fragment homeFragment;
    private Fragment enquiryFragment;
    private Fragment cartFragment;
    private Fragment orderFragment;
    private Fragment mineFragment;

    private TabRadioButton bottomRadios[];

    /**
     * -1 means no tab chosen yet; initData and the tab handlers overwrite it with a tab index.
     */
    private int temp_position_index = -1;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // 初始化导航栏资源
        bottomRadios = new TabRadioButton[]{binding.navHome, binding.navEnquiry, binding.navCart, binding.navOrder, binding.navMine};
        fragmentManager = this.getSupportFragmentManager();
        // Home is added as the default page; initData may then switch to another tab.
        showFragment(VIEW_HOME_INDEX);
    }

    @Override
    protected void initData() {
        super.initData();
        // The default is 0, not -1, so without the extra the check below passes and the home tab
        // is checked and shown again; only an explicit -1 skips it, and setBottomSelected relies
        // on bottomRadios built in initView.
        temp_position_index = getIntent().getIntExtra("extra_fg_index", 0);
        if (temp_position_index != -1) {
            setBottomSelected();
            showFragment(temp_position_index);
        }
    }

    /**
     * 底部按钮跳转
     */
    public void toShopTab(int index) {
        // Unlike switchView, this also checks the matching bottom button after showing the page.
        showFragment(index);
        temp_position_index = index;
        setBottomSelected();
    }

    /**
     * Maps the tapped bottom button's id to its tab index; any other id leaves both the index and
     * the page unchanged.
     */
    public void switchView(View view) {
        int id = view.getId();
        if (id == R.id.nav_home) {
            temp_position_index = VIEW_HOME_INDEX;
            showFragment(VIEW_HOME_INDEX);
        } else if (id == R.id.nav_enquiry) {
            temp_position_index = VIEW_ENQUIRY_INDEX;
            showFragment(VIEW_ENQUIRY_INDEX);
        } else if (id == R.id.nav_cart) {
            temp_position_index = VIEW_CART_INDEX;
            showFragment(VIEW_CART_INDEX);
        } else if (id == R.id.nav_order) {
            temp_position_index = VIEW_ORDER_INDEX;
            showFragment(VIEW_ORDER_INDEX);
        } else if (id == R.id.nav_mine) {
            temp_position_index = VIEW_MINE_INDEX;
            showFragment(VIEW_MINE_INDEX);
        }
    }

    private void showFragment(int pageIndex) {
        mTransaction = fragmentManager.beginTransaction();
        // Everything already created is hidden first, so after commit only the chosen page is
        // visible; an index outside 0 to 4 falls to default and leaves every page hidden.
        hideFragments(mTransaction);
        switch (pageIndex) {
            case VIEW_HOME_INDEX:
                // If the field holds a fragment that is not added, a new instance replaces the
                // reference and is added instead of shown.
                if (homeFragment != null && homeFragment.isAdded()) {
                    mTransaction.show(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    mTransaction.add(R.id.id_fragment_content, homeFragment);
                }
                break;
            case VIEW_ENQUIRY_INDEX:
                if (enquiryFragment != null && enquiryFragment.isAdded()) {
                    mTransaction.show(enquiryFragment);
                } else {
                    enquiryFragment = new EnquiryFragment();
                    mTransaction.add(R.id.id_fragment_content, enquiryFragment);
                }
                break;
            case VIEW_CART_INDEX:
                if (cartFragment != null && cartFragment.isAdded()) {
                    mTransaction.show(cartFragment);
                } else {
                    cartFragment = new CartFragment();
                    mTransaction.add(R.id.id_fragment_content, cartFragment);
                }
                break;
            case VIEW_ORDER_INDEX:
                if (orderFragment != null && orderFragment.isAdded()) {
                    mTransaction.show(orderFragment);
                } else {
                    orderFragment = new OrderFragment();
                    mTransaction.add(R.id.id_fragment_content, orderFragment);
                }
                break;
            case VIEW_MINE_INDEX:
                if (mineFragment != null && mineFragment.isAdded()) {
                    mTransaction.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    mTransaction.add(R.id.id_fragment_content, mineFragment);
                }
                break;
            default:
        }
        // commit schedules the transaction, so the switch is applied on a later pass of the main
        // thread rather than immediately.
        mTransaction.commit();
    }

    private void hideFragments(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (enquiryFragment != null) {
            ft.hide(enquiryFragment);
        }
        if (cartFragment != null) {
            ft.hide(cartFragment);
        }
        if (orderFragment != null) {
            ft.hide(orderFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    public void setBottomSelected() {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 4, including the initial
        // -1.
        bottomRadios[temp_position_index].setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Exits only when two presses fall within 2000 ms: a press at t shows the hint, one at
        // t+1500 calls super, one at t+2500 shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Empty and without a call to super, so this activity writes nothing into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
