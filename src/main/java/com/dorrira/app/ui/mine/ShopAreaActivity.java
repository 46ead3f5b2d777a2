/*
 * Lists the user's delivery addresses, which are fetched in a single request and can be refreshed
 * by pulling down. Opened with the "isSel" extra set, tapping an address posts it as an
 * "event_area" EventMsg and closes the screen. A child view on an item opens the edit page for
 * that address, and the add button opens the same page with no address. A "Event_upDate_adress"
 * bus string or a "setDefault" reply reloads the list. The activity registers on EventBus in
 * initView and unregisters in onDestroy.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityShopAreaBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyRlSaAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.AddressRoot;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 收货地址
 */
public class ShopAreaActivity extends BaseActivity<ActivityShopAreaBinding> implements View.OnClickListener {

    private MyRlSaAdapter adapter;
    /**
     * When true, tapping a row returns that address to whoever is listening; otherwise tapping the
     * row itself does nothing.
     */
    private boolean isSel;
    @Override
    protected ActivityShopAreaBinding getViewBinding() {
        return ActivityShopAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);
        binding.tvAdd.setOnClickListener(this);
        setSrl(binding.srl);
        // The whole list comes in one request, so only pull-to-refresh is enabled.
        binding.srl.setEnableLoadMore(false);
        adapter = new MyRlSaAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getContext(), 10)));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // isSel is set in initData, after this listener is created; the check runs at tap
            // time, so it sees that value.
            if (isSel) {
                AddressRoot data = this.adapter.getItem(position);
                // Any subscriber of EventMsg receives the chosen address under the "event_area"
                // tag, and then the screen closes.
                EventBus.getDefault().post(new EventMsg("event_area",data));
                finish();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressRoot adapterItem = this.adapter.getItem(position);
            if (adapterItem != null) {
                // Opens the edit page filled with this row's address; the add button passes null
                // instead.
                SkipUtils.toAddAreaActivity(getContext(),adapterItem);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        isSel = getIntent().getBooleanExtra("isSel", false);
        getAddressList();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so this screen stops receiving bus strings
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            SkipUtils.toAddAreaActivity(getContext(),null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getAddressList();
    }

    /**
     * 获取收货地址列表
     */
    private void getAddressList() {
        //请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        //请求
        CommonHttp.post(getContext(), "https://api.shop.example/api/member/address/list", map, "getAddressList", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // Dispatches on the request tag: "getAddressList" replaces the whole list, and
        // "setDefault" shows the server message and then reloads the list.
        switch (flag) {
            case "getAddressList":
                List<AddressRoot> addressRoots = JSONObject.parseArray(root.getData(), AddressRoot.class);
                if (addressRoots != null) {
                    adapter.setList(addressRoots);
                    // The empty view shows only for an empty array; if the data parses to null,
                    // the list and the empty view stay as they were.
                    binding.viewEmpty.tvEmpty.setVisibility(addressRoots.size() > 0 ? View.GONE : View.VISIBLE);
                    OverScrollDecoratorHelper.setUpOverScroll(binding.rv, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
                }
                break;
            case "setDefault":
                ToastUtil.showToast(getContext(), root.getMsg());
                getAddressList();
                break;
        }
    }

    @Subscribe
    public void event(String event) {
        switch (event) {
            // Any subscriber-side post of this string, for example after an address is changed,
            // triggers a full reload of the list.
            case "Event_upDate_adress":
                getAddressList();
                break;
        }
    }

}
