/*
 * Lists one subordinate user's orders page by page. initData reads the "user_id" extra and starts
 * a refresh. onRefresh resets pageNum to 1 and onLoadMore increments it, and both then call
 * getDownUserOrderList, which posts userId, the paging fields and status "1". onSuccess replaces
 * the list for page 1 or appends later pages, turns load-more on or off from hasNextPage, and
 * shows the empty view when the adapter has no items.
 */
package com.dorrira.app.ui.saleman;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySmMineCustomerBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.saleman.adapter.SmOrderAdapter;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.DownUserOrderListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * @name 下级历史订单
 **/
public class SmHistoryOrderActivity extends BaseActivity<ActivitySmMineCustomerBinding> {

    private SmOrderAdapter adapter;

    /**
     * 下级用户id
     */
    private String userId;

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

        // The empty view is prepared here but is shown or hidden only by onSuccess.
        binding.viewEmpty.tvEmpty.setText("暂无订单");
        binding.viewEmpty.ivEmpty.setImageResource(R.drawable.icon_empty_order);
        binding.viewEmpty.ivEmpty.setVisibility(View.VISIBLE);

        setSrl(binding.srl);

        adapter = new SmOrderAdapter(0);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(this, 10.0F)));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // userId must be read before autoRefresh, because the request sends it. If the extra is
        // missing, userId is null.
        userId = getIntent().getStringExtra("user_id");
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // pageNum and pageSize come from BaseActivity and are shared by the refresh and load-more
        // paths.
        pageNum = 1;
        getDownUserOrderList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // For example, after two load-mores pageNum is 3 and the request asks for the third page.
        pageNum++;
        getDownUserOrderList();
    }

    /**
     * 获取下级用户订单列表
     */
    private void getDownUserOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", "1");
        CommonHttp.post(getContext(), "https://api.app.example/api/business/getDownUserOrderList", map, "getDownUserOrderList", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        DownUserOrderListRoot orderListRoot = JSONObject.parseObject(root.getData(), DownUserOrderListRoot.class);
        if (orderListRoot != null) {
            // Load-more is turned off as soon as the server reports no further page.
            binding.srl.setEnableLoadMore(orderListRoot.getOrderList().isHasNextPage());
            // Page 1 replaces the rows so that a pull-to-refresh drops old ones, and later pages
            // are appended after them.
            if (pageNum == 1) {
                adapter.setList(orderListRoot.getOrderList().getList());
            } else {
                adapter.addData(orderListRoot.getOrderList().getList());
            }
            // This is based on the adapter's total count, so an empty later page keeps the
            // existing rows and does not show the empty view.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
