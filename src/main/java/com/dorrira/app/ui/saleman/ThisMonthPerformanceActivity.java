/*
 * Shows the current user's performance for this month. A total from the caller's intent is
 * displayed above a paged list fetched with status "0". It reuses the earnings screen's adapter
 * and response type. Refresh and load-more set pageNum before each request, and onSuccess uses it
 * to replace or append rows.
 */
package com.dorrira.app.ui.saleman;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityThisMonthPerformanceBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.saleman.adapter.ThisMonthEarningAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SmThisMonthRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class ThisMonthPerformanceActivity extends BaseActivity<ActivityThisMonthPerformanceBinding> {

    private ThisMonthEarningAdapter adapter;

    @Override
    protected ActivityThisMonthPerformanceBinding getViewBinding() {
        return ActivityThisMonthPerformanceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColor(this, ContextCompat.getColor(getContext(), R.color.main_color));
        binding.viewTitle.llToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        //标题样式设置
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);
        Tools.setTextBold(binding.tvPerformance, true);
        //刷新相关
        setSrl(binding.srl);
        // Load-more is off until a reply's hasNextPage turns it on.
        binding.srl.setEnableLoadMore(false);
        adapter = new ThisMonthEarningAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // A 0.5dp line in the separator colour between rows.
        binding.rv.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.sep_line), 0, ScreenUtils.dip2px(this, 0.5f)));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The header total is whatever string the caller put in "total"; it is not derived from
        // the rows.
        binding.tvPerformance.setText(getIntent().getStringExtra("total"));
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        getYeJiAndShouYiList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        pageNum++;
        getYeJiAndShouYiList();
    }

    private void getYeJiAndShouYiList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        // Status "0" selects performance; the earnings screen sends "1" to the same endpoint.
        map.put("status", "0");//0业绩，1收益
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        CommonHttp.post(getContext(), "https://server.pharmacy.example/api/business/getYeJiAndShouYiList", map, "getYeJiAndShouYiList", this, false);
    }

    @Override
    public void onSuccess(String flag, Root response) {
        super.onSuccess(flag, response);
        // Every successful reply is treated as a page of the list, because this screen sends only
        // one kind of request; a null parse result leaves the screen unchanged.
        SmThisMonthRoot root = JSONObject.parseObject(response.getData(), SmThisMonthRoot.class);
        if (root != null) {
            // Load-more stays enabled only while the server reports a further page.
            binding.srl.setEnableLoadMore(root.isHasNextPage());
            // With pageNum 1 the rows are replaced; with pageNum 2 or more they are appended.
            if (pageNum == 1) {
                adapter.setList(root.getList());
            } else {
                adapter.addData(root.getList());
            }

            //设置空布局是否显示
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        }
    }
}
