/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * The shop, from the seeded catalogue: notices, slides, the home page, goods classes (theme "zt",
 * efficacy "gx", form "xt"), the goods list with its filters (classes and the first letter of the
 * name's pinyin initials), search with each user's search history, the special "0", new "1",
 * recommended "2" and discounted "3" goods (a good's status flags), spike goods running now, goods
 * details with the user's favourite mark, the favourite toggle, and adding goods to the cart.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class ShopApi {

    private ShopApi() {
    }

    static void routes(StubServer server) {
        server.on("api/cms/notice/list", ShopApi::noticeList);
        server.on("api/cms/notice/info", ShopApi::noticeInfo);
        server.on("api/cms/slide/list", (state, req) -> Json.ok("成功", records(state, "slides", r -> true, "imgHead")));
        server.on("api/goods/homeInfo", ShopApi::homeInfo);
        server.on("api/cms/homeInfo", ShopApi::cmsHomeInfo);
        server.on("api/goods/class/ztList", (state, req) -> Json.ok("成功", classes(state, "zt")));
        server.on("api/goods/class/gxList", (state, req) -> Json.ok("成功", classes(state, "gx")));
        server.on("api/goods/class/xtList", (state, req) -> Json.ok("成功", classes(state, "xt")));
        server.on("api/goods/specialDrug", ShopApi::specialDrug);
        server.on("api/goods/getGoodsSpike", ShopApi::goodsSpike);
        server.on("api/goods/goods/list", ShopApi::goodsList);
        server.on("api/goods/findGoods", ShopApi::findGoods);
        server.on("api/cms/pastSearch", ShopApi::pastSearch);
        server.on("api/goods/goodsInfo", ShopApi::goodsInfo);
        server.on("api/member/goods/collectOrCancel", ShopApi::collectOrCancel);
        server.on("api/member/cart/add", ShopApi::cartAdd);
    }

    /** The notices as vo.NoticeRoot reads them, in the seed's order (newest first). */
    static JSONObject noticeList(State state, Req req) {
        return Json.ok("成功", records(state, "notices", r -> true, "id", "title", "content"));
    }

    static JSONObject noticeInfo(State state, Req req) {
        JSONObject notice = state.find("notices", "id", req.str("noticeId"));
        return notice == null ? Json.fail("公告不存在") : Json.ok("成功", Json.pick(notice, "id", "title", "content"));
    }

    /** The notices marquee and the first page of the special goods (vo.HomeInfoRoot). */
    static JSONObject homeInfo(State state, Req req) {
        JSONObject data = new JSONObject(true);
        data.put("cmsNotices", records(state, "notices", r -> true, "id", "title"));
        data.put("pageInfo", Json.page(records(state, "goods", flagged("0"), "id", "imgurl", "name", "priceH"), req));
        return Json.ok("成功", data);
    }

    /** The home page's category menu: the theme classes. */
    static JSONObject cmsHomeInfo(State state, Req req) {
        JSONObject data = new JSONObject(true);
        data.put("goodsClassList", classes(state, "zt"));
        return Json.ok("成功", data);
    }

    static JSONObject specialDrug(State state, Req req) {
        if (!req.str("status").matches("[0-3]")) {
            return Json.fail("status 不正确");
        }
        return Json.ok("成功", Json.page(records(state, "goods", flagged(req.str("status")),
                "id", "name", "imgurl", "unit", "origin", "factory", "priceH", "priceF", "numSale"), req));
    }

    /** The spike goods running now, as vo.GoodsSpikeRoot reads them. */
    static JSONObject goodsSpike(State state, Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < state.list("spikes").size(); i++) {
            JSONObject spike = state.list("spikes").getJSONObject(i);
            JSONObject goods = state.find("goods", "id", spike.getString("goodsId"));
            if (running(spike) && goods != null) {
                JSONObject item = Json.pick(goods, "imgurl", "name");
                item.put("goodsId", goods.getString("id"));
                item.put("goodsSpikeId", spike.getString("id"));
                item.put("percentage", spike.getIntValue("sold") * 100 / spike.getIntValue("total") + "%");
                item.put("priceY", goods.getDoubleValue("priceH"));
                item.put("price", spike.getDoubleValue("price"));
                item.put("endAt", spike.getString("endAt"));
                list.add(item);
            }
        }
        return Json.ok("成功", Json.page(list, req));
    }

    /** The product list, filtered by class ids, the pinyin letter and a keyword. */
    static JSONObject goodsList(State state, Req req) {
        Predicate<JSONObject> filter = named(req.str("name"));
        for (String key : new String[]{"classId", "gxId", "xtId", "ztId"}) {
            String classId = req.str(key);
            filter = filter.and(g -> classId.isEmpty() || g.getJSONArray("classIds").contains(classId));
        }
        String letter = req.str("pinyin").toUpperCase();
        filter = filter.and(g -> g.getString("pinyin").startsWith(letter));
        return Json.ok("成功", Json.page(listItems(state, filter), req));
    }

    /** Search by keyword; the keyword goes to the front of the user's search history. */
    static JSONObject findGoods(State state, Req req) {
        String name = req.str("name").trim();
        if (name.isEmpty()) {
            return Json.fail("请输入关键字");
        }
        if (state.user(req) != null && req.params.getIntValue("pageNum") <= 1) {
            JSONArray searches = state.list("searches");
            searches.removeIf(s -> req.str("userId").equals(((JSONObject) s).getString("userId"))
                    && name.equals(((JSONObject) s).getString("value")));
            JSONObject search = new JSONObject(true);
            search.put("userId", req.str("userId"));
            search.put("value", name);
            search.put("createAt", Json.now());
            searches.add(search);
        }
        return Json.ok("成功", Json.page(listItems(state, named(name)), req));
    }

    /** The user's past searches, newest first (at most 10). */
    static JSONObject pastSearch(State state, Req req) {
        List<JSONObject> mine = records(state, "searches", s -> req.str("userId").equals(s.getString("userId")), "value");
        List<JSONObject> newest = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0 && newest.size() < 10; i--) {
            newest.add(mine.get(i));
        }
        return Json.ok("成功", newest);
    }

    /** One good as vo.GoodsRoot reads it; a spike good at its spike price and remaining stock. */
    static JSONObject goodsInfo(State state, Req req) {
        JSONObject goods = state.find("goods", "id", req.str("goodsId"));
        if (goods == null) {
            return Json.fail("商品不存在");
        }
        JSONObject info = Json.pick(goods, "name", "title", "unit", "origin", "factory", "imgurl", "stock", "priceH");
        info.put("productId", goods.getString("id"));
        info.put("goodsId", goods.getString("id"));
        if (!req.str("goodsSpikeId").isEmpty()) {
            JSONObject spike = state.find("spikes", "id", req.str("goodsSpikeId"));
            if (spike == null || !goods.getString("id").equals(spike.getString("goodsId")) || !running(spike)) {
                return Json.fail("秒杀活动已结束");
            }
            info.put("priceH", spike.getDoubleValue("price"));
            info.put("stock", spike.getIntValue("total") - spike.getIntValue("sold"));
            info.put("spikeGoodsId", spike.getString("id"));
        }
        info.put("mg", favourite(state, req) == null ? 0 : 1);
        info.put("goodsMainImages", images(goods.getJSONArray("mainImages")));
        info.put("goodsImagesList", images(goods.getJSONArray("detailImages")));
        return Json.ok("成功", info);
    }

    /** Adds the good to the user's favourites, or removes it when it is there already. */
    static JSONObject collectOrCancel(State state, Req req) {
        if (state.user(req) == null) {
            return Json.fail("请先登录");
        }
        if (state.find("goods", "id", req.str("goodsId")) == null) {
            return Json.fail("商品不存在");
        }
        JSONObject favourite = favourite(state, req);
        if (favourite != null) {
            state.list("favourites").remove(favourite);
            return Json.ok("已取消收藏", null);
        }
        favourite = new JSONObject(true);
        favourite.put("userId", req.str("userId"));
        favourite.put("goodsId", req.str("goodsId"));
        favourite.put("createAt", Json.now());
        state.list("favourites").add(favourite);
        return Json.ok("收藏成功", null);
    }

    /** Adds num units of the good to the user's cart line for it (a new line if there is none). */
    static JSONObject cartAdd(State state, Req req) {
        if (state.user(req) == null) {
            return Json.fail("请先登录");
        }
        JSONObject goods = state.find("goods", "id", req.str("goodsId"));
        if (goods == null) {
            return Json.fail("商品不存在");
        }
        int num = req.params.getIntValue("num");
        if (num <= 0) {
            return Json.fail("数量不正确");
        }
        JSONObject line = null;
        for (int i = 0; i < state.list("carts").size(); i++) {
            JSONObject cart = state.list("carts").getJSONObject(i);
            if (req.str("userId").equals(cart.getString("userId")) && req.str("goodsId").equals(cart.getString("goodsId"))) {
                line = cart;
            }
        }
        int inCart = line == null ? 0 : line.getIntValue("num");
        if (inCart + num > goods.getIntValue("stock")) {
            return Json.fail("库存不足");
        }
        if (line == null) {
            line = new JSONObject(true);
            line.put("id", state.nextId("carts"));
            line.put("userId", req.str("userId"));
            line.put("goodsId", req.str("goodsId"));
            state.list("carts").add(line);
        }
        line.put("num", inCart + num);
        return Json.ok("加入购物车成功", null);
    }

    /** The records of the kind that pass the filter, each cut to the given keys. */
    private static List<JSONObject> records(State state, String kind, Predicate<JSONObject> filter, String... keys) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : state.all(kind, filter)) {
            out.add(Json.pick(record, keys));
        }
        return out;
    }

    private static List<JSONObject> classes(State state, String type) {
        return records(state, "goodsClasses", c -> type.equals(c.getString("type")), "id", "name", "logo");
    }

    private static Predicate<JSONObject> flagged(String status) {
        return g -> g.getJSONArray("status").contains(status);
    }

    /** Goods whose name or title holds the keyword (all goods for an empty keyword). */
    private static Predicate<JSONObject> named(String keyword) {
        return g -> g.getString("name").contains(keyword) || g.getString("title").contains(keyword);
    }

    /** Goods as the list rows read them (vo.GoodsListRoot). */
    private static List<JSONObject> listItems(State state, Predicate<JSONObject> filter) {
        List<JSONObject> list = records(state, "goods", filter, "id", "imgurl", "name", "unit", "origin", "factory", "priceH");
        for (JSONObject item : list) {
            item.put("goodsId", item.remove("id"));
            item.put("productId", item.getString("goodsId"));
        }
        return list;
    }

    static boolean running(JSONObject spike) {
        String now = Json.now();
        return spike.getString("startAt").compareTo(now) <= 0 && now.compareTo(spike.getString("endAt")) < 0;
    }

    private static JSONObject favourite(State state, Req req) {
        for (int i = 0; i < state.list("favourites").size(); i++) {
            JSONObject favourite = state.list("favourites").getJSONObject(i);
            if (req.str("userId").equals(favourite.getString("userId")) && req.str("goodsId").equals(favourite.getString("goodsId"))) {
                return favourite;
            }
        }
        return null;
    }

    private static JSONArray images(JSONArray urls) {
        JSONArray list = new JSONArray();
        for (int i = 0; urls != null && i < urls.size(); i++) {
            JSONObject image = new JSONObject(true);
            image.put("imgurl", urls.getString(i));
            list.add(image);
        }
        return list;
    }
}
