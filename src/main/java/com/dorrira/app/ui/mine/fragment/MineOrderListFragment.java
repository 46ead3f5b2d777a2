/*
 * Lists the user's orders of one type with pull-to-refresh and paged load-more, and runs per-order
 * actions from the row buttons. Refresh sets pageNum to 1 and load-more increments it; both go
 * through getOrderList, whose response in onSuccess either replaces or appends rows depending on
 * pageNum. Cancel, remove and confirm requests share one success branch that posts a string event
 * over EventBus. Every registered instance of this fragment receives that event and reloads page
 * one. Registration happens in initView and is undone in onDestroyView, so the subscription lives
 * with the view.
 */
package com.dorrira.app.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentMineOrderListBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyRlOrderAllAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.OrderListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineOrderListFragment extends BaseFragment<FragmentMineOrderListBinding> {

    private String type;
    private MyRlOrderAllAdapter adapter;

    @Override
    protected FragmentMineOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineOrderListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        setSrl(binding.srl);
        // Routes the layout's load-more gesture to onLoadMore in this class.
        binding.srl.setOnLoadMoreListener(this);
        adapter = new MyRlOrderAllAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getActivity(), 10)));
        binding.rv.setAdapter(adapter);
        // Child clicks are dispatched on the clicked view's id; a null item is ignored.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            OrderListRoot.ListBean listBean = adapter.getItem(position);
            if (listBean != null) {
                int id = view.getId();
                if (id == R.id.tv_canel_order) {
                    ordeCanel(listBean.getOrderId());
                } else if (id == R.id.tv_to_pay) {
                    SkipUtils.toOrderPayActivity(getContext(), listBean);
                } else if (id == R.id.tv_after_sale) {
                    SkipUtils.toCustomDataWebActivity(getContext(),
                            getString(R.string.title_mine_after_sale), "2");
                } else if (id == R.id.tv_remaind_send) {
                    // Reminding to ship sends no request; it only shows a toast.
                    ToastUtil.showToast(getContext(), "提醒成功");
                } else if (id == R.id.tv_see_logistics) {
                    SkipUtils.toLogisticsActivity(getContext(), listBean.getOrderId());
                } else if (id == R.id.tv_confirm_get) {
                    orderConfirm(listBean.getOrderId());
                } else if (id == R.id.tv_buy_again) {
                    // Buy again opens the detail page of only the first goods entry; an order with
                    // an empty goods list does nothing.
                    List<OrderListRoot.ListBean.GoodsListBean> gls = listBean.getGoodsList();
                    if (gls.size() > 0) {
                        SkipUtils.toGoodsDetailActivity(getContext(), gls.get(0).getGoodsId());
                    }
                } else if (id == R.id.tv_del_order) {
                    orderRemove(listBean.getOrderId());
                } else if (id == R.id.ll_all) {
                    SkipUtils.toOrderDetailActivity(getContext(), listBean.getOrderId());
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        binding.viewEmpty.tvEmpty.setText("暂无订单");
        binding.viewEmpty.ivEmpty.setImageResource(R.drawable.icon_empty_order);
        binding.viewEmpty.ivEmpty.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // type is read here, before autoRefresh, because getOrderList sends it with every page
            // request.
            type = bundle.getString("type");
        }
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView; leaving it registered would keep delivering
        // refresh events to this fragment after its view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        getOrderList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Example: after the first page pageNum is 1, so this asks for page 2 and onSuccess
        // appends those rows.
        pageNum++;
        getOrderList();
    }

    private void getOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        map.put("name", "");
        CommonHttp.post(getActivity(), "https://server.pharmacy.example/api/order/order/getOrderList", map, "getOrderList", MineOrderListFragment.this, false);
    }

    private void ordeCanel(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("orderId", orderId);
        CommonHttp.post(getActivity(), "https://server.pharmacy.example/api/order/order/cancel", map, "ordeCanel", MineOrderListFragment.this, true, "取消");
    }

    private void orderRemove(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("orderId", orderId);
        // The request flag is "ordeRemove", and onSuccess matches that exact string, so the two
        // must change together.
        CommonHttp.post(getActivity(), "https://server.pharmacy.example/api/order/order/remove", map, "ordeRemove", MineOrderListFragment.this, true, "删除");
    }

    private void orderConfirm(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("orderId", orderId);
        CommonHttp.post(getActivity(), "https://server.pharmacy.example/api/order/order/confirm", map, "orderConfirm", MineOrderListFragment.this, true, "确认");

    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "ordeCanel":
            case "ordeRemove":
            case "orderConfirm":
                ToastUtil.showToast(getContext(), root.getMsg());
                // The posted string, leading space included, equals the case in event below, which
                // reloads page one in every registered list fragment.
                EventBus.getDefault().post(" event_refresh_order");
                break;
            case "getOrderList":
                OrderListRoot olr = JSONObject.parseObject(root.getData(), OrderListRoot.class);
                if (olr != null) {
                    // Load-more stays enabled only while the server reports another page.
                    binding.srl.setEnableLoadMore(olr.isHasNextPage());
                    // Page 1 replaces the rows and asks listeners to refresh order counts; later
                    // pages append, e.g. a page-2 response with 10 rows after 10 shown gives 20.
                    if (pageNum == 1) {
                        adapter.setList(olr.getList());
                        EventBus.getDefault().post(" event_refresh_order_num");
                    } else {
                        adapter.addData(olr.getList());
                    }
                    // When parsing yields null, the empty view and load-more state are left as
                    // they were.
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // Unlike onSuccess, super is not called here; the handler only shows the returned message.
        ToastUtil.showToast(getContext(), root.getMsg());
    }

    @Subscribe
    public void event(String target) {
        // Only the order refresh event acts; other strings on the bus, such as the count event
        // this class posts, fall through.
        switch (target) {
            case " event_refresh_order":
                // Resets to page 1 and requests directly instead of going through the refresh
                // layout, so no refresh indicator is started.
                pageNum = 1;
                getOrderList();
                break;
            default:
                break;
        }
    }
}
