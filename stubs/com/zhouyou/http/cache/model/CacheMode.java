package com.zhouyou.http.cache.model;

/**
 * Stand-in for RxEasyHttp's CacheMode (com.zhouyou.http.cache.model), not the library's code:
 * written from this app's calls, which only pass it on. This stand-in keeps no cache: every request
 * goes to the network.
 */
public enum CacheMode {
    NO_CACHE
}
