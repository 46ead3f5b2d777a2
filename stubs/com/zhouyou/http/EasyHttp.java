package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http), not the library's code: written from this
 * app's calls. init() makes the one OkHttpClient that every request shares; get/post/put/delete
 * start a request on a full URL.
 */
public final class EasyHttp {

    private static OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static void init(Application app) {
        okHttpClient = new OkHttpClient();
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }
}
