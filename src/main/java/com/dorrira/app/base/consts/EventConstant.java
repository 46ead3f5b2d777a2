/*
 * String keys that name app-wide events, such as refreshing orders, the cart, addresses, user
 * pages and the unread-message count, so that a sender and its listeners agree on one value.
 * Matching is by exact string, so each constant must stay distinct from every other.
 */
package com.dorrira.app.base.consts;

public interface EventConstant {
    /**
     * Many of these values begin with a space, and that space is part of the key, so senders and
     * listeners should both use the constant rather than retyped text.
     */
    String Event_forget_submit = " event_forget_submit";
    String EVENT_REFRESH_ORDER_NUM = " event_refresh_order_num";//刷新订单数量
    String EVENT_REFRESH_ORDER = " event_refresh_order";//刷新订单
    String EVENT_REFRESH_CART = " event_refresh_cart";//刷新购物车
    String EVENT_REFRESH_USER = "event_refresh_user";//刷新我的页面
    String EVENT_AREA_CREATE = " Event_area_create";//收货地址列表Create
    String EVENT_AREA_UPDATE = " Event_area_update";//收货地址列表更新
    String EVENT_SET_ZT = " event_zt";//设为自提
    String EVENT_AREA_DELETE = " Event_area_delete";//收货地址列表删除
    String EVENT_AREA = "event_area";//收货地址更改
    String EVENT_UPDATE_ADDRESS = "Event_upDate_adress";//修改地址
    String EVENT_ORDER_PAY = "event_orderPayOk";//订单支付成功
    String EVENT_ORDER_SEARCH = " event_order_search";//订单搜索
    String EVENT_SEARCH_GOODS = " EVENT_search_goods";//搜索商品
    String EVENT_WX_PAY_SUCESS = "event_wx_pay_sucess";//微信支付成功
    String EVENT_REFRESH_AUDIT = "event_refresh_audit";//刷新用户审核页面
    String EVENT_REFRESH_USER_INFO = " event_refresh_user_info";//刷新个人信息
    String EVENT_REFRESH_ACCOUNT = "event_refresh_account";//刷新账户页
    String EVENT_REFRESH_MSG_COUNT = "event_refresh_msg_count";//未读消息数量

}
