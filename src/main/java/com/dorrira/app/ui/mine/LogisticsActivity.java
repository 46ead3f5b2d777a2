/*
 * Shows shipping progress for one order, whose id comes from the intent extra "order_id". The
 * first load in initData and each pull-to-refresh both call expressMessage. The reply fills the
 * carrier name, tracking number, delivery address and the adapter's list of tracking entries. The
 * copy button puts the shown tracking number on the clipboard.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityLogisticsBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyRlLogisticsAdapter;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.LogisticsRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class LogisticsActivity extends BaseActivity<ActivityLogisticsBinding> implements View.OnClickListener {

    /**
     * Read once in initData and sent with every refresh of the tracking data.
     */
    private String orderId;
    private MyRlLogisticsAdapter adapter;

    @Override
    protected ActivityLogisticsBinding getViewBinding() {
        return ActivityLogisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);
        setSrl(binding.srl);
        // Only pull-to-refresh is enabled, because the whole tracking history arrives in one
        // response.
        binding.srl.setEnableLoadMore(false);
        binding.tvCopy.setOnClickListener(this);
        adapter = new MyRlLogisticsAdapter(getContext());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("order_id");
        expressMessage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
            // Copies whatever tvKd shows at that moment, which is empty if no reply has arrived
            // yet.
            Tools.copyContentToClipboard(this, binding.tvKd.getText().toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        expressMessage();
    }

    private void expressMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        CommonHttp.post(getContext(),
                "https://server.pharmacy.example/api/order/express/message",
                map,
                "expressMessage",
                this,
                true);
    }


    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // flag is not checked because expressMessage is the only request this screen sends.
        LogisticsRoot logisticsRoot = JSONObject.parseObject(root.getData(), LogisticsRoot.class);
        if(logisticsRoot != null){
            LogisticsRoot.MessageDOBean messageDO = logisticsRoot.getMessageDO();
            if(messageDO != null){
                binding.tvWuliu.setText(messageDO.getName());
                binding.tvKd.setText(messageDO.getExpressId());

                // The adapter gets the shipment status along with the list of tracking entries.
                adapter.setStatus(messageDO.getStatus());
                adapter.setList(messageDO.getExpressDetailsList());
                // The empty notice shows when the list leaves the adapter with zero rows; it
                // changes only when messageDO is present.
                binding.viewEmpty.tvEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            LogisticsRoot.OrderShippingDOBean orderShippingDO = logisticsRoot.getOrderShippingDO();
            if (orderShippingDO != null){
                // The four address parts are joined with no separator. For example, a province
                // "A", city "B", county "C" and street "D" show as "ABCD".
                binding.tvAddress.setText(String.format("%s%s%s%s",
                        orderShippingDO.getReceiverProvince(),
                        orderShippingDO.getReceiverCity(),
                        orderShippingDO.getReceiverCounty(),
                        orderShippingDO.getReceiverAddress()));
            }
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // On timeout the server message from the reply is shown as a toast.
        ToastUtil.showToast(getContext(), root.getMsg());
    }

}
