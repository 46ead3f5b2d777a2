/*
 * Wraps the WeChat OpenSDK for login, opening WeChat, launching a mini program, sharing links and
 * images, and starting payments. Every call goes through the static wxApi created and registered
 * by initWeixin; most methods create it lazily when null, while wxLaunchMiniProgram recreates it
 * on every call. Share and pay methods first scan installed packages and show a toast instead of
 * sending when WeChat is absent. Pay methods fill one shared PayReq from a server response and
 * send it, and the result comes back to WXPayEntryActivity.onResp.
 */
package com.dorrira.app.wxapi;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrira.app.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class WXTools {
    // IWXAPI 是第三方app和微信通信的openApi接口
    public static IWXAPI wxApi;
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * Shared by both createWxPayPage overloads; each call overwrites the seven fields it sends, so
     * values from an earlier payment are replaced.
     */
    private static PayReq req;

    /**
     * Builds a new IWXAPI on every call and registers the app id; the true argument asks the SDK
     * to check app signatures. Callers guarding on wxApi == null run this once, later calls
     * replace the instance.
     */
    public static void initWeixin(Activity context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Also allocates req, but pay methods call this only while wxApi is still null.
     */
    public static void initWeixinPay(Activity context) {
        initWeixin(context);
        req = new PayReq();
    }

    public static void wxLaunchMiniProgram(Activity context, String extraData) {
        // Any exception from building or sending the request is printed and swallowed, so the
        // caller gets no failure signal.
        try {
            initWeixin(context);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            // extraData is sent unchanged as the page path inside the mini program; the release
            // build is always the one opened.
            req.path = extraData;                  //拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开微信
     *
     * @param context
     */
    public static void openWx(Activity context) {
        // The first caller creates wxApi; later calls reuse it.
        if (wxApi == null) {
            initWeixin(context);
        }
        wxApi.openWXApp();
    }

    /**
     * 微信登陆
     *
     * @param context
     */
    public static void wxLogin(Activity context) {
        if (wxApi == null) {
            initWeixin(context);
        }
        // The snsapi_userinfo scope asks for user-info authorization; the result arrives through
        // the SDK callback, since this method returns nothing.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yilun_wx_login";
        wxApi.sendReq(req);


    }

    /**
     * 微信分享
     *
     * @param context
     * @param title
     * @param LinkUrl
     */
    public static void wxShare(Activity context, String title, String LinkUrl, String miaoshu,
                               String scene) {
        // The install check runs before lazy init, so without WeChat no API instance is created.
        if (!isWXAppInstalledAndSupported(context)) {
            ToastUtil.showToast(context, "您没有安装微信!");
            return;
        }
        if (wxApi == null) {
            initWeixin(context);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = LinkUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = miaoshu;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(); // transaction字段用于唯一标识一个请求，这里用时间戳来区分不同的分享请求
        req.message = msg;
        // A null scene throws NullPointerException. Values other than "0", "1" or "2" leave
        // the scene at the SDK default.
        switch (scene) {
            case "0":
                req.scene = SendMessageToWX.Req.WXSceneSession;  //0为微信分享
                break;

            case "1":
                req.scene = SendMessageToWX.Req.WXSceneTimeline;   /*1为微信朋友圈*/
                break;

            case "2":
                req.scene = SendMessageToWX.Req.WXSceneFavorite; /*2为微信收藏*/
                break;
        }

        wxApi.sendReq(req);

    }
    /**
     * 微信分享
     *
     * @param context
     * @param title
     * @param LinkUrl
     */
    public static void wxShare(Activity context, String title, String LinkUrl, String miaoshu,
                                byte[] thumb,String scene) {
        if (!isWXAppInstalledAndSupported(context)) {
            ToastUtil.showToast(context, "您没有安装微信!");
            return;
        }
        if (wxApi == null) {
            initWeixin(context);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = LinkUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // An empty title becomes a run of spaces; a null title throws NullPointerException here.
        // thumb goes straight into thumbData without resizing.
        msg.title = title.equals("") ? "           " : title;
        msg.description = miaoshu;
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(); // transaction字段用于唯一标识一个请求，这里用时间戳来区分不同的分享请求
        req.message = msg;
        // Same scene mapping as the other overload, including the NullPointerException on a null
        // scene.
        switch (scene) {
            case "0":
                req.scene = SendMessageToWX.Req.WXSceneSession;  //0为微信分享
                break;

            case "1":
                req.scene = SendMessageToWX.Req.WXSceneTimeline;   /*1为微信朋友圈*/
                break;

            case "2":
                req.scene = SendMessageToWX.Req.WXSceneFavorite; /*2为微信收藏*/
                break;
        }

        wxApi.sendReq(req);


    }

    /**
     * 微信分享图片
     *
     * @param context
     */
    public static void shareImage(Activity context, Bitmap shareBitmap, String scene) {
        if (!isWXAppInstalledAndSupported(context)) {
            ToastUtil.showToast(context, "您没有安装微信!");
            return;
        }
        if (wxApi == null) {
            initWeixin(context);
        }

        //初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imgObj = new WXImageObject(shareBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        // The message carries the full bitmap, while the thumbnail is a separate copy forced to
        // 120x120 with filtering, so a 1080x1920 image is squashed into a square.
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBitmap, 120, 120, true);
        msg.thumbData = bmpToByteArray(thumbBmp);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces "img" plus the current millis, e.g. "img1234" at millis 1234.
        req.transaction = buildTransaction("img");
        req.message = msg;
        switch (scene) {
            case "0":
                req.scene = SendMessageToWX.Req.WXSceneSession;  //0为微信分享
                break;

            case "1":
                req.scene = SendMessageToWX.Req.WXSceneTimeline;   /*1为微信朋友圈*/
                break;

            case "2":
                req.scene = SendMessageToWX.Req.WXSceneFavorite; /*2为微信收藏*/
                break;
        }

        wxApi.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100; the whole image is encoded
        // into memory and then copied out by toByteArray.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 把网络图片地址转换为Bitmap
    public static Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (fileUrl == null) {
            return bitmap;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    private static String buildTransaction() {

        // The fixed "webpage" prefix plus millis means two shares within the same millisecond get
        // the same transaction.
        return "webpage" + System.currentTimeMillis();
    }

    public static String buildTransaction(final String type) {
        // A null type yields only the millis digits, e.g. "1234"; otherwise the type is prefixed,
        // as in "img1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }


    /**
     * Walks every installed package and returns true only on an exact name match with
     * com.tencent.mm; a null list gives false.
     */
    public static boolean isWXAppInstalledAndSupported(Activity context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static void createWxPayPage(Activity context, WxPayRoot data) {
        if (!isWXAppInstalledAndSupported(context)) {
            ToastUtil.showToast(context, "您没有安装微信!");
            return;
        }
        if (wxApi == null) {
            initWeixinPay(context);
        }
        // Needed because initWeixinPay runs only while wxApi is null; if login or sharing created
        // wxApi first, req would still be null.
        if (req == null) {
            req = new PayReq();
        }
        // Fields come from data.getData(); a null data or getData() throws NullPointerException
        // before anything is sent.
        req.appId = data.getData().getAppId();
        req.partnerId = data.getData().getPartnerId();
        req.prepayId = data.getData().getPrepayId();
        req.packageValue = data.getData().getPackageValue();
        req.nonceStr = data.getData().getNonceStr();
        req.timeStamp = data.getData().getTimeStamp();
        req.sign = data.getData().getSign();
        wxApi.sendReq(req);

    }
    public static void createWxPayPage(Activity context, WXPayInfo data) {
        if (!isWXAppInstalledAndSupported(context)) {
            ToastUtil.showToast(context, "您没有安装微信!");
            return;
        }
        if (wxApi == null) {
            initWeixinPay(context);
        }
        if (req == null) {
            req = new PayReq();
        }
        req.appId = data.getResult().getMsg().getAppid();
        req.partnerId = data.getResult().getMsg().getPartnerid();
        req.prepayId = data.getResult().getMsg().getPrepayid();
        req.packageValue = data.getResult().getMsg().getPackageX();
        req.nonceStr = data.getResult().getMsg().getNoncestr();
        // This response uses different getter names and a non-String timestamp, converted with
        // String.valueOf because PayReq.timeStamp is a String.
        req.timeStamp = String.valueOf(data.getResult().getMsg().getTimestamp());
        req.sign = data.getResult().getMsg().getSign();
        wxApi.sendReq(req);

    }

}
