/*
 * Shows a two-column paged grid of goods from the special-goods endpoint, requested with status
 * "3", on a light-orange background under a discount banner. initView sets up the grid, the
 * pull-to-refresh gate and item clicks. initData starts an automatic refresh, which runs
 * onRefresh; that resets the page and calls specialDrug. The reply comes back to onSuccess under
 * the "specialDrug" flag, where page 1 replaces the list and later pages are appended. pageNum and
 * pageSize are inherited and are read each time a request map is built.
 */
package com.dorrira.app.ui.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySpecialBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.fragment.adapter.HomeNewProductAdapter;
import com.dorrira.app.utils.DesignViewUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SpecialDrugRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class DiscountsActivity extends BaseActivity<ActivitySpecialBinding> {
    /**
     * Created in initView and read by onSuccess and the click listener, so it is null until
     * initView has run.
     */
    private HomeNewProductAdapter adapter;

    @Override
    protected ActivitySpecialBinding getViewBinding() {
        return ActivitySpecialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        binding.srl.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.back_low_orange));
        binding.ivBanner.setImageResource(R.drawable.bg_discounts_title);
        setSrl(binding.srl);
        adapter = new HomeNewProductAdapter();
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The two 10 dp values are the divider width and height, converted to pixels for the
        // screen density; the colour argument is 0.
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, ScreenUtils.dip2px(getContext(), 10), ScreenUtils.dip2px(getContext(), 10)));
        binding.rv.setAdapter(adapter);
        // Pull-to-refresh only while the app bar is fully expanded or the list is scrolled to the bottom
        binding.appbarlayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses,
            // so an offset such as -120 turns refresh off unless the grid has reached its bottom.
            if (verticalOffset >= 0 || DesignViewUtils.isSlideToBottom(binding.rv)) {
                binding.srl.setEnabled(true);
            } else {
                binding.srl.setEnabled(false);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click reads from the field adapter rather than the callback parameter.
                SpecialDrugRoot.ListBean bean = DiscountsActivity.this.adapter.getItem(position);
                if (bean != null) {
                    SkipUtils.toGoodsDetailActivity(getContext(), bean.getId());
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh fires onRefresh, so the first page loads through the same reset-and-request
        // path as a manual pull.
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes onSuccess replace the adapter's list instead of appending to it.
        pageNum = 1;
        specialDrug();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Advances to the next page; for example, after two load-more gestures the request asks
        // for page 3, and onSuccess appends it.
        pageNum += 1;
        specialDrug();
    }

    private void specialDrug() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Status "3" is what separates this list from the special screen, which calls the same
        // endpoint with "0".
        map.put("status", "3");
        // The flag string "specialDrug" is handed back to onSuccess and selects the branch that
        // parses this reply.
        CommonHttp.post(getContext(), "https://api.shop.example/api/goods/specialDrug", map, "specialDrug", this, false);
    }

    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        switch (flag) {
            case "specialDrug":
                SpecialDrugRoot specialDrugRoot = JSONObject.parseObject(data.getData(), SpecialDrugRoot.class);
                if (specialDrugRoot != null) {
                    // Load-more stays enabled only while the server reports another page; the last
                    // page turns it off.
                    binding.srl.setEnableLoadMore(specialDrugRoot.isHasNextPage());
                    if (pageNum == 1) {
                        adapter.setList(specialDrugRoot.getList());
                    } else {
                        adapter.addData(specialDrugRoot.getList());
                    }
                    // The empty view follows the adapter's count after the update: an empty first
                    // page shows it, and an empty later page leaves it hidden because earlier
                    // items remain.
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }
}
