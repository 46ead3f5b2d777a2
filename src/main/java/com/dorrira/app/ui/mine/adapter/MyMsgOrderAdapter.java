/*
 * Binds order-notification rows. Each row holds a nested RecyclerView listing that order's goods
 * through MyMsgOrderChildAdapter. A new child adapter and layout manager are built on every bind,
 * so a recycled row shows only the current order's goods. Touches released inside the nested list
 * are forwarded as a click on the outer row, so tapping a goods line acts like tapping the
 * notification.
 */
package com.dorrira.app.ui.mine.adapter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.NewsByOrderRoot;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 订单通知
 */
public class MyMsgOrderAdapter extends BaseQuickAdapter<NewsByOrderRoot.ListBean, BaseViewHolder> {
    public MyMsgOrderAdapter() {
        super(R.layout.item_msg_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsByOrderRoot.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            MyMsgOrderChildAdapter adapter = new MyMsgOrderChildAdapter(item.getGoodslist());
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // Transparent 10dp spacing between the goods rows, added once to each row's list.
            DefaultItemDecoration decoration = new DefaultItemDecoration(Color.TRANSPARENT, Color.TRANSPARENT, ScreenUtils.dip2px(getContext(), 10.0F));
            // Recycled rows keep decorations from earlier binds. Checking the count stops the
            // spacing from stacking up with each rebind.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(decoration);
            }
            rv.setAdapter(adapter);
            rv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP triggers performClick. Returning false leaves every event,
                    // including that one, to the nested list's normal handling.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        helper.itemView.performClick();
                    }
                    return false;
                }
            });

            // The name, date, phone and address are set after the nested list, so an exception
            // while building the list leaves these fields unset for this bind.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_time, item.getDate())
                    .setText(R.id.tv_phone, item.getPhone())
                    .setText(R.id.tv_address, item.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
