/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * Cart, addresses, order confirmation and submission, usable coupons, payment, the order lists and
 * detail, and the parcel's tracking. Totals are always computed from the goods' prices and
 * quantities: allPrice = sum of priceH x total, payment = allPrice + postFee - discountMoney.
 * Postage rule: an order whose goods total at least FREE_POST pays no postage, any other pays POST_FEE.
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
        server.on("api/order/order/getOrderList", OrderApi::orderList);
        server.on("api/order/order/orderNum", OrderApi::orderNum);
        server.on("api/order/order/info", OrderApi::orderInfo);
        server.on("api/order/order/cancel", (state, req) -> changeOrder(state, req, 0, 8, "订单已取消"));
        server.on("api/order/order/confirm", (state, req) -> changeOrder(state, req, 2, 3, "已确认收货"));
        server.on("api/order/order/remove", OrderApi::orderRemove);
        server.on("api/order/express/message", OrderApi::expressMessage);
    }

    // ---- orders ----

    static double allPrice(JSONArray lines) {
        double sum = 0;
        for (int i = 0; i < lines.size(); i++) {
            sum += lines.getJSONObject(i).getDoubleValue("priceH") * lines.getJSONObject(i).getIntValue("total");
        }
        return sum;
    }

    /** The order as the app reads it (vo.OrderListRoot.ListBean). */
    static JSONObject orderVO(JSONObject order) {
        JSONObject vo = Json.pick(order, "id", "orderSn", "status", "paytype", "postFee", "discountMoney",
                "createAt", "payAt", "consignAt", "endAt", "address", "goodsList");
        JSONArray lines = order.getJSONArray("goodsList");
        double allPrice = allPrice(lines);
        int count = 0;
        for (int i = 0; i < lines.size(); i++) {
            count += lines.getJSONObject(i).getIntValue("total");
        }
        vo.put("orderId", order.getString("id"));
        vo.put("allPrice", allPrice);
        vo.put("payment", allPrice + order.getDoubleValue("postFee") - order.getDoubleValue("discountMoney"));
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
    private static List<JSONObject> orders(State state, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < state.list("orders").size(); i++) {
            JSONObject order = state.list("orders").getJSONObject(i);
            if (userId.equals(order.getString("userId")) && !order.getBooleanValue("deleted")) {
                out.add(order);
            }
        }
        out.sort(Comparator.comparing((JSONObject o) -> o.getString("createAt")).reversed());
        return out;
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
