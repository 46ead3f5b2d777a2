/*
 * Product detail screen that loads one product's info and a paged list of recommended products,
 * and lets the user favourite the product, add it to the cart or buy it now. `initData` reads the
 * product and spike ids from the intent and starts a refresh. `onRefresh` then requests both the
 * product info and the recommendations, and `onSuccess` routes each response by its flag string.
 * The parsed `goodsRoot` is shared state: the add-cart and buy buttons do nothing until it has
 * arrived. `tabIndex` is written by both the scroll listener and the tab clicks, and
 * `changeListStyle` reads it to highlight the matching tab.
 */
package com.dorrira.app.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityGoodsDetailBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.PopupSelectSpec;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.comm.adapter.BannerImgAdapter;
import com.dorrira.app.ui.fragment.adapter.HomeNewProductAdapter;
import com.dorrira.app.ui.shop.adapter.GoodImgDetailAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.GoodsRoot;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SpecialDrugRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */

public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> implements View.OnClickListener {

    private GoodImgDetailAdapter goodImgDetailAdapter;
    private HomeNewProductAdapter recomendAdapter;
    /**
     * Created with an empty list; `onSuccess` fills it with the product's main images.
     */
    private BannerImgAdapter<GoodsRoot.GoodsImagesListBean> bannerImgAdapter;

    private String goodsId;
    /**
     * When present, marks a spike product. It disables add-to-cart and is sent with the product
     * info request.
     */
    private String spikeGoodsId;
    /**
     * Set by the scroll listener and the tab clicks; `changeListStyle` reads it.
     */
    private int tabIndex = 1;//列表标识 1:详情  2:推荐

    @Override
    protected ActivityGoodsDetailBinding getViewBinding() {
        return ActivityGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);
        Tools.initImgHeight(getContext(), 0, 1, 1.0f, binding.flBanner);
        Tools.setTextBold(binding.tvPrice, true);
        Tools.setTextBold(new TextView[]{binding.tvPrice, binding.tvUnit});
        setSrl(binding.srl);
        binding.viewTitle.ivRight.setOnClickListener(this);
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.tvHome.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.tvAddCart.setOnClickListener(this);
        binding.tvToBuy.setOnClickListener(this);

        //商品详情图文列表
        binding.rvGoodImg.setNestedScrollingEnabled(true);
        binding.rvGoodImg.setLayoutManager(new LinearLayoutManager(getContext()));
        goodImgDetailAdapter = new GoodImgDetailAdapter();
        binding.rvGoodImg.setAdapter(goodImgDetailAdapter);

        //推荐商品列表
        binding.rvGoodRecommend.setNestedScrollingEnabled(true);
        recomendAdapter = new HomeNewProductAdapter();
        binding.rvGoodRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Adds 10dp gaps both across and down between the two-column grid cells.
        binding.rvGoodRecommend.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, ScreenUtils.dip2px(getContext(), 10), ScreenUtils.dip2px(getContext(), 10)));
        binding.rvGoodRecommend.setAdapter(recomendAdapter);

        //轮播图
        bannerImgAdapter = new BannerImgAdapter<>(this, new ArrayList<>());
        // Ties the banner to this activity's lifecycle and adds a circle page indicator.
        binding.banner.setAdapter(bannerImgAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

        // Opens a new detail screen for the tapped recommendation, using that item's id.
        recomendAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialDrugRoot.ListBean bean = recomendAdapter.getItem(position);
            if (bean != null) {//查看商品详情
                SkipUtils.toGoodsDetailActivity(getContext(), bean.getId());
            }
        });

        // Compares the bottom edge of the visible area, in content coordinates, with each
        // section's bounds. For example, with scrollY 800 and viewport height 1200 the edge is at
        // 2000; if the detail section spans 1500 to 2600, tab 1 is chosen. The detail section is
        // tested first. If the edge lies in neither section, `tabIndex` is left as it was, and the
        // style is redrawn only when the value changes.
        binding.svDetail.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollViewHeight = scrollY + binding.svDetail.getHeight();
            if (scrollViewHeight <= binding.llGoodDetail.getBottom() && scrollViewHeight >= binding.llGoodDetail.getTop()) {//当前显示商品详情列表
                if (tabIndex != 1) {
                    tabIndex = 1;
                    changeListStyle();
                }
            } else if (scrollViewHeight <= binding.llGoodRecomend.getBottom() && scrollViewHeight >= binding.llGoodRecomend.getTop()) {//当前显示推荐列表
                if (tabIndex != 2) {
                    tabIndex = 2;
                    changeListStyle();
                }
            }
        });
        // Draws the initial tab state for `tabIndex` 1 before any scrolling.
        changeListStyle();
    }

    @Override
    protected void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("good_id");
        spikeGoodsId = getIntent().getStringExtra("spikeGoodsId");
        if (StringUtils.isNotBlank(spikeGoodsId)) {//秒杀商品不能加入购物车
            binding.tvAddCart.setEnabled(false);
        }
        // `onRefresh` follows from this, so both requests rely on `goodsId` and `spikeGoodsId`
        // having been read just above.
        binding.srl.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {//打开主页并切换到索引为2的页面
            Intent intent = new Intent(getContext(), MainActivity.class);
            // Tells the main screen which page to show, here the cart page.
            intent.putExtra("extra_fg_index", MainActivity.VIEW_CART_INDEX);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_tab1) {//本品详情
            tabIndex = 1;
            changeListStyle();
            // The tab is set before scrolling so the highlight changes at once instead of waiting
            // for the scroll listener.
            binding.svDetail.scrollTo(0, binding.tvGoodDetail.getTop());//移动到当前顶部
        } else if (v.getId() == R.id.ll_tab2) {//猜你喜欢
            tabIndex = 2;
            changeListStyle();
            binding.svDetail.scrollTo(0, binding.tvGoodRecommend.getTop());//滚动到相对当前顶部距离位置
        } else if (v.getId() == R.id.tv_home) {//首页
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_collect) {//收藏-取消收藏
            collect();
        } else if (v.getId() == R.id.tv_add_cart) {//加入购物车
            // `goodsRoot` is null until the product info response arrives, so taps before then are
            // ignored. The ids are copied into it so that the popup's returned selection carries
            // them to `addCart`.
            if (goodsRoot != null) {
                goodsRoot.setGoodsId(goodsId);
                goodsRoot.setSpikeGoodsId(spikeGoodsId);
                PopupSelectSpec popupSelectSpec = new PopupSelectSpec(this, goodsRoot);
                popupSelectSpec.setOnConfirmListener((buyNum, buyGoodsRoot) -> {
                    // Keeps the confirmed selection; `addCart` reads product id, goods id and
                    // quantity from it.
                    this.buyGoodsRoot = buyGoodsRoot;
                    addCart(buyGoodsRoot);
                });
                popupSelectSpec.onStart();
            }
        } else if (v.getId() == R.id.tv_to_buy) {//立即购买
            if (goodsRoot != null) {
                goodsRoot.setGoodsId(goodsId);
                goodsRoot.setSpikeGoodsId(spikeGoodsId);
                PopupSelectSpec popupSelectSpec = new PopupSelectSpec(this, goodsRoot);
                popupSelectSpec.setOnConfirmListener(new PopupSelectSpec.OnConfirmListener() {
                    @Override
                    public void confirm(int buyNum, GoodsRoot buyGoodsRoot) {
                        GoodsDetailActivity.this.buyGoodsRoot = buyGoodsRoot;
                        Bundle bundle = new Bundle();
                        // Passes the selection to the order screen as a serializable under the key
                        // "object".
                        bundle.putSerializable("object", GoodsDetailActivity.this.buyGoodsRoot);
                        SkipUtils.toOrderActivity(getContext(), bundle);
                    }
                });
                popupSelectSpec.onStart();
            }
        }
    }

    /**
     * 切换列表样式
     */
    private void changeListStyle() {
        // The active tab gets the main colour and a visible underline. INVISIBLE, rather than
        // GONE, keeps the other underline's space in the layout.
        binding.tvTab1.setTextColor(ContextCompat.getColor(getContext(), tabIndex == 1 ? R.color.main_color : R.color.comm_text_4a));
        binding.tvTab2.setTextColor(ContextCompat.getColor(getContext(), tabIndex == 2 ? R.color.main_color : R.color.comm_text_4a));
        binding.viewTab1.setVisibility(tabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.viewTab2.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Both requests are in flight at once and may answer in any order, since `onSuccess`
        // handles each by its flag.
        pageNum = 1;
        getGoodsInfo();
        specialDrug();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the recommendations are paged; the product info is not fetched again.
        pageNum++;
        specialDrug();
    }

    /**
     * 商品信息
     */
    private void getGoodsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("goodsId", goodsId);
        // Sent under the key `goodsSpikeId`, and null when the intent carried no spike id.
        map.put("goodsSpikeId", spikeGoodsId);
        CommonHttp.post(getContext(), "https://server.shop.example/api/goods/goodsInfo", map, "getGoodsInfo", this, false);
    }

    /**
     * 加入购物车
     */
    private void addCart(GoodsRoot item) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        // `productId` and `num` come from the popup selection, while `goodsId` was copied in from
        // this screen's field before the popup opened.
        map.put("productId", item.getProductId());
        map.put("goodsId", item.getGoodsId());
        map.put("num", item.getBuyNum());
        CommonHttp.post(getContext(), "https://server.shop.example/api/member/cart/add", map, "addCart", this, true);
    }

    /**
     * 收藏-取消收藏
     */
    private void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("goodsId", goodsId);
        // The server toggles the favourite state. The "collect" response then fetches the product
        // info again, so the icon and label show the new state.
        CommonHttp.post(getContext(), "https://server.shop.example/api/member/goods/collectOrCancel", map, "collect", this, false);
    }

    /**
     * 推荐商品
     */
    private void specialDrug() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", "2");//（推荐）特殊用药
        CommonHttp.post(getContext(), "https://server.shop.example/api/goods/specialDrug", map, "specialDrug", this, false);
    }

    /**
     * Replaced on each product info response and handed to the spec popup.
     */
    private GoodsRoot goodsRoot;//商品使用
    private GoodsRoot buyGoodsRoot;//购买使用

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getGoodsInfo"://商品详情
                // A null parse leaves all fields as they were, and `goodsRoot` becomes null, so
                // the cart and buy buttons stop responding.
                goodsRoot = JSONObject.parseObject(root.getData(), GoodsRoot.class);
                if (goodsRoot != null) {
                    binding.tvGoodName.setText(goodsRoot.getName());
                    binding.tvProductName.setText(goodsRoot.getTitle());
                    binding.tvSpec.setText(goodsRoot.getUnit());
                    binding.tvPlace.setText(goodsRoot.getOrigin());
                    // `%s` turns the stock value into text via `String.valueOf`.
                    binding.tvStock.setText(String.format("%s", goodsRoot.getStock()));
                    binding.tvManufacturers.setText(goodsRoot.getFactory());
                    binding.tvPrice.setText(Tools.format(goodsRoot.getPriceH()));
                    goodImgDetailAdapter.setList(goodsRoot.getGoodsImagesList());
                    bannerImgAdapter.setDatas(goodsRoot.getGoodsMainImages());

                    // A value of 0 shows the unselected icon and the collect label; any other
                    // value shows the selected icon and the collected label.
                    int mg = goodsRoot.getMg();//商品关注 0:未关注
                    binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, mg == 0 ? R.drawable.icon_collect_del : R.drawable.icon_collect_sel, 0, 0);
                    binding.tvCollect.setText(getString(mg == 0 ? R.string.good_collect : R.string.good_collected));
                }
                break;
            case "specialDrug":
                SpecialDrugRoot specialDrugRoot = JSONObject.parseObject(root.getData(), SpecialDrugRoot.class);
                if (specialDrugRoot != null) {
                    // Same paging rule as the list above: page 1 replaces the list, later pages
                    // append.
                    binding.srl.setEnableLoadMore(specialDrugRoot.isHasNextPage());
                    if (pageNum == 1) recomendAdapter.setList(specialDrugRoot.getList());
                    else recomendAdapter.addData(specialDrugRoot.getList());
                }
                break;
            case "collect"://关注
                // Fetches the product again so the favourite icon reflects the toggled state.
                getGoodsInfo();
                break;
            case "addCart"://加入购物车成功
                ToastUtil.showTipToast(this, "加入购物车成功");
                // Posts a plain string event on the default EventBus; receivers must compare
                // against exactly this string, leading space included.
                EventBus.getDefault().post(" event_refresh_cart");
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // On timeout, shows the message carried in the response as a toast.
        ToastUtil.showToast(getContext(), root.getMsg());
    }
}
