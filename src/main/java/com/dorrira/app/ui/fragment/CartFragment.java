/*
 * Shows the shopping cart with a paged grid of recommended goods below it, and lets the user
 * change quantities, select items, delete them and go to checkout. Pull-to-refresh reloads both
 * lists, while load-more fetches only the next recommendation page. Requests go out through
 * CommonHttp with a string flag, and the replies come back to onSuccess, which dispatches on that
 * flag. Selection lives on each CartListRoot item inside cartAdapter; calculateTotal and the
 * select-all branches derive the two select-all flags and the price and checkout labels from it.
 * An EventBus subscription, registered in initView and removed in onDestroyView, lets other
 * screens ask for a cart reload.
 */
package com.dorrira.app.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentCartBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.fragment.adapter.HomeNewProductAdapter;
import com.dorrira.app.ui.fragment.adapter.MyCartAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.CartListRoot;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SpecialDrugRoot;
import com.dorrira.app.widget.CommTipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CartFragment extends BaseFragment<FragmentCartBinding> implements View.OnClickListener {
    private MyCartAdapter cartAdapter;
    private HomeNewProductAdapter newProductAdapter;
    /**
     * Buffer of the selected items handed to the order screen; it is created in initData and
     * refilled on each checkout tap.
     */
    private ArrayList<CartListRoot> selectedData;

    @Override
    protected FragmentCartBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCartBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // Fixes the title bar at 48dp and pushes it down by the status bar height so it sits below
        // the status bar.
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 48));
        llp.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.rlTitle.setLayoutParams(llp);
        binding.tvRight.setOnClickListener(this);
        binding.llPatentMedicine.setOnClickListener(this);
        binding.llMedicinalSlices.setOnClickListener(this);
        binding.tvBalance.setOnClickListener(this);
        binding.tvDel.setOnClickListener(this);
        // Hands the refresh layout to the base class; onRefresh and onLoadMore below are the
        // callbacks it drives.
        setSrl(binding.srl);
        binding.srl.setEnableLoadMore(true);
        binding.rvCart.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCart.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, ScreenUtils.dip2px(getActivity(), 10), 0));
        cartAdapter = new MyCartAdapter();
        binding.rvCart.setAdapter(cartAdapter);
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvRecommend.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, ScreenUtils.dip2px(getActivity(), 10), ScreenUtils.dip2px(getActivity(), 10)));
        newProductAdapter = new HomeNewProductAdapter();
        binding.rvRecommend.setAdapter(newProductAdapter);
        // Opens goods detail by the recommendation's id; the null check skips positions that yield
        // no item.
        newProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialDrugRoot.ListBean item = newProductAdapter.getItem(position);
            if (item != null) {
                SkipUtils.toGoodsDetailActivity(getContext(), item.getId());
            }
        });
        // Quantity buttons change the local item first and then send the new count through
        // editCart, whose reply only recomputes totals.
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CartListRoot item = cartAdapter.getItem(position);
            int viewId = view.getId();
            int num = item.getNum();
            if (viewId == R.id.iv_jian) {
                // Quantity never drops below 1 here: at num 1 the handler returns before
                // notifyItemChanged and nothing is sent, while num 3 becomes 2 and
                // editCart(cartId, 2) is posted.
                if (num <= 1) {
                    return;
                }
                item.setNum(--num);
                editCart(item.getCartId(), num);
            } else if (viewId == R.id.iv_add) {
                item.setNum(++num);
                editCart(item.getCartId(), num);
            } else if (viewId == R.id.fl_check) {
                // A selection may hold only one isYinpian type: if the first selected item has 0,
                // tapping an item with 1 shows a toast and leaves the selection unchanged.
                List<CartListRoot> selectedS = new ArrayList<>();
                for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                    if (cartAdapter.getItem(i).isSelect()) {
                        selectedS.add(cartAdapter.getItem(i));
                    }
                }
                if (selectedS.size() > 0) {
                    int isYinpian = selectedS.get(0).getIsYinpian();
                    if (cartAdapter.getItem(position).getIsYinpian() != isYinpian) {
                        ToastUtil.showToast(getContext(), "必须选择同一种类型");
                        return;
                    }
                }
                // Toggles the tapped item, then recomputes the price, the selected count and the
                // select-all icons.
                item.setSelect(!item.isSelect());
                calculateTotal();
            } else if (viewId == R.id.iv_good) {
                SkipUtils.toGoodsDetailActivity(getActivity(), item.getGoodsId());
            }
            // Redraws only the tapped row; the early returns above skip it because nothing
            // changed.
            cartAdapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        selectedData = new ArrayList<>();
        // Starting a refresh runs onRefresh, which loads the cart and page 1 of recommendations.
        binding.srl.autoRefresh();
    }

    /**
     * 取消eventBus监听
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so event() is not delivered to this fragment
        // after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the two select-all branches add to this total.
        double totalPrice = 0;
        // Edit mode swaps the checkout button for the delete button and keeps the current
        // selection.
        if (viewId == R.id.tv_right) {
            isEdit = !isEdit;
            binding.tvRight.setText(isEdit ? "完成" : "编辑");
            binding.tvBalance.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            binding.tvDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        } else if (viewId == R.id.ll_patent_medicine) {
            int patentS = 0;
            for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                if (cartAdapter.getItem(i).getIsYinpian() == 0) {
                    patentS = patentS + 1;
                }
            }
            if (patentS == 0) {
                ToastUtil.showToast(getActivity(), "缺少成药商品");
                return;
            }
            isCheckAll = !isCheckAll;
            binding.ivAll.setImageResource(isCheckAll ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
            isProcessedCheckAll = false;
            binding.ivProcessedAll.setImageResource(R.drawable.icon_uncheckd);
            if (isCheckAll) {
                for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                    if (cartAdapter.getItem(i).getIsYinpian() == 0) {
                        cartAdapter.getItem(i).setSelect(true);
                        totalPrice = totalPrice + cartAdapter.getItem(i).getPriceH() * cartAdapter.getItem(i).getNum();
                    } else {
                        cartAdapter.getItem(i).setSelect(false);
                    }
                }
            } else {
                for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                    if (cartAdapter.getItem(i).getIsYinpian() == 0) {
                        cartAdapter.getItem(i).setSelect(false);
                    }
                }
            }
            cartAdapter.notifyDataSetChanged();
            binding.tvPrice.setText(String.format("%s%s", getString(R.string.price_unite), Tools.format(totalPrice)));
            binding.tvBalance.setText(String.format("%s%s%s", "去结算", getString(R.string.price_unite), Tools.format(totalPrice)));
        } else if (viewId == R.id.ll_medicinal_slices) {
            int processedS = 0;
            for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                if (cartAdapter.getItem(i).getIsYinpian() == 1) {
                    processedS = processedS + 1;
                }
            }
            if (processedS == 0) {
                ToastUtil.showToast(getActivity(), "缺少饮片商品");
                return;
            }
            isProcessedCheckAll = !isProcessedCheckAll;
            binding.ivProcessedAll.setImageResource(isProcessedCheckAll ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
            isCheckAll = false;
            binding.ivAll.setImageResource(R.drawable.icon_uncheckd);
            if (isProcessedCheckAll) {
                for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                    if (cartAdapter.getItem(i).getIsYinpian() == 1) {
                        cartAdapter.getItem(i).setSelect(true);
                        totalPrice = totalPrice + cartAdapter.getItem(i).getPriceH() * cartAdapter.getItem(i).getNum();
                    } else {
                        cartAdapter.getItem(i).setSelect(false);
                    }
                }
            } else {
                for (int i = 0; i < cartAdapter.getItemCount(); i++) {
                    if (cartAdapter.getItem(i).getIsYinpian() == 1) {
                        cartAdapter.getItem(i).setSelect(false);
                    }
                }
            }
            cartAdapter.notifyDataSetChanged();
            binding.tvPrice.setText(String.format("%s%s", getString(R.string.price_unite), Tools.format(totalPrice)));
            binding.tvBalance.setText(String.format("%s%s%s", "去结算", getString(R.string.price_unite), Tools.format(totalPrice)));
        } else if (viewId == R.id.tv_balance) {
            selectedData.clear();
            for (CartListRoot data : cartAdapter.getData()) {
                if (data.isSelect()) {
                    selectedData.add(data);
                }
            }
            if (selectedData.isEmpty()) {
                ToastUtil.showToast(getActivity(), "您还没有选择商品");
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("object_array", selectedData);
                SkipUtils.toOrderActivity(getContext(), bundle);
            }
        } else if (viewId == R.id.tv_del) {
            List<CartListRoot> data = cartAdapter.getData();
            StringBuilder cartIds = new StringBuilder();
            int sel = 0;
            for (CartListRoot datum : data) {
                if (datum.isSelect()) {
                    sel++;
                    if (cartIds.length() == 0) {
                        cartIds.append(datum.getCartId());
                    } else {
                        cartIds.append(",").append(datum.getCartId());
                    }
                }
            }
            if (cartIds.length() == 0) {
                ToastUtil.showToast(getActivity(), "您还没有选择商品");
            } else {
                CommTipDialog.getInstance().init(getActivity()).
                        setMsg("是否将这" + sel + "个商品移出购物车").setOnClickView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delCart(cartIds.toString());
                            }
                        }).show();
            }
        }
    }

    /**
     * Toggled by the title's right button; switches the bottom bar between checkout and delete.
     */
    private boolean isEdit;
    /**
     * Select-all state for items with isYinpian 0; set by the select-all tap and recomputed by
     * calculateTotal.
     */
    private boolean isCheckAll;
    /**
     * Select-all state for items with isYinpian 1, kept the same way as isCheckAll.
     */
    private boolean isProcessedCheckAll;

    /**
     * Sums priceH times num over the selected items and takes the category from the first selected
     * one. That category's select-all flag turns on once the selected count reaches the number of
     * items of the type. Example: with three type-0 and two type-1 items, selecting all three
     * type-0 gives sel 3 >= patentS 3, so isCheckAll becomes true. With nothing selected, category
     * stays -1 and both flags are cleared. Any isYinpian other than 0 counts toward processedS.
     */
    private void calculateTotal() {
        double totalPrice = 0;
        int sel = 0;
        int category = -1;
        int patentS = 0;
        int processedS = 0;
        for (int i = 0; i < cartAdapter.getItemCount(); i++) {
            if (cartAdapter.getItem(i).isSelect()) {
                totalPrice = totalPrice + cartAdapter.getItem(i).getPriceH() * cartAdapter.getItem(i).getNum();
                if (category == -1) {
                    category = cartAdapter.getItem(i).getIsYinpian();
                }
                sel += 1;
            }
            if (cartAdapter.getItem(i).getIsYinpian() == 0) {
                patentS += 1;
            } else {
                processedS += 1;
            }
        }
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.price_unite), Tools.format(totalPrice)));
        // Here the checkout label shows the number of selected items, while the select-all
        // branches write the price into it.
        binding.tvBalance.setText(String.format("去结算（%s）", sel));
        if (category == 0) {
            isCheckAll = sel != 0 && sel >= patentS;
            binding.ivAll.setImageResource(isCheckAll ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
        } else if (category == 1) {
            isProcessedCheckAll = sel != 0 && sel >= processedS;
            binding.ivProcessedAll.setImageResource(isProcessedCheckAll ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
        } else {
            isCheckAll = false;
            isProcessedCheckAll = false;
            binding.ivAll.setImageResource(R.drawable.icon_uncheckd);
            binding.ivProcessedAll.setImageResource(R.drawable.icon_uncheckd);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting to page 1 makes the specialDrug reply replace the grid instead of appending to
        // it.
        pageNum = 1;
        getCartList();
        specialDrug();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only recommendations are paged; the cart is loaded whole.
        pageNum = pageNum + 1;
        specialDrug();
    }

    private void getCartList() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from shared preferences under "user_id" and is an empty string when
        // absent.
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        CommonHttp.post(getActivity(), "https://api.shop.example/api/member/cart/list", params, "cartList", this, false);
    }

    private void editCart(String cartId, int num) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        params.put("cartId", cartId);
        // The count is sent as a string.
        params.put("num", num + "");
        CommonHttp.post(getActivity(), "https://api.shop.example/api/member/cart/addAndSub", params, "cartEdit", this, false);
    }

    private void delCart(String cartIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        params.put("cartIds", cartIds);
        CommonHttp.post(getActivity(), "https://api.shop.example/api/member/cart/remove", params, "cartRemove", this, false);
    }

    private void specialDrug() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", "0");
        CommonHttp.post(getActivity(), "https://api.shop.example/api/goods/specialDrug", params, "specialDrug", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "cartList":
                // Parses the data as an array of CartListRoot and replaces the adapter's items, so
                // the selection becomes whatever the parsed objects carry. A null parse result
                // keeps the current list and the empty view unchanged.
                List<CartListRoot> cartListRoots = JSONObject.parseArray(root.getData(), CartListRoot.class);
                if (cartListRoots != null) {
                    cartAdapter.setList(cartListRoots);
                    // Shows the empty-cart view when the reloaded list has no items.
                    binding.llEmpty.setVisibility(cartAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    calculateTotal();
                }
                break;
            case "cartEdit":
                // The quantity was already set on the item before the request, so only the totals
                // need recomputing.
                calculateTotal();
                break;
            case "cartRemove":
                // The reload's own cartList reply runs calculateTotal again against the new list.
                getCartList();
                calculateTotal();
                break;
            case "specialDrug":
                SpecialDrugRoot specialDrugRoot = JSONObject.parseObject(root.getData(), SpecialDrugRoot.class);
                if (specialDrugRoot != null) {
                    // Load-more stays enabled only while the server reports another page; page 1
                    // replaces the grid and later pages are appended.
                    binding.srl.setEnableLoadMore(specialDrugRoot.isHasNextPage());
                    if (pageNum == 1) {
                        newProductAdapter.setList(specialDrugRoot.getList());
                    } else {
                        newProductAdapter.addData(specialDrugRoot.getList());
                    }
                }
                break;
        }
    }

    /**
     * eventbus接收消息
     */
    @Subscribe
    public void event(String str) {
        // Reloads the cart only for a posted string that equals this literal exactly; any other
        // string is ignored.
        if (" event_refresh_cart".equals(str)) {
            getCartList();
        }
    }
}
