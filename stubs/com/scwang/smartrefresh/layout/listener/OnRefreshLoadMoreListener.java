package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout v1's OnRefreshLoadMoreListener (not the library's code; written
 * from this app's calls): both listeners in one.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
