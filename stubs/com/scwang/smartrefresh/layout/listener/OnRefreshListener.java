package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout v1's OnRefreshListener (not the library's code; written from
 * this app's calls): told when the layout starts a refresh.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
