/*
 * Shows a paged list of the user's orders for a type taken from the fragment arguments.
 * Pull-to-refresh loads page 1 and load-more appends later pages. Each request carries a string
 * tag, and onSuccess switches on that tag either to fill the list or, after cancel, delete or
 * confirm receipt, to post a refresh event. The fragment listens on the default EventBus for that
 * refresh event and for a search event carrying a keyword, and both reload from page 1, so each
 * registered order list reacts to them. Registration in initView is undone in onDestroyView.
 */
package com.dorrira.app.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentOrderListBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.order.adapter.OrderListAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.OrderListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding> {
    private OrderListAdapter adapter;
    /**
     * Read from the "type" argument in initData, and put into the request as null when there are
     * no arguments.
     */
    private String type;
    /**
     * Starts empty so the first load is unfiltered, and is replaced when the search event arrives.
     */
    private String searchKeyWord = "";

    @Override
    protected FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        //订阅
        EventBus.getDefault().register(this);
        super.initView();
        setSrl(binding.srl);
        // The fragment itself handles load-more through onLoadMore below.
        binding.srl.setOnLoadMoreListener(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getActivity(), 10f)));
        adapter = new OrderListAdapter();
        binding.rv.setAdapter(adapter);
        // Each tap is dispatched by view id, and the item looked up by position is skipped when it
        // is null.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            OrderListRoot.ListBean data = adapter.getItem(position);
            if (data != null) {
                int id = view.getId();
                if (id == R.id.tv_canel_order) {//取消订单
                    ordeCanel(data.getOrderId());
                } else if (id == R.id.tv_to_pay) {//去支付
                    SkipUtils.toOrderPayActivity(getContext(), data);
                } else if (id == R.id.tv_after_sale) {//申请售后
                    SkipUtils.toCustomDataWebActivity(getContext(), getString(R.string.title_mine_after_sale), "2");
                } else if (id == R.id.tv_remaind_send) {//提醒发货
                    // Only shows a toast and sends no request.
                    ToastUtil.showToast(getContext(), "提醒成功");
                } else if (id == R.id.tv_see_logistics) {//查看物流
                    SkipUtils.toLogisticsActivity(getContext(), data.getOrderId());
                } else if (id == R.id.tv_confirm_get) {//确认收货
                    orderConfirm(data.getOrderId());
                } else if (id == R.id.tv_buy_again) {//再次购买
                    List<OrderListRoot.ListBean.GoodsListBean> all = data.getGoodsList();
                    // Opens the detail of the first goods item only, and an order with no goods
                    // does nothing.
                    if (all.size() > 0) {
                        SkipUtils.toGoodsDetailActivity(getContext(), all.get(0).getGoodsId());
                    }
                } else if (id == R.id.tv_del_order) {//删除订单
                    orderRemove(data.getOrderId());
                } else if (id == R.id.ll_all) {
                    SkipUtils.toOrderDetailActivity(getContext(), data.getOrderId());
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
        if (null != bundle) {
            type = bundle.getString("type");
        }
        // Triggers onRefresh, which makes the first request with page 1, after type has been read
        // above.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        //解除订阅
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes onSuccess replace the list instead of appending to it.
        pageNum = 1;
        getOrderList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Increments before the request, so after pages 1 and 2 the next load-more asks for page
        // 3.
        pageNum += 1;
        getOrderList();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from shared preferences, with an empty string when it is absent.
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("type", type);
        params.put("name", searchKeyWord);
        // The tag "getOrderList" routes the response to the matching case in onSuccess.
        CommonHttp.post(getActivity(), "https://server.shop.example/api/order/order/getOrderList", params,
                "getOrderList", this, false);
    }

    /**
     * 取消订单
     */
    private void ordeCanel(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        params.put("orderId", orderId);
        // The tag must match a case in onSuccess exactly, and the label "取消" is passed along with
        // it.
        CommonHttp.post(getActivity(), "https://server.shop.example/api/order/order/cancel", params, "ordeCanel",
                this, true, "取消");
    }

    /**
     * 删除订单
     */
    private void orderRemove(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        params.put("orderId", orderId);
        // The tag "ordeRemove" differs from the method name, and it is this tag that onSuccess
        // matches.
        CommonHttp.post(getActivity(), "https://server.shop.example/api/order/order/remove", params, "ordeRemove",
                this, true, "删除");
    }

    /**
     * 确认收货
     */
    private void orderConfirm(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        params.put("orderId", orderId);
        CommonHttp.post(getActivity(), "https://server.shop.example/api/order/order/confirm", params, "orderConfirm",
                this, true, "确认");
    }


    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        switch (flag) {
            case "getOrderList"://获取订单列表
                OrderListRoot root = JSONObject.parseObject(data.getData(), OrderListRoot.class);
                if (root != null) {
                    // Load-more stays enabled only while the response reports a next page.
                    binding.srl.setEnableLoadMore(root.isHasNextPage());
                    // pageNum is read when the response arrives, so page 1 replaces the rows and
                    // announces a refresh of the order counts, while later pages append.
                    if (pageNum == 1) {
                        adapter.setList(root.getList());
                        // The event string, including its leading space, must match what the
                        // subscribers compare against.
                        EventBus.getDefault().post(" event_refresh_order_num");
                    } else {
                        adapter.addData(root.getList());
                    }
                    // The empty view shows when no rows remain after this response, for example a
                    // page-1 response with an empty list.
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
            case "ordeCanel"://取消订单
            case "ordeRemove"://删除订单
            case "orderConfirm"://确认收货
                ToastUtil.showToast(getContext(), data.getMsg());
                // This fragment's own subscriber also receives the event, so the list reloads from
                // page 1 after each action.
                EventBus.getDefault().post(" event_refresh_order");
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root data) {
        ToastUtil.showToast(getContext(), data.getMsg());
    }

    @Subscribe
    public void event(EventMsg em) {
        if (em != null) {
            // Flags are compared including their leading space, and any other flag is ignored.
            switch (em.getFlag()) {
                case " event_order_search":
                    // The payload is cast to String, so a non-String payload throws
                    // ClassCastException and a null payload becomes a null keyword.
                    searchKeyWord = (String) em.getO();
                    // Resetting to page 1 makes the search result replace the current list.
                    pageNum = 1;
                    getOrderList();
                    break;
            }
        }
    }

    @Subscribe
    public void event(String event) {
        switch (event) {
            // Posted by onSuccess after a cancel, delete or confirm succeeds.
            case " event_refresh_order":
                pageNum = 1;
                getOrderList();
                break;
        }
    }
}
