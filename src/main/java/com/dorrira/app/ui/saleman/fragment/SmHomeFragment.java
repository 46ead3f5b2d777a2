/*
 * Home screen: a pull-to-refresh page that requests summary data and the notice list together on
 * each refresh. It shows them in header views and a flipping notice marquee. Both responses arrive
 * in onSuccess and are told apart by the flag passed to CommonHttp.post. The achievement and
 * profit texts set from the summary are later read back and passed on when their tiles are tapped,
 * and the returned invitation code is saved to preferences for other screens.
 */
package com.dorrira.app.ui.saleman.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentSmMainHomeBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.NoticeRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmHomeFragment extends BaseFragment<FragmentSmMainHomeBinding> implements View.OnClickListener {
    /**
     * Holds the notices from the last successful list response, in the same order as the titles
     * fed to the marquee, so a marquee position indexes straight into this list. It stays null
     * until the first response.
     */
    private List<NoticeRoot> noticeRoots;

    @Override
    protected FragmentSmMainHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmMainHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.llRoot.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        binding.viewTitle.ivBack.setVisibility(View.GONE);
        binding.viewTitle.tvTitle.setText("首页");
        setSrl(binding.srl);
        binding.srl.setEnableLoadMore(false);
        binding.llPerformance.setOnClickListener(this);
        binding.llEarnings.setOnClickListener(this);
        binding.tvMineCustomer.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
        // The click is ignored until notices have loaded. After that, the tapped position picks
        // the notice whose id opens the detail screen.
        binding.mvNotice.setOnItemClickListener((position, textView) -> {
            if (noticeRoots != null) {
                String id = noticeRoots.get(position).getId();
                SkipUtils.toNoticeDetailActivity(getContext(), id);
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        binding.srl.autoRefresh();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes flipping when the fragment starts again, but only if the marquee already holds
        // notices; onStop pauses it.
        if (binding.mvNotice.getNotices().size() > 0) {
            binding.mvNotice.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mvNotice.stopFlipping();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_performance) {
            // Passes the achievement value currently on screen, which is whatever the last getHome
            // response set.
            SkipUtils.toThisMonthPerformanceActivity(getContext(), binding.tvAchievement.getText().toString());
        } else if (id == R.id.ll_earnings) {
            SkipUtils.toThisMonthEarningsActivity(getContext(), binding.tvProfit.getText().toString());
        } else if (id == R.id.tv_mine_customer) {
            SkipUtils.toSmMineCustomerActivity(getContext());
        } else if (id == R.id.tv_order) {
            SkipUtils.toSmOrderRecordActivity(getContext());
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Two separate requests; each response is routed by its own flag in onSuccess and updates
        // only its own views.
        getHome();
        getNoticeList();
    }

    private void getHome() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        CommonHttp.post(getActivity(), "https://server.example/api/business/getHome", map, "getHome", this, false);
    }

    private void getNoticeList() {
        HashMap<String, Object> map = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.example/api/cms/notice/list", map, "notice", this, false);

    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "notice":
                // A null parse result leaves the marquee unchanged. Otherwise the new titles
                // replace the marquee's contents and flipping starts.
                noticeRoots = JSONObject.parseArray(root.getData(), NoticeRoot.class);
                if (noticeRoots != null) {
                    List<String> noticeTitles = new ArrayList<>();
                    for (NoticeRoot notice : noticeRoots) {
                        noticeTitles.add(notice.getTitle());
                    }
                    binding.mvNotice.startWithList(noticeTitles);
                    binding.mvNotice.startFlipping();
                }
                break;
            case "getHome":
                JSONObject object = JSONObject.parseObject(root.getData());
                if (object != null) {
                    // Fields are read by key from the raw JSON object rather than from a typed
                    // class, so a missing key yields null for that value.
                    String code = object.getString("code");
                    String achievement = object.getString("achievement");
                    String name = object.getString("name");
                    String avator = object.getString("avator");
                    String profit = object.getString("profit");
                    ImgUtils.loader(getContext(), avator, binding.ivAvator);
                    binding.tvUserName.setText(name);
                    binding.tvCode.setText(String.format("邀请码：%s", code));
                    binding.tvAchievement.setText(achievement);
                    binding.tvProfit.setText(profit);
                    // Stores the invitation code under "code", which SmMineFragment reads when it
                    // initialises its data.
                    SPUtils.put(getActivity(), "code", code);
                }
                break;

        }
    }


    @Override
    public void onTimeOut(String flag, Root root) {
        // Timeouts only show the returned message as a toast; the base class's onTimeOut is not
        // called.
        ToastUtil.showToast(getContext(), root.getMsg());
    }
}
