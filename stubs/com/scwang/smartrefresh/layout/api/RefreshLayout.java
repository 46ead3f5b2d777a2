package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshLayout (not the library's code; written from this
 * app's calls). The app only uses it as the type handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {
}
