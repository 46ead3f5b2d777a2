/*
 * Builds the account tab by laying out the profile header, sending every tappable row to a screen
 * launch, and filling the header and the order-count badges from two POST requests. initView
 * registers with the default EventBus and attaches the listeners. Both initData and
 * pull-to-refresh fire getUserInfo and getOrderNum. The replies come back through onSuccess, keyed
 * by the flag string passed to CommonHttp.post. String events posted on the bus re-run one of the
 * two requests, and onDestroy unregisters so the bus stops delivering to this fragment.
 */
package com.dorrira.app.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentMineBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // This registration pairs with the unregister in onDestroy, and event() receives posts
        // only after this call.
        EventBus.getDefault().register(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Pads the root by the status-bar height so its content starts below the status bar, and
        // the params built above make it fill its parent.
        binding.llRoot.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        binding.llRoot.setLayoutParams(params);
        setSrl(binding.srl);
        // Load-more is turned off, so only the pull-down refresh applies to this page.
        binding.srl.setEnableLoadMore(false);
        // The fragment itself is the one click listener for all of these views, and onClick tells
        // them apart by view id.
        binding.ivAvator.setOnClickListener(this);
        binding.tvEditMineInfo.setOnClickListener(this);
        binding.llAccout.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.llIntegral.setOnClickListener(this);
        binding.rlPerfectShopInfo.setOnClickListener(this);
        binding.tvAllOrder.setOnClickListener(this);
        binding.tvNoPayment.setOnClickListener(this);
        binding.tvToSend.setOnClickListener(this);
        binding.tvWaitReceiving.setOnClickListener(this);
        binding.tvOver.setOnClickListener(this);
        binding.tvMineCollect.setOnClickListener(this);
        binding.tvMineJhl.setOnClickListener(this);
        binding.tvMineMsg.setOnClickListener(this);
        binding.tvMineChat.setOnClickListener(this);
        binding.tvMineSetting.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests run independently and each reply returns under its own flag, so the
        // order in which they arrive does not matter.
        getUserInfo();
        getOrderNum();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The edit link and the avatar open the same screen.
        if (vId == R.id.tv_edit_mine_info) {
            SkipUtils.toEditMineInfoActivity(getContext());
        } else if (vId == R.id.iv_avator) {
            SkipUtils.toEditMineInfoActivity(getContext());
        } else if (vId == R.id.ll_accout) {
            SkipUtils.toMineAccoutActivity(getContext());
        } else if (vId == R.id.ll_integral) {
            SkipUtils.toMineIntegActivity(getContext());
        } else if (vId == R.id.ll_coupon) {
            SkipUtils.toMineCouponActivity(getContext());
        } else if (vId == R.id.rl_perfect_shop_info) {
            SkipUtils.toMineShopInfoEditActivity(getContext());
        } else if (vId == R.id.tv_all_order) {
            // The second argument picks which order status the list opens on, and the five order
            // entries pass 0 to 4 in the order listed here.
            SkipUtils.toOrderAllActivity(getContext(), 0);
        } else if (vId == R.id.tv_no_payment) {
            SkipUtils.toOrderAllActivity(getContext(), 1);
        } else if (vId == R.id.tv_to_send) {
            SkipUtils.toOrderAllActivity(getContext(), 2);
        } else if (vId == R.id.tv_wait_receiving) {
            SkipUtils.toOrderAllActivity(getContext(), 3);
        } else if (vId == R.id.tv_over) {
            SkipUtils.toOrderAllActivity(getContext(), 4);
        } else if (vId == R.id.tv_mine_collect) {
            SkipUtils.toMineCollectActivity(getContext());
        } else if (vId == R.id.tv_mine_jhl) {
            SkipUtils.toRetailPurchasesActivity(getContext());
        } else if (vId == R.id.tv_mine_msg) {
            SkipUtils.toMineMsgActivity(getContext());
        } else if (vId == R.id.tv_mine_chat) {
            // The title comes from a string resource, and "3" is passed to the web screen as
            // given.
            SkipUtils.toCustomDataWebActivity(getContext(), getString(R.string.title_mine_chat), "3");
        } else if (vId == R.id.tv_mine_setting) {
            SkipUtils.toMineSettingActivity(getContext());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getUserInfo();
        getOrderNum();
    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The stored user id, or an empty string when none is saved, is the only request
        // parameter.
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        CommonHttp.post(getActivity(), "https://server.shop.example/api/member/user/info", map, "getUserInfo", this, false);
    }

    private void getOrderNum() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        CommonHttp.post(getContext(), "https://server.shop.example/api/order/order/orderNum", map, "getOrderNum", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getUserInfo":
                // root.getData() carries the payload as JSON text, and if it parses to null the
                // header keeps what it showed before.
                UserVO vo = JSONObject.parseObject(root.getData(), UserVO.class);
                if (vo != null) {
                    ImgUtils.loader(getActivity(), vo.getAvator(), binding.ivAvator);
                    binding.tvUserName.setText(vo.getName());
                    // The balance goes through Tools.format, while the coupon count is turned into
                    // text with %s.
                    binding.tvBalance.setText(Tools.format(vo.getMoney()));
                    binding.tvCoupon.setText(String.format("%s", vo.getCouponNum()));
                }
                break;
            case "getOrderNum":
                JSONObject jsonObject = JSONObject.parseObject(root.getData());
                // Each count is read by its server key and unboxed into an int.
                int waitSendNum = jsonObject.getInteger("daifahuo");
                int allNum = jsonObject.getInteger("quanbu");
                int toPayNum = jsonObject.getInteger("daizhifu");
                int waitGetNum = jsonObject.getInteger("daishouhuo");
                int ping = jsonObject.getInteger("daipingjia");
                int overNum = jsonObject.getInteger("yiwancheng");
                // Only the pay, send, receive and completed badges are updated here.
                setOrdereNum(binding.tvToPayNum, toPayNum);
                setOrdereNum(binding.tvWaitSendNum, waitSendNum);
                setOrdereNum(binding.tvWaitGetNum, waitGetNum);
                setOrdereNum(binding.tvOverNum, overNum);
                break;
        }
    }

    /**
     * Shows the order count badge; hidden for zero, "N+" in smaller text above 99.
     */
    public void setOrdereNum(TextView tv, int orderNum) {
        // The text size is reset to 10 on every call, so a badge that earlier showed a large count
        // at size 8 returns to normal size when the count drops. For example, 5 shows "5" at size
        // 10, 150 shows "150+" at size 8, and 0 hides the view.
        String num = orderNum + "";
        tv.setTextSize(10);
        if (orderNum == 0) {
            tv.setVisibility(View.GONE);
        } else {
            if (orderNum > 99) {
                num = orderNum + "+";
                tv.setTextSize(8);
            }
            tv.setVisibility(View.VISIBLE);
            tv.setText(num);
        }

    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // On a timeout the message carried in the reply is shown as a toast, and the views keep
        // their previous contents.
        ToastUtil.showToast(getContext(), root.getMsg());
    }

    @Subscribe
    public void event(String event) {
        switch (event) {
            case "event_refresh_account":
            case " event_refresh_user_info":
                getUserInfo();
                break;
            case " event_refresh_order":
                getOrderNum();
                break;
        }
    }
}
