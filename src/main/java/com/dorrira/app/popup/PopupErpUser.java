/*
 * Shows a centred, searchable and paged list of users loaded from the server, from which one entry
 * can be picked. pageNum is shared by initData, the search action, pull-to-refresh and load-more:
 * each sets it, then calls getErpUser, and the response replaces the list when pageNum is 1 or
 * appends it otherwise. Load-more is enabled only while the server reports a next page. Tapping a
 * row marks it as the only selected item, passes it to the listener and closes the popup.
 */
package com.dorrira.app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.R;
import com.dorrira.app.databinding.ItemPopupErpUserBinding;
import com.dorrira.app.http.CommonCallback;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.adapter.ErpUserAdapter;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.ExpUserRoot;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class PopupErpUser extends PopupBase<ItemPopupErpUserBinding> implements OnRefreshLoadMoreListener {

    /**
     * Created in init, which runs from the base constructor.
     */
    private ErpUserAdapter adapter;

    /**
     * One-based page index for the next request.
     */
    private int pageNum = 1;

    private OnItemSelectListener onItemSelectListener;

    public PopupErpUser(Activity mContext) {
        super(mContext);
    }

    @Override
    protected ItemPopupErpUserBinding getViewBinding() {
        return ItemPopupErpUserBinding.inflate(mContext.getLayoutInflater());
    }

    @Override
    protected int getWidth() {
        // Five sixths of the screen width; a 1080 px screen gives 900 px.
        return ScreenUtils.getScreenWidth(mContext)*5/6;
    }

    @Override
    protected int getHeight() {
        return ScreenUtils.getScreenHeight(mContext)*5/7;
    }

    @Override
    protected void init() {
        binding.srl.setOnRefreshLoadMoreListener(this);
        binding.srl.setEnableOverScrollDrag(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ErpUserAdapter();
        binding.rv.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.sep_line), 0, ScreenUtils.dip2px(mContext, 0.5f)));
        binding.rv.setAdapter(adapter);
        // Clears the flag on every other row so only the tapped row stays selected.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExpUserRoot.ListBean item = this.adapter.getItem(position);
            if(item != null){
                for (int i = 0; i < this.adapter.getItemCount(); i++) {
                    if(i == position){
                        this.adapter.getItem(i).setSelected(true);
                    }else {
                        this.adapter.getItem(i).setSelected(false);
                    }
                }
                // Redraws every row so stale selection marks disappear.
                this.adapter.notifyDataSetChanged();
                if(onItemSelectListener != null){
                    onItemSelectListener.onSelect(item,position);
                }
                // Closes after notifying, so the listener runs while the popup is still showing.
                dimiss();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Resetting to page 1 makes the search results replace the current list rather
                // than append to it. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Tools.hideKeyboard(mContext);
                    pageNum = 1;
                    getErpUser();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests data each time the popup is shown, from page 1 again.
        pageNum = 1;
        getErpUser();
    }

    private void getErpUser() {
        // Request body carries the page number, a fixed page size of 20 and the current search
        // text, which may be empty.
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNum",pageNum);
        maps.put("pageSize","20");
        maps.put("name",binding.etSearch.getText().toString());
        CommonHttp.post(mContext,"https://api.shop.example/api/business/getErpUser",maps,"getErpUser",new CommonCallback<Root>(){
            @Override
            public void onSuccess(String flag, Root root) {
                // The payload is parsed from root.getData(); a null result leaves the list and
                // load-more flag unchanged.
                ExpUserRoot userRoot = JSONObject.parseObject(root.getData(), ExpUserRoot.class);
                if(userRoot != null){
                    // Turning load-more off on the last page stops further page increments.
                    binding.srl.setEnableLoadMore(userRoot.isHasNextPage());
                    // Relies on pageNum still holding the value used for this request.
                    if(pageNum == 1){
                        adapter.setList(userRoot.getList());
                    }else {
                        adapter.addData(userRoot.getList());
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Ends both indicators whichever gesture started the request, on success or not.
                binding.srl.finishRefresh().finishLoadMore();
            }
        },false);
    }

    @Override
    protected int getStyle() {
        return -1;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnItemSelectListener{
        void onSelect(ExpUserRoot.ListBean data,int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the response lands on the append branch.
        pageNum++;
        getErpUser();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getErpUser();
    }
}
