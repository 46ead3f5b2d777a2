/*
 * Shows the signed-in user's coupons for one status in a pull-to-refresh list. The status comes
 * from the fragment arguments and is handed both to the adapter and to each list request. A
 * refresh posts getMyCouponList with the stored user id. onSuccess, matched on that same flag
 * string, then replaces the whole list and toggles the empty view. There is no paging.
 */
package com.dorrira.app.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentCouponBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyMineCouponAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.MyCouponRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class CouponFragment extends BaseFragment<FragmentCouponBinding> {

    private MyMineCouponAdapter adapter;
    private String status;

    @Override
    protected FragmentCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        setSrl(binding.srl);
        binding.viewEmpty.tvEmpty.setText("暂无优惠券");
        // Arguments are read before the adapter is built because the adapter receives status at
        // construction; with no arguments status stays null and that null goes into the request
        // map.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getActivity(), 10)));
        binding.rv.setFocusable(false);
        binding.rv.setNestedScrollingEnabled(false);
        adapter = new MyMineCouponAdapter(getActivity(), status);
        binding.rv.setAdapter(adapter);
        // 去使用 takes the user to the shop.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> SkipUtils.toMainActivity(getActivity()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load through the refresh layout rather than calling the request
        // directly, so it shows the same indicator as a manual pull.
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getMyCouponList();
    }

    private void getMyCouponList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("status", status);
        CommonHttp.post(getActivity(), "https://server.pharmacy.example/api/member/getMyCouponList", map, "getMyCouponList", CouponFragment.this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        if ("getMyCouponList".equals(flag)) {
            MyCouponRoot mcr = JSONObject.parseObject(root.getData(), MyCouponRoot.class);
            if (mcr != null) {
                adapter.setList(mcr.getList());
            }
            // The empty view is updated even when parsing yields null, so it then reflects
            // whatever the adapter already held; for example, nothing loaded on the first refresh
            // shows the placeholder.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
