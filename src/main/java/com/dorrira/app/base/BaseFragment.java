package com.dorrira.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.http.CommonCallback;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Base of every tab and pager page. Subclasses supply a view binding; each time the view is
 * created, initView and then initData run once. Fragment.onStart is already public, so it also
 * serves as CommonCallback.onStart.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements CommonCallback<Root>, OnRefreshLoadMoreListener {

    protected VB binding;
    /**
     * Page counter for paged requests. Subclasses reset and advance it themselves.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;
    private SmartRefreshLayout srl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Makes this fragment the refresh and load-more listener of srl. Its indicators are finished
     * in onCompleted, when a request of this fragment ends.
     */
    protected void setSrl(SmartRefreshLayout srl) {
        this.srl = srl;
        srl.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onCompleted() {
        if (srl != null) {
            srl.finishRefresh().finishLoadMore();
        }
    }

    @Override
    public void onSuccess(String flag, Root root) {
    }

    /**
     * CommonHttp.post calls this for a nonzero code. The server message is toasted unless a
     * subclass overrides it.
     */
    @Override
    public void onTimeOut(String flag, Root root) {
        ToastUtil.showToast(getContext(), root.getMsg());
    }
}
