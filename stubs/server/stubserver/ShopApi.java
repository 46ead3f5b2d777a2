/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * The shop: notices, slides, the home page, the goods catalogue with its classes (theme, efficacy,
 * form), search and search history, special/new/recommended/discounted and spike goods, goods
 * details, favourites, and adding goods to the cart.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ShopApi {

    private ShopApi() {
    }

    static void routes(StubServer server) {
        server.on("api/cms/notice/list", ShopApi::noticeList);
        server.on("api/cms/notice/info", ShopApi::noticeInfo);
    }

    /** The notices as vo.NoticeRoot reads them, in the seed's order (newest first). */
    static JSONObject noticeList(State state, Req req) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < state.list("notices").size(); i++) {
            list.add(Json.pick(state.list("notices").getJSONObject(i), "id", "title", "content"));
        }
        return Json.ok("成功", list);
    }

    static JSONObject noticeInfo(State state, Req req) {
        JSONObject notice = state.find("notices", "id", req.str("noticeId"));
        return notice == null ? Json.fail("公告不存在") : Json.ok("成功", Json.pick(notice, "id", "title", "content"));
    }
}
