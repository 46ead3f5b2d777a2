/*
 * Hosts the order screen, made of a search box, a tab strip bound to a ViewPager with five
 * OrderListFragment pages, and tab titles that carry per-status counts. initView registers on the
 * default EventBus, places the title bar, hooks the keyboard search action and requests the
 * counts, and initData then builds the pages. Each page receives a "type" string in its arguments.
 * Search text is broadcast on the bus as an EventMsg instead of being handed to a page. String
 * events on the bus trigger a fresh count request, and its reply retitles the tabs.
 */
package com.dorrira.app.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentOrderBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.order.fragment.OrderListFragment;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.Root;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> {
    private String[] homeTabTxts = new String[]{"全部", "待支付", "待发货", "待收货", "交易完成"};

    @Override
    protected FragmentOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // The title bar is fixed at 48dp tall and pushed down by the status-bar height through its
        // top margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 48));
        params.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.rlTitle.setLayoutParams(params);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query goes out on the default bus as an EventMsg to any subscriber.
                    // Returning false leaves the editor's own handling of the action in place.
                    EventBus.getDefault().post(new EventMsg(" event_order_search", binding.etSearch.getText().toString()));
                }
                return false;
            }
        });
        // The count request starts here, before initData creates the tabs. onSuccess reads the
        // tabs from binding.tab, so it needs the reply to arrive after initData has run.
        getOrderNum();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tab order and type codes are paired here: tab 0 gets "5", tab 1 gets "0", tab 2 gets
        // "1", tab 3 gets "2" and tab 4 gets "4". onSuccess and setVp index tabs by this same
        // order.
        FragmentPagerItemAdapter fpa = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add(homeTabTxts[0], OrderListFragment.class, createBundle("5"))
                .add(homeTabTxts[1], OrderListFragment.class, createBundle("0"))
                .add(homeTabTxts[2], OrderListFragment.class, createBundle("1"))
                .add(homeTabTxts[3], OrderListFragment.class, createBundle("2"))
                .add(homeTabTxts[4], OrderListFragment.class, createBundle("4"))
                .create());
        binding.vp.setAdapter(fpa);
        binding.tab.setViewPager(binding.vp);
        // Keeps up to two pages on each side of the current one alive.
        binding.vp.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private Bundle createBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    /**
     * index follows the tab order built in initData, and the call does nothing if the pager view
     * is null.
     */
    public void setVp(int index) {
        if (binding.vp != null) {
            binding.vp.setCurrentItem(index);
        }
    }

    private void getOrderNum() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        CommonHttp.post(getContext(), "https://server.shop.example/api/order/order/orderNum", map, "getOrderNum", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getOrderNum":
                JSONObject jsonObject = JSONObject.parseObject(root.getData());
                int waitSendNum = jsonObject.getInteger("daifahuo");
                int allNum = jsonObject.getInteger("quanbu");
                int toPayNum = jsonObject.getInteger("daizhifu");
                int waitGetNum = jsonObject.getInteger("daishouhuo");
                int ping = jsonObject.getInteger("daipingjia");
                int overNum = jsonObject.getInteger("yiwancheng");
                // getTabAt returns a View, so the cast expects TextView tabs, and indices 0 to 4
                // line up with homeTabTxts.
                TextView tabAll = (TextView) binding.tab.getTabAt(0);
                tabAll.setText(creatTitle(homeTabTxts[0], allNum));
                TextView tabPay = (TextView) binding.tab.getTabAt(1);
                tabPay.setText(creatTitle(homeTabTxts[1], toPayNum));
                TextView tabWaitSend = (TextView) binding.tab.getTabAt(2);
                tabWaitSend.setText(creatTitle(homeTabTxts[2], waitSendNum));
                TextView tabWaitGet = (TextView) binding.tab.getTabAt(3);
                tabWaitGet.setText(creatTitle(homeTabTxts[3], waitGetNum));
                TextView tabOver = (TextView) binding.tab.getTabAt(4);
                tabOver.setText(creatTitle(homeTabTxts[4], overNum));
                tabAll.setPadding(0, 0, 0, 0);
                tabPay.setPadding(0, 0, 0, 0);
                tabWaitSend.setPadding(0, 0, 0, 0);
                tabWaitGet.setPadding(0, 0, 0, 0);
                tabOver.setPadding(0, 0, 0, 0);
                break;
        }
    }

    private String creatTitle(String txt, int count) {
        // With count 3 the label is followed by full-width parentheses around 3. With 0 or a
        // negative count the label is returned unchanged.
        if (count > 0) {
            return txt + "（" + count + "）";
        } else {
            return txt;
        }
    }

    @Subscribe
    public void event(String event) {
        // Both order-refresh strings lead to the same count request, and any other string is
        // ignored.
        switch (event) {
            case " event_refresh_order":
            case " event_refresh_order_num":
                getOrderNum();
                break;
        }
    }
}
