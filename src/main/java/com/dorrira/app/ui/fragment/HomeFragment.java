/*
 * Builds the home screen: a slide banner, a horizontal category menu, a notice marquee, a
 * horizontal special row with its own scroll indicator, a spike list, four fixed full-reduction
 * tiles and a paged two-column new-product grid. A pull-to-refresh resets paging and sends six
 * separate POST requests, each tagged with a flag string, and every response comes back through
 * onSuccess, which picks the target view or adapter by that flag. Load-more only advances pageNum
 * and asks again for the new-product page, which onSuccess replaces or appends. initView must run
 * before initData, because initData attaches listeners to adapters that initView creates and then
 * starts the first refresh. The specialDrugRootList and cmsNotices fields are filled by responses
 * and read later by click handlers.
 */
package com.dorrira.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentHomeBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.comm.adapter.BannerImgAdapter;
import com.dorrira.app.ui.fragment.adapter.HomeNewProductAdapter;
import com.dorrira.app.ui.fragment.adapter.HomeSpecialAdapter;
import com.dorrira.app.ui.fragment.adapter.HomeSpikeAdapter;
import com.dorrira.app.ui.fragment.adapter.IndexMenuAdapter;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.ClassListRoot;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.GoodsSpikeRoot;
import com.dorrira.app.vo.HomeInfoRoot;
import com.dorrira.app.vo.NoticeRoot;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SlideListRoot;
import com.dorrira.app.vo.SpecialDrugRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 首页界面
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Created in initView with an empty list and filled when the "slide" response arrives.
     */
    private BannerImgAdapter<SlideListRoot> bannerImgAdapter;
    private IndexMenuAdapter indexMenuAdapter;
    private HomeNewProductAdapter newProductAdapter;
    private HomeSpecialAdapter specialAdapter;
    private HomeSpikeAdapter spikeAdapter;
    /**
     * Latest "specialDrug" list; the full-reduction tiles are filled from it by index, and onClick
     * reads the same indexes, so it stays null until that response arrives.
     */
    private List<SpecialDrugRoot.ListBean> specialDrugRootList;
    /**
     * Notice beans from the homeInfo response; the marquee shows only their titles, and a clicked
     * marquee position is looked up here to get the notice id.
     */
    private List<HomeInfoRoot.CmsNoticesBean> cmsNotices;
    /**
     * Filled only by the "notice" response branch in onSuccess.
     */
    private List<NoticeRoot> noticeRoots;

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops the spike adapter's timers before the view is torn down; spikeAdapter is set in
        // initView, so this relies on initView having run.
        spikeAdapter.cancelTimers();
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        super.initView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Top padding equal to the status bar height pushes the content below the status bar while
        // the root still fills the whole frame.
        binding.llRoot.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        binding.llRoot.setLayoutParams(layoutParams);

        Tools.initImgHeight(getActivity(), 30, 1, 0.4750f, binding.flBanner);
        Tools.setTextBold(binding.tvSpecialTitle, true);
        Tools.setTextBold(binding.tvSpikeTitle, true);
        Tools.setTextBold(binding.tvDiscountsTitle, true);
        setSrl(binding.srl);
        // All of these views share onClick, which tells them apart by view id.
        binding.tvSearch.setOnClickListener(this);
        binding.mvNotice.setOnClickListener(this);
        binding.tvDiscounts.setOnClickListener(this);
        binding.llSpecialTitle.setOnClickListener(this);
        binding.llSpikeTitle.setOnClickListener(this);
        binding.llCouponTitle.setOnClickListener(this);
        binding.llFullReduction1.setOnClickListener(this);
        binding.llFullReduction2.setOnClickListener(this);
        binding.llFullReduction3.setOnClickListener(this);
        binding.llFullReduction4.setOnClickListener(this);
        binding.rvSpecial.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        specialAdapter = new HomeSpecialAdapter();
        // Each special item takes a third of the screen width minus 30dp; on a 1080px screen where
        // dip2px(30) gives 90, that is (1080 - 90) / 3 = 330px, so three items fill the visible
        // row.
        specialAdapter.setWidth((ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 30)) / 3);
        binding.rvSpecial.setAdapter(specialAdapter);
        binding.rvSpike.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSpike.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getActivity(), 10)));
        spikeAdapter = new HomeSpikeAdapter();
        binding.rvSpike.setAdapter(spikeAdapter);

        // Two columns; new products arrive page by page through the "specialDrugNew" response.
        binding.rvNewProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvNewProduct.addItemDecoration(new DefaultItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), ScreenUtils.dip2px(getActivity(), 10)));
        newProductAdapter = new HomeNewProductAdapter();
        binding.rvNewProduct.setAdapter(newProductAdapter);
        // The null check skips positions that have no item, so a click only opens a detail screen
        // for a loaded product.
        newProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialDrugRoot.ListBean item = newProductAdapter.getItem(position);
            if (item != null) {
                SkipUtils.toGoodsDetailActivity(getContext(), item.getId());
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvMenu.setLayoutManager(linearLayoutManager);
        indexMenuAdapter = new IndexMenuAdapter();
        binding.rvMenu.setAdapter(indexMenuAdapter);
        // Same sizing as the special row but split four ways; with a 1080px screen and 90px
        // margin, 990 / 4 gives 247px in integer division.
        indexMenuAdapter.setWidth((ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 30)) / 4);
        // The fragment itself receives refresh and load-more events, which land in onRefresh and
        // onLoadMore below.
        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);

        binding.rvSpecial.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // len is the distance the row can scroll: the full content width minus the visible
                // width.
                int len = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                // A row that fits the width has no scroll range, and its indicator stays at the start.
                float arg = len == 0 ? 0 : (float) (recyclerView.computeHorizontalScrollOffset() * 1.0) / len;
                // The scroll fraction is mapped onto the free track; offset 150 of a len of 600
                // gives 0.25, and with a 200px track and a 40px thumb the thumb moves 0.25 × 160 =
                // 40px.
                float transitionX = arg * (binding.rlIndicatorBg.getWidth() - binding.vIndicator.getWidth());
                binding.vIndicator.setTranslationX(transitionX);
            }
        });


        bannerImgAdapter = new BannerImgAdapter<>(getActivity(), new ArrayList<>());
        // The lifecycle observer ties the banner's autoplay to this fragment, and the circle
        // indicator marks the current slide.
        binding.banner.setAdapter(bannerImgAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));

    }


    @Override
    protected void initData() {
        super.initData();

        // A category click hands the item to another tab rather than opening a screen here.
        indexMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassListRoot item = indexMenuAdapter.getItem(position);
            if (item != null) {
                // Throws if the fragment is detached; the cast below needs the host to be
                // MainActivity.
                Objects.requireNonNull(getActivity());
                ((MainActivity) getActivity()).toShopTab(MainActivity.VIEW_ENQUIRY_INDEX);
                // Posted sticky so the event stays available to a receiver that registers after
                // the tab switch.
                EventBus.getDefault().postSticky(new EventMsg(" event_zt", item));
            }
        });

        spikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsSpikeRoot.ListBean item = spikeAdapter.getItem(position);
            if (item != null) {
                // Spike items open the detail screen with both the goods id and the spike id,
                // unlike the other lists that pass only an id.
                SkipUtils.toGoodsDetailActivity(getContext(), item.getGoodsId(), item.getGoodsSpikeId());
            }
        });
        specialAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeInfoRoot.PageInfoBean.ListBean item = specialAdapter.getItem(position);
            if (item != null) {
                SkipUtils.toGoodsDetailActivity(getContext(), item.getId());
            }

        });

        binding.mvNotice.setOnItemClickListener((position, textView) -> {
            if (cmsNotices != null) {
                // The position indexes cmsNotices because the marquee titles were built from that
                // list in the same order.
                String id = cmsNotices.get(position).getId();
                SkipUtils.toNoticeDetailActivity(getContext(), id);
            }

        });

        // Fires onRefresh, which sends the initial requests once every click listener above is
        // attached.
        binding.srl.autoRefresh();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the marquee only when it already holds notices; onStop pauses it while the
        // fragment is not visible.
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
        // ll_coupon_title and tv_discounts both open the discounts screen; tile n opens the
        // product at index n - 1, the same index that filled that tile in onSuccess.
        int clickId = v.getId();
        if (clickId == R.id.tv_search) {
            SkipUtils.toSearchActivity(getContext(), new Bundle());
        } else if (clickId == R.id.ll_special_title) {
            SkipUtils.toSpecialAcitivity(getContext(), new Bundle());
        } else if (clickId == R.id.ll_spike_title) {
            SkipUtils.toSpikeActivity(getContext(), new Bundle());
        } else if (clickId == R.id.ll_coupon_title || clickId == R.id.tv_discounts) {
            SkipUtils.toDiscountsActivity(getContext(), new Bundle());
        } else if (clickId == R.id.ll_full_reduction1) {
            if (specialDrugRootList != null && specialDrugRootList.size() > 0) {
                if (specialDrugRootList.get(0) != null) {
                    SkipUtils.toGoodsDetailActivity(getContext(), specialDrugRootList.get(0).getId());
                }
            }
        } else if (clickId == R.id.ll_full_reduction2) {
            if (specialDrugRootList != null && specialDrugRootList.size() > 0) {
                if (specialDrugRootList.get(1) != null) {
                    SkipUtils.toGoodsDetailActivity(getContext(), specialDrugRootList.get(1).getId());
                }
            }
        } else if (clickId == R.id.ll_full_reduction3) {
            if (specialDrugRootList != null && specialDrugRootList.size() > 0) {
                if (specialDrugRootList.get(2) != null) {
                    SkipUtils.toGoodsDetailActivity(getContext(), specialDrugRootList.get(2).getId());
                }
            }
        } else if (clickId == R.id.ll_full_reduction4) {
            if (specialDrugRootList != null && specialDrugRootList.size() > 0) {
                if (specialDrugRootList.get(3) != null) {
                    SkipUtils.toGoodsDetailActivity(getContext(), specialDrugRootList.get(3).getId());
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the "specialDrugNew" response replace the grid rather than append
        // to it.
        pageNum = 1;
        /**
         * 停止公告滚动播放
         */
        binding.mvNotice.stopFlipping();
        // The six requests run independently, so responses can arrive in any order; each is
        // handled by its flag, not by arrival order.
        getSlideList();
        getHomeInfo();
        getZtList();
        getGoodsSpike();
        specialDrug();
        specialDrugNew();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the new-product grid is paged; the other sections are left as they are.
        pageNum++;
        specialDrugNew();
    }

    private void getSlideList() {
        // Every request posts to its endpoint with a flag that names the onSuccess branch, and
        // passes this fragment to receive the result.
        Map<String, Object> params = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.example/api/cms/slide/list", params, "slide", this, false);
    }

    private void getNoticeList() {
        Map<String, Object> params = new HashMap<>();
        // Its response uses the "notice" flag, which fills the marquee from NoticeRoot titles.
        CommonHttp.post(getActivity(), "https://server.example/api/cms/notice/list", params, "notice", this, false);

    }

    private void getHomeInfo() {
        Map<String, Object> params = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.example/api/goods/homeInfo", params, "homeInfo", this, false);
    }

    private void getZtList() {
        Map<String, Object> params = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.example/api/cms/homeInfo", params, "cmsHomeInfo", this, false);
    }

    private void getGoodsSpike() {
        Map<String, Object> params = new HashMap<>();
        // Spikes always request the first page of five items and are not paged.
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        CommonHttp.post(getActivity(), "https://server.example/api/goods/getGoodsSpike", params, "getGoodsSpike", this, false);
    }

    private void specialDrug() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        // Status "3" selects the list behind the full-reduction tiles; at most the first four
        // items are shown.
        params.put("status", "3");
        CommonHttp.post(getActivity(), "https://server.example/api/goods/specialDrug", params, "specialDrug", this, false);
    }

    private void specialDrugNew() {
        Map<String, Object> params = new HashMap<>();
        // Same endpoint as specialDrug but with status "1", the current pageNum and pageSize, and
        // its own flag so the two responses stay apart.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", "1");
        CommonHttp.post(getActivity(), "https://server.example/api/goods/specialDrug", params, "specialDrugNew", this, false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // Unknown flags match no case and are ignored after the base class handles them.
        switch (flag) {
            case "slide":
                List<SlideListRoot> slideListRoot = JSONObject.parseArray(root.getData(), SlideListRoot.class);
                if (slideListRoot != null) {
                    bannerImgAdapter.setDatas(slideListRoot);
                }
                break;

            case "cmsHomeInfo":
                // The category list sits under the "goodsClassList" key inside the response data
                // and is parsed in two steps.
                String data = JSONObject.parseObject(root.getData()).getString("goodsClassList");
                List<ClassListRoot> classListRoot = JSONObject.parseArray(data, ClassListRoot.class);
                if (classListRoot != null) {
                    indexMenuAdapter.setList(classListRoot);

                }
                break;
            case "getGoodsSpike":
                GoodsSpikeRoot goodsSpikeRoot = JSONObject.parseObject(root.getData(), GoodsSpikeRoot.class);
                if (goodsSpikeRoot != null) {
                    // The spike list is replaced on every refresh because only page one is ever
                    // requested.
                    spikeAdapter.setList(goodsSpikeRoot.getList());
                }
                break;
            case "specialDrug":
                SpecialDrugRoot specialDrugRoot = JSONObject.parseObject(root.getData(), SpecialDrugRoot.class);
                if (specialDrugRoot != null) {
                    specialDrugRootList = specialDrugRoot.getList();
                    // All four tiles are hidden first so a shorter list does not leave tiles from
                    // an earlier refresh visible; a list of two shows tiles 1 and 2 only.
                    binding.llFullReduction1.setVisibility(View.GONE);
                    binding.llFullReduction2.setVisibility(View.GONE);
                    binding.llFullReduction3.setVisibility(View.GONE);
                    binding.llFullReduction4.setVisibility(View.GONE);
                    // Items past index 3 match no branch and are not shown.
                    for (int i = 0; i < specialDrugRootList.size(); i++) {
                        SpecialDrugRoot.ListBean listBean = specialDrugRootList.get(i);
                        if (i == 0) {
                            binding.llFullReduction1.setVisibility(View.VISIBLE);
                            binding.tvFullReduction1.setText(listBean.getName());
                            // Price text is the price_unite string followed by the price formatted
                            // by Tools.format.
                            binding.tvFullReductionPrice1.setText(String.format("%s%s", getResources().getString(R.string.price_unite), Tools.format(listBean.getPriceH())));
                            ImgUtils.loader(getContext(), listBean.getImgurl(), binding.ivFullReduction1);
                        }
                        if (i == 1) {
                            binding.llFullReduction2.setVisibility(View.VISIBLE);
                            binding.tvFullReduction2.setText(listBean.getName());
                            binding.tvFullReductionPrice2.setText(String.format("%s%s", getResources().getString(R.string.price_unite), Tools.format(listBean.getPriceH())));
                            ImgUtils.loader(getContext(), listBean.getImgurl(), binding.ivFullReduction2);
                        }
                        if (i == 2) {
                            binding.llFullReduction3.setVisibility(View.VISIBLE);
                            binding.tvFullReduction3.setText(listBean.getName());
                            binding.tvFullReductionPrice3.setText(String.format("%s%s", getResources().getString(R.string.price_unite), Tools.format(listBean.getPriceH())));
                            ImgUtils.loader(getContext(), listBean.getImgurl(), binding.ivFullReduction3);
                        }
                        if (i == 3) {
                            binding.llFullReduction4.setVisibility(View.VISIBLE);
                            binding.tvFullReduction4.setText(listBean.getName());
                            binding.tvFullReductionPrice4.setText(String.format("%s%s", getResources().getString(R.string.price_unite), Tools.format(listBean.getPriceH())));
                            ImgUtils.loader(getContext(), listBean.getImgurl(), binding.ivFullReduction4);
                        }

                    }
                }
                break;
            case "homeInfo":
                HomeInfoRoot homeInfoRoot = JSONObject.parseObject(root.getData(), HomeInfoRoot.class);
                if (homeInfoRoot != null) {
                    // Titles are collected in cmsNotices order so a marquee position maps back to
                    // the matching bean.
                    cmsNotices = homeInfoRoot.getCmsNotices();
                    List<String> notices = new ArrayList<>();
                    for (HomeInfoRoot.CmsNoticesBean noticeRoot : cmsNotices) {
                        notices.add(noticeRoot.getTitle());
                    }
                    // Loading the new titles and starting to flip replaces the marquee that
                    // onRefresh stopped.
                    binding.mvNotice.startWithList(notices);
                    binding.mvNotice.startFlipping();
                    // The special row is filled from the pageInfo list of the same homeInfo
                    // response.
                    specialAdapter.setList(homeInfoRoot.getPageInfo().getList());

                }
                break;
            case "notice":
                // Stored in a field, although only the titles are shown in the marquee.
                noticeRoots = JSONObject.parseArray(root.getData(), NoticeRoot.class);
                if (noticeRoots != null) {
                    List<String> titles = new ArrayList<>();
                    for (NoticeRoot noticeRoot : noticeRoots) {
                        titles.add(noticeRoot.getTitle());
                    }
                    binding.mvNotice.startWithList(titles);
                    binding.mvNotice.startFlipping();
                }
                break;
            case "specialDrugNew":
                SpecialDrugRoot specialDrugNewRoot = JSONObject.parseObject(root.getData(), SpecialDrugRoot.class);
                if (specialDrugNewRoot != null) {
                    // Load-more stays enabled only while the server reports another page.
                    binding.srl.setEnableLoadMore(specialDrugNewRoot.isHasNextPage());
                    // Page 1 means a fresh refresh, so the grid is replaced; later pages are
                    // appended after the existing items.
                    if (pageNum == 1) {
                        newProductAdapter.setList(specialDrugNewRoot.getList());
                    } else {
                        newProductAdapter.addData(specialDrugNewRoot.getList());
                    }
                }
                break;
        }
    }
}
