/*
 * Shows a paged single-column list of spike goods with thin separator lines. A row tap opens the
 * goods detail with both the goods id and the spike id. initData starts an automatic refresh;
 * onRefresh and onLoadMore set pageNum and call getGoodsSpike, and its reply reaches onSuccess
 * under the "getGoodsSpike" flag. The adapter holds timers, which onDestroy cancels.
 */
package com.dorrira.app.ui.home;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySpikeBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.home.adapter.SpikeChildAdapter;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.GoodsSpikeRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class SpikeActivity extends BaseActivity<ActivitySpikeBinding> {
    private SpikeChildAdapter adapter;

    @Override
    protected ActivitySpikeBinding getViewBinding() {
        return ActivitySpikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        setSrl(binding.srl);
        adapter = new SpikeChildAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers have the separator colour, zero width and a height of 0.5 dp, giving one thin
        // line between rows.
        binding.rv.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.sep_line), 0, ScreenUtils.dip2px(getContext(), 0.5f)));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            GoodsSpikeRoot.ListBean bean = adapter.getItem(i);
            if (bean != null) {
                // The spike id goes along with the goods id, unlike the other list screens here,
                // which pass a single id.
                SkipUtils.toGoodsDetailActivity(getContext(), bean.getGoodsId(), bean.getGoodsSpikeId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        binding.srl.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // The adapter's timers are cancelled before the base class runs its own teardown.
        adapter.cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes onSuccess replace the list rather than append to it.
        pageNum = 1;
        getGoodsSpike();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // For example, after the first page pageNum becomes 2, and the reply for it is appended.
        pageNum += 1;
        getGoodsSpike();
    }

    private void getGoodsSpike() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Only the page number and page size are sent; there is no status or user id as in the
        // other list requests.
        CommonHttp.post(getContext(), "https://api.shop.example/api/goods/getGoodsSpike", map, "getGoodsSpike", this, false);
    }

    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        // A reply with any other flag is ignored.
        if ("getGoodsSpike".equals(flag)) {
            GoodsSpikeRoot goodsSpikeRoot = JSONObject.parseObject(data.getData(), GoodsSpikeRoot.class);
            if (goodsSpikeRoot != null) {
                // A null parse result leaves the current list unchanged. Page 1 replaces the list;
                // later pages are appended to it.
                if (pageNum == 1) adapter.setList(goodsSpikeRoot.getList());
                else adapter.addData(goodsSpikeRoot.getList());
            }
        }
    }
}
