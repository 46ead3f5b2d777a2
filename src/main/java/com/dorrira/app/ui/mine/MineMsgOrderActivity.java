/*
 * Lists the user's order messages page by page, and tapping one opens that order's detail. Refresh
 * resets pageNum to 1 and load more increments it, then both call getNewsByOrder. onSuccess
 * replaces the list on page 1 and appends on later pages. On the first page-1 success it posts
 * "event_refresh_msg_count" so MineMsgActivity reloads its unread counts. A timeout or error steps
 * the page number back.
 */
package com.dorrira.app.ui.mine;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMsgSystemBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyMsgOrderAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.NewsByOrderRoot;
import com.dorrira.app.vo.Root;
import com.zhouyou.http.exception.ApiException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineMsgOrderActivity extends BaseActivity<ActivityMsgSystemBinding> implements View.OnClickListener {
    @Override
    protected ActivityMsgSystemBinding getViewBinding() {
        return ActivityMsgSystemBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the rows on screen; onSuccess fills it and the click handler reads rows back by
     * position.
     */
    private MyMsgOrderAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        // The empty text is set once here; onSuccess only toggles the empty view's visibility.
        binding.viewEmpty.tvEmpty.setText("暂无消息");
        setSrl(binding.srl);
        adapter = new MyMsgOrderAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Width 0 and a transparent colour leave only a 10 dp vertical gap between rows.
        binding.rv.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, ScreenUtils.dip2px(getContext(), 10)));
        binding.rv.setAdapter(adapter);
        // The lambda parameter named adapter hides the field, which is why the body reads
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            NewsByOrderRoot.ListBean bean = this.adapter.getItem(position);
            if (bean != null) {
                //跳转至订单详情
                SkipUtils.toOrderDetailActivity(getContext(), bean.getOrderId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load through the refresh callback.
        binding.srl.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes onSuccess replace the list instead of appending.
        pageNum = 1;
        getNewsByOrder();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The incremented number is sent; a failure sets it back in onTimeOut or onError.
        pageNum++;
        getNewsByOrder();
    }

    //获取用户订单消息列表
    private void getNewsByOrder(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        CommonHttp.post(getContext(), "https://api.shop.example/api/cms/getNewsByOrder", map, "getNewsByOrder", MineMsgOrderActivity.this,false);
    }

    /**
     * Limits the count-refresh event to the first page-1 success, so later pull-to-refreshes do
     * not post it again.
     */
    private boolean isFirst = true;
    @Override
    public void onSuccess(@NonNull String flag, Root root) {
        super.onSuccess(flag, root);
        // Every reply is parsed as NewsByOrderRoot without checking the flag, since getNewsByOrder
        // is the only request this activity posts. A null result leaves the screen unchanged.
        NewsByOrderRoot msgRoot = JSONObject.parseObject(root.getData(), NewsByOrderRoot.class);
        if (msgRoot != null) {
            // Load more stays on only while the server reports a further page.
            binding.srl.setEnableLoadMore(msgRoot.isHasNextPage());
            if (pageNum == 1) {
                adapter.setList(msgRoot.getList());
                if (isFirst) {
                    EventBus.getDefault().post("event_refresh_msg_count");
                    isFirst = false;
                }
            } else {
                adapter.addData(msgRoot.getList());
            }
            // The empty view depends on the adapter's total after the update.
            binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Example: a load more moves pageNum from 2 to 3 and times out, so it goes back to 2, and the
     * next load more asks for 3 again. On page 1 the guard stops it from dropping to 0.
     */
    @Override
    public void onTimeOut(@NonNull String flag, Root root) {
        // A timeout shows the message carried by root. The list stays as it was, and a failed
        // next page is asked for again by the next load more.
        if (pageNum > 1) pageNum--;
        ToastUtil.showToast(getContext(), root.getMsg());
    }

    @Override
    public void onError(ApiException e) {
        // The request failed: the next load more asks for the same page again.
        if (pageNum > 1) pageNum--;
    }
}
