/*
 * Starts payments and Alipay authorization. Alipay payment and authorization call the SDK's
 * blocking methods on a new thread. Payment reports through an "Apply_AliPay" broadcast sent from
 * the UI thread, and authorization reports as a Message to the caller's Handler. WeChat payment
 * parses the order and hands it to WXTools. tlPay opens the payment URL through an Alipay URI
 * scheme.
 */
package com.dorrira.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.dorrira.app.vo.Root;
import com.dorrira.app.wxapi.WXTools;
import com.dorrira.app.wxapi.WxPayRoot;

import java.util.Map;

public class PayUtils {

    public static int SDK_PAY_FLAG;

    public static void aliPay(final Activity mContext, String json) {
        try {
            // The JSON's data field is the signed order string passed to payV2. Parse errors land
            // in the catch, but exceptions inside the worker thread are not covered by it.
            final Root root = JSON.parseObject(json, Root.class);
            final String order = root.getData();
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(mContext);
                    // 调用支付接口，获取支付结果
                    final Map<String, String> result = alipay.payV2(order, true);
                    // The SDK result is handed back to the UI thread before it is examined and
                    // broadcast.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PayResult payResult = new PayResult(result);
                            Log.e("PayUtil", "支付宝支付--------result--------" + String.valueOf(result));
                            payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            // 9000：支付成功，6001：用户取消，其余：支付失败
                            if (TextUtils.equals(resultStatus, "9000")) {
                                Log.e("PayUtil", "支付成功----------------");
                                // apply_result is 3 for "9000", 1 for "6001", and 2 for every
                                // other status, including an empty one.
                                Intent intent = new Intent("Apply_AliPay");
                                intent.putExtra("apply_result", 3);
                                mContext.sendBroadcast(intent);

                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                Intent intent = new Intent("Apply_AliPay");
                                intent.putExtra("apply_result", 1);
                                mContext.sendBroadcast(intent);
                            } else {
                                Log.e("PayUtil", "支付失败----------------");
                                Intent intent = new Intent("Apply_AliPay");
                                intent.putExtra("apply_result", 2);
                                mContext.sendBroadcast(intent);
                            }

                        }
                    });
                }
            };
            // payV2 blocks until the user finishes, so it must not run on the main thread.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void wxPay(final Activity mContext, String json) {
        Log.e("WxPay", "payUtil-------wxPay---------" + json);
        // There is no catch here, so malformed JSON throws to the caller.
        WxPayRoot root = JSON.parseObject(json, WxPayRoot.class);
        WXTools.createWxPayPage(mContext, root);
    }

    public static void tlPay(Activity activity, String payUrl) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // payUrl is appended as it is as the qrcode query value.
            Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + payUrl);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            // A device that cannot handle the URI makes startActivity throw
            // ActivityNotFoundException, which ends here with a failure toast.
            e.printStackTrace();
            ToastUtil.showToast(activity, "支付失败");
        }
    }

    public static void aliAuthorization(final Activity mContext, final Handler mHandler, final String authInfo) {
        /**
         * 获取授权信息
         */
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mContext);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                // what is 0 and obj is the raw result map from authV2. The Handler receives it on
                // its own looper's thread.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // authV2 blocks, so it runs on a new thread. Each call starts a separate thread.
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
