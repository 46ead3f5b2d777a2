/*
 * Sends GET, DELETE, PUT, POST, multipart upload and PATCH requests through EasyHttp and OkHttp,
 * and reports the results to a CommonCallback<Root>. Each method builds the URL or body, starts
 * the request and turns the response text into a Root with fastjson. Blank or unreadable text is
 * reported as a successful call carrying a Root with ResConst.ERROR_CODE_DATANULL, not as an
 * error. GET and DELETE put their parameters into the query string through getParams,
 * attachHttpGetParams and formatParams, while PUT, POST and PATCH send them as a JSON body. post
 * and upload first check connectivity with isConnect and can show a LoadingDialog that follows the
 * request's lifecycle. The flag string is handed back unchanged with each onSuccess or onTimeOut
 * call, so one callback can tell its calls apart.
 */
package com.dorrira.app.http;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dorrira.app.base.consts.ResConst;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommonHttp {

    private static final String CHARSET_NAME = "UTF-8";

    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Media type for the JSON body in patch; put and post parse the same string inline.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * get请求
     *
     * @param context  上下文
     * @param url      请求地址
     * @param params   请求参数
     * @param flag     标记
     * @param callBack 回调接口
     * @param cacheMode
     */
    public static Disposable get(final Context context, String url, Map<String, Object> params, final String flag, final CommonCallback<Root> callBack,CacheMode cacheMode) {
        // Each value becomes text through String.valueOf, so 5 becomes "5" and a null value
        // becomes "null". The LinkedHashMap keeps the caller's iteration order for the query
        // string.
        Map<String, String> paramsMap = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            paramsMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return get(context,url,paramsMap,flag,false,callBack,cacheMode);
    }

    /**
     * get请求
     *
     * @param context       上下文
     * @param actionUrl     请求地址
     * @param paramsMap     请求参数
     * @param flag          标记
     * @param isAddBaseUrl  未使用
     * @param callBack      回调接口
     * @param cacheMode     缓存模式
     * @return Disposable
     */
    public static Disposable get(final Context context, String actionUrl, Map<String, String> paramsMap, final String flag, boolean isAddBaseUrl, final CommonCallback<Root> callBack,CacheMode cacheMode){
        Logger.d(actionUrl);
        // The URL is actionUrl plus a query string built from paramsMap, with keys and values
        // URL-encoded.
        RequestParams requestParams = getParams(actionUrl, paramsMap);
        // The URL is only empty when actionUrl is "" and paramsMap produces no query, because a
        // null actionUrl concatenates to the text "null".
        String url = requestParams.getUrlParams();
        // In that case the caller gets null instead of a Disposable, and no callback method runs.
        if (TextUtils.isEmpty(url)){
            return null;
        }
        Logger.d(url);
        // The cache key is the URL with its query string, so each set of parameters has its own
        // cache entry.
        Disposable disposable = EasyHttp.get(url)
                .timeStamp(true)
                .cacheKey(url)
                .cacheMode(cacheMode)
                .execute(new CallBack<String>() {
                    /**
                     * 请求开始
                     */
                    @Override
                    public void onStart() {
                        callBack.onStart();
                    }

                    /**
                     * 请求完成
                     */
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    /**
                     * 请求失败
                     *
                     * @param e
                     */
                    @Override
                    public void onError(ApiException e) {
                        // Forwards the error and then calls onCompleted itself, so the callback
                        // sees onError followed by onCompleted.
                        callBack.onError(e);
                        callBack.onCompleted();
                    }

                    /**
                     * 请求成功
                     *
                     * @param s
                     */
                    @Override
                    public void onSuccess(String s) {
                        Logger.json(s);
                        // Blank text and text that fastjson cannot read both reach onSuccess as a
                        // Root with ResConst.ERROR_CODE_DATANULL, so callers must check the code
                        // rather than wait for onError.
                        if (StringUtils.isBlank(s)) {
                            callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                            return;
                        }
                        Root result = null;
                        try {
                            // A parse failure is caught and printed, which leaves result null for
                            // the fallback below.
                            result = JSONObject.parseObject(s, Root.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result == null) {
                            callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                        } else {
                            // get does not check the code inside the parsed Root: any parsed body
                            // goes to onSuccess, whatever its code.
                            callBack.onSuccess(flag, result);
                        }
                    }
                });
        // The caller can dispose this to stop receiving the callbacks.
        return disposable;
    }

    /**
     * 描述：http请求 delete
     * @param actionUrl
     * @param paramsMap
     * @param flag
     * @param callBack
     */
    public static Disposable delete(final Context context, String actionUrl, Map<String, String> paramsMap, final String flag,final CommonCallback<Root> callBack){
        Logger.d(actionUrl);
        // Builds the query the same way get does, so {id=7} turns actionUrl into actionUrl +
        // "?id=7".
        RequestParams requestParams = getParams(actionUrl, paramsMap);
        String url = requestParams.getUrlParams();
        // The URL is only empty when actionUrl is "" with no parameters; the caller then gets
        // null, and no callback runs.
        if (TextUtils.isEmpty(url)){
            return null;
        }
        Logger.d(url);
        // The cache key here is actionUrl without the query string, unlike in get, and no cache
        // mode is passed.
        Disposable disposable = EasyHttp
                .delete(url)
                .timeStamp(true)
                .cacheKey(actionUrl)
                .execute(new CallBack<String>() {
                    /**
                     * 请求开始
                     */
                    @Override
                    public void onStart() {
                        callBack.onStart();
                    }

                    /**
                     * 请求完成
                     */
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    /**
                     * 请求失败
                     *
                     * @param e
                     */
                    @Override
                    public void onError(ApiException e) {
                        // Only onError is forwarded here; unlike get, this method does not call
                        // onCompleted itself.
                        callBack.onError(e);
                    }
                    /**
                     * 请求成功
                     *
                     * @param s
                     */
                    @Override
                    public void onSuccess(String s) {
                        Logger.json(s);
                        // Blank or unreadable replies reach onSuccess with ERROR_CODE_DATANULL, as
                        // in get, and the code of a parsed reply is not checked.
                        if (StringUtils.isBlank(s)) {
                            callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                            return;
                        }
                        Root result = null;
                        try {
                            result = JSONObject.parseObject(s, Root.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result == null) {
                            callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                        } else {
                            callBack.onSuccess(flag, result);
                        }
                    }
                });
        return disposable;
    }

    /**
     * 描述：http请求put
     * @param context
     * @param actionUrl
     * @param paramsMap
     * @param flag
     */
    public static Disposable put(final Context context, String actionUrl, Map<String, Object> paramsMap,final String flag,final CommonCallback<Root> callBack){
        Logger.d(actionUrl);
        // fastjson serializes the whole map, so nested maps or lists become nested JSON; {id=3}
        // gives {"id":3}.
        String json = JSON.toJSONString(paramsMap);
        // FormBody.create resolves to RequestBody's static create, so the body is the JSON text
        // with a JSON media type, not a form.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Logger.d(paramsMap.toString());
        // Unlike post, put does not check connectivity and shows no loading dialog.
        Disposable disposable = EasyHttp.put(actionUrl)
                .requestBody(body)
                .execute(new CallBack<String>() {
                    /**
                     * 请求开始
                     */
                    @Override
                    public void onStart() {
                        callBack.onStart();
                    }

                    /**
                     * 请求完成
                     */
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    /**
                     * 请求失败
                     *
                     * @param e
                     */
                    @Override
                    public void onError(ApiException e) {
                        // Here onCompleted is called before onError, the reverse of the order in
                        // get.
                        callBack.onCompleted();
                        callBack.onError(e);
                    }

                    /**
                     * 请求成功
                     *
                     * @param s
                     */
                    @Override
                    public void onSuccess(String s) {
                        // onCompleted follows through the onCompleted override, after onSuccess.
                        Logger.json(s);
                        // Blank or unreadable text becomes an ERROR_CODE_DATANULL Root passed to
                        // onSuccess, and parsed replies go to onSuccess whatever their code.
                        if (StringUtils.isBlank(s)) {
                            callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                            return;
                        }
                        Root result = null;
                        try {
                            result = JSONObject.parseObject(s, Root.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result == null) {
                            callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                        } else {
                            callBack.onSuccess(flag, result);
                        }
                    }
                });
        return disposable;
    }

    /**
     * post请求
     *  @param context 上下文
     * @param url     post地址
     * @param params  post的参数，json格式
     * @param flag    标记
     * @param callBack 回调接口
     * @param isShow   是否显示loading
     */
    public static Disposable post(final Context context, String url, Map<String, Object> params, final String flag, final CommonCallback<Root> callBack, boolean isShow) {
        return post(context,url,params,flag,callBack,isShow,"加载");
    }

    /**
     * post请求
     *  @param context 上下文
     * @param url     post地址
     * @param params  post的参数，json格式
     * @param flag    标记
     * @param callBack 回调接口
     * @param isShow   是否显示loading
     * @param loadingMsg loading弹窗文本
     */
    public static Disposable post(final Context context, String url, Map<String, Object> params, final String flag, final CommonCallback<Root> callBack, boolean isShow,String loadingMsg) {
        // Without a network the call ends here: a toast is shown, null is returned, and no
        // callback method runs, not even onError.
        if (!isConnect(context)) {
            ToastUtil.showToast(context, "网络异常，请检查网络");
            return null;
        }

        // The dialog is built even when isShow is false; the isShow checks below decide whether it
        // appears. With the default "加载" its texts become "加载中...", "加载成功" and "加载失败".
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setLoadingText(loadingMsg+"中...")
                .setSuccessText(loadingMsg+"成功")//显示加载成功时的文字
                .setFailedText(loadingMsg+"失败")
                .setShowTime(500L);

        String json = JSON.toJSONString(params);
        // As in put, this sends the fastjson text of params as a JSON body, not as form fields.
        RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Logger.d(params.toString());
        Disposable disposable = EasyHttp.post(url)
                .requestBody(formBody)
                .execute(new CallBack<String>() {
                             /**
                              * 请求开始
                              */
                             @Override
                             public void onStart() {
                                 callBack.onStart();
                                 // The Activity cast only runs when isShow is true, so a
                                 // non-Activity Context is allowed only with isShow false. The
                                 // isFinishing check keeps the dialog off a closing screen.
                                 if (isShow && !((Activity) context).isFinishing()) {
                                     dialog.show();
                                 }
                             }

                             /**
                              * 请求完成
                              */
                             @Override
                             public void onCompleted() {
                                 callBack.onCompleted();
                                 // The dialog is closed on completion under the same isShow and
                                 // isFinishing conditions under which it was shown.
                                 if (isShow && !((Activity) context).isFinishing()) {
                                     dialog.close();
                                 }
                             }

                             /**
                              * 请求失败
                              *
                              * @param e
                              */
                             @Override
                             public void onError(ApiException e) {
                                 // onCompleted runs before onError; then the error message is
                                 // shown as a toast and the dialog switches to its failed state.
                                 callBack.onCompleted();
                                 callBack.onError(e);
                                 ToastUtil.showToast(context, e.getMessage());
                                 if (isShow && !((Activity) context).isFinishing()) {
                                     dialog.loadFailed();
                                 }
                             }

                             /**
                              * 请求成功
                              *
                              * @param s
                              */
                             @Override
                             public void onSuccess(String s) {
                                 // Blank or unreadable text still goes to onSuccess with
                                 // ERROR_CODE_DATANULL, which skips the code check below.
                                 if (StringUtils.isBlank(s)) {
                                     callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                                     return;
                                 }
                                 Root result = null;
                                 try {
                                     result = JSONObject.parseObject(s, Root.class);
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                                 if (result == null) {
                                     callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                                 } else {
                                     // A parsed reply whose code differs from ResConst.SUCCESS
                                     // goes to onTimeOut, so onSuccess only sees parsed replies
                                     // with the success code. A callback that keeps the empty
                                     // default onTimeOut drops such replies without notice.
                                     if (result.getCode() != ResConst.SUCCESS) {
                                         callBack.onTimeOut(flag,result);
                                     } else {
                                         callBack.onSuccess(flag, result);
                                     }
                                 }
                             }
                         }
                );

        return disposable;
    }

    /**
     * 上传图片
     *
     * @param context  上下文
     * @param url      上传地址
     * @param img      上传图片路径
     * @param flag     标记
     * @param callBack 回调接口
     * @param isShow   是否显示loading
     */
    public static Disposable upload(final Context context, String url, String img, final String flag, final CommonCallback<Root> callBack, boolean isShow) {
        // Same offline rule as post: a toast, a null return and no callback.
        if (!isConnect(context)) {
            ToastUtil.showToast(context, "网络异常，请检查网络");
            return null;
        }
        // The dialog texts are fixed here, with no caller-supplied message.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setLoadingText("加载中...")
                .setSuccessText("加载成功")//显示加载成功时的文字
                .setFailedText("加载失败")
                .setShowTime(500L);

        Logger.d(url);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // img is a file path, and the part's file name is its last segment, so "/sdcard/pic/a.jpg"
        // is sent as "a.jpg".
        File file = new File(img);
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        //"file"为服务器后台获取图片的字段
        multipartBodyBuilder.addFormDataPart("file", file.getName(), imageBody);
        Disposable disposable = EasyHttp.post(url)
                .requestBody(multipartBodyBuilder.build())
                .execute(new CallBack<String>() {
                             /**
                              * 请求开始
                              */
                             @Override
                             public void onStart() {
                                 callBack.onStart();
                                 if (isShow && !((Activity) context).isFinishing()) {
                                     dialog.show();
                                 }
                             }

                             /**
                              * 请求完成
                              */
                             @Override
                             public void onCompleted() {
                                 callBack.onCompleted();
                                 if (isShow && !((Activity) context).isFinishing()) {
                                     dialog.close();
                                 }
                             }

                             /**
                              * 请求失败
                              *
                              * @param e
                              */
                             @Override
                             public void onError(ApiException e) {
                                 // The order is onCompleted, then onError, then a toast; unlike
                                 // post, the dialog is closed rather than switched to its failed
                                 // state.
                                 callBack.onCompleted();
                                 callBack.onError(e);
                                 ToastUtil.showToast(context, e.getMessage());
                                 if (isShow && !((Activity) context).isFinishing()) {
                                     dialog.close();
                                 }
                             }

                             /**
                              * 请求成功
                              *
                              * @param s
                              */
                             @Override
                             public void onSuccess(String s) {
                                 // Blank or unreadable text becomes an ERROR_CODE_DATANULL Root
                                 // passed to onSuccess.
                                 Logger.json(s);
                                 if (StringUtils.isBlank(s)) {
                                     callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                                     return;
                                 }
                                 Root result = null;
                                 try {
                                     result = JSONObject.parseObject(s, Root.class);
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                                 if (result == null) {
                                     callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常"));
                                 } else {
                                     // As in get, the code inside the parsed Root is not checked.
                                     callBack.onSuccess(flag, result);
                                 }
                             }
                         }
                );

        return disposable;
    }

    /**
     * patch请求
     * @param context
     * @param actionUrl
     * @param paramsMap
     * @param flag
     * @param callBack
     */
    public static void patch(final Context context, String actionUrl, Map<String, String> paramsMap, final String flag, final CommonCallback<Root> callBack) {
        Logger.d(actionUrl);
        // A null map ends the call with no request and no callback; an empty map sends the body
        // {}.
        if (paramsMap == null) {
            return;
        }
        RequestBody body = RequestBody.create(JSON_TYPE, JSONObject.toJSONString(paramsMap));
        Logger.d(paramsMap.toString());
        // patch skips EasyHttp's request builder and uses its OkHttp client directly, setting
        // these headers on the request by hand; platform, phone model, OS version and app version
        // go with each patch.
        Request request = new Request.Builder()
                .addHeader("Connection", "keep-alive")
                .addHeader("platform", "2")
                .addHeader("phoneModel", Build.MODEL)
                .addHeader("systemVersion", Build.VERSION.RELEASE)
                .addHeader("appVersion", "3.2.0")
                .url(actionUrl)
                .patch(body)
                .build();
        // The call is enqueued and nothing is returned, so the caller has no handle to cancel a
        // patch.
        Call call = EasyHttp.getOkHttpClient().newCall(request);
        // OkHttp runs these callbacks on a background thread, so each CommonCallback method is
        // posted to the main thread. onStart and onCompleted are never called for patch.
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException is converted into an ApiException, so callers get the same error
                // type as from the EasyHttp-based methods.
                ApiException exception = ApiException.handleException(e);
                main.post(() -> callBack.onError(exception));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // The body is read on OkHttp's thread before posting, because string()
                    // performs blocking I/O that should stay off the main thread.
                    final String s = response.body().string();
                    // OkHttp calls onResponse for every HTTP status, so a readable JSON error body
                    // is passed to onSuccess like a normal reply.
                    if (StringUtils.isBlank(s)) {
                        main.post(() -> callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常")));
                        return;
                    }
                    Root result = null;
                    try {
                        result = JSONObject.parseObject(s, Root.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (result == null) {
                        main.post(() -> callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常")));
                    } else {
                        // The lambda needs an effectively final variable, and result is assigned
                        // twice, so it is copied into parsed first.
                        Root parsed = result;
                        main.post(() -> callBack.onSuccess(flag, parsed));
                    }
                } else {
                    main.post(() -> callBack.onSuccess(flag, new Root(ResConst.ERROR_CODE_DATANULL, "json解析异常")));
                }
            }
        });
    }


    /**
     * get请求参数
     *
     * @param actionUrl   请求地址
     * @param paramsMap   请求参数
     * @return RequestParams 结果
     */
    private static RequestParams getParams(String actionUrl, Map<String, String> paramsMap) {
        // Pairs the full URL, query included, with the original map; get and delete read only the
        // URL.
        return new RequestParams(attachHttpGetParams(actionUrl,paramsMap),paramsMap);
    }

    /**
     * post请求参数
     *
     * @param context
     * @param actionUrl   请求地址
     * @param paramsMap   请求参数
     * @param callBack    回调
     * @return RequestParams 结果
     */
    private static RequestParams getPostParams(final Context context, String actionUrl, Map<String, String> paramsMap, final CommonCallback<Root> callBack) {
        // Passing null to attachHttpGetParams leaves the URL without a query, so the parameters
        // are kept only in requestMap.
        return new RequestParams(attachHttpGetParams(actionUrl,null),paramsMap);
    }

    /**
     * get拼接地址
     *
     * @param url 请求地址
     * @param params 请求参数
     * @return String 地址
     */
    private static String attachHttpGetParams(String url, Map<String, String> params) {
        // This is plain concatenation, so a null url becomes the text "null" followed by the
        // query.
        return url + formatParams(params);
    }

    //格式化参数
    private static String formatParams(Map<String, String> params){
        // A null or empty map yields "", leaving the URL as is. {id=5, page=2} yields
        // "?id=5&page=2", ordered by the map's iteration order; {name=a b} yields "?name=a%20b".
        if (params != null) {
            // The buffer is created at the first key, so the first pair gets "?" and later pairs
            // get "&". If the loop never runs, it stays null, which yields "".
            StringBuffer enc_params = null;
            for (String key : params.keySet()){
               // Pairs follow keySet order; for the LinkedHashMap built in get, that is insertion
               // order.
               String value = params.get(key);
                if (enc_params == null){
                    enc_params = new StringBuffer();
                    enc_params.append("?");
                }else{
                    enc_params.append("&");
                }
                // Uri.encode escapes both the key and the value, so an "&" or "=" inside them
                // cannot split or merge pairs.
                enc_params.append(Uri.encode(key));
                enc_params.append("=");
                enc_params.append(Uri.encode(value));
            }
            return enc_params == null ? "" : new String(enc_params);
        }
        return "";
    }

    /**
     * 检查网络是否连接
     *
     * @param context 上下文
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnect(Context context) {
        // A null context counts as offline.
        if (context != null) {
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理)
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the active network is checked; when there is none, the result is false.
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Carries the URL built by getParams or getPostParams, together with the parameter map it was
     * built from.
     */
    static class RequestParams{
        private String urlParams;
        private Map<String, String> requestMap;

        public RequestParams() {
        }

        public RequestParams(String urlParams, Map<String, String> requestMap) {
            this.urlParams = urlParams;
            this.requestMap = requestMap;
        }

        public String getUrlParams() {
            return urlParams;
        }

        public void setUrlParams(String urlParams) {
            this.urlParams = urlParams;
        }

        public Map<String, String> getRequestMap() {
            return requestMap;
        }

        public void setRequestMap(Map<String, String> requestMap) {
            this.requestMap = requestMap;
        }
    }
}
