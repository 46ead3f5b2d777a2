/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * The customer's own pages: profile and shop information (update, authenty), balance history and
 * top-up (a payment stand-in: the top-up stays unpaid, so the balance does not change), coupons by
 * status, favourites, purchase statistics and order messages computed from the user's orders,
 * system and audit messages ("news", read once listed) and the CMS pages.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class MineApi {

    /** The shop documents; a change of any of them puts the shop back into the salesman's audit. */
    private static final String[] DOCUMENTS = {"business", "encode", "cardHead", "cardTail"};

    private MineApi() {
    }

    static void routes(StubServer server) {
        server.on("api/member/user/update", MineApi::update);
        server.on("api/member/user/authenty", MineApi::authenty);
        server.on("api/member/getMyMoney", MineApi::myMoney);
        server.on("api/tongLianPay/RechargePay", MineApi::rechargePay);
        server.on("api/member/getMyCouponList", MineApi::myCoupons);
        server.on("api/member/goods/collectList", MineApi::collectList);
        server.on("api/member/getUserOrderStatisticsList", MineApi::orderStatistics);
        server.on("api/cms/getUnreadNews", MineApi::unreadNews);
        server.on("api/cms/news/list", MineApi::newsList);
        server.on("api/cms/getNewsByOrder", MineApi::newsByOrder);
        server.on("api/cms/getCmsSetup", MineApi::cmsSetup);
    }

    /** The user's coupons that are neither used nor expired (the profile's coupon count). */
    static int usableCoupons(State state, String userId) {
        return (int) state.owned("coupons", userId).stream().filter(coupon -> "0".equals(couponStatus(coupon))).count();
    }

    /** "0" unused, "1" used (it names an order), "2" expired (unused and past endAt). */
    private static String couponStatus(JSONObject coupon) {
        if (coupon.getString("orderId") != null && !coupon.getString("orderId").isEmpty()) {
            return "1";
        }
        return coupon.getString("endAt").compareTo(Json.now()) < 0 ? "2" : "0";
    }

    /** Profile (name, avator, sex) from EditMineInfoActivity, or the shop form from MineShopInfoEditActivity. */
    static JSONObject update(State state, Req req) {
        JSONObject user = state.user(req);
        if (user == null) {
            return Json.fail("用户不存在");
        }
        if (req.params.containsKey("name") && req.str("name").trim().isEmpty()) {
            return Json.fail("请输入用户名");
        }
        if (req.params.containsKey("sex") && !req.str("sex").matches("[01]")) {
            return Json.fail("性别不正确");
        }
        if (req.params.containsKey("contactName")) {
            if (req.str("contactName").trim().isEmpty() || req.str("contacts").trim().isEmpty()) {
                return Json.fail(req.str("contactName").trim().isEmpty() ? "店铺名称不能为空" : "法人不能为空");
            }
            if (!req.str("phone").matches("\\d{11}")) {
                return Json.fail("手机号码格式不正确");
            }
        }
        for (String key : new String[]{"name", "avator", "sex", "contactName", "contacts", "address"}) {
            if (req.params.containsKey(key)) {
                user.put(key, req.str(key));
            }
        }
        if (req.params.containsKey("contactName")) {
            // The shop's phone; the login phone stays as it is.
            user.put("shopPhone", req.str("phone"));
            boolean changed = false;
            for (String key : DOCUMENTS) {
                changed |= !req.str(key).equals(user.getString(key) == null ? "" : user.getString(key));
                user.put(key, req.str(key));
            }
            if (changed) {
                user.put("checked", 1);
            }
        }
        return Json.ok("保存成功", null);
    }

    static JSONObject authenty(State state, Req req) {
        JSONObject user = state.user(req);
        if (user == null) {
            return Json.fail("用户不存在");
        }
        JSONObject data = Json.pick(user, "contactName", "contacts", "address", "business", "encode", "cardHead", "cardTail", "checked");
        data.put("phone", user.containsKey("shopPhone") ? user.getString("shopPhone") : user.getString("phone"));
        return Json.ok("成功", data);
    }

    static JSONObject myMoney(State state, Req req) {
        JSONObject user = state.user(req);
        if (user == null) {
            return Json.fail("用户不存在");
        }
        List<JSONObject> logs = State.newestFirst(state.owned("moneyLog", user.getString("id")), "createAt");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject log : logs) {
            rows.add(Json.pick(log, "type", "createAt", "money"));
        }
        JSONObject data = new JSONObject(true);
        data.put("money", user.getDoubleValue("money"));
        data.put("moneyList", Json.page(rows, req));
        return Json.ok("成功", data);
    }

    /** Starts a top-up; the stand-in never takes the payment, so the top-up stays unpaid. */
    static JSONObject rechargePay(State state, Req req) {
        JSONObject user = state.user(req);
        if (user == null) {
            return Json.fail("用户不存在");
        }
        if (!"A01".equals(req.str("payType"))) {
            return Json.fail("不支持的支付方式");
        }
        double money;
        try {
            money = Double.parseDouble(req.str("money"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (!(money > 0)) {
            return Json.fail("充值金额不正确");
        }
        JSONObject recharge = new JSONObject(true);
        recharge.put("id", state.nextId("recharges"));
        recharge.put("userId", user.getString("id"));
        recharge.put("payType", req.str("payType"));
        recharge.put("money", money);
        recharge.put("createAt", Json.now());
        recharge.put("payAt", "");
        state.list("recharges").add(recharge);
        JSONObject data = new JSONObject(true);
        data.put("payinfo", "https://" + req.host + "/pay/recharge/" + recharge.getString("id"));
        return Json.ok("成功", data);
    }

    static JSONObject myCoupons(State state, Req req) {
        JSONArray list = new JSONArray();
        for (JSONObject coupon : State.newestFirst(state.owned("coupons", req.str("userId")), "endAt")) {
            if (couponStatus(coupon).equals(req.str("status"))) {
                list.add(Json.pick(coupon, "id", "name", "money", "enoughMoney", "sartAt", "endAt"));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return Json.ok("成功", data);
    }

    static JSONObject collectList(State state, Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject favourite : State.newestFirst(state.owned("favourites", req.str("userId")), "createAt")) {
            JSONObject goods = state.find("goods", "id", favourite.getString("goodsId"));
            if (goods != null) {
                JSONObject row = Json.pick(goods, "name", "priceH", "unit", "imgurl");
                row.put("goodsId", goods.getString("id"));
                row.put("city", goods.getString("origin"));
                rows.add(row);
            }
        }
        return Json.ok("成功", Json.page(rows, req));
    }

    /** Goods bought in the user's paid orders, in all time (flag -1), this month (0), quarter (1) or year (2). */
    static JSONObject orderStatistics(State state, Req req) {
        String flag = req.str("flag");
        if (!flag.matches("-1|[012]")) {
            return Json.fail("统计周期不正确");
        }
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_MONTH, 1);
        if ("1".equals(flag)) {
            from.set(Calendar.MONTH, from.get(Calendar.MONTH) / 3 * 3);
        } else if ("2".equals(flag)) {
            from.set(Calendar.MONTH, Calendar.JANUARY);
        }
        String since = "-1".equals(flag) ? "" : Json.time(from.getTimeInMillis()).substring(0, 10);
        List<JSONObject> rows = new ArrayList<>();
        double allMoney = 0;
        int allNum = 0;
        for (JSONObject order : State.newestFirst(state.owned("orders", req.str("userId")), "payAt")) {
            String payAt = order.getString("payAt");
            if (payAt.isEmpty() || order.getIntValue("status") == 8 || payAt.compareTo(since) < 0) {
                continue;
            }
            for (int i = 0; i < order.getJSONArray("goodsList").size(); i++) {
                JSONObject item = order.getJSONArray("goodsList").getJSONObject(i);
                JSONObject goods = state.find("goods", "id", item.getString("goodsId"));
                JSONObject row = new JSONObject(true);
                row.put("name", item.getString("goodsName"));
                row.put("priceH", item.getDoubleValue("priceH"));
                row.put("spec", item.getString("spec"));
                row.put("city", goods == null ? "" : goods.getString("origin"));
                row.put("total", item.getIntValue("total"));
                row.put("createAt", payAt);
                rows.add(row);
                allMoney += item.getDoubleValue("priceH") * item.getIntValue("total");
                allNum += item.getIntValue("total");
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("allMoney", Math.round(allMoney * 100) / 100.0);
        data.put("allNum", allNum);
        data.put("goodsInfo", Json.page(rows, req));
        return Json.ok("成功", data);
    }

    static JSONObject unreadNews(State state, Req req) {
        String userId = req.str("userId");
        if (state.find("users", "id", userId) == null) {
            return Json.fail("用户不存在");
        }
        int unreadOrders = 0;
        for (JSONObject order : orderNews(state, userId)) {
            unreadOrders += readOrderNews(state, userId, order) == null ? 1 : 0;
        }
        JSONObject data = new JSONObject(true);
        data.put("unreadNews", unread(news(state, userId, "0"), userId));
        data.put("unreadOrders", unreadOrders);
        data.put("countAudit", unread(news(state, userId, "2"), userId));
        return Json.ok("成功", data);
    }

    /** One page of the user's system ("0") or audit ("2") messages; the listed ones are read from then on. */
    static JSONObject newsList(State state, Req req) {
        String userId = req.str("userId");
        if (!req.str("status").matches("[02]")) {
            return Json.fail("消息类型不正确");
        }
        JSONObject page = Json.page(news(state, userId, req.str("status")), req);
        JSONArray rows = new JSONArray();
        for (Object item : page.getJSONArray("list")) {
            JSONObject news = (JSONObject) item;
            if (!news.getJSONArray("readBy").contains(userId)) {
                news.getJSONArray("readBy").add(userId);
            }
            rows.add(Json.pick(news, "title", "content", "createAt"));
        }
        page.put("list", rows);
        return Json.ok("成功", page);
    }

    /** One message per order of the user's (newest change first); listing it marks that state of the order read. */
    static JSONObject newsByOrder(State state, Req req) {
        String userId = req.str("userId");
        JSONObject page = Json.page(orderNews(state, userId), req);
        JSONArray rows = new JSONArray();
        for (Object item : page.getJSONArray("list")) {
            JSONObject order = (JSONObject) item;
            if (readOrderNews(state, userId, order) == null) {
                JSONObject read = new JSONObject(true);
                read.put("userId", userId);
                read.put("orderId", order.getString("id"));
                read.put("status", order.getIntValue("status"));
                state.list("orderNewsRead").add(read);
            }
            JSONObject address = order.getJSONObject("address");
            JSONObject row = new JSONObject(true);
            row.put("orderId", order.getString("id"));
            row.put("name", address.getString("receiverName"));
            row.put("date", lastChange(order));
            row.put("phone", address.getString("receiverPhone"));
            row.put("address", address.getString("receiverProvince") + address.getString("receiverCity")
                    + address.getString("receiverCounty") + address.getString("receiverAddress"));
            JSONArray goodslist = new JSONArray();
            for (int i = 0; i < order.getJSONArray("goodsList").size(); i++) {
                JSONObject goods = order.getJSONArray("goodsList").getJSONObject(i);
                JSONObject line = new JSONObject(true);
                line.put("goodsImg", goods.getString("imgurl"));
                line.put("goodsName", goods.getString("goodsName"));
                line.put("money", goods.getDoubleValue("priceH"));
                line.put("num", goods.getIntValue("total"));
                goodslist.add(line);
            }
            row.put("goodslist", goodslist);
            rows.add(row);
        }
        page.put("list", rows);
        return Json.ok("成功", page);
    }

    static JSONObject cmsSetup(State state, Req req) {
        JSONObject page = state.find("cmsPages", "status", req.str("status"));
        return page == null ? Json.fail("页面不存在") : Json.ok("成功", Json.pick(page, "title", "content"));
    }

    /** Messages of the status for everyone (userId "") or for this user, newest first. */
    private static List<JSONObject> news(State state, String userId, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < state.list("news").size(); i++) {
            JSONObject news = state.list("news").getJSONObject(i);
            String to = news.getString("userId");
            if (status.equals(news.getString("status")) && (to.isEmpty() || to.equals(userId))) {
                if (news.getJSONArray("readBy") == null) {
                    news.put("readBy", new JSONArray());
                }
                out.add(news);
            }
        }
        return State.newestFirst(out, "createAt");
    }

    private static int unread(List<JSONObject> news, String userId) {
        int n = 0;
        for (JSONObject one : news) {
            n += one.getJSONArray("readBy").contains(userId) ? 0 : 1;
        }
        return n;
    }

    /** The user's orders that they have not removed, the latest change first. */
    private static List<JSONObject> orderNews(State state, String userId) {
        List<JSONObject> orders = OrderApi.orders(state, userId);
        orders.sort(Comparator.comparing(MineApi::lastChange).reversed());
        return orders;
    }

    private static JSONObject readOrderNews(State state, String userId, JSONObject order) {
        for (JSONObject read : state.owned("orderNewsRead", userId)) {
            if (read.getString("orderId").equals(order.getString("id")) && read.getIntValue("status") == order.getIntValue("status")) {
                return read;
            }
        }
        return null;
    }

    /** When the order last changed: the latest of its created, paid, shipped and finished times. */
    private static String lastChange(JSONObject order) {
        String last = "";
        for (String key : new String[]{"createAt", "payAt", "consignAt", "endAt"}) {
            String time = order.getString(key) == null ? "" : order.getString(key);
            last = time.compareTo(last) > 0 ? time : last;
        }
        return last;
    }
}
