/*
 * Key names for the extras one screen hands to the next, such as a title, URL, order, goods or
 * user id, and a status. Several values equal SpConstant keys, such as "user_id" and "phone", but
 * are kept as separate constants.
 */
package com.dorrira.app.base.consts;

public interface IntentConstant {
    String title = "extra_title";
    String FG_INDEX = "extra_fg_index";

    String OBJECT = "object";
    String OBJECT_ARRAY = "object_array";
    String url = "extra_url";
    String ORDER_ID = "order_id";
    String SPIKEGOODS_ID = "spikeGoodsId";
    String DATA="data";
    String GOOD_ID = "good_id";
    String USER_ID = "user_id";
    String TOTAL="total";
    String PHONE = "phone";
    String CODE = "code";
    String STATUS = "status";
    String NOTICEID="noticeId";
}
