package com.dorrira.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location through the AMap location SDK. Only one request runs at a time: register
 * replaces any earlier one, and unregister stops and releases it.
 */
public class LocationUtils {
    private static AMapLocationClient locationClient;

    /**
     * Starts a single location fix with address names and delivers it to listener. The SDK needs
     * the privacy consent first; it is passed on as the user gave it on the splash screen.
     */
    public static void register(Context context, AMapLocationListener listener) {
        unregister();
        Context appContext = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(appContext, (boolean) SPUtils.get(appContext, "agreen_policy", false));
        try {
            locationClient = new AMapLocationClient(appContext);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    public static void unregister() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
