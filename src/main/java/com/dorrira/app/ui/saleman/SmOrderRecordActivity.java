/*
 * Switches between subordinates' this-week and past order lists inside one container. initView
 * shows the this-week fragment. initData then listens on the radio group: it bolds the checked
 * tab, unbolds the other and calls showFragment with 0 or 1. showFragment hides every fragment
 * created so far, then shows the chosen one, creating and adding it on first use, all in one
 * committed transaction.
 */
package com.dorrira.app.ui.saleman;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySmOrderRecordBinding;
import com.dorrira.app.ui.saleman.fragment.SmHistoryOrderFragment;
import com.dorrira.app.ui.saleman.fragment.SmThisWeekOrderFragment;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.Tools;

/**
 * @name 下级订单记录
 **/
public class SmOrderRecordActivity extends BaseActivity<ActivitySmOrderRecordBinding> {

    private FragmentManager fragmentManager;
    private FragmentTransaction mTransaction;
    private SmThisWeekOrderFragment thisWeekOrderFragment;
    private SmHistoryOrderFragment historyOrderFragment;

    @Override
    protected ActivitySmOrderRecordBinding getViewBinding() {
        return ActivitySmOrderRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);

        fragmentManager = getSupportFragmentManager();
        // The radio group listener is registered later in initData, so this first call changes no
        // text to bold.
        showFragment(0);//本周订单
    }

    @Override
    protected void initData() {
        super.initData();
        // The listener runs only when the checked button changes, so tapping the tab that is
        // already selected does nothing.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbtn_this_week) {//本周
                Tools.setTextBold(binding.rbtnThisWeek, true);
                Tools.setTextBold(binding.rbtnHistory, false);
                showFragment(0);
            } else if (checkedId == R.id.rbtn_history) {//往期历史
                Tools.setTextBold(binding.rbtnThisWeek, false);
                Tools.setTextBold(binding.rbtnHistory, true);
                showFragment(1);
            }
        });
    }

    /**
     * 显示Fragment
     *
     * @param index index
     */
    public void showFragment(int index) {
        // 开启Fragment事务
        mTransaction = fragmentManager.beginTransaction();
        // Hiding first leaves at most one fragment visible. Both fragments stay added, so
        // switching back keeps their state.
        hideFragments(mTransaction);
        switch (index) {
            case 0://本周订单
                // A fragment that exists but is not added is replaced by a new instance, which is
                // then added.
                if (thisWeekOrderFragment != null && thisWeekOrderFragment.isAdded()) {
                    mTransaction.show(thisWeekOrderFragment);
                } else {
                    thisWeekOrderFragment = new SmThisWeekOrderFragment();
                    mTransaction.add(R.id.fl_content, thisWeekOrderFragment);
                }
                break;
            case 1: //往期历史
                if (historyOrderFragment != null && historyOrderFragment.isAdded()) {
                    mTransaction.show(historyOrderFragment);//直接显示
                } else {
                    historyOrderFragment = new SmHistoryOrderFragment();
                    mTransaction.add(R.id.fl_content, historyOrderFragment);
                }
                break;
            // Any other index only hides the fragments, which leaves the container blank.
            default:
                break;
        }
        // One commit per call applies the hide and show together.
        mTransaction.commit(); //提交
    }

    /**
     * 隐藏fragment
     *
     * @param mTransaction mTransaction
     */
    private void hideFragments(FragmentTransaction mTransaction) {
        if (thisWeekOrderFragment != null) {
            mTransaction.hide(thisWeekOrderFragment);
        }
        if (historyOrderFragment != null) {
            mTransaction.hide(historyOrderFragment);
        }
    }
}
