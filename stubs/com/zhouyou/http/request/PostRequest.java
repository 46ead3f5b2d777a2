package com.zhouyou.http.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Part of the stand-in for RxEasyHttp (com.zhouyou.http), not the library's code: written from this
 * app's calls. A POST of the given body.
 */
public class PostRequest extends BaseRequest {

    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest requestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    Request build() {
        return new Request.Builder().url(url).post(body).build();
    }
}
