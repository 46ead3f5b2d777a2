/*
 * Lists goods that match a search term passed in the intent under "searchKey", one page at a time.
 * A row tap opens the goods detail, and a tap on a child view adds one unit of that item to the
 * cart. Both requests go through CommonHttp.post and return to onSuccess, which tells them apart
 * by flag. "findGoods" fills or extends the list, and "addCart" confirms the add and posts a cart
 * event. onRefresh resets pageNum and onLoadMore advances it, and onSuccess reads it to choose
 * between replacing and appending.
 */
package com.dorrira.app.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityHomeSearchResultBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.fragment.adapter.EnquiryAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.GoodsListRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity<ActivityHomeSearchResultBinding> {
    private String searchKey;
    private EnquiryAdapter adapter;

    @Override
    protected ActivityHomeSearchResultBinding getViewBinding() {
        return ActivityHomeSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        setSrl(binding.srl);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getContext(), 10)));
        adapter = new EnquiryAdapter();
        binding.rv.setAdapter(adapter);
        // A tap on any clickable child view of a row adds that row's product to the cart, while a
        // tap elsewhere on the row goes to the detail screen.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            GoodsListRoot.ListBean bean = adapter.getItem(i);
            if (bean != null) {
                addCart(bean);
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            GoodsListRoot.ListBean bean = adapter.getItem(i);
            if (bean != null) {
                SkipUtils.toGoodsDetailActivity(getContext(), bean.getGoodsId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        searchKey = getIntent().getStringExtra("searchKey");
        // The first page is requested directly rather than through autoRefresh, and pageNum is not
        // reset here, so it keeps whatever value it already holds.
        findGoods(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        findGoods(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pageNum++;
        findGoods(false);
    }

    /**
     * isShow is passed as the last argument of CommonHttp.post; every caller in this class passes
     * false.
     */
    private void findGoods(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // searchKey is null if the intent had no such extra, and it is sent as it is.
        map.put("name", searchKey);
        CommonHttp.post(getContext(), "https://api.shop.example/api/goods/findGoods", map, "findGoods", this, isShow);
    }

    private void addCart(GoodsListRoot.ListBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("productId", bean.getProductId());
        map.put("goodsId", bean.getGoodsId());
        // The quantity is always 1; the product id and goods id both come from the tapped row.
        map.put("num", 1);
        CommonHttp.post(getContext(), "https://api.shop.example/api/member/cart/add", map, "addCart", this, true);
    }

    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        switch (flag) {
            case "addCart":
                ToastUtil.showTipToast(getContext(), "加入购物车成功");
                // The string is posted on the default bus, so only a subscriber that compares
                // against this exact text, leading space included, can react to it.
                EventBus.getDefault().post(" event_refresh_cart");
                break;
            case "findGoods":
                GoodsListRoot goodsListRoot = JSONObject.parseObject(data.getData(), GoodsListRoot.class);
                if (goodsListRoot != null) {
                    // Load-more stays on only while the server reports another page; for example,
                    // page 3 of 3 turns it off.
                    binding.srl.setEnableLoadMore(goodsListRoot.isHasNextPage());
                    if (pageNum == 1) {
                        adapter.setList(goodsListRoot.getList());
                    } else {
                        adapter.addData(goodsListRoot.getList());
                    }
                    // The empty view is shown only when the adapter holds no items after the
                    // update.
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root data) {
        // The server's message from the reply is shown for either request type.
        ToastUtil.showToast(getContext(), data.getMsg());
    }
}
