/*
 * Shows a list of coupons passed in by the caller and lets the user choose one with a confirm
 * button. Tapping a row only records it in selectItem. Confirm closes the popup and hands
 * selectItem to the listener. Cancel just closes it. The list is bound in initData because the
 * base constructor has already run init before the list field is assigned.
 */
package com.dorrira.app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrira.app.R;
import com.dorrira.app.databinding.ItemPopMyCanCouponBinding;
import com.dorrira.app.popup.adapter.MyCanCouponAdapter;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.MyCouponRoot;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class PopupMyCanCoupon extends PopupBase<ItemPopMyCanCouponBinding> {

    private MyCanCouponAdapter canCouponAdapter;
    private List<MyCouponRoot.ListBean> couponRootList;

    /**
     * Stays null until a row is tapped and is kept across showings.
     */
    private MyCouponRoot.ListBean selectItem;

    private OnSelectListener onSelectListener;

    public PopupMyCanCoupon(Activity mContext, List<MyCouponRoot.ListBean> list) {
        super(mContext);
        // Assigned after super(), which has already run init, so the adapter is filled later in
        // initData.
        couponRootList = list;
    }

    @Override
    protected ItemPopMyCanCouponBinding getViewBinding() {
        return ItemPopMyCanCouponBinding.inflate(mContext.getLayoutInflater());
    }

    @Override
    public void init() {
        binding.tvCanel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        canCouponAdapter = new MyCanCouponAdapter();
        binding.rl.setLayoutManager(new LinearLayoutManager(mContext));
        // Transparent 10 dp gaps between coupon rows.
        binding.rl.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, ScreenUtils.dip2px(mContext, 10)));
        binding.rl.setAdapter(canCouponAdapter);
        // Only remembers the tapped coupon; it does not close the popup or redraw rows.
        canCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCouponRoot.ListBean item = canCouponAdapter.getItem(position);
            selectItem = item;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        canCouponAdapter.setList(couponRootList);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup first; the later dimiss for cancel finds it closed and does
        // nothing.
        dimiss();
        if(v.getId() == R.id.tv_canel){
            dimiss();
        }else if(v.getId() == R.id.tv_confirm){
            // Confirming without tapping a row passes null.
            if(onSelectListener != null){
                onSelectListener.select(selectItem);
            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void select(MyCouponRoot.ListBean item);
    }
}
