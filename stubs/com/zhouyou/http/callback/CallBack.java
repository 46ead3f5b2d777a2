package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Stand-in for RxEasyHttp's CallBack (com.zhouyou.http.callback), not the library's code: written
 * from this app's calls. Told on the main thread: onStart when the request is made, then either
 * onSuccess with the body followed by onCompleted, or onError.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
