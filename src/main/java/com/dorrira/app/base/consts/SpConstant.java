/*
 * String keys for saved values such as the user, avatar, name, phone, code and member level.
 */
package com.dorrira.app.base.consts;

public interface SpConstant {
    String DATA_USER = "user";
    String AVATOR  ="avator" ;
    String USER_NAME ="user_name" ;
    String AGREEN_POLICY = "agreen_policy";
    String SPLASH_DATE = "splash_date";//开启时间
    String USER_ID = "user_id";
    String PHONE = "phone";
    String CODE = "code";
    String LEVEL = "level";//会员等级
}
