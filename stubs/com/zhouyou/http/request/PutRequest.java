package com.zhouyou.http.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Part of the stand-in for RxEasyHttp (com.zhouyou.http), not the library's code: written from this
 * app's calls. A PUT of the given body.
 */
public class PutRequest extends BaseRequest {

    private RequestBody body;

    public PutRequest(String url) {
        super(url);
    }

    public PutRequest requestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    Request build() {
        return new Request.Builder().url(url).put(body).build();
    }
}
