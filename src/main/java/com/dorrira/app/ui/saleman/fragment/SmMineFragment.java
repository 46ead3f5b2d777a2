/*
 * Profile tab: shows the saved invitation code at once, then refreshes the avatar and name from
 * the user info endpoint on pull-to-refresh. While alive it subscribes to EventBus, so another
 * screen can post a string flag that triggers the same reload. Its three entries open the edit,
 * message and settings screens.
 */
package com.dorrira.app.ui.saleman.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentSmMineBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SmMineFragment extends BaseFragment<FragmentSmMineBinding> implements View.OnClickListener {
    @Override
    protected FragmentSmMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; the event method below receives String
        // events only during that span.
        EventBus.getDefault().register(this);
        // Sets the status bar to light mode for this tab.
        StatusBarUtil.StatusBarLightMode(getActivity());
        binding.viewTitle.ivBack.setVisibility(View.GONE);
        binding.viewTitle.tvTitle.setText("我的");
        setSrl(binding.srl);
        binding.srl.setEnableLoadMore(false);
        binding.tvUserInfo.setOnClickListener(this);
        binding.tvMsg.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        super.initData();
        // Reads the code cached from SmHomeFragment's getHome response; until that response has
        // been saved, the default is shown.
        String  code= (String) SPUtils.get(getActivity(),"code","");
        binding.tvCode.setText(String.format("邀请码：%s", code));

        // Runs onRefresh, which issues getUserInfo.
        binding.srl.autoRefresh();

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_user_info) {
            SkipUtils.toEditMineInfoActivity(getContext());
        } else if (id == R.id.tv_msg) {
            SkipUtils.toMineMsgActivity(getContext());
        } else if (id == R.id.tv_setting) {
            SkipUtils.toMineSettingActivity(getContext());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getUserInfo();
    }
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        CommonHttp.post(getActivity(), "https://server.example/api/member/user/info", map, "getUserInfo", this,false);
    }
    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getUserInfo":
                // Only the avatar and name are applied; a null parse leaves the previous values
                // showing.
                UserVO vo = JSONObject.parseObject(root.getData(), UserVO.class);
                if(vo!=null){
                    ImgUtils.loader(getActivity(),vo.getAvator(),binding.ivAvator);
                    binding.tvUserName.setText(vo.getName());
                }
                break;

        }
    }
    /**
     * A plain Subscribe uses EventBus's default posting thread mode, so getUserInfo is called on
     * whichever thread posted the event.
     */
    @Subscribe
    public void event(String flag) {

        // Any String posted on the default bus reaches this method. Only the exact matching flag
        // reloads user info, and all other strings are ignored.
        switch (flag) {
            case " event_refresh_user_info":
                getUserInfo();
                break;

        }

    }

}
