/*
 * Shows one notice's title and content, fetched by the id passed in the launching intent under
 * "noticeId". initData reads the id and sends the request, and onSuccess fills the two text views
 * from the parsed reply.
 */
package com.dorrira.app.ui.home;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityNoticeDetailBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.NoticeRoot;
import com.dorrira.app.vo.Root;

import java.util.HashMap;
import java.util.Map;

public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding> {
    private String noticeId;

    @Override
    protected ActivityNoticeDetailBinding getViewBinding() {
        return ActivityNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives null, which is still put into the request map as the notice id.
        noticeId = getIntent().getStringExtra("noticeId");
        getNoticeInfo();
    }

    private void getNoticeInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", noticeId);
        CommonHttp.post(getContext(), "https://api.shop.example/api/cms/notice/info", map, "getNoticeInfo", this, false);
    }

    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        // The flag is not checked because this screen sends only one request. Any success is
        // treated as the notice body.
        NoticeRoot noticeRoot = JSONObject.parseObject(data.getData(), NoticeRoot.class);
        // If parsing yields null, both text views keep whatever the layout already shows.
        if (noticeRoot != null) {
            binding.tvNoticeTitle.setText(noticeRoot.getTitle());
            binding.tvNoticeContent.setText(noticeRoot.getContent());
        }
    }

    @Override
    public void onTimeOut(String flag, Root data) {

    }
}
