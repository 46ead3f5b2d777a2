package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not the library's code:
 * written from this app's calls. A layout around its one content view. autoRefresh() starts a
 * refresh at once; pulling the content down from its top starts a refresh, pulling it up from its
 * bottom starts loading more (when load-more is on). The listeners are told; finishRefresh() and
 * finishLoadMore() end the refresh and the load.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollDrag;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    /**
     * This calls the listener even while a refresh or a load is already running, where the
     * library's autoRefresh() starts a refresh only from its idle state.
     */
    public void autoRefresh() {
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * This only clears the flag, because the content is already back at rest; the library also
     * animates its header closed here.
     */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(dy);
                if (dragging) {
                    // Only the content moves, by half the finger's travel; no header or footer is
                    // drawn, where the library shows its default ones.
                    getChildAt(0).setTranslationY((draggingDown ? Math.max(dy, 0) : Math.min(dy, 0)) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    getChildAt(0).setTranslationY(0);
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && draggingDown && dy / 2 >= triggerDistance) {
                        autoRefresh();
                    } else if (released && !draggingDown && enableLoadMore && -dy / 2 >= triggerDistance) {
                        loading = true;
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(this);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Starts a drag once the finger has moved past the slop in a direction the content can't scroll. */
    private void startDragIfPulled(float dy) {
        if (dragging || Math.abs(dy) <= touchSlop || !isEnabled() || refreshing || loading || getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        if (dy > 0) {
            dragging = !content.canScrollVertically(-1);
        } else {
            dragging = (enableLoadMore || enableOverScrollDrag) && !content.canScrollVertically(1);
        }
        draggingDown = dy > 0;
    }
}
