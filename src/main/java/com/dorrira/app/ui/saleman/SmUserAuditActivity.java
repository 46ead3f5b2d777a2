/*
 * Shows a reviewer's user sign-up audit list, paged, with a pending tab and an audited-records
 * tab, and lets the reviewer pass or fail a pending entry after picking an ERP user from a popup.
 * A tab change, pull-to-refresh or load-more sets pageNum and calls getUserAuditList. The reply
 * comes back to onSuccess, keyed by the flag string given to CommonHttp.post. pageNum decides
 * whether the rows replace or extend the list. A saved audit posts an EventBus string that event()
 * in this same activity receives, which reloads page 1.
 */
package com.dorrira.app.ui.saleman;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySmUserAuditBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.PopupErpUser;
import com.dorrira.app.ui.saleman.adapter.SmUserAuditAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserAuditRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SmUserAuditActivity extends BaseActivity<ActivitySmUserAuditBinding> {

    private SmUserAuditAdapter adapter;

    /**
     * Sent as the request's "status" field and kept in step with the adapter mode on each tab
     * change; it starts at "0", so the first load asks for pending entries.
     */
    private String status = "0";//0待审核列表1审核记录

    /**
     * Created on first use in showErpUser and reused after that.
     */
    private PopupErpUser popupErpUser;

    @Override
    protected ActivitySmUserAuditBinding getViewBinding() {
        return ActivitySmUserAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; without it, event() never receives the refresh
        // string posted after saveAudit.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color));
        binding.viewTitle.llToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        binding.viewTitle.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.viewTitle.ivBack.setImageResource(R.drawable.ic_baseline_arrow_white_ios_24);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);

        setSrl(binding.srl);
        adapter = new SmUserAuditAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        binding.rv.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, ScreenUtils.dip2px(this, 10)));
        binding.rv.setAdapter(adapter);

        // The two audit buttons open the ERP-user popup with checked "3" for failure and "2" for
        // pass; each image view opens that item's image in a viewer. A null item is skipped.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            UserAuditRoot.ListBean item = adapter.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.tv_audit_failure://审核失败
                        showErpUser(item.getId(), "3");
                        break;
                    case R.id.tv_audit_sucess://审核
                        showErpUser(item.getId(), "2");
                        break;
                    case R.id.iv_business://营业执照
                        SkipUtils.toLookImgActivity(getContext(), item.getBusiness());
                        break;
                    case R.id.iv_encode:
                        SkipUtils.toLookImgActivity(getContext(), item.getEncode());
                        break;
                    case R.id.iv_cardHead:
                        SkipUtils.toLookImgActivity(getContext(), item.getCardHead());
                        break;
                    case R.id.iv_cardTail:
                        SkipUtils.toLookImgActivity(getContext(), item.getCardTail());
                        break;
                }
            }
        });


        // Status and adapter mode change together, then page 1 is requested, so rows from the
        // other tab are replaced rather than appended.
        binding.rg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rbtn_wait_audit) { //待审核
                Tools.setTextBold(binding.rbtnWaitAudit, true);
                Tools.setTextBold(binding.rbtnAudited, false);
                adapter.setStauts(0);
                status = "0";
            } else if (checkedId == R.id.rbtn_audited) {//审核记录
                Tools.setTextBold(binding.rbtnWaitAudit, false);
                Tools.setTextBold(binding.rbtnAudited, true);
                adapter.setStauts(1);
                status = "1";
            }
            // Resetting here makes onSuccess call setList instead of addData.
            pageNum = 1;
            getUserAuditList();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first page load through the refresh callback rather than calling
        // getUserAuditList directly.
        binding.srl.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pageNum = 1;
        getUserAuditList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Incremented before the request, so onSuccess sees a value above 1 and appends; for
        // example, two load-mores ask for page 3.
        pageNum++;
        getUserAuditList();
    }

    /**
     * downUserId is the list item's id and checked is the code chosen in the click handler; the
     * ERP user picked in the popup supplies the erpId.
     */
    private void showErpUser(String downUserId, String checked) {
        if (popupErpUser == null) {
            popupErpUser = new PopupErpUser(this);
        }
        // Rebind on every call so the selection applies to the current user and action
        popupErpUser.setOnItemSelectListener((item, position) -> {
            saveAudit(downUserId, checked, item.getDanwbh());
        });
        popupErpUser.onStart();
    }

    /**
     * 获取审核列表
     */
    private void getUserAuditList() {
        Map<String, Object> map = new HashMap<>();
        // The stored user id, or an empty string if none is saved.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", status);
        // The flag "getUserAuditList" must match the case in onSuccess, or the reply is never
        // shown.
        CommonHttp.post(getContext(), "https://server.pharmacy.example/api/business/getUserAuditList", map, "getUserAuditList", this, false);
    }

    /**
     * 审核保存
     */
    private void saveAudit(String downUserId, String checked, String erpId) {
        Map<String, Object> map = new HashMap<>();
        map.put("downUserId", downUserId);
        map.put("checked", checked);
        map.put("erpId", erpId);
        // The reply arrives in onSuccess under the "saveAudit" case.
        CommonHttp.post(getContext(), "https://server.pharmacy.example/api/business/saveAudit", map, "saveAudit", this, true);
    }

    @Override
    public void onSuccess(String flag, Root response) {
        super.onSuccess(flag, response);
        switch (flag) {
            case "getUserAuditList"://获取审核列表
                // A null parse result leaves the list, the empty view and the load-more state as
                // they were.
                UserAuditRoot root = JSONObject.parseObject(response.getData(), UserAuditRoot.class);
                if (root != null) {
                    // Load-more stays available only while the server reports another page.
                    binding.srl.setEnableLoadMore(root.isHasNextPage());
                    // Page 1 replaces all rows, from either a refresh or a tab switch; any later
                    // page appends to them.
                    if (pageNum == 1) {
                        adapter.setList(root.getList());
                    } else {
                        adapter.addData(root.getList());
                    }
                    //设置空布局是否显示
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
            case "saveAudit"://审核操作
                ToastUtil.showToast(getContext(), response.getMsg());
                // This activity is subscribed, so event() reloads page 1 and the audited entry
                // drops out of the pending list.
                EventBus.getDefault().post("event_refresh_audit");
                break;

        }
    }

    @Override
    public void onTimeOut(String flag, Root response) {
        // Only shows the server message; nothing is retried and the list is left as it was.
        ToastUtil.showToast(getContext(), response.getMsg());
    }

    /**
     * Receives every String posted on the default bus; only "event_refresh_audit" triggers a
     * reload, and all other strings are ignored.
     */
    @Subscribe
    public void event(String message) {
        switch (message) {
            case "event_refresh_audit":
                pageNum = 1;
                getUserAuditList();
                break;


        }
    }
}
