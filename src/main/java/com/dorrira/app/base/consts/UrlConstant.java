/*
 * Absolute addresses of the server endpoints and of two policy pages. Each endpoint is BASE_URL
 * joined to a path, and the paths fall into groups: /api/member for account, cart, address, coupon
 * and money data; /api/goods for catalog and product lookups; /api/order for checkout checks and
 * order handling; /api/cms for notices, slides, search history and messages; /api/pay and
 * /api/tongLianPay for payment; /api/business for merchant review and team data; and /api/common
 * for uploads. The constants hold only the address, with no request method or parameters attached.
 */
package com.dorrira.app.base.consts;

/**
 * Fields of an interface are implicitly public, static and final, so any class can read these by
 * name or by implementing the interface.
 */
public interface UrlConstant {
    /**
     * Every endpoint below is built from this value. Because each is a constant expression, Java
     * copies the finished string into every class that reads it, so changing the server means
     * editing this line and rebuilding all classes that use these addresses. This value has no
     * trailing slash, so each path begins with one; for example, this value followed by
     * /api/member/user/login forms the login address.
     */
    String BASE_URL = "https://server.pharmacy-shop.example";//正式服地址
    //用户注册
    String URL_REGISTER = BASE_URL + "/api/member/user/register";
    //登录
    String URL_LOGIN = BASE_URL + "/api/member/user/login";
    //验证码登录
    String URL_CODELOGIN = BASE_URL + "/api/member/user/codeLogin";
    //修改密码
    String URL_CHANGEPD = BASE_URL + "/api/member/user/changePd";
    //获取图片路径
    String URL_GETIMGFILE = BASE_URL + "/api/common/upload";
    //获取图片路径
    String URL_GETIMGFILES = BASE_URL + "/api/common/uploads";
    //验证码发送
    String URL_SEND = BASE_URL + "/api/member/sms/send";
    //个人详情
    String URL_USER_INFO = BASE_URL + "/api/member/user/info";
    //修改个人信息
    String URL_USER_UPDATE = BASE_URL + "/api/member/user/update";
    //商品搜索
    String URL_FINDGOODS = BASE_URL + "/api/goods/findGoods";
    //特殊药品
    String URL_SPECIALDRUG = BASE_URL + "/api/goods/specialDrug";
    //我的团队
    String URL_MYTEAM = BASE_URL + "/api/member/user/myTeam";
    //总类
    String URL_ZTLIST = BASE_URL + "/api/goods/class/ztList";
    //小类
    String URL_XTLIST = BASE_URL + "/api/goods/class/xtList";
    //功效
    String URL_GXLIST = BASE_URL + "/api/goods/class/gxList";
    //商品列表
    String URL_GOODS_LIST = BASE_URL + "/api/goods/goods/list";
    //秒杀商品
    String URL_GETGOODSSPIKE = BASE_URL + "/api/goods/getGoodsSpike";
    //商品详情
    String URL_GOODSINFO = BASE_URL + "/api/goods/goodsInfo";
    //添加购物车
    String URL_CART_ADD = BASE_URL + "/api/member/cart/add";
    //购物车列表
    String URL_CART_LIST = BASE_URL + "/api/member/cart/list";
    //购物车删除
    String URL_CART_REMOVE = BASE_URL + "/api/member/cart/remove";
    //购物车加减
    String URL_CART_ADDANDSUB = BASE_URL + "/api/member/cart/addAndSub";
    //收货地址添加
    String URL_ADDRESS_ADD = BASE_URL + "/api/member/address/add";
    //收货地址列表
    String URL_GET_ADDRESS_LIST = BASE_URL + "/api/member/address/list";
    //收货地址删除
    String URL_ADDRESS_REMOVE = BASE_URL + "/api/member/address/remove";
    //更改为默认地址
    String URL_ADDRESS_DEFAULT = BASE_URL + "/api/member/address/default";
    //修改地址
    String URL_ADDRESS_CHANGE = BASE_URL + "/api/member/address/change";
    // 生成订单购物车
    String URL_ADDCARTORDER = BASE_URL + "/api/order/cart/addCartOrder";
    // 购物车属性值合法性检查
    String URL_CARTCHECK = BASE_URL + "/api/order/cart/cartCheck";
    //选择商品生成订单
    String URL_ADDORDER = BASE_URL + "/api/order/goods/addOrder";
    //单个商品属性值合法检查
    String URL_GOODS_CHECK = BASE_URL + "/api/order/goods/check";
    //添加或取消收藏
    String URL_COLLECTORCANCEL = BASE_URL + "/api/member/goods/collectOrCancel";
    //收藏列表
    String URL_COLLECTLIST = BASE_URL + "/api/member/goods/collectList";
    //秒杀商品校验
    String URL_GOODSSPIKECHECK = BASE_URL + "/api/order/goods/goodsSpikeCheck";
    //订单列表
    String URL_GET_ORDERLIST = BASE_URL + "/api/order/order/getOrderList";
    //订单物流详情
    String URL_EXPRESS_MESSAGE = BASE_URL + "/api/order/express/message";
    //取消订单
    String URL_ORDER_CANEL = BASE_URL + "/api/order/order/cancel";
    //订单删除
    String URL_ORDER_REMOVE = BASE_URL + "/api/order/order/remove";
    //确认订单
    String URL_ORDER_CONFIRM = BASE_URL + "/api/order/order/confirm";
    //订单详情
    String URL_ORDER_INFO = BASE_URL + "/api/order/order/info";
    //统计订单数量
    String URL_ORDER_ORDERNUM = BASE_URL + "/api/order/order/orderNum";
    //首页
    String URL_HOMEINFO = BASE_URL + "/api/goods/homeInfo";
    //获取cms配置
    String URL_GETCMSSETUP = BASE_URL + "/api/cms/getCmsSetup";
    //获取历史搜索
    String URL_PASTSEARCH = BASE_URL + "/api/cms/pastSearch";
    //获取公告列表
    String URL_NOTICE_LIST = BASE_URL + "/api/cms/notice/list";
    //获取公告详情
    String URL_NOTICE_INFO = BASE_URL + "/api/cms/notice/info";
    //获取cms首页
    String URL_CMS_HOMEINFO = BASE_URL + "/api/cms/homeInfo";
    //获取轮播图列表
    String URL_SLIDE_LIST = BASE_URL + "/api/cms/slide/list";
    //获取消息列表
    String URL_GET_NEWS_LIST = BASE_URL + "/api/cms/news/list";
    //获取订单支付结果
    String URL_GET_NEWSBYORDER = BASE_URL + "/api/cms/getNewsByOrder";
    //微信支付
    String URL_PRICEPAY = BASE_URL + "/api/pay/pricePay";
    //领取余额
    String URL_RECHARGEPAY = BASE_URL + "/api/tongLianPay/RechargePay";
    //测试支付
    String URL_TESTPAY = BASE_URL + "/api/tongLianPay/testPay";
    //获取用户资金
    String URL_GET_MYMONEY = BASE_URL + "/api/member/getMyMoney";
    //查看商品详情
    String URL_GET_PRODUCT = BASE_URL + "/api/goods/product/getProduct";
    // 获取用户认证信息
    String URL_USER_AUTHENTY = BASE_URL + "/api/member/user/authenty";
    // 获取商户代理人团队业绩和收益列表
    String URL_GET_YEJIANDSHOUYILIST = BASE_URL + "/api/business/getYeJiAndShouYiList";
    // 获取商户代理人团队下级认证名单
    String URL_GET_DOWNUSERORDERLIST = BASE_URL + "/api/business/getDownUserOrderList";
    // 下级订单列表
    String URL_GET_USERORDERSTATISTICSLIST = BASE_URL + "/api/member/getUserOrderStatisticsList";
    // 用户资质审核列表
    String URL_GET_USERAUDITLIST = BASE_URL + "/api/business/getUserAuditList";
    // 商户用户资质审核
    String URL_SAVEAUDIT = BASE_URL + "/api/business/saveAudit";
    // 获取商户未审核过得用户列表
    String URL_GET_ERPUSER = BASE_URL + "/api/business/getErpUser";
    // 获取用户拥有的优惠券
    String URL_GET_MYCOUPONLIST = BASE_URL + "/api/member/getMyCouponList";
    // 获取订单可以使用的优惠券
    String URL_GET_MYCANCOUPONLIST = BASE_URL + "/api/member/getMyCanCouponList";
    // 获取用户审核数量
    String URL_GET_HOME = BASE_URL + "/api/business/getHome";
    //获取未读消息
    String URL_GET_UNREADNEWS = BASE_URL + "/api/cms/getUnreadNews";
    //*************************** 用户协议和隐私政策
    String URL_PROTOCOL = "https://server.policy-host.example/protocol.html";//用户协议
    /**
     * This page and the user agreement above sit on a separate fixed host and do not use BASE_URL,
     * so moving the API server leaves them unchanged and they must be edited on their own.
     */
    String URL_PRIVACY_POLICY = "https://server.policy-host.example/privacy_policy.html";//隐私政策


}
