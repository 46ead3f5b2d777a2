package com.zhouyou.http.request;

import com.zhouyou.http.cache.model.CacheMode;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Part of the stand-in for RxEasyHttp (com.zhouyou.http), not the library's code: written from this
 * app's calls. A GET; timeStamp(true) adds the current time as a timeStamp query parameter. No cache
 * is kept, so the cache key and mode change nothing.
 */
public class GetRequest extends BaseRequest {

    private boolean timeStamp;

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public GetRequest cacheKey(String cacheKey) {
        return this;
    }

    public GetRequest cacheMode(CacheMode cacheMode) {
        return this;
    }

    @Override
    Request build() {
        return new Request.Builder().url(withTimeStamp(url, timeStamp)).get().build();
    }

    static HttpUrl withTimeStamp(String url, boolean timeStamp) {
        HttpUrl httpUrl = HttpUrl.get(url);
        if (!timeStamp) {
            return httpUrl;
        }
        return httpUrl.newBuilder().addQueryParameter("timeStamp", String.valueOf(System.currentTimeMillis())).build();
    }
}
