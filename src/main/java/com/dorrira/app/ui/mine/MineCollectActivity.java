/*
 * Shows the user's favourite goods as a paged pull-to-refresh list. Tapping a row opens the goods
 * detail, and swiping a row left reveals a delete button that cancels that favourite. Refresh and
 * load more set the inherited pageNum and call getCollectList. Its reply comes to onSuccess under
 * the "getCollectList" flag, which replaces the list on page 1 and appends on later pages. A
 * cancel posts under "collectCancel", and its success shows the server message and reloads from
 * page 1.
 */
package com.dorrira.app.ui.mine;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityCollectListBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.ui.mine.adapter.MyMineCollectAdapter;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.MineCollectRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏页面
 */
public class MineCollectActivity extends BaseActivity<ActivityCollectListBinding> {

    @Override
    protected ActivityCollectListBinding getViewBinding() {
        return ActivityCollectListBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the rows on screen. onSuccess replaces or extends it, and both click handlers read
     * rows back from it by adapter position.
     */
    private MyMineCollectAdapter adapter;
    /**
     * Adapter position of the row whose delete button was last pressed; it is set and read within
     * the same click.
     */
    private int curPos;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);
        setSrl(binding.srl);
        adapter = new MyMineCollectAdapter(this);
        binding.rvCollectList.setLayoutManager(new LinearLayoutManager(this));
        // Width 0 and a transparent colour leave only a 10 dp vertical gap between rows.
        binding.rvCollectList.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, ScreenUtils.dip2px(getContext(), 10)));
        //侧滑删除菜单
        binding.rvCollectList.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            // The menu creator runs per row and gives each one a single right-side delete item.
            // Its width is a fifth of the screen, so a 1080 px wide screen gives a 216 px button.
            SwipeMenuItem delItem = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.bg_rec_swipe_del)
                    .setText("删除")
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setTextSize(15)
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) / 5)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(delItem);
        });
        binding.rvCollectList.setSwipeMenuItemClickListener(bridge -> {
            // Closes the swiped row first so it is not left open while the list reloads.
            bridge.closeMenu();
            curPos = bridge.getAdapterPosition();
            // The null check means no request is sent when the adapter returns no row for the
            // position.
            MineCollectRoot.ListBean bean = adapter.getItem(curPos);
            if (bean != null) {
                //取消收藏
                collectCancel(bean.getGoodsId());
            }
        });
        binding.rvCollectList.setAdapter(adapter);
        // The lambda parameter named adapter hides the field, which is why the body reads
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MineCollectRoot.ListBean bean = this.adapter.getItem(position);
            if (bean != null) {
                //跳转至商品详情
                SkipUtils.toGoodsDetailActivity(getContext(), bean.getGoodsId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The empty view's text and image are set before the first load, so they are ready if the
        // list comes back empty.
        binding.viewEmpty.tvEmpty.setText("暂无收藏");
        binding.viewEmpty.ivEmpty.setImageResource(R.drawable.icon_empty_collection);
        binding.viewEmpty.ivEmpty.setVisibility(View.VISIBLE);
        // Starts the first load through the refresh callback rather than calling getCollectList
        // directly.
        binding.srl.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Page 1 makes onSuccess replace the list instead of appending.
        pageNum = 1;
        getCollectList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The incremented number is what gets sent; any value above 1 makes onSuccess append the
        // reply.
        pageNum++;
        getCollectList();
    }

    //取消收藏(传入商品id)
    private void collectCancel(String id) {
        Map<String, Object> map = new HashMap<>();
        // User id from shared preferences, or an empty string when none is stored.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("goodsId", id);
        // The flag "collectCancel" is the string onSuccess matches to toast and reload.
        CommonHttp.post(getContext(), "https://api.shop.example/api/member/goods/collectOrCancel", map, "collectCancel", MineCollectActivity.this, false);
    }

    //获取收藏商品列表
    private void getCollectList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The flag "getCollectList" routes the reply to the parsing branch in onSuccess. The page
        // number sent is the one set just before by refresh, load more or a cancel.
        CommonHttp.post(getContext(), "https://api.shop.example/api/member/goods/collectList", map, "getCollectList", this, false);
    }

    @Override
    public void onSuccess(@NonNull String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "collectCancel":
                ToastUtil.showToast(getContext(), root.getMsg());
                // After the server message is shown, the list is requested again from the first
                // page, so it shows exactly the remaining favourites.
                pageNum = 1;
                getCollectList();
                break;
            case "getCollectList":
                // A null parse result skips every UI update, leaving the list and load-more state
                // as they were.
                MineCollectRoot collectRoot = JSONObject.parseObject(root.getData(), MineCollectRoot.class);
                if (collectRoot != null) {
                    // Load more stays on only while the server reports a further page.
                    binding.srl.setEnableLoadMore(collectRoot.isHasNextPage());
                    if (pageNum == 1) {
                        adapter.setList(collectRoot.getList());
                    } else {
                        adapter.addData(collectRoot.getList());
                    }
                    // The empty view depends on the adapter's total after the update, so an empty
                    // later page still leaves it hidden.
                    binding.viewEmpty.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }

}
