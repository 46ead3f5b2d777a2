package com.zhouyou.http.request;

import okhttp3.Request;

/**
 * Part of the stand-in for RxEasyHttp (com.zhouyou.http), not the library's code: written from this
 * app's calls. A DELETE; timeStamp(true) adds the current time as a timeStamp query parameter. No
 * cache is kept, so the cache key changes nothing.
 */
public class DeleteRequest extends BaseRequest {

    private boolean timeStamp;

    public DeleteRequest(String url) {
        super(url);
    }

    public DeleteRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public DeleteRequest cacheKey(String cacheKey) {
        return this;
    }

    @Override
    Request build() {
        return new Request.Builder().url(GetRequest.withTimeStamp(url, timeStamp)).delete().build();
    }
}
