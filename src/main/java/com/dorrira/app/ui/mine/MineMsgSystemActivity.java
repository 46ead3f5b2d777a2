/*
 * Lists system messages or audit messages for the user, chosen by the "status" intent extra: "2"
 * means audit, and anything else gets the system title. initData reads the status and starts a
 * refresh, and getNewsList sends the status with each page request. onSuccess replaces the list on
 * page 1 and appends on later pages. On the first page-1 success it posts
 * "event_refresh_msg_count" so MineMsgActivity reloads its counts. A timeout or error steps the
 * page number back so the next load more asks again.
 */
package com.dorrira.app.ui.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityMsgSystemBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyMsgSystemAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.MsgRoot;
import com.dorrira.app.vo.Root;
import com.zhouyou.http.exception.ApiException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表，是系统消息，还是审核消息
 */
public class MineMsgSystemActivity extends BaseActivity<ActivityMsgSystemBinding> implements View.OnClickListener {
    //status  0-系统消息 2-审核消息
    private String status;

    @Override
    protected ActivityMsgSystemBinding getViewBinding() {
        return ActivityMsgSystemBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the rows on screen; onSuccess replaces or extends it.
     */
    private MyMsgSystemAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        // The empty text is set once here; onSuccess only toggles the empty view's visibility.
        binding.viewEmpty.tvEmpty.setText("暂无消息");
        setSrl(binding.srl);
        adapter = new MyMsgSystemAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Width 0 and a transparent colour leave only a 10 dp vertical gap between rows.
        binding.rv.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, ScreenUtils.dip2px(getContext(), 10)));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Status is read before autoRefresh, so the first request already carries it.
        // TextUtils.equals treats a missing extra (null) as not "2", giving the system title.
        status = getIntent().getStringExtra("status");
        if(TextUtils.equals("2",status)){
            binding.viewTitle.tvTitle.setText(getString(R.string.title_mine_msg_audit));
        }else{
            binding.viewTitle.tvTitle.setText(getString(R.string.title_mine_msg_system));
        }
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
        getNewsList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The incremented number is sent; a failure sets it back in onTimeOut or onError.
        pageNum++;
        getNewsList();
    }

    //根据消息状态获取用户信息列表
    private void getNewsList(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The same status string that chose the title filters the server list.
        map.put("status",status);
        CommonHttp.post(getContext(), "https://api.shop.example/api/cms/news/list", map, "getNewsList", MineMsgSystemActivity.this,false);
    }

    /**
     * Limits the count-refresh event to the first page-1 success, so later pull-to-refreshes do
     * not post it again.
     */
    private boolean isFirst = true;
    @Override
    public void onSuccess(@NonNull String flag, Root root) {
        super.onSuccess(flag, root);
        // Every reply is parsed as MsgRoot without checking the flag, since getNewsList is the
        // only request this activity posts. A null result leaves the screen unchanged.
        MsgRoot msgRoot = JSONObject.parseObject(root.getData(), MsgRoot.class);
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
