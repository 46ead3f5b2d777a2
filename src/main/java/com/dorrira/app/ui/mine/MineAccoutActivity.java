/*
 * Shows the user's account balance and a paged list of money records. initView registers with
 * EventBus and onDestroy unregisters. initData starts a refresh that loads page 1, and load-more
 * asks for the next page. In onSuccess, page 1 replaces the list and later pages are appended.
 * Load-more stays on only while the server reports a next page. An "event_refresh_account" event
 * reloads page 1 without the refresh animation.
 */
package com.dorrira.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMineAccountBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyMineAccountAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.MineAccountRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineAccoutActivity extends BaseActivity<ActivityMineAccountBinding> implements View.OnClickListener {

    private MyMineAccountAdapter adapter;

    @Override
    protected ActivityMineAccountBinding getViewBinding() {
        return ActivityMineAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration lets the @Subscribe method event receive string posts; it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        FrameLayout.LayoutParams rootPa = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // A top padding equal to the status bar height keeps the content below the status bar
        // while the root fills the screen.
        binding.llRoot.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.llRoot.setLayoutParams(rootPa);

        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        setSrl(binding.srl);

        binding.tvRecharge.setOnClickListener(this);

        adapter = new MyMineAccountAdapter(getContext());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh starts the first load, and onRefresh then requests page 1.
        binding.srl.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_recharge) {
            SkipUtils.toRechargeActivity(getContext());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The page is reset before the request, so onSuccess replaces the list instead of
        // appending to it.
        pageNum = 1;
        getMyMoney();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The counter moves before the request. For example, after page 1 a load-more asks for
        // page 2, and that reply is appended.
        pageNum++;
        getMyMoney();
    }

    private void getMyMoney() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum", pageNum);
        // Pages hold 20 records, sent as text.
        map.put("pageSize", "20");

        CommonHttp.post(getContext(),
                "https://server.pharmacy.example/api/member/getMyMoney",
                map,
                "getMyMoney",
                this,
                false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getMyMoney":
                MineAccountRoot mineAccountRoot = JSONObject.parseObject(root.getData(), MineAccountRoot.class);
                if (mineAccountRoot != null) {
                    // The balance is formatted by Tools.format before it is shown.
                    binding.tvAccount.setText(Tools.format(mineAccountRoot.getMoney()));

                    // Load-more is enabled only while the server says another page exists, so the
                    // last page turns it off.
                    binding.srl.setEnableLoadMore(mineAccountRoot.getMoneyList().isHasNextPage());
                    // Whether to replace or append depends on pageNum when the reply is handled,
                    // not when it was sent.
                    if (pageNum == 1) {
                        adapter.setList(mineAccountRoot.getMoneyList().getList());
                    } else {
                        adapter.addData(mineAccountRoot.getMoneyList().getList());
                    }
                    // The empty notice reflects the adapter's total rows after the replace or
                    // append.
                    binding.tvEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

                }
                break;
        }
    }

    @Subscribe
    public void event(String flag) {
        switch (flag) {
            // Other screens post this string to force a reload from page 1, for example after a
            // change to the balance.
            case "event_refresh_account":
                pageNum = 1;
                getMyMoney();
                break;
        }
    }

}
