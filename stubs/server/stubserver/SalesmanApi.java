/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * The salesman's jobs: the home summary, the audit of the customers who registered with his invite
 * code (each audit names an ERP unit from "erpUnits" and tells the customer the result in a system
 * message), his customers, their orders, and this
 * month's performance and earnings. A salesman's customers are the users whose salesmanId is his
 * id. Only their paid orders (payAt != "") count, each worth its payment (Σ priceH × total +
 * postFee − discountMoney). "This week" and "this month" are the 7 and 30 days up to now, by payAt.
 * Performance is the sum of the payments; earnings are a fixed commission of 5% of each payment,
 * rounded to the cent per order.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class SalesmanApi {

    private static final double COMMISSION = 0.05;
    private static final long DAY = 86_400_000L;

    private SalesmanApi() {
    }

    static void routes(StubServer server) {
        server.on("api/business/getHome", SalesmanApi::home);
        server.on("api/business/getUserAuditList", SalesmanApi::auditList);
        server.on("api/business/getErpUser", SalesmanApi::erpUnits);
        server.on("api/business/saveAudit", SalesmanApi::saveAudit);
        server.on("api/member/user/myTeam", SalesmanApi::myTeam);
        server.on("api/business/getDownUserOrderList", SalesmanApi::downUserOrders);
        server.on("api/business/getYeJiAndShouYiList", SalesmanApi::monthList);
    }

    static JSONObject home(State state, Req req) {
        JSONObject salesman = salesman(state, req);
        if (salesman == null) {
            return Json.fail("业务员不存在");
        }
        double achievement = 0;
        double profit = 0;
        for (JSONObject order : paidOrders(state, customers(state, salesman), 30)) {
            achievement += OrderApi.payment(order);
            profit += commission(order);
        }
        JSONObject data = Json.pick(salesman, "name", "avator");
        data.put("code", salesman.getString("inviteCode"));
        data.put("achievement", String.format("%.2f", achievement));
        data.put("profit", String.format("%.2f", profit));
        return Json.ok("成功", data);
    }

    /** status "0": customers awaiting audit (checked 1); "1": the audited ones (checked 2 or 3). */
    static JSONObject auditList(State state, Req req) {
        JSONObject salesman = salesman(state, req);
        if (salesman == null) {
            return Json.fail("业务员不存在");
        }
        boolean records = "1".equals(req.str("status"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : customers(state, salesman)) {
            int checked = user.getIntValue("checked");
            if (records ? checked == 2 || checked == 3 : checked == 1) {
                rows.add(Json.pick(user, "id", "checked", "createAt", "contactName", "contacts", "phone", "address",
                        "business", "encode", "cardHead", "cardTail"));
            }
        }
        return Json.ok("成功", Json.page(rows, req));
    }

    /** ERP units whose name contains the searched text. */
    static JSONObject erpUnits(State state, Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < state.list("erpUnits").size(); i++) {
            JSONObject unit = state.list("erpUnits").getJSONObject(i);
            if (unit.getString("dwmch").contains(req.str("name").trim())) {
                rows.add(Json.pick(unit, "danwbh", "dwmch"));
            }
        }
        return Json.ok("成功", Json.page(rows, req));
    }

    /** Approves (checked "2") or rejects ("3") a customer awaiting audit, with the picked ERP unit. */
    static JSONObject saveAudit(State state, Req req) {
        JSONObject user = state.find("users", "id", req.str("downUserId"));
        if (user == null) {
            return Json.fail("用户不存在");
        }
        if (user.getIntValue("checked") != 1) {
            return Json.fail("该用户不在待审核状态");
        }
        String checked = req.str("checked");
        if (!"2".equals(checked) && !"3".equals(checked)) {
            return Json.fail("审核结果不正确");
        }
        if (state.find("erpUnits", "danwbh", req.str("erpId")) == null) {
            return Json.fail("请选择ERP单位");
        }
        user.put("checked", Integer.parseInt(checked));
        user.put("erpId", req.str("erpId"));
        user.put("auditAt", Json.now());
        // the customer reads the result among his system messages
        boolean approved = "2".equals(checked);
        JSONObject news = new JSONObject(true);
        news.put("id", state.nextId("news"));
        news.put("userId", user.getString("id"));
        news.put("status", "0");
        news.put("title", approved ? "店铺资料审核通过" : "店铺资料审核未通过");
        news.put("content", approved ? "您的店铺资料已审核通过，可以下单采购了。" : "您的店铺资料未通过审核，请修改后重新提交。");
        news.put("createAt", user.getString("auditAt"));
        state.list("news").add(news);
        return Json.ok("审核成功", null);
    }

    static JSONObject myTeam(State state, Req req) {
        JSONObject salesman = salesman(state, req);
        if (salesman == null) {
            return Json.fail("业务员不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : customers(state, salesman)) {
            rows.add(Json.pick(user, "id", "avator", "name", "contactName", "address", "contacts", "phone"));
        }
        return Json.ok("成功", Json.page(rows, req));
    }

    /**
     * The paid orders of a salesman's customers, or of one customer when userId names a customer:
     * status "0" those of this week, with their total as money; "1" all of them (the history).
     */
    static JSONObject downUserOrders(State state, Req req) {
        JSONObject user = state.user(req);
        if (user == null) {
            return Json.fail("用户不存在");
        }
        List<JSONObject> users = new ArrayList<>();
        if (user.getIntValue("level") == 1) {
            users.addAll(customers(state, user));
        } else {
            users.add(user);
        }
        double money = 0;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : paidOrders(state, users, "0".equals(req.str("status")) ? 7 : 0)) {
            money += OrderApi.payment(order);
            JSONObject row = Json.pick(order, "orderSn", "createAt", "postFee", "discountMoney");
            row.put("contactName", state.find("users", "id", order.getString("userId")).getString("contactName"));
            row.put("allPrice", OrderApi.allPrice(order.getJSONArray("goodsList")));
            row.put("payment", OrderApi.payment(order));
            JSONArray goods = new JSONArray();
            for (int i = 0; i < order.getJSONArray("goodsList").size(); i++) {
                goods.add(Json.pick(order.getJSONArray("goodsList").getJSONObject(i), "goodsName", "spec", "total", "priceH", "imgurl"));
            }
            row.put("goodsList", goods);
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("money", money);
        data.put("orderList", Json.page(rows, req));
        return Json.ok("成功", data);
    }

    /** This month's paid orders of the salesman's customers: status "0" their payments, "1" his commission on each. */
    static JSONObject monthList(State state, Req req) {
        JSONObject salesman = salesman(state, req);
        if (salesman == null) {
            return Json.fail("业务员不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : paidOrders(state, customers(state, salesman), 30)) {
            JSONObject row = Json.pick(state.find("users", "id", order.getString("userId")), "avator", "name");
            row.put("order_sn", order.getString("orderSn"));
            row.put("payment", "1".equals(req.str("status")) ? commission(order) : OrderApi.payment(order));
            rows.add(row);
        }
        return Json.ok("成功", Json.page(rows, req));
    }

    /** The user that the request's userId names, if a salesman (level 1); else null. */
    private static JSONObject salesman(State state, Req req) {
        JSONObject user = state.user(req);
        return user != null && user.getIntValue("level") == 1 ? user : null;
    }

    private static List<JSONObject> customers(State state, JSONObject salesman) {
        return state.all("users", user -> salesman.getString("id").equals(user.getString("salesmanId")));
    }

    /** The users' paid orders, newest payment first; days > 0 keeps those paid in the last that many days. */
    private static List<JSONObject> paidOrders(State state, List<JSONObject> users, int days) {
        List<String> ids = new ArrayList<>();
        for (JSONObject user : users) {
            ids.add(user.getString("id"));
        }
        String from = days > 0 ? Json.time(System.currentTimeMillis() - days * DAY) : "";
        return State.newestFirst(state.all("orders", order -> ids.contains(order.getString("userId"))
                && order.getString("payAt") != null && !order.getString("payAt").isEmpty()
                && order.getString("payAt").compareTo(from) >= 0), "payAt");
    }

    private static double commission(JSONObject order) {
        return Math.round(OrderApi.payment(order) * COMMISSION * 100) / 100.0;
    }
}
