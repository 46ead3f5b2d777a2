/*
 * Fixed string settings shared as compile-time constants across the app.
 */
package com.dorrira.app.base.consts;

public interface Config {
    String WX_APPID = "YOUR_WX_APP_ID";
    String WX_USERNAME = "YOUR_WX_USERNAME";
    String APPLY = "Apply_AliPay";//申请包商

}
