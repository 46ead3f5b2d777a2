/*
 * Receives request lifecycle events from CommonHttp; only onSuccess must be implemented, and the
 * others default to doing nothing.
 */
package com.dorrira.app.http;

import com.zhouyou.http.exception.ApiException;

public interface CommonCallback<T> {
    //开始请求
    default void onStart(){}

    //请求完毕
    default void onCompleted(){}

    //请求异常
    default void onError(ApiException e){}

    //请求成功
    void onSuccess(String flag, T data);

    default void onTimeOut(String flag, T data){}
}
