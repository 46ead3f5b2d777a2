/*
 * Pages through the logged-in salesperson's team and opens a member's order history when an item's
 * child view is tapped. The user id saved with SPUtils at login is posted to the team endpoint
 * together with the paging fields. Refresh resets pageNum to 1 and load-more increments it.
 * onSuccess replaces or appends rows and shows or hides the empty view.
 */
package com.dorrira.app.ui.saleman;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySmMineCustomerBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.saleman.adapter.SmMineCustomerAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SmMyTeamRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class SmMineCustomerActivity extends BaseActivity<ActivitySmMineCustomerBinding> {

    private SmMineCustomerAdapter adapter;

    @Override
    protected ActivitySmMineCustomerBinding getViewBinding() {
        return ActivitySmMineCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);

        setSrl(binding.srl);

        adapter = new SmMineCustomerAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(this, 10.0F)));
        binding.rv.setAdapter(adapter);

        // The lambda's own adapter parameter hides the field, so this.adapter is used to fetch the
        // tapped item.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SmMyTeamRoot.ListBean itemVO = this.adapter.getItem(position);
            // A null item is ignored and no screen is opened.
            if (itemVO != null) {
                // The member's id becomes the "user_id" extra that SmHistoryOrderActivity reads.
                SkipUtils.toSmHistoryOrderActivity(getContext(), itemVO.getId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        getMyTeam();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pageNum++;
        getMyTeam();
    }

    /**
     * 获取我的团队
     */
    private void getMyTeam() {
        Map<String, Object> map = new HashMap<>();
        // Falls back to an empty string when no "user_id" was saved at login.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        CommonHttp.post(getContext(), "https://api.app.example/api/member/user/myTeam", map, "myTeam", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        SmMyTeamRoot myTeamRoot = JSONObject.parseObject(root.getData(), SmMyTeamRoot.class);
        if (myTeamRoot != null) {
            // Here the paging flag is on the root object itself, while the order list keeps it
            // under getOrderList.
            binding.srl.setEnableLoadMore(myTeamRoot.isHasNextPage());
            // Page 1 replaces the rows and later pages append to them.
            if (pageNum == 1) {
                adapter.setList(myTeamRoot.getList());
            } else {
                adapter.addData(myTeamRoot.getList());
            }
            // The empty view appears only when no rows are left in total, not when just the latest
            // page is empty.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
