/*
 * Shows the message centre with three entries: system, order and audit. Each has a summary line
 * and an unread badge. getUnreadNews posts the user id, and onSuccess fills all three entries from
 * the "unreadNews", "unreadOrders" and "countAudit" fields through initNum. Counts are requested
 * in initData, on pull-to-refresh, and whenever the EventBus string "event_refresh_msg_count"
 * arrives. The order and system list screens post that string after their first page loads, so
 * counts refresh once those messages are seen.
 */
package com.dorrira.app.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMineMsgBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息页面
 */
public class MineMsgActivity extends BaseActivity<ActivityMineMsgBinding> implements View.OnClickListener {
    @Override
    protected ActivityMineMsgBinding getViewBinding() {
        return ActivityMineMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy, so event() only runs while this screen exists.
        EventBus.getDefault().register(this);

        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        setSrl(binding.srl);
        // The counts are a single response, so only refresh is offered, not paging.
        binding.srl.setEnableLoadMore(false);
        binding.llSystem.setOnClickListener(this);
        binding.llOrder.setOnClickListener(this);
        binding.llAudit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The audit entry is shown only when the stored "level" is 1; the stored value is cast to
        // int, with 0 when none is stored.
        if ((int) SPUtils.get(getContext(), "level", 0) == 1) {
            binding.llAudit.setVisibility(View.VISIBLE);
        } else {
            binding.llAudit.setVisibility(View.GONE);
        }
        getUnreadNews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_system) {                         //系统消息
            // "0" and "2" are the status values MineMsgSystemActivity sends with its list request,
            // and "2" also gives it the audit title.
            SkipUtils.toMineMsgSystemActivity(getContext(), "0");
        } else if (id == R.id.ll_order) {                   //订单消息
            SkipUtils.toMineMsgOrderActivity(getContext());
        } else if (id == R.id.ll_audit) {                   //审核消息
            SkipUtils.toMineMsgSystemActivity(getContext(), "2");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getUnreadNews();
    }

    //获取用户消息未读数
    private void getUnreadNews() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        // No page number is sent; the reply holds the counts for all three entries at once.
        CommonHttp.post(getContext(), "https://api.shop.example/api/cms/getUnreadNews", map, "getUnreadNews", MineMsgActivity.this, false);
    }

    @Override
    public void onSuccess(@NonNull String flag, Root root) {
        super.onSuccess(flag, root);
        if ("getUnreadNews".equals(flag)) {
            // The data string is parsed as a generic JSON object, and the three counts are read
            // from it by name.
            JSONObject jsonObject = JSONObject.parseObject(root.getData());     //解析后台接口数据
            //初始化信息数量
            initNum(jsonObject.getInteger("unreadNews"), binding.tvSystem, "你有{0}条系统消息", binding.tvNumSystem);
            initNum(jsonObject.getInteger("unreadOrders"), binding.tvOrder, "你有{0}条订单消息", binding.tvNumOrder);
            initNum(jsonObject.getInteger("countAudit"), binding.tvAudit, "你有{0}条审核消息", binding.tvNumAudit);
        }
    }

    //初始化信息数量
    private void initNum(int num, TextView tvDesc, String str, TextView tvNum) {
        // A positive count fills the text and the badge. For example, 5 gives "你有5条系统消息" and badge
        // "5", and 150 keeps 150 in the text but shows "99+" on the badge. MessageFormat groups
        // digits, so 1500 appears as "1,500". Zero or less shows "暂无消息" and hides the badge.
        if (num > 0) {
            tvDesc.setText(MessageFormat.format(str, num));
            tvNum.setText(num > 99 ? "99+" : String.valueOf(num));
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setText("暂无消息");
            tvNum.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void event(String event) {
        // Only the count-refresh string acts; any other String event posted on the default bus is
        // ignored here.
        switch (event) {
            case "event_refresh_msg_count":      //刷新未读消息数
                getUnreadNews();
                break;
        }
    }
}
