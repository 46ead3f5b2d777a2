package com.dorrira.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.http.CommonCallback;
import com.dorrira.app.utils.ActivityCollector;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Base of every screen. Subclasses supply a view binding; onCreate sets it as the content view and
 * then runs initView and initData, in that order. The activity is also the callback of its own
 * CommonHttp requests and, after setSrl, the refresh and load-more listener of that layout.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements CommonCallback<Root>, OnRefreshLoadMoreListener {

    protected VB binding;
    /**
     * Page counter for paged requests. Subclasses reset and advance it themselves.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;
    private SmartRefreshLayout srl;
    private boolean isStopped;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        // binding is null until this line runs. initView and initData are called afterwards, so
        // subclasses can rely on it there.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    protected abstract VB getViewBinding();

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Always the activity itself, so callers may cast it to Activity or FragmentActivity.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Shows the activity's label (android:label in the manifest) as the title.
     */
    protected void setTitle(TextView tv) {
        tv.setText(getTitle());
    }

    protected void setTitle(TextView tv, String title) {
        tv.setText(title);
    }

    /**
     * true shows the back icon and closes the screen on a tap; false hides it.
     */
    protected void setBack(ImageView iv, boolean show) {
        if (show) {
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(v -> finish());
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Makes this activity the refresh and load-more listener of srl. Its indicators are finished
     * in onCompleted, when a request of this activity ends.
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

    /**
     * Public because CommonCallback declares onStart public. CommonHttp calls it at the start of
     * every request as well, so the lifecycle is passed on only when the activity is created and
     * about to start, never while it is already started or has been stopped.
     */
    @Override
    public void onStart() {
        if (getLifecycle().getCurrentState() == Lifecycle.State.CREATED && !isStopped) {
            super.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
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

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
