/*
 * Shows a three-column paged grid from the same special-goods endpoint as the discount screen, but
 * requested with status "0" and drawn by SpecialAdapter. An automatic refresh in initData runs
 * onRefresh, which resets pageNum to 1 and calls specialDrug, and onLoadMore advances pageNum and
 * calls it again. onSuccess parses the reply, replaces or extends the list depending on pageNum,
 * and toggles the empty view. The app bar listener keeps pull-to-refresh off while the header is
 * partly collapsed, unless the grid is at its bottom.
 */
package com.dorrira.app.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySpecialBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.home.adapter.SpecialAdapter;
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

public class SpecialAcitivity extends BaseActivity<ActivitySpecialBinding> {
    private SpecialAdapter adapter;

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
        setSrl(binding.srl);
        adapter = new SpecialAdapter();
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Only a 10 dp divider width is added between columns; the divider height is 0, so rows
        // get no extra gap.
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, ScreenUtils.dip2px(getContext(), 10), 0));
        binding.rv.setAdapter(adapter);
        // Offset 0 means the app bar is fully expanded; any negative offset, for example -50,
        // disables refresh unless the grid has been scrolled to the bottom.
        binding.appbarlayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> binding.srl.setEnabled(
                verticalOffset >= 0 || DesignViewUtils.isSlideToBottom(binding.rv)));
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SpecialDrugRoot.ListBean bean = adapter.getItem(i);
            if (bean != null) {
                SkipUtils.toGoodsDetailActivity(getContext(), bean.getId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Fires onRefresh, so the first page goes through the same reset-and-request path as a
        // manual pull.
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes onSuccess replace the grid's contents rather than append to them.
        pageNum = 1;
        specialDrug();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pageNum += 1;
        specialDrug();
    }

    private void specialDrug() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", "0");
        CommonHttp.post(getContext(), "https://api.shop.example/api/goods/specialDrug", map, "specialDrug", this, false);
    }

    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        // A reply with any other flag is ignored.
        if ("specialDrug".equals(flag)) {
            SpecialDrugRoot specialDrugRoot = JSONObject.parseObject(data.getData(), SpecialDrugRoot.class);
            if (specialDrugRoot != null) {
                // Load-more is enabled only while the server reports a further page.
                binding.srl.setEnableLoadMore(specialDrugRoot.isHasNextPage());
                if (pageNum == 1) {
                    adapter.setList(specialDrugRoot.getList());
                } else {
                    adapter.addData(specialDrugRoot.getList());
                }
                // The empty view shows whenever the adapter ends up holding no items.
                binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
