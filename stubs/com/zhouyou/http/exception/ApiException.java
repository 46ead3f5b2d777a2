package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException (com.zhouyou.http.exception), not the library's code:
 * written from this app's calls. A failed request (network error, non-2xx answer), with its cause.
 */
public class ApiException extends Exception {

    private ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
