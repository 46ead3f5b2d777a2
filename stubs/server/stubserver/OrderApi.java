/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * Cart, addresses, order confirmation and submission, usable coupons, payment, the order lists and
 * detail, and the parcel's tracking. Totals are always computed from the goods' prices and
 * quantities: allPrice = sum of priceH x total, payment = allPrice + postFee - discountMoney.
 * Postage rule: an order whose goods total at least FREE_POST pays no postage, any other pays POST_FEE.
 * A spike good is priced from the seeded "spikes" record running now; coupons count only when unused,
 * current and their enoughMoney is met by the goods total, and are used up when the order is paid.
 * Payment: only the balance (pay/pricePay) pays an order here; WeChat and Tonglian are payment
 * services that are not rebuilt, so their stand-ins leave the order unpaid.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderApi {

    /** Goods totals from this amount on ship free. */
    static final double FREE_POST = 100.0;
    /** Postage of a smaller order. */
    static final double POST_FEE = 8.0;

    private OrderApi() {
    }

    static void routes(StubServer server) {
        server.on("api/member/cart/list", OrderApi::cartList);
        server.on("api/member/cart/addAndSub", OrderApi::cartNum);
        server.on("api/member/cart/remove", OrderApi::cartRemove);
        server.on("api/member/address/list", OrderApi::addressList);
        server.on("api/member/address/add", (state, req) -> saveAddress(state, req, true));
        server.on("api/member/address/change", (state, req) -> saveAddress(state, req, false));
        server.on("api/member/address/remove", OrderApi::addressRemove);
        server.on("api/order/goods/check", (state, req) -> goodsCheck(state, req, false));
        server.on("api/order/goods/goodsSpikeCheck", (state, req) -> goodsCheck(state, req, true));
        server.on("api/order/cart/cartCheck", OrderApi::cartCheck);
        server.on("api/member/getMyCanCouponList", OrderApi::canCoupons);
        server.on("api/order/goods/addOrder", OrderApi::addOrder);
        server.on("api/order/cart/addCartOrder", OrderApi::addCartOrder);
        server.on("api/pay/pricePay", OrderApi::pricePay);
        server.on("api/tongLianPay/testPay", OrderApi::testPay);
        server.on("api/order/order/getOrderList", OrderApi::orderList);
        server.on("api/order/order/orderNum", OrderApi::orderNum);
        server.on("api/order/order/info", OrderApi::orderInfo);
        server.on("api/order/order/cancel", (state, req) -> changeOrder(state, req, 0, 8, "订单已取消"));
        server.on("api/order/order/confirm", (state, req) -> changeOrder(state, req, 2, 3, "已确认收货"));
        server.on("api/order/order/remove", OrderApi::orderRemove);
        server.on("api/order/express/message", OrderApi::expressMessage);
    }

    // ---- cart ----

    /** The user's cart lines whose goods still exist, as vo.CartListRoot. */
    static JSONObject cartList(State state, Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject cart : state.owned("carts", req.str("userId"))) {
            JSONObject goods = state.find("goods", "id", cart.getString("goodsId"));
            if (goods != null) {
                JSONObject line = Json.pick(goods, "imgurl", "name", "isYinpian", "spec", "priceH");
                line.put("cartId", cart.getString("id"));
                line.put("goodsId", cart.getString("goodsId"));
                line.put("num", cart.getIntValue("num"));
                out.add(line);
            }
        }
        return Json.ok("成功", out);
    }

    private static JSONObject userCart(State state, Req req, String cartId) {
        JSONObject cart = state.find("carts", "id", cartId);
        return cart != null && cart.getString("userId").equals(req.str("userId")) ? cart : null;
    }

    static JSONObject cartNum(State state, Req req) {
        JSONObject cart = userCart(state, req, req.str("cartId"));
        if (cart == null) {
            return Json.fail("购物车商品不存在");
        }
        int num = req.params.getIntValue("num");
        if (num < 1) {
            return Json.fail("数量不能少于1");
        }
        if (num > state.find("goods", "id", cart.getString("goodsId")).getIntValue("stock")) {
            return Json.fail("库存不足");
        }
        cart.put("num", num);
        return Json.ok("修改成功", null);
    }

    static JSONObject cartRemove(State state, Req req) {
        for (String id : req.str("cartIds").split(",")) {
            state.list("carts").remove(userCart(state, req, id));
        }
        return Json.ok("删除成功", null);
    }

    // ---- addresses ----

    /** The user's addresses, the default (defaultValue 0) first. */
    static JSONObject addressList(State state, Req req) {
        List<JSONObject> list = state.owned("addresses", req.str("userId"));
        list.sort(Comparator.comparingInt(a -> a.getIntValue("defaultValue")));
        return Json.ok("成功", list);
    }

    private static JSONObject userAddress(State state, Req req) {
        JSONObject address = state.find("addresses", "id", req.str("addressId"));
        return address != null && address.getString("userId").equals(req.str("userId")) ? address : null;
    }

    /** Adds or changes an address (the app sends "country" for the district and "default" "0" for the default). */
    static JSONObject saveAddress(State state, Req req, boolean add) {
        JSONObject address = add ? new JSONObject(true) : userAddress(state, req);
        if (address == null || state.user(req) == null) {
            return Json.fail("地址不存在");
        }
        if (req.str("fullName").isEmpty() || req.str("province").isEmpty() || req.str("address").isEmpty()) {
            return Json.fail("请填写完整的收货信息");
        }
        if (!req.str("phone").matches("\\d{11}")) {
            return Json.fail("电话格式不正确");
        }
        List<JSONObject> mine = state.owned("addresses", req.str("userId"));
        boolean isDefault = "0".equals(req.str("default")) || mine.size() == (add ? 0 : 1);
        if (isDefault) {
            for (JSONObject other : mine) {
                other.put("defaultValue", 1);
            }
        }
        if (add) {
            address.put("id", state.nextId("addresses"));
            address.put("userId", req.str("userId"));
            state.list("addresses").add(address);
        }
        address.put("fullName", req.str("fullName"));
        address.put("phone", req.str("phone"));
        address.put("province", req.str("province"));
        address.put("city", req.str("city"));
        address.put("county", req.str("country"));
        address.put("address", req.str("address"));
        address.put("defaultValue", isDefault ? 0 : 1);
        if (!isDefault && state.owned("addresses", req.str("userId")).stream().noneMatch(a -> a.getIntValue("defaultValue") == 0)) {
            address.put("defaultValue", 0); // the only default may not be unset: one address stays the default
        }
        return Json.ok("保存成功", null);
    }

    /** Removes an address; when it was the default, the first one left becomes the default. */
    static JSONObject addressRemove(State state, Req req) {
        JSONObject address = userAddress(state, req);
        if (address == null) {
            return Json.fail("地址不存在");
        }
        state.list("addresses").remove(address);
        List<JSONObject> left = state.owned("addresses", req.str("userId"));
        if (address.getIntValue("defaultValue") == 0 && !left.isEmpty()) {
            left.get(0).put("defaultValue", 0);
        }
        return Json.ok("删除成功", null);
    }

    // ---- confirming and submitting an order ----

    static double postFee(double goodsTotal) {
        return goodsTotal >= FREE_POST ? 0 : POST_FEE;
    }

    /** One order line of goods, at the given price; null when the goods are unknown. */
    private static JSONObject line(State state, String goodsId, Double price, int total) {
        JSONObject goods = state.find("goods", "id", goodsId);
        if (goods == null) {
            return null;
        }
        JSONObject line = new JSONObject(true);
        line.put("goodsId", goodsId);
        line.put("goodsName", goods.getString("name"));
        line.put("spec", goods.getString("spec"));
        line.put("priceH", price == null ? goods.getDoubleValue("priceH") : price);
        line.put("total", total);
        line.put("imgurl", goods.getString("imgurl"));
        return line;
    }

    /** Why these lines cannot be ordered, or null. */
    private static String refuseLines(State state, JSONArray lines) {
        if (lines.isEmpty() || lines.contains(null)) {
            return "商品不存在";
        }
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            if (line.getIntValue("total") < 1) {
                return "购买数量不能少于1";
            }
            if (line.getIntValue("total") > state.find("goods", "id", line.getString("goodsId")).getIntValue("stock")) {
                return line.getString("goodsName") + "库存不足";
            }
        }
        return null;
    }

    /** The spike (flash-sale) record {id, goodsId, price, startAt, endAt} running now, by its id or by its goods. */
    private static JSONObject spike(State state, String key, String value) {
        for (JSONObject spike : state.all("spikes", s -> value.equals(s.getString(key)) && ShopApi.running(s))) {
            return spike;
        }
        return null;
    }

    /** The one line that buying a good now gives (at the spike price for a spike), or null. */
    private static JSONObject buyLine(State state, Req req, boolean isSpike) {
        if (isSpike) {
            JSONObject spike = spike(state, req.params.containsKey("goodsSpikeId") ? "id" : "goodsId",
                    req.params.containsKey("goodsSpikeId") ? req.str("goodsSpikeId") : req.str("goodsId"));
            return spike == null ? null : line(state, spike.getString("goodsId"), spike.getDouble("price"), req.params.getIntValue("total"));
        }
        return line(state, req.str("goodsId"), null, req.params.getIntValue("total"));
    }

    static JSONObject goodsCheck(State state, Req req, boolean isSpike) {
        JSONArray lines = new JSONArray();
        lines.add(buyLine(state, req, isSpike));
        String refused = userAddress(state, req) == null ? "请选择收货地址" : refuseLines(state, lines);
        if (refused != null) {
            return Json.fail(isSpike && lines.contains(null) ? "秒杀活动已结束" : refused);
        }
        lines.getJSONObject(0).put("postFee", postFee(allPrice(lines)));
        return Json.ok("成功", lines.getJSONObject(0));
    }

    /** The lines of the user's cart entries named by cartList, priced now. */
    private static JSONArray cartLines(State state, Req req) {
        JSONArray lines = new JSONArray();
        JSONArray ids = req.params.getJSONArray("cartList");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject cart = userCart(state, req, ids.getString(i));
            lines.add(cart == null ? null : line(state, cart.getString("goodsId"), null, cart.getIntValue("num")));
        }
        return lines;
    }

    static JSONObject cartCheck(State state, Req req) {
        JSONArray lines = cartLines(state, req);
        String refused = userAddress(state, req) == null ? "请选择收货地址" : refuseLines(state, lines);
        if (refused != null) {
            return Json.fail(refused);
        }
        JSONObject data = new JSONObject(true);
        data.put("allPostFee", postFee(allPrice(lines)));
        data.put("goodsList", lines);
        return Json.ok("成功", data);
    }

    /** Whether the coupon is the user's, unused, current, and its threshold is met by the goods total. */
    private static boolean usable(JSONObject coupon, String userId, double goodsTotal) {
        String now = Json.now();
        return coupon != null && userId.equals(coupon.getString("userId")) && coupon.getString("orderId").isEmpty()
                && coupon.getString("sartAt").compareTo(now) <= 0 && now.compareTo(coupon.getString("endAt")) < 0
                && coupon.getDoubleValue("enoughMoney") <= goodsTotal;
    }

    /** The user's coupons usable for the goods total sent as payment (vo.MyCouponRoot). */
    static JSONObject canCoupons(State state, Req req) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < state.list("coupons").size(); i++) {
            JSONObject coupon = state.list("coupons").getJSONObject(i);
            if (usable(coupon, req.str("userId"), req.params.getDoubleValue("payment"))) {
                list.add(Json.pick(coupon, "id", "name", "money", "enoughMoney", "sartAt", "endAt"));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return Json.ok("成功", data);
    }

    /** Makes an unpaid order of the lines; answers with it (vo.OrderListRoot.ListBean) or why it is refused. */
    private static JSONObject placeOrder(State state, Req req, JSONArray lines) {
        JSONObject address = userAddress(state, req);
        String refused = address == null ? "请选择收货地址" : refuseLines(state, lines);
        if (refused != null) {
            return Json.fail(refused);
        }
        String payType = req.str("payType");
        if (!payType.matches("[012]")) {
            return Json.fail("请选择支付方式");
        }
        double allPrice = allPrice(lines);
        String couponId = "-1".equals(req.str("couponId")) ? "" : req.str("couponId");
        JSONObject coupon = state.find("coupons", "id", couponId);
        if (!couponId.isEmpty() && !usable(coupon, req.str("userId"), allPrice)) {
            return Json.fail("优惠券不可用");
        }
        JSONObject order = new JSONObject(true);
        order.put("id", state.nextId("orders"));
        order.put("orderSn", "DR" + Json.now().substring(0, 10).replace("-", "") + String.format("%05d", order.getIntValue("id")));
        order.put("userId", req.str("userId"));
        order.put("status", 0);
        order.put("paytype", payType);
        order.put("postFee", postFee(allPrice));
        order.put("discountMoney", coupon == null ? 0.0 : coupon.getDoubleValue("money"));
        order.put("couponId", couponId);
        order.put("buyerMsg", req.str("buyerMsg"));
        order.put("createAt", Json.now());
        for (String key : new String[]{"payAt", "consignAt", "endAt"}) {
            order.put(key, "");
        }
        JSONObject to = new JSONObject(true);
        String[] keys = {"fullName", "Name", "phone", "Phone", "province", "Province", "city", "City", "county", "County", "address", "Address"};
        for (int i = 0; i < keys.length; i += 2) {
            to.put("receiver" + keys[i + 1], address.getString(keys[i]));
        }
        order.put("address", to);
        order.put("goodsList", lines);
        state.list("orders").add(order);
        return Json.ok("下单成功", orderVO(order));
    }

    static JSONObject addOrder(State state, Req req) {
        JSONArray lines = new JSONArray();
        lines.add(buyLine(state, req, "1".equals(req.str("type"))));
        return placeOrder(state, req, lines);
    }

    /** Orders the named cart lines; they leave the cart. */
    static JSONObject addCartOrder(State state, Req req) {
        JSONObject answer = placeOrder(state, req, cartLines(state, req));
        if (answer.getIntValue("code") == 0) {
            for (int i = 0; i < req.params.getJSONArray("cartList").size(); i++) {
                state.list("carts").remove(userCart(state, req, req.params.getJSONArray("cartList").getString(i)));
            }
        }
        return answer;
    }

    // ---- paying ----

    /** Pays an unpaid order from the user's balance: deducts it, marks the order and its coupon, logs the money. */
    static JSONObject pricePay(State state, Req req) {
        JSONObject order = userOrder(state, req);
        JSONObject user = state.user(req);
        if (order == null || user == null) {
            return Json.fail("订单不存在");
        }
        if (order.getIntValue("status") != 0) {
            return Json.fail("订单状态已变化，请刷新");
        }
        JSONObject coupon = state.find("coupons", "id", order.getString("couponId"));
        if (coupon != null && !coupon.getString("orderId").isEmpty()) {
            return Json.fail("优惠券已被使用");
        }
        double payment = orderVO(order).getDoubleValue("payment");
        if (user.getDoubleValue("money") + 1e-9 < payment) {
            return Json.fail("余额不足");
        }
        user.put("money", Math.round((user.getDoubleValue("money") - payment) * 100) / 100.0);
        order.put("status", 1);
        order.put("payAt", Json.now());
        if (coupon != null) {
            coupon.put("orderId", order.getString("id"));
            user.put("couponNum", Math.max(0, user.getIntValue("couponNum") - 1));
        }
        JSONObject log = new JSONObject(true);
        log.put("userId", user.getString("id"));
        log.put("type", 1);
        log.put("money", String.format("-%.2f", payment));
        log.put("createAt", order.getString("payAt"));
        log.put("orderId", order.getString("id"));
        state.list("moneyLog").add(log);
        return Json.ok("支付成功", null);
    }

    /**
     * Tonglian app pay: the payment service is not rebuilt, so this stand-in only hands out a payinfo
     * that names the order; nothing pays it, and the order stays unpaid.
     */
    static JSONObject testPay(State state, Req req) {
        JSONObject order = state.find("orders", "id", req.str("orderId"));
        if (order == null || order.getIntValue("status") != 0) {
            return Json.fail("订单不可支付");
        }
        JSONObject data = new JSONObject(true);
        data.put("payinfo", "stand-in-unpaid-" + req.str("payType") + "-" + order.getString("orderSn"));
        return Json.ok("成功", data);
    }

    // ---- orders ----

    static double allPrice(JSONArray lines) {
        double sum = 0;
        for (int i = 0; i < lines.size(); i++) {
            sum += lines.getJSONObject(i).getDoubleValue("priceH") * lines.getJSONObject(i).getIntValue("total");
        }
        return sum;
    }

    /** What the order costs: its goods, plus postage, less the coupon. */
    static double payment(JSONObject order) {
        return allPrice(order.getJSONArray("goodsList")) + order.getDoubleValue("postFee") - order.getDoubleValue("discountMoney");
    }

    /** The order as the app reads it (vo.OrderListRoot.ListBean). */
    static JSONObject orderVO(JSONObject order) {
        JSONObject vo = Json.pick(order, "id", "orderSn", "status", "paytype", "postFee", "discountMoney",
                "createAt", "payAt", "consignAt", "endAt", "address", "goodsList");
        JSONArray lines = order.getJSONArray("goodsList");
        int count = 0;
        for (int i = 0; i < lines.size(); i++) {
            count += lines.getJSONObject(i).getIntValue("total");
        }
        vo.put("orderId", order.getString("id"));
        vo.put("allPrice", allPrice(lines));
        vo.put("payment", payment(order));
        vo.put("goodsNum", "共" + count + "件");
        vo.put("detailList", JSON.parseArray(lines.toJSONString())); // a copy: fastjson writes a repeated object as a $ref
        return vo;
    }

    /** The user's order that the request's orderId names (not removed), or null. */
    private static JSONObject userOrder(State state, Req req) {
        JSONObject order = state.find("orders", "id", req.str("orderId"));
        boolean mine = order != null && order.getString("userId").equals(req.str("userId"));
        return mine && !order.getBooleanValue("deleted") ? order : null;
    }

    /** The user's orders, newest first, without the removed ones. */
    static List<JSONObject> orders(State state, String userId) {
        return State.newestFirst(state.all("orders", o -> userId.equals(o.getString("userId")) && !o.getBooleanValue("deleted")), "createAt");
    }

    /** Whether the order belongs in the list tab: "5" all, "0"/"1"/"2" that status, "4" done (3 or 4). */
    private static boolean ofType(JSONObject order, String type) {
        int status = order.getIntValue("status");
        switch (type) {
            case "0":
            case "1":
            case "2":
                return status == Integer.parseInt(type);
            case "4":
                return status == 3 || status == 4;
            default:
                return true;
        }
    }

    static JSONObject orderList(State state, Req req) {
        String keyword = req.str("name");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : orders(state, req.str("userId"))) {
            boolean named = keyword.isEmpty() || order.getString("orderSn").contains(keyword);
            JSONArray lines = order.getJSONArray("goodsList");
            for (int i = 0; i < lines.size() && !named; i++) {
                named = lines.getJSONObject(i).getString("goodsName").contains(keyword);
            }
            if (named && ofType(order, req.str("type"))) {
                found.add(orderVO(order));
            }
        }
        return Json.ok("成功", Json.page(found, req));
    }

    static JSONObject orderNum(State state, Req req) {
        int[] byStatus = new int[9];
        List<JSONObject> all = orders(state, req.str("userId"));
        for (JSONObject order : all) {
            byStatus[Math.min(8, Math.max(0, order.getIntValue("status")))]++;
        }
        JSONObject data = new JSONObject(true);
        data.put("quanbu", all.size());
        data.put("daizhifu", byStatus[0]);
        data.put("daifahuo", byStatus[1]);
        data.put("daishouhuo", byStatus[2]);
        data.put("daipingjia", 0);
        data.put("yiwancheng", byStatus[3] + byStatus[4]);
        return Json.ok("成功", data);
    }

    static JSONObject orderInfo(State state, Req req) {
        JSONObject order = userOrder(state, req);
        return order == null ? Json.fail("订单不存在") : Json.ok("成功", orderVO(order));
    }

    /** Moves the user's order from one status to the next (cancel 0 → 8, confirm receipt 2 → 3). */
    private static JSONObject changeOrder(State state, Req req, int from, int to, String done) {
        JSONObject order = userOrder(state, req);
        if (order == null) {
            return Json.fail("订单不存在");
        }
        if (order.getIntValue("status") != from) {
            return Json.fail("订单状态已变化，请刷新");
        }
        order.put("status", to);
        if (to == 3) {
            order.put("endAt", Json.now());
        }
        return Json.ok(done, null);
    }

    /** Removes a cancelled or finished order from the user's lists. */
    static JSONObject orderRemove(State state, Req req) {
        JSONObject order = userOrder(state, req);
        if (order == null) {
            return Json.fail("订单不存在");
        }
        int status = order.getIntValue("status");
        if (status != 8 && status != 3 && status != 4) {
            return Json.fail("该订单不能删除");
        }
        order.put("deleted", true);
        return Json.ok("订单已删除", null);
    }

    /** The shipped order's carrier and tracking events (newest first), and where it goes. */
    static JSONObject expressMessage(State state, Req req) {
        JSONObject order = state.find("orders", "id", req.str("orderId"));
        JSONObject express = order == null ? null : order.getJSONObject("express");
        if (express == null) {
            return Json.fail("暂无物流信息");
        }
        JSONObject message = Json.pick(express, "name", "expressId", "status");
        JSONArray events = new JSONArray();
        for (int i = 0; i < express.getJSONArray("expressDetailsList").size(); i++) {
            JSONObject event = express.getJSONArray("expressDetailsList").getJSONObject(i);
            JSONObject out = new JSONObject(true);
            out.put("timeDate", event.getString("time").substring(0, 10));
            out.put("timeClock", event.getString("time").substring(11));
            out.put("message", event.getString("message"));
            events.add(out);
        }
        message.put("expressDetailsList", events);
        JSONObject data = new JSONObject(true);
        data.put("messageDO", message);
        data.put("orderShippingDO", order.getJSONObject("address"));
        return Json.ok("成功", data);
    }
}
