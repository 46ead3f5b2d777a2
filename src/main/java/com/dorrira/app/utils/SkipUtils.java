/*
 * Centralizes screen navigation: each static method builds an explicit Intent for one target
 * activity, attaches the values that screen needs as extras under fixed string keys, and starts it
 * from the caller's context. The class holds no state and no method finishes the caller, so every
 * call puts a new screen on top of the current one. No method adds FLAG_ACTIVITY_NEW_TASK, so
 * callers are expected to pass an Activity context, and the image-viewer methods go further by
 * casting the context to Activity. The two policy methods route through toWebActivity, while
 * callPhone hands off to the system dialer instead of an app screen.
 */
package com.dorrira.app.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.comm.CustomDataWebActivity;
import com.dorrira.app.ui.comm.CustomWebActivity;
import com.dorrira.app.ui.comm.ForgetPassActivity;
import com.dorrira.app.ui.comm.ForgetPassNextActivity;
import com.dorrira.app.ui.comm.LoginActivity;
import com.dorrira.app.ui.comm.MyLookImgActivity;
import com.dorrira.app.ui.comm.RegisterActivity;
import com.dorrira.app.ui.comm.VerifyPhoneActivity;
import com.dorrira.app.ui.home.DiscountsActivity;
import com.dorrira.app.ui.home.NoticeDetailActivity;
import com.dorrira.app.ui.home.SearchActivity;
import com.dorrira.app.ui.home.SearchResultActivity;
import com.dorrira.app.ui.home.SpecialAcitivity;
import com.dorrira.app.ui.home.SpikeActivity;
import com.dorrira.app.ui.mine.AddAreaActivity;
import com.dorrira.app.ui.mine.AfterSaleActivity;
import com.dorrira.app.ui.mine.ChatActivity;
import com.dorrira.app.ui.mine.EditMineInfoActivity;
import com.dorrira.app.ui.mine.LogisticsActivity;
import com.dorrira.app.ui.mine.MineAccoutActivity;
import com.dorrira.app.ui.mine.MineCollectActivity;
import com.dorrira.app.ui.mine.MineCouponActivity;
import com.dorrira.app.ui.mine.MineIntegActivity;
import com.dorrira.app.ui.mine.MineMsgActivity;
import com.dorrira.app.ui.mine.MineMsgOrderActivity;
import com.dorrira.app.ui.mine.MineMsgSystemActivity;
import com.dorrira.app.ui.mine.MineSettingActivity;
import com.dorrira.app.ui.mine.MineShopInfoEditActivity;
import com.dorrira.app.ui.mine.OrderAllActivity;
import com.dorrira.app.ui.mine.RechargeActivity;
import com.dorrira.app.ui.mine.RetailPurchasesActivity;
import com.dorrira.app.ui.mine.ShopAreaActivity;
import com.dorrira.app.ui.order.OrderActivity;
import com.dorrira.app.ui.order.OrderDetailActivity;
import com.dorrira.app.ui.order.OrderPayActivity;
import com.dorrira.app.ui.order.OrderPayCompleteActivity;
import com.dorrira.app.ui.saleman.EditSmInfoActivity;
import com.dorrira.app.ui.saleman.SalesmanLoginActivity;
import com.dorrira.app.ui.saleman.SalesmanMainActivity;
import com.dorrira.app.ui.saleman.SmHistoryOrderActivity;
import com.dorrira.app.ui.saleman.SmMineCustomerActivity;
import com.dorrira.app.ui.saleman.SmOrderRecordActivity;
import com.dorrira.app.ui.saleman.SmUserAuditActivity;
import com.dorrira.app.ui.saleman.ThisMonthEarningsActivity;
import com.dorrira.app.ui.saleman.ThisMonthPerformanceActivity;
import com.dorrira.app.ui.shop.GoodsDetailActivity;
import com.dorrira.app.vo.AddressRoot;
import com.dorrira.app.vo.OrderListRoot;

import java.util.ArrayList;

public class SkipUtils {
    /**
     * Starts the main screen with no intent flags and without finishing the caller, so the calling
     * screen stays below it.
     */
    public static void toMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void toRigisterActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void toVerifyPhoneActivity(Context context) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        context.startActivity(intent);
    }

    public static void toForgetPassActivity(Context context) {
        context.startActivity(new Intent(context, ForgetPassActivity.class));
    }

    /**
     * Hands the phone number and the code from the previous step to the next reset screen; the
     * target can only read them back under the keys "phone" and "code", and a null argument is
     * stored as null and read back as null.
     */
    public static void toForgetPassNextActivity(Context context, String phone, String code) {
        Intent intent = new Intent(context, ForgetPassNextActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity so the title can come from a string resource; the page address is fixed
     * here, and both values go through toWebActivity, so its extra keys apply.
     */
    public static void toUserPolicyActivity(Activity context){
        SkipUtils.toWebActivity(context, context.getString(R.string.title_agreement1), "http://shop.example/api/protocol.html");
    }

    /**
     * Same route as toUserPolicyActivity, differing only in the title resource and the fixed page
     * address.
     */
    public static void toPrivacyPolicyActivity(Activity context){
        SkipUtils.toWebActivity(context, context.getString(R.string.title_agreement2), "http://shop.example/api/privacy_policy.html");

    }

    /**
     * Generic in-app web page launcher: url goes under "extra_url" and title under "extra_title";
     * both policy methods depend on these keys, so a key renamed here must also be renamed where
     * the web screen reads it.
     */
    public static void toWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        context.startActivity(intent);
    }

    /**
     * Reuses the "extra_title" key of toWebActivity but sends a status string and no URL, so this
     * screen receives no "extra_url" extra at all.
     */
    public static void toCustomDataWebActivity(Context context, String title, String status) {
        Intent intent = new Intent(context, CustomDataWebActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("extra_title", title);
        context.startActivity(intent);
    }

    public static void toNoticeDetailActivity(Context context, String noticeId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("noticeId", noticeId);
        context.startActivity(intent);
    }

    /**
     * Opens a product page with only "good_id"; no "spikeGoodsId" extra is set, so looking it up
     * on the target returns null, which is how this path differs from the three-argument overload.
     */
    public static void toGoodsDetailActivity(Context context, String goodId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("good_id", goodId);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument overload with "spikeGoodsId" added alongside "good_id" in the same
     * intent.
     */
    public static void toGoodsDetailActivity(Context context, String goodId, String spikeGoodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("good_id", goodId);
        intent.putExtra("spikeGoodsId", spikeGoodsId);
        context.startActivity(intent);
    }

    /**
     * Copies every key of the caller's bundle into the intent, so the keys the order screen gets
     * are defined by whoever builds the bundle, not here; the same holds for the other
     * bundle-taking methods below.
     */
    public static void toOrderActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sends the whole list item under "object"; ListBean has to stay Serializable or Parcelable,
     * because putExtra has no other overload that accepts an object.
     */
    public static void toOrderPayActivity(Context context, OrderListRoot.ListBean item) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("object", item);
        context.startActivity(intent);
    }

    public static void toOrderPayCompleteActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderPayCompleteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toSpikeActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SpikeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toSpecialAcitivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SpecialAcitivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toDiscountsActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DiscountsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The search screen receives the caller's bundle as is; compare toSearchResultActivity, which
     * builds its single extra itself.
     */
    public static void toSearchActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The search term travels as "searchKey"; an empty or null string is passed through unchanged,
     * since nothing is checked here.
     */
    public static void toSearchResultActivity(Context context, String searchKey) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    /**
     * Order detail and toLogisticsActivity both use the key "order_id", so the same id string can
     * open either screen.
     */
    public static void toOrderDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    public static void toEditMineInfoActivity(Context context) {
        Intent intent = new Intent(context, EditMineInfoActivity.class);
        context.startActivity(intent);
    }

    public static void toMineAccoutActivity(Context context) {
        context.startActivity(new Intent(context, MineAccoutActivity.class));
    }

    public static void toRechargeActivity(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }

    public static void toMineCouponActivity(Context context) {
        context.startActivity(new Intent(context, MineCouponActivity.class));
    }

    public static void toMineIntegActivity(Context context) {
        context.startActivity(new Intent(context, MineIntegActivity.class));
    }

    /**
     * position is stored as an int extra, so it must be read with getIntExtra; reading the same
     * key with getStringExtra would yield null.
     */
    public static void toOrderAllActivity(Context context, int position) {
        Intent intent = new Intent(context, OrderAllActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void toMineShopInfoEditActivity(Context context) {
        Intent intent = new Intent(context, MineShopInfoEditActivity.class);
        context.startActivity(intent);
    }

    public static void toMineCollectActivity(Context context) {
        Intent intent = new Intent(context, MineCollectActivity.class);
        context.startActivity(intent);
    }

    public static void toRetailPurchasesActivity(Context context) {
        context.startActivity(new Intent(context, RetailPurchasesActivity.class));
    }

    public static void toMineMsgActivity(Context context) {
        context.startActivity(new Intent(context, MineMsgActivity.class));
    }

    /**
     * Sends status under the same "status" key that toCustomDataWebActivity uses, though to a
     * different screen.
     */
    public static void toMineMsgSystemActivity(Context context, String status) {
        Intent intent = new Intent(context, MineMsgSystemActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public static void toMineMsgOrderActivity(Context context) {
        context.startActivity(new Intent(context, MineMsgOrderActivity.class));
    }

    /**
     * isSel is stored as a boolean extra, so it is always present when launched through here,
     * whether true or false.
     */
    public static void toShopAreaActivity(Context context, boolean isSel) {
        Intent intent = new Intent(context, ShopAreaActivity.class);
        intent.putExtra("isSel", isSel);
        context.startActivity(intent);
    }

    /**
     * Same "object" key as toOrderPayActivity but carrying an AddressRoot, which likewise must be
     * Serializable or Parcelable for this putExtra call to compile.
     */
    public static void toAddAreaActivity(Context context, AddressRoot dataBean) {
        Intent intent = new Intent(context, AddAreaActivity.class);
        intent.putExtra("object", dataBean);
        context.startActivity(intent);
    }

    public static void toLogisticsActivity(Context context, String orderId) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    public static void toAfterSaleActivity(Context context) {
        context.startActivity(new Intent(context, AfterSaleActivity.class));
    }

    public static void toChatActivity(Context context) {
        context.startActivity(new Intent(context, ChatActivity.class));
    }

    public static void toMineSettingActivity(Context context) {
        context.startActivity(new Intent(context, MineSettingActivity.class));
    }

    public static void toSaleManLoginActivity(Context context) {
        context.startActivity(new Intent(context, SalesmanLoginActivity.class));
    }

    public static void toSalesmanMainActivity(Context context) {
        context.startActivity(new Intent(context, SalesmanMainActivity.class));
    }

    public static void toEditSmInfoActivity(Context context) {
        context.startActivity(new Intent(context, EditSmInfoActivity.class));
    }

    public static void toSmMineCustomerActivity(Context context) {
        context.startActivity(new Intent(context, SmMineCustomerActivity.class));
    }

    /**
     * The customer id is a String extra under "user_id".
     */
    public static void toSmHistoryOrderActivity(Context context, String user_id) {
        Intent intent = new Intent(context, SmHistoryOrderActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    public static void toSmOrderRecordActivity(Context context) {
        context.startActivity(new Intent(context, SmOrderRecordActivity.class));
    }

    public static void toSmUserAuditActivity(Context context) {
        context.startActivity(new Intent(context, SmUserAuditActivity.class));
    }

    /**
     * total travels as a String under "total", the same key that toThisMonthEarningsActivity uses;
     * no parsing or formatting happens here.
     */
    public static void toThisMonthPerformanceActivity(Context context, String total) {
        Intent intent = new Intent(context, ThisMonthPerformanceActivity.class);
        intent.putExtra("total", total);
        context.startActivity(intent);

    }

    public static void toThisMonthEarningsActivity(Context context, String total) {
        Intent intent = new Intent(context, ThisMonthEarningsActivity.class);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    /**
     * Opens the image viewer at index position of urls, sent under "position" and "images";
     * position is not checked against the list size here, and the context is cast to Activity for
     * the scene transition, so a non-Activity context throws ClassCastException.
     */
    public static void toLookImgActivity(Context context, int position, ArrayList<String> urls) {
        Intent intent = new Intent(context, MyLookImgActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("images", urls);
        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
    }

    /**
     * Single-image variant: sends one URL under "image", a different key from the list variant's
     * "images", so the viewer gets one key or the other depending on the entry point; the same
     * Activity cast applies.
     */
    public static void toLookImgActivity(Context context, String url) {
        Intent intent = new Intent(context, MyLookImgActivity.class);
        intent.putExtra("image", url);
        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed; the number is appended to "tel:" as given, for example "123"
     * becomes tel:123.
     */
    public static void callPhone(Context context, String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

}
