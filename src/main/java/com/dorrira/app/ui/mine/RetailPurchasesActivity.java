/*
 * Shows retail purchase statistics: the totals for money and item count, plus a paged list of
 * goods that can be filtered through a popup. Pull-to-refresh, load-more and a change of filter
 * all call getUserOrderStatisticsList. That method sends the inherited pageNum and pageSize
 * together with the current flag. onSuccess then either replaces or extends the list, depending on
 * whether pageNum is 1. The screen's first load comes from autoRefresh in initData.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityRetailPurchasesBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.PopupRetailPurchases;
import com.dorrira.app.ui.mine.adapter.RetailPurchasesAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserOrderStatisticsRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Description: 零售进货
 */
public class RetailPurchasesActivity extends BaseActivity<ActivityRetailPurchasesBinding> implements View.OnClickListener {

    private PopupRetailPurchases popupRetailPurchases;
    /**
     * Filter id sent with every list request; it stays "-1" until the popup supplies an item id.
     */
    private String flag ="-1";
    private RetailPurchasesAdapter adapter;
    @Override
    protected ActivityRetailPurchasesBinding getViewBinding() {
        return ActivityRetailPurchasesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack,true);
        setTitle(binding.viewTitle.tvTitle);
        setSrl(binding.srl);

        binding.tvSelectDate.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new RetailPurchasesAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.sep_line), 0, ScreenUtils.dip2px(getContext(), 0.5f)));
        binding.rv.setAdapter(adapter);

        // autoRefresh triggers onRefresh, which loads page 1; this method sends no request itself.
        binding.srl.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_select_date) {
            // The popup is created once and reused. The select listener is set again on every tap
            // and replaces the one set before.
            if (popupRetailPurchases == null) {
                popupRetailPurchases = new PopupRetailPurchases(this, binding.tvSelectDate);
            }
            popupRetailPurchases.setOnSelectListener((item, position) -> {
                flag = item.getId();
                binding.tvSelectDate.setText(item.getName());
                // A new filter starts again at page 1, so the reply replaces the rows instead of
                // being appended.
                pageNum = 1;
                getUserOrderStatisticsList();
            });
            popupRetailPurchases.onStart();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        getUserOrderStatisticsList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // For example, after page 1 has loaded, a load-more sends pageNum 2 and onSuccess appends
        // that page's rows.
        pageNum++;
        getUserOrderStatisticsList();
    }

    /**
     * 获取零售进货统计列表
     */
    private void getUserOrderStatisticsList(){
        //请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("flag", flag);
        //请求
        CommonHttp.post(getContext(), "https://api.shop.example/api/member/getUserOrderStatisticsList", map, "getUserOrderStatisticsList", this, false);
    }

    @Override
    public void onSuccess(String interfaceTag, Root root) {
        super.onSuccess(interfaceTag, root);
        UserOrderStatisticsRoot userOrderStatisticsRoot = JSONObject.parseObject(root.getData(), UserOrderStatisticsRoot.class);
        if (userOrderStatisticsRoot != null) {
            // The header totals are overwritten by every reply, whether it is for the first page
            // or a later one.
            binding.tvPrice.setText(Tools.format(userOrderStatisticsRoot.getAllMoney()));
            // A fixed locale keeps the digit formatting independent of the device language.
            binding.tvNum.setText(String.format(Locale.CHINA,"%d",userOrderStatisticsRoot.getAllNum()));
            // Load-more stays enabled only while the server reports that a next page exists.
            binding.srl.setEnableLoadMore(userOrderStatisticsRoot.getGoodsInfo().isHasNextPage());
            if (pageNum == 1) {
                adapter.setList(userOrderStatisticsRoot.getGoodsInfo().getList());
            } else {
                adapter.addData(userOrderStatisticsRoot.getGoodsInfo().getList());
            }

            // The empty view follows the adapter's total count. An empty later page therefore does
            // not show it once earlier rows are on screen.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public void onTimeOut(String interfaceTag, Root root) {
        ToastUtil.showToast(getContext(), root.getMsg());
    }
}
