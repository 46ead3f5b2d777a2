/*
 * Lists goods page by page, narrowed by a typed keyword and up to four category filters, and lets
 * a row add one unit to the cart or open its detail page. The four filter tabs share one overlay
 * grid and one ClassSelectAdapter: slectFilter records which tab is open, a tap stores the pending
 * pick in the matching ...Tem field, and Confirm copies its id into pinyin, gxId, xtId or ztId
 * before reloading page 1. Every request goes through CommonHttp.post with a string flag, and
 * onSuccess dispatches on that flag to fill the goods list or one category list. The letter list
 * is built locally, the other three lists come from the server, and a sticky EventBus message can
 * apply a theme chosen on another screen.
 */
package com.dorrira.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseFragment;
import com.dorrira.app.databinding.FragmentEnquiryBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.fragment.adapter.ClassSelectAdapter;
import com.dorrira.app.ui.fragment.adapter.EnquiryAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.ClassListRoot;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.GoodsListRoot;
import com.dorrira.app.vo.Root;
import com.dorrira.app.widget.DataUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnquiryFragment extends BaseFragment<FragmentEnquiryBinding> implements View.OnClickListener {
    private EnquiryAdapter adapter;
    private ClassSelectAdapter filterAdapter;

    /**
     * Which overlay tab is open: 1 spell query (pyList), 2 efficacy (gxList), 3 morphological
     * (xtList), 4 themed merchandise (ztList), and -1 before any tab is opened; the grid tap
     * handler, Confirm and Reset all branch on it.
     */
    private int slectFilter = -1;
    /**
     * Applied filter ids sent with every goods request; an empty string means no filter and equals
     * the id of each list's "全部" entry.
     */
    private String pinyin = "";
    private String gxId = "";
    private String xtId = "";
    private String ztId = "";
    /**
     * Stays null until the first search action, so the "name" parameter is sent as null before
     * then.
     */
    private String keyword;
    /**
     * Option lists, one per tab, each with "全部" at index 0; pyList is built in getPinyin, the
     * others stay null until their server reply is handled in onSuccess.
     */
    private List<ClassListRoot> gxList;
    private List<ClassListRoot> xtList;
    private List<ClassListRoot> ztList;
    private List<ClassListRoot> pyList;
    /**
     * Pending picks from the overlay grid; only Confirm copies their ids into the applied fields,
     * and Reset sets them back to null.
     */
    private ClassListRoot gxIdTem;
    private ClassListRoot xtIdTem;
    private ClassListRoot ztIdTem;
    private ClassListRoot pinyinTem;

    @Override
    protected FragmentEnquiryBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEnquiryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registering delivers any pending sticky EventMsg to event() right away; onDestroyView
        // unregisters, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        // The title bar is 48dp tall and pushed down by the status bar height,
        // so it sits below the status bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(getContext(), 48));
        params.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.rlTitle.setLayoutParams(params);
        Tools.setTextBold(binding.tvFilterTitle, true);
        binding.flFilterEfficacy.setOnClickListener(this);
        binding.flFilterMorphological.setOnClickListener(this);
        binding.flFilterSpellQuery.setOnClickListener(this);
        binding.flFilterThemedMerchandise.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Leaves a 10dp gap between goods rows.
        binding.rv.addItemDecoration(new DefaultItemDecoration(0, 0, ScreenUtils.dip2px(getActivity(), 10)));
        adapter = new EnquiryAdapter();
        binding.rv.setAdapter(adapter);
        // Three columns by default; the spell query tab switches the grid to five.
        binding.rvFilter.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvFilter.addItemDecoration(new DefaultItemDecoration(0,
                ScreenUtils.dip2px(getActivity(), 10), ScreenUtils.dip2px(getActivity(), 10)));
        filterAdapter = new ClassSelectAdapter();
        binding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(mClassItemClickListener);
        // This initial list is shown until a filter tab hands the adapter its own list.
        filterAdapter.setList(DataUtils.getClassList());
        setSrl(binding.srl);
        // onLoadMore below advances pageNum and appends the next page.
        binding.srl.setOnLoadMoreListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; pageNum goes back to 1 so the
                // reply replaces the list rather than appending. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Tools.hideInput(getActivity());
                    keyword = binding.etSearch.getText().toString();
                    pageNum = 1;
                    getGoodList();
                }
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                // A child view tap on a row adds that row's product to the cart with quantity one.
                GoodsListRoot.ListBean item = adapter.getItem(position);
                if (item != null) {
                    addCart(item);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                GoodsListRoot.ListBean item = EnquiryFragment.this.adapter.getItem(i);
                if (item != null) {
                    SkipUtils.toGoodsDetailActivity(getContext(), item.getGoodsId());
                }
            }
        });
        // A tap marks only the tapped cell as selected in the open tab's list and keeps it as the
        // pending pick; nothing is applied until Confirm. For example, on the letter tab position
        // 3 selects "C" and clears "全部" at index 0.
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClassListRoot item = filterAdapter.getItem(position);
                if (item != null) {
                    if (slectFilter == 1) {
                        for (int i = 0; i < pyList.size(); i++) {
                            if (i == position) {
                                pinyinTem = item;
                                pyList.get(i).setSelect(true);
                            } else {
                                pyList.get(i).setSelect(false);
                            }

                        }
                    } else if (slectFilter == 2) {
                        for (int i = 0; i < gxList.size(); i++) {
                            if (i == position) {
                                gxIdTem = item;
                                gxList.get(i).setSelect(true);
                            } else {
                                gxList.get(i).setSelect(false);
                            }

                        }
                    } else if (slectFilter == 3) {
                        for (int i = 0; i < xtList.size(); i++) {
                            if (i == position) {
                                xtIdTem = item;
                                xtList.get(i).setSelect(true);
                            } else {
                                xtList.get(i).setSelect(false);
                            }
                        }
                    } else if (slectFilter == 4) {
                        for (int i = 0; i < ztList.size(); i++) {
                            if (i == position) {
                                ztIdTem = item;
                                ztList.get(i).setSelect(true);
                            } else {
                                ztList.get(i).setSelect(false);
                            }
                        }
                    }
                    // Redraws the grid so the new selection marks show.
                    filterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private final OnItemClickListener mClassItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
            ClassListRoot item = filterAdapter.getItem(i);
            if (item != null) {
                for (int j = 0; j < filterAdapter.getItemCount(); j++) {
                    ClassListRoot info = filterAdapter.getItem(j);
                    if (info != null) {
                        if (i == j) {
                            info.setSelect(true);
                        } else {
                            info.setSelect(false);
                        }
                    }
                }
                filterAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Loads the first goods page, then the option lists; each reply is matched by its flag in
        // onSuccess, not by call order.
        getGoodList();
        getPinyin();
        getGxList();
        getXtList();
        getZtList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.et_search) {
            // Tapping the search box opens a separate search screen; the keyboard search action
            // above still queries in place.
            SkipUtils.toSearchActivity(getContext(), new Bundle());
        } else if (id == R.id.fl_filter_spell_query) {
            slectFilter = 1;
            // Five columns fit the 27 single-letter cells ("全部" plus A to Z).
            binding.rvFilter.setLayoutManager(new GridLayoutManager(getContext(), 5));
            filterAdapter.setFlag(1);
            binding.tvFilterTitle.setText(getString(R.string.shop_filter_spell_query));
            binding.llFilter.setVisibility(View.VISIBLE);
            // The shared adapter takes the open tab's list; selection flags live on the list's
            // items, so reopening a tab shows its last marks.
            filterAdapter.setList(pyList);
        } else if (id == R.id.fl_filter_efficacy) {
            slectFilter = 2;
            binding.rvFilter.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.tvFilterTitle.setText(getString(R.string.shop_filter_efficacy));
            binding.llFilter.setVisibility(View.VISIBLE);
            filterAdapter.setList(gxList);
        } else if (id == R.id.fl_filter_morphological) {
            slectFilter = 3;
            binding.rvFilter.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.tvFilterTitle.setText(getString(R.string.shop_filter_morphological));
            binding.llFilter.setVisibility(View.VISIBLE);
            filterAdapter.setList(xtList);
        } else if (id == R.id.fl_filter_themed_merchandise) {
            slectFilter = 4;
            binding.rvFilter.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.tvFilterTitle.setText(getString(R.string.shop_filter_themed_merchandise));
            binding.llFilter.setVisibility(View.VISIBLE);
            filterAdapter.setList(ztList);
        } else if (id == R.id.tv_confirm) {
            // Only the open tab's pending pick is applied; the other filters keep their applied
            // ids. The reload happens even when nothing was picked. Example: pick "C", then
            // Confirm sets pinyin to "C", the tab label shows "C" and the request sends pinyin=C.
            if (slectFilter == 1) {
                if (pinyinTem != null) {
                    pinyin = pinyinTem.getId();
                    // Picking "全部" gives an empty id, so the label falls back to the tab's title
                    // instead of showing the entry name.
                    binding.tvFilterSpellQuery.setText(StringUtils.isBlank(pinyin) ?
                            getString(R.string.shop_filter_spell_query) : pinyinTem.getName());
                }
            } else if (slectFilter == 2) {
                if (gxIdTem != null) {
                    gxId = gxIdTem.getId();
                    binding.tvFilterEfficacy.setText(StringUtils.isBlank(gxId) ?
                            getString(R.string.shop_filter_efficacy) : gxIdTem.getName());
                }

            } else if (slectFilter == 3) {
                if (xtIdTem != null) {
                    xtId = xtIdTem.getId();
                    binding.tvFilterMorphological.setText(StringUtils.isBlank(xtId) ?
                            getString(R.string.shop_filter_morphological) : xtIdTem.getName());
                }
            } else if (slectFilter == 4) {
                if (ztIdTem != null) {
                    ztId = ztIdTem.getId();
                    binding.tvFilterThemedMerchandise.setText(StringUtils.isBlank(ztId) ?
                            getString(R.string.shop_filter_themed_merchandise) : ztIdTem.getName());
                }
            }
            pageNum = 1;
            getGoodList();
            binding.llFilter.setVisibility(View.GONE);
        } else if (id == R.id.tv_reset) {
            // Reset re-selects index 0, the "全部" entry, and clears the pending choice. It also
            // reloads at once, so this filter is cleared without needing Confirm. A list that
            // has not arrived yet has nothing to re-select.
            if (slectFilter == 1) {
                for (int i = 0; i < pyList.size(); i++) {
                    pyList.get(i).setSelect(i == 0);
                }
                pinyinTem = null;
                pinyin = "";
                binding.tvFilterSpellQuery.setText(StringUtils.isBlank(pinyin) ?
                        getString(R.string.shop_filter_spell_query) : pinyinTem.getName());
            } else if (slectFilter == 2) {
                for (int i = 0; gxList != null && i < gxList.size(); i++) {
                    gxList.get(i).setSelect(i == 0);
                }
                gxIdTem = null;
                gxId = "";
                binding.tvFilterEfficacy.setText(StringUtils.isBlank(gxId) ?
                        getString(R.string.shop_filter_efficacy) : gxIdTem.getName());
            } else if (slectFilter == 3) {
                for (int i = 0; xtList != null && i < xtList.size(); i++) {
                    xtList.get(i).setSelect(i == 0);
                }
                xtIdTem = null;
                xtId = "";
                binding.tvFilterMorphological.setText(StringUtils.isBlank(xtId) ?
                        getString(R.string.shop_filter_morphological) : xtIdTem.getName());
            } else if (slectFilter == 4) {
                for (int i = 0; ztList != null && i < ztList.size(); i++) {
                    ztList.get(i).setSelect(i == 0);
                }
                ztIdTem = null;
                ztId = "";
                binding.tvFilterThemedMerchandise.setText(StringUtils.isBlank(ztId) ?
                        getString(R.string.shop_filter_themed_merchandise) : ztIdTem.getName());
            }
            adapter.notifyDataSetChanged();
            pageNum = 1;
            getGoodList();
            binding.llFilter.setVisibility(View.GONE);
        } else if (id == R.id.ll_filter) {
            // Tapping the overlay background only hides it; the pending pick and its marks stay,
            // so a later Confirm on the same tab still applies them.
            binding.llFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Pull to refresh goes back to page 1, which onSuccess treats as a full replace.
        pageNum = 1;
        getGoodList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Example: after page 1, a load more asks for page 2, and onSuccess appends it because
        // pageNum is no longer 1.
        pageNum++;
        getGoodList();
    }

    /**
     * 商品列表
     */
    private void getGoodList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The user id comes from SPUtils under "user_id", with an empty string when none is
        // stored.
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        // classId is always sent empty from this screen; narrowing uses only the four filter ids
        // and the keyword.
        map.put("classId", "");
        map.put("gxId", gxId);
        map.put("xtId", xtId);
        map.put("ztId", ztId);
        map.put("pinyin", pinyin);
        map.put("name", keyword);
        // The "goodList" flag routes the reply to the matching case in onSuccess.
        CommonHttp.post(getActivity(), "https://server.shop.example/api/goods/goods/list", map, "goodList", this,
                false);
    }

    /**
     * 加入购物车
     */
    private void addCart(GoodsListRoot.ListBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getActivity(), "user_id", ""));
        map.put("productId", item.getProductId());
        map.put("goodsId", item.getGoodsId());
        // Each tap adds exactly one unit.
        map.put("num", 1);
        // The "addCart" flag makes onSuccess show a toast and post the cart refresh event.
        CommonHttp.post(getActivity(), "https://server.shop.example/api/member/cart/add", map, "addCart", this,
                true);
    }

    /**
     * 主题商品
     */
    private void getZtList() {
        HashMap<String, Object> map = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.shop.example/api/goods/class/ztList", map, "ztlist", this,
                false);
    }

    /**
     * 功效
     */
    private void getGxList() {
        HashMap<String, Object> map = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.shop.example/api/goods/class/gxList", map, "gxlist", this,
                false);
    }

    /**
     * 形态
     */
    private void getXtList() {
        HashMap<String, Object> map = new HashMap<>();
        CommonHttp.post(getActivity(), "https://server.shop.example/api/goods/class/xtList", map, "xtlist", this,
                false);
    }

    /**
     * 拼音查询
     */
    private void getPinyin() {
        // A new list replaces any previous one, so its selection always starts on "全部".
        pyList = new ArrayList<>();
        pyList.add(new ClassListRoot("", "全部", true));
        // Each letter is both id and name; for example i = 2 gives "C", stored at list index 3
        // behind "全部".
        for (int i = 0; i < 26; i++) {
            pyList.add(new ClassListRoot(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i)),
                    String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i)), false));
        }
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "goodList":
                GoodsListRoot goodsRoot = JSONObject.parseObject(root.getData(), GoodsListRoot.class);
                if (goodsRoot != null) {
                    // Load more stays enabled only while the server reports a next page.
                    binding.srl.setEnableLoadMore(goodsRoot.isHasNextPage());
                    // Page 1 replaces the rows (refresh, search, Confirm or Reset); any later page
                    // is appended.
                    if (pageNum == 1) {
                        adapter.setList(goodsRoot.getList());
                    } else {
                        adapter.addData(goodsRoot.getList());
                    }
                    // The empty view depends on the total row count after the merge, so an empty
                    // later page does not show it when earlier rows exist.
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
            case "addCart":
                ToastUtil.showTipToast(getActivity(), "加入购物车成功");
                // The posted object is a plain String with a leading space, not an EventMsg, so
                // only String subscribers comparing that exact text react to it.
                EventBus.getDefault().post(" event_refresh_cart");
                break;
            case "gxlist":
                gxList = JSONObject.parseArray(root.getData(), ClassListRoot.class);
                // The prepended "全部" entry has an empty id and starts selected, which lines up
                // with Reset re-selecting index 0 and with Confirm's blank-id check.
                gxList.add(0, new ClassListRoot("", "全部", true));
                break;
            case "xtlist":
                xtList = JSONObject.parseArray(root.getData(), ClassListRoot.class);
                xtList.add(0, new ClassListRoot("", "全部", true));
                break;
            case "ztlist":
                ztList = JSONObject.parseArray(root.getData(), ClassListRoot.class);
                ztList.add(0, new ClassListRoot("", "全部", true));
                // A theme applied before the list arrived (a home category tap) stays marked.
                for (ClassListRoot info : ztList) {
                    info.setSelect(TextUtils.equals(ztId, info.getId()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // A timed-out request only shows the server's message; nothing is retried and the list is
        // left as it was.
        ToastUtil.showToast(getActivity(), root.getMsg());
    }

    /**
     * Sticky subscriber for EventMsg; only the " event_zt" flag is acted on, and its payload from
     * getO() is read as a ClassListRoot.
     */
    @Subscribe(sticky = true)
    public void event(EventMsg event) {
        String flag = event.getFlag();
        switch (flag) {
            // The flag is matched exactly, leading space included, so it must equal the string the
            // sender puts in the EventMsg. A theme picked elsewhere is applied at once, with no
            // Confirm step. It is sticky, so it reaches this tab also when the tap creates it.
            case " event_zt":
                // Removing the sticky event keeps the same theme from being applied again on a
                // later register, such as when the view is recreated.
                EventBus.getDefault().removeStickyEvent(event);
                ztIdTem = (ClassListRoot) event.getO();
                // A null payload leaves the filters and the list unchanged.
                if (ztIdTem != null) {
                    ztId = ztIdTem.getId();
                    binding.tvFilterThemedMerchandise.setText(ztIdTem.getName());
                    // While ztList is still null nothing is marked here; the "ztlist" case in
                    // onSuccess marks the matching entry by ztId when the list arrives.
                    for (int i = 0; ztList != null && i < ztList.size(); i++) {
                        ClassListRoot info = ztList.get(i);
                        if (TextUtils.equals(ztId, info.getId())) {
                            info.setSelect(true);
                        } else {
                            info.setSelect(false);
                        }
                    }
                    // The theme takes effect at once with a reload of page 1, keeping the other
                    // applied filters.
                    pageNum = 1;
                    getGoodList();
                }
                break;
            default:
                break;
        }
    }
}
