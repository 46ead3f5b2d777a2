/*
 * Shows a paged history of orders in a pull-to-refresh list. Refresh resets the inherited pageNum
 * to 1 and load-more increments it; both then call getDownUserOrderList. onSuccess replaces the
 * list on page 1 or appends later pages, and enables load-more only while the server reports a
 * next page. An empty view appears whenever the adapter holds no rows.
 */
package com.dorrira.app.ui.saleman.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentSmHistoryOrderBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.saleman.adapter.SmOrderAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.DownUserOrderListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class SmHistoryOrderFragment extends BaseFragment<FragmentSmHistoryOrderBinding> {
    private SmOrderAdapter adapter;

    @Override
    protected FragmentSmHistoryOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmHistoryOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.viewEmpty.tvEmpty.setText("暂无订单");
        binding.viewEmpty.ivEmpty.setImageResource(R.drawable.icon_empty_order);
        binding.viewEmpty.ivEmpty.setVisibility(View.VISIBLE);
        setSrl(binding.srl);
        // -1 is a non-zero type, so every order card keeps its contacts row visible.
        adapter = new SmOrderAdapter(-1);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 10 dp gap below each card, converted to pixels for this screen.
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getActivity(), 10f)));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Triggers onRefresh through the refresh layout, so the first page loads as soon as data
        // initialisation runs.
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        getDownUserOrderList();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pageNum++;
        getDownUserOrderList();

    }

    private void getDownUserOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Status is fixed at "1" for this screen; pageNum and pageSize come from the base
        // fragment.
        map.put("status", "1");
        CommonHttp.post(getContext(), "https://server.example/api/business/getDownUserOrderList", map, "getDownUserOrderList", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        DownUserOrderListRoot orderRoot = JSONObject.parseObject(root.getData(), DownUserOrderListRoot.class);
        if (orderRoot != null) {
            binding.srl.setEnableLoadMore(orderRoot.getOrderList().isHasNextPage());
            // Example: after a refresh pageNum is 1 and the list is replaced. One load-more makes
            // it 2, and the returned rows are appended after those of page 1.
            if (pageNum == 1) {
                adapter.setList(orderRoot.getOrderList().getList());
            } else {
                adapter.addData(orderRoot.getOrderList().getList());
            }
            // Checked after both branches, so an empty first page shows the empty view.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }

    }


}
