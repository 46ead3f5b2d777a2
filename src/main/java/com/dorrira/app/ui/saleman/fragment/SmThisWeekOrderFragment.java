/*
 * Loads the signed-in user's order list page by page and shows it with this week's order total in
 * a pull-to-refresh list. `initView` sets up the empty-state view, the refresh layout and the
 * adapter. `initData` starts an automatic refresh, which leads to `onRefresh` and the first
 * request. The inherited `pageNum` field links the three other methods: `onRefresh` and
 * `onLoadMore` set it before posting a request, and `onSuccess` reads it to decide whether the
 * result replaces the list or extends it.
 */
package com.dorrira.app.ui.saleman.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentSmThisWeekOrderBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.saleman.adapter.SmOrderAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.DownUserOrderListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class SmThisWeekOrderFragment extends BaseFragment<FragmentSmThisWeekOrderBinding> {

    private SmOrderAdapter adapter;

    @Override
    protected FragmentSmThisWeekOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmThisWeekOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        Tools.setTextBold(binding.tvOrderTotal, true);
        binding.viewEmpty.tvEmpty.setText("暂无订单");
        binding.viewEmpty.ivEmpty.setImageResource(R.drawable.icon_empty_order);
        binding.viewEmpty.ivEmpty.setVisibility(View.VISIBLE);
        setSrl(binding.srl);

        adapter = new SmOrderAdapter(-1);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Transparent divider with no width and a 10dp height, so it only adds vertical space
        // between rows.
        binding.rv.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, ScreenUtils.dip2px(getActivity(), 10)));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Triggers `onRefresh` through the refresh layout registered by `setSrl`, so the first
        // page loads here.
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting to 1 makes `onSuccess` replace the adapter contents instead of appending to
        // them.
        pageNum = 1;
        getDownUserOrderList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pageNum++;
        getDownUserOrderList();
    }

    private void getDownUserOrderList() {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences and falls back to an empty string if none is
        // stored.
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", "0");
        // The flag string is handed back to `onSuccess`, which has only this one request to
        // handle.
        CommonHttp.post(getContext(), "https://server.shop.example/api/business/getDownUserOrderList", map, "getDownUserOrderList", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // A null parse result skips every UI update, so the list and total keep their previous
        // values.
        DownUserOrderListRoot rootBean = JSONObject.parseObject(root.getData(), DownUserOrderListRoot.class);
        if (rootBean != null) {
            binding.tvOrderTotal.setText(String.format("本周订单总额：￥%s", Tools.format(rootBean.getMoney())));
            // Load-more stays enabled only while the server reports another page.
            binding.srl.setEnableLoadMore(rootBean.getOrderList().isHasNextPage());
            // Page 1 replaces the list and later pages append; for example, after two load-mores
            // `pageNum` is 3 and that page's rows are added below the first two pages.
            if (pageNum == 1) adapter.setList(rootBean.getOrderList().getList());
            else adapter.addData(rootBean.getOrderList().getList());
            // Checked after the update, so the empty view appears only when no rows are held at
            // all, not just when the latest page was empty.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
