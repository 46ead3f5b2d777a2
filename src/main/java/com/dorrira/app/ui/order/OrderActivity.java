/*
 * Runs the order-fill screen. It loads the user's addresses and picks one, and only once an
 * address with an id is set does it total the goods, ask the server to check them and return
 * postage, and load usable coupons. The goods come either from a cart list or from a single
 * purchase passed in the intent, and that choice decides both the check request and the submit
 * endpoint. Server replies reach onSuccess keyed by a flag string; each adds to the shared payment
 * total and refreshes the shown price. Address changes from other screens arrive as EventBus
 * messages and re-run the load from a reset total, and submitting posts the order, then opens
 * payment.
 */
package com.dorrira.app.ui.order;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityOrderBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.PopupMyCanCoupon;
import com.dorrira.app.ui.shop.adapter.OrderConfirmAdapter;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.AddressRoot;
import com.dorrira.app.vo.CartListRoot;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.GoodsRoot;
import com.dorrira.app.vo.MyCouponRoot;
import com.dorrira.app.vo.OrderGoodsRoot;
import com.dorrira.app.vo.OrderListRoot;
import com.dorrira.app.vo.Root;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 * 订单填写
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding> implements View.OnClickListener {
    /**
     * Chosen delivery address. It stays null until the address list returns one, and it is
     * required before submit and by every check request, which sends its id.
     */
    private AddressRoot addressBean; //地址
    private GoodsRoot buyGoosRoot; //购买商品
    /**
     * Read from the intent. When non-null the screen works in cart mode, ahead of any single goods
     * also passed.
     */
    private ArrayList<CartListRoot> cartListRoots;//购物车列表
    /**
     * Set by getGoodsData from whether cartListRoots exists, and used on submit to choose
     * addCartOrder over addOrder.
     */
    private boolean isCart;//是否购物车购买
    /**
     * Goods subtotal, zeroed and rebuilt by getGoodsData, then raised by the postage from each
     * check reply; the coupon is never taken off it.
     */
    private double payment;//付款总金额
    private OrderConfirmAdapter confirmAdapter;
    /**
     * Cart ids collected in getGoodsData and sent both in cartCheck and in addCartOrder.
     */
    private List<String> cartIds;
    private int buyNum; //购买总数量
    /**
     * -1 means nothing has been chosen yet, which blocks submit.
     */
    private int payType = -1;  //0 微信  1 支付宝  2 余额
    /**
     * Filled by the coupon reply. When it is null or empty, the coupon row shows a toast instead
     * of the popup.
     */
    private List<MyCouponRoot.ListBean> couponRootList;//我的优惠券列表
    /**
     * Built on the first coupon tap with the list held at that moment, then reused on later taps.
     */
    private PopupMyCanCoupon popupMyCanCoupon;
    /**
     * Stays null until the popup returns a non-null coupon. Its id goes into the order and its
     * money comes off the shown total.
     */
    private MyCouponRoot.ListBean selectCoupon;

    @Override
    protected ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so address events reach event while the
        // screen lives.
        EventBus.getDefault().register(this);
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        binding.tvMemberScore.setOnClickListener(this);
        binding.tvCoupon.setOnClickListener(this);
        binding.ivWx.setOnClickListener(this);
        binding.ivAplipay.setOnClickListener(this);
        binding.ivBalance.setOnClickListener(this);
        binding.tvOrderOk.setOnClickListener(this);
        binding.llDz.setOnClickListener(this);
        confirmAdapter = new OrderConfirmAdapter();
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        // Converts 10dp to pixels for the decoration between order items.
        binding.rl.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getContext(), 10)));
        binding.rl.setAdapter(confirmAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        cartIds = new ArrayList<>();
        // Either extra may be absent; getGoodsData checks cartListRoots first and falls back to
        // the single goods.
        buyGoosRoot = (GoodsRoot) getIntent().getSerializableExtra("object");
        cartListRoots = getIntent().getParcelableArrayListExtra("object_array");
        // Only the address list is requested here. Goods, postage and coupons wait until an
        // address is set.
        getAddressList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. The address row opens the area screen, the coupon row opens the
        // picker, the three icons set payType, and the confirm button validates, then submits.
        if (v.getId() == R.id.ll_dz) {
            SkipUtils.toShopAreaActivity(this, true);
        } else if (v.getId() == R.id.tv_coupon) {
            // This guard runs before the popup is built, so the popup is never created from a null
            // or empty list.
            if (couponRootList == null || couponRootList.size() == 0) {
                ToastUtil.showToast(getContext(), "无可用优惠券");
                return;
            }
            if (popupMyCanCoupon == null) {
                popupMyCanCoupon = new PopupMyCanCoupon(this, couponRootList);
                popupMyCanCoupon.setOnSelectListener(new PopupMyCanCoupon.OnSelectListener() {
                    @Override
                    public void select(MyCouponRoot.ListBean bean) {
                        // A null selection leaves the current coupon and prices as they are.
                        if (bean != null) {
                            selectCoupon = bean;
                            binding.tvCoupon.setText(bean.getName());
                            setPrice();
                        }
                    }
                });
            }
            popupMyCanCoupon.onStart();
        } else if (v.getId() == R.id.iv_wx) {
            payType = 0;
            changePay();
        } else if (v.getId() == R.id.iv_aplipay) {
            payType = 1;
            changePay();
        } else if (v.getId() == R.id.iv_balance) {
            payType = 2;
            changePay();
        } else if (v.getId() == R.id.tv_order_ok) {
            // Payment method is checked before the address, so with neither set only the payment
            // toast shows.
            if (payType == -1) {
                ToastUtil.showToast(getContext(), "请选择支付方式");
                return;
            }
            if (addressBean == null) {
                ToastUtil.showToast(getContext(), "请添加收货地址");
                return;
            }
            if (isCart) {
                addCartOrder();
            } else {
                addOrder();
            }
        }
    }

    /**
     * Marks the icon matching payType as checked and the other two as unchecked; with payType -1
     * all three show unchecked.
     */
    public void changePay() {
        binding.ivWx.setImageResource(payType == 0 ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
        binding.ivAplipay.setImageResource((payType == 1) ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
        binding.ivBalance.setImageResource((payType == 2) ? R.drawable.icon_checked : R.drawable.icon_uncheckd);
    }

    private void setPrice() {
        double price = 0;
        if (selectCoupon != null) {
            // Example: payment 63 with a coupon of 10 shows ￥10.0 as the discount and ￥53.00 as
            // the total.
            price = selectCoupon.getMoney();
        }
        // Shows the raw coupon amount as the discount, then recomputes the total from payment.
        binding.tvMoneyYh.setText(String.format("￥%s", price));
        calculatePrice();
    }

    /***
     * 获取商品数据
     */
    private void getGoodsData() {
        // Zeroing first stops a re-run, for instance after the address changes, from adding the
        // goods a second time. Postage is added again when the new check replies arrive.
        payment = 0;
        buyNum = 0;
        if (cartListRoots != null) {
            isCart = true;
            cartIds = new ArrayList<>();
            for (int i = 0; i < cartListRoots.size(); i++) {
                cartIds.add(cartListRoots.get(i).getCartId());
                buyNum += cartListRoots.get(i).getNum();
                // Example: lines at priceH 12.5 with num 2 and priceH 30 with num 1 give buyNum 3
                // and payment 55.
                payment += cartListRoots.get(i).getPriceH() * cartListRoots.get(i).getNum();
            }
            cartCheck();
            getMyCanCouponList();
        } else {
            isCart = false;
            if (buyGoosRoot != null) {
                buyNum = buyGoosRoot.getBuyNum();
                payment = buyGoosRoot.getPriceH() * buyGoosRoot.getBuyNum();
                // A blank spike id means ordinary goods, which get a check plus a coupon request.
                // A spike purchase hides the coupon row, requests no coupons and uses its own
                // check endpoint.
                if (StringUtils.isBlank(buyGoosRoot.getSpikeGoodsId())) {
                    goodsCheck();
                    getMyCanCouponList();
                } else {
                    binding.llYhj.setVisibility(View.GONE);
                    goodsSpikeCheck();
                }
            }
        }
        // Counts and total are shown now from the subtotal; calculatePrice runs again once postage
        // arrives.
        binding.tvGoodsNumTotal.setText(String.format("共%s件  小计：", buyNum));
        binding.tvTotalNum.setText(String.format("共%s件", buyNum));
        calculatePrice();
    }

    /***
     * 获取收货地址列表
     */
    private void getAddressList() {
        // Each request passes a flag string that routes its reply to the matching case in
        // onSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        CommonHttp.post(getContext(), "https://server.example/api/member/address/list", params, "getAddressList", this, false);
    }

    /***
     * 购买商品检查
     */
    private void goodsCheck() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        params.put("goodsId", buyGoosRoot.getGoodsId());
        params.put("productId", buyGoosRoot.getProductId());
        params.put("total", buyGoosRoot.getBuyNum());
        // Needs addressBean to be set, which holds because setAddress only calls getGoodsData
        // after checking it.
        params.put("addressId", addressBean.getId());
        CommonHttp.post(getContext(), "https://server.example/api/order/goods/check", params, "goodsCheck", this, false);
    }

    /***
     * 秒杀商品检查
     */
    private void goodsSpikeCheck() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        params.put("goodsSpikeId", buyGoosRoot.getSpikeGoodsId());
        params.put("productId", buyGoosRoot.getProductId());
        params.put("total", buyGoosRoot.getBuyNum());
        params.put("addressId", addressBean.getId());
        CommonHttp.post(getContext(), "https://server.example/api/order/goods/goodsSpikeCheck", params, "goodsSpikeCheck", this, false);
    }

    /***
     * 购物车结算检查
     */
    private void cartCheck() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        params.put("cartList", cartIds);
        params.put("addressId", addressBean.getId());
        CommonHttp.post(getContext(), "https://server.example/api/order/cart/cartCheck", params, "cartCheck", this, false);
    }

    /***
     * 获取我的可用优惠券列表
     */
    private void getMyCanCouponList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        // Sends payment as a string, taken as it stands when the request is built.
        params.put("payment", payment + "");
        CommonHttp.post(getContext(), "https://server.example/api/member/getMyCanCouponList", params, "getMyCanCouponList", this, false);
    }

    /***
     * 添加新订单接口 （商品购买）
     */
    private void addOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        params.put("addressId", addressBean.getId());
        params.put("total", buyGoosRoot.getBuyNum() + "");
        params.put("goodsId", buyGoosRoot.getGoodsId());
        params.put("productId", buyGoosRoot.getProductId());
        // hasScore and score are always sent as 0.
        params.put("hasScore", "0");
        params.put("score", "0");
        params.put("buyerMsg", binding.etMsg.getText().toString());
        params.put("payType", payType);
        // -1 signals that no coupon is used.
        params.put("couponId", selectCoupon == null ? "-1" : selectCoupon.getId());
        // type is 0 for ordinary goods and 1 for a spike purchase, matching the blank check in
        // getGoodsData.
        params.put("type", StringUtils.isBlank(buyGoosRoot.getSpikeGoodsId()) ? "0" : "1");
        CommonHttp.post(getContext(), "https://server.example/api/order/goods/addOrder", params, "addOrder", this, false);
    }

    /***
     * 添加新订单接口  （购物车提交）
     */
    private void addCartOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getContext(), "user_id", ""));
        params.put("addressId", addressBean.getId());
        params.put("hasScore", "0");
        params.put("score", "0");
        params.put("buyerMsg", binding.etMsg.getText().toString());
        params.put("payType", payType);
        params.put("couponId", selectCoupon == null ? "-1" : selectCoupon.getId());
        params.put("cartList", cartIds);
        CommonHttp.post(getContext(), "https://server.example/api/order/cart/addCartOrder", params, "addCartOrder", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getAddressList":
                List<AddressRoot> addressRoots = JSONObject.parseArray(root.getData(), AddressRoot.class);
                AddressRoot selected = null;
                if (addressRoots != null) {
                    if (addressRoots.size() != 0) {
                        binding.rlAddressMsg.setVisibility(View.VISIBLE);
                        binding.rlAddressNull.setVisibility(View.GONE);
                        // The first address whose defaultValue is 0 is taken, so values 1, 0, 0
                        // pick the second. If none is 0, the first address is used.
                        boolean isDefault = false;
                        for (int i = 0; i < addressRoots.size(); i++) {
                            AddressRoot bean = addressRoots.get(i);
                            if (bean.getDefaultValue() == 0) {
                                isDefault = true;
                                selected = bean;
                                break;
                            }
                        }
                        if (!isDefault) {
                            selected = addressRoots.get(0);
                        }
                    } else {
                        // An empty list shows the no-address layout and leaves addressBean null,
                        // so setAddress loads nothing until an address arrives.
                        binding.rlAddressMsg.setVisibility(View.GONE);
                        binding.rlAddressNull.setVisibility(View.VISIBLE);
                    }
                }
                // A null list also ends here with addressBean null and the address layouts
                // untouched.
                addressBean = selected;
                setAddress();
                break;
            case "goodsCheck":
            case "goodsSpikeCheck":
                // Both single-goods checks reply with one goods bean, shown as a one-item list;
                // its postage is added to payment.
                OrderGoodsRoot.GoodsListBean goodsListBean = JSONObject.parseObject(root.getData(), OrderGoodsRoot.GoodsListBean.class);
                if (goodsListBean != null) {
                    confirmAdapter.setList(Collections.singletonList(goodsListBean));
                    binding.tvPostFee.setText(String.format("￥%s", goodsListBean.getPostFee()));
                    // Example: payment 40 with postFee 6 becomes 46, and the total shows 46.
                    payment += goodsListBean.getPostFee();
                    calculatePrice();
                }
                break;
            case "cartCheck":
                OrderGoodsRoot orderGoodsRoot = JSONObject.parseObject(root.getData(), OrderGoodsRoot.class);
                if (orderGoodsRoot != null) {
                    // The cart reply carries every goods line plus one combined postage, which is
                    // added to payment once.
                    confirmAdapter.setList(orderGoodsRoot.getGoodsList());
                    binding.tvPostFee.setText(String.format("￥%s", orderGoodsRoot.getAllPostFee()));
                    payment += orderGoodsRoot.getAllPostFee();
                    calculatePrice();
                }
                break;
            case "getMyCanCouponList":
                MyCouponRoot myCouponRoot = JSONObject.parseObject(root.getData(), MyCouponRoot.class);
                if (myCouponRoot != null) {
                    couponRootList = myCouponRoot.getList();
                    if (couponRootList != null && couponRootList.size() > 0) {
                        // Only the count is shown here; the coupon itself is picked in the popup.
                        binding.tvCoupon.setText(MessageFormat.format("{0}张可用", couponRootList.size()));
                    } else {
                        binding.tvCoupon.setText("无可用优惠券");
                    }
                }
                break;
            case "addOrder":
            case "addCartOrder":
                OrderListRoot.ListBean bean = JSONObject.parseObject(root.getData(), OrderListRoot.ListBean.class);
                // The refresh events are posted before the null check, so they go out even when
                // the reply has no order body. Both flags start with a space, and receivers must
                // match that exact text.
                EventBus.getDefault().post(" event_refresh_order");
                EventBus.getDefault().post(" event_refresh_cart");
                if (bean != null) {
                    // Opens payment with the parsed order, then finishes this screen.
                    SkipUtils.toOrderPayActivity(this, bean);
                    finish();
                }
                break;
        }
    }

    /***
     * 计算总价格
     */
    private void calculatePrice() {
        // payment stays goods plus postage; the chosen coupon comes off only what is shown.
        double shown = selectCoupon == null ? payment : payment - selectCoupon.getMoney();
        // Example: payment 71 with a coupon of 10 shows 61 in both price fields, formatted by
        // Tools.format.
        binding.tvGoodsPriceTotal.setText(String.format("￥%s", Tools.format(shown)));
        binding.tvPrice.setText(String.format("￥%s", Tools.format(shown)));
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // Shows the server message for a timed-out request and leaves the screen state unchanged.
        ToastUtil.showToast(getContext(), root.getMsg());
    }

    /***
     * 设置地址显示
     */
    private void setAddress() {
        // An address that is null or has an empty id changes nothing here, so the previous display
        // stays.
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getId())) {
            binding.rlAddressMsg.setVisibility(View.VISIBLE);
            binding.rlAddressNull.setVisibility(View.GONE);
            binding.tvName.setText(MessageFormat.format("{0}", addressBean.getFullName()));
            binding.tvTel.setText(addressBean.getPhone());
            binding.tvAddress.setText(MessageFormat.format("收货地址：{0}{1}{2}{3}", addressBean.getProvince(), addressBean.getCity(), addressBean.getCounty(), addressBean.getAddress()));
            // The avatar URL is read from SPUtils under the key avator, with an empty default.
            ImgUtils.loader(this, (String) SPUtils.get(getContext(), "avator", ""), binding.ivAvator);
            // Goods, postage and coupons load only from here, after an address with a non-empty id
            // is set, because every check request sends addressBean.getId(). Any later address change
            // runs this again and recomputes payment from zero.
            getGoodsData();
        }
    }

    @Subscribe
    public void event(EventMsg msg) {
        // Flags must match exactly, and the create, delete and update flags start with a space.
        String flag = msg.getFlag();
        switch (flag) {
            case "event_area":
                // event_area carries the address chosen on the area screen, which replaces the
                // current one and reloads goods for it.
                addressBean = (AddressRoot) msg.getO();
                setAddress();
                break;
            case " Event_area_create":
                // A newly created address only triggers a reload when no usable address is set
                // yet.
                if (addressBean == null || TextUtils.isEmpty(addressBean.getId())) {
                    getAddressList();
                }
                break;
            case " Event_area_delete":
                AddressRoot deleteBean = (AddressRoot) msg.getO();
                // Deleting the address in use reloads the list, so another one, the default if
                // any, is picked.
                if (deleteBean.getId().equals(addressBean.getId())) {
                    getAddressList();
                }
                break;
            case " Event_area_update":
                AddressRoot updateBean = (AddressRoot) msg.getO();
                // An edit to the address in use replaces it and re-runs setAddress, which reloads
                // goods and coupons with that address id.
                if (updateBean.getId().equals(addressBean.getId())) {
                    addressBean = updateBean;
                    setAddress();
                }
                break;
            default:
                break;
        }
    }

}
