package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Part of the stand-in for RxEasyHttp (com.zhouyou.http), not the library's code: written from this
 * app's calls. execute() sends the request with EasyHttp's OkHttpClient on an I/O thread and tells
 * the CallBack on the main thread, as an RxJava observer: onStart at once, then onSuccess with the
 * body and onCompleted, or onError with an ApiException for a network failure or a non-2xx answer.
 * Disposing the result cancels the call.
 */
public abstract class BaseRequest {

    protected final String url;

    BaseRequest(String url) {
        this.url = url;
    }

    abstract Request build();

    public Disposable execute(CallBack<String> callBack) {
        return Observable.<String>create(emitter -> {
            Call call = EasyHttp.getOkHttpClient().newCall(build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (response.isSuccessful()) {
                    emitter.onNext(response.body().string());
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IOException("HTTP " + response.code() + " " + response.message()));
                }
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(String body) {
                        callBack.onSuccess(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }
}
