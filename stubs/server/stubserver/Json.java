/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * The answer envelope the app reads into vo.Root, and a helper to copy chosen keys of a record.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class Json {

    /** The code of a refused request; its msg is what the app shows. */
    static final int REFUSED = 1;

    private Json() {
    }

    static JSONObject ok(String msg, Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", 0);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", null);
        return answer;
    }

    static JSONObject fail(String msg) {
        return fail(REFUSED, msg);
    }

    /** A new object with the given keys of the record, in that order (absent keys stay absent). */
    static JSONObject pick(JSONObject record, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String key : keys) {
            if (record.containsKey(key)) {
                out.put(key, record.get(key));
            }
        }
        return out;
    }

    /** One page of the records as the app's page shapes read it: list and hasNextPage (pageNum from 1, pageSize 10 by default). */
    static JSONObject page(List<?> all, Req req) {
        int pageNum = Math.max(1, req.params.getIntValue("pageNum"));
        int pageSize = req.params.getIntValue("pageSize") > 0 ? req.params.getIntValue("pageSize") : 10;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject page = new JSONObject(true);
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("total", all.size());
        page.put("hasNextPage", to < all.size());
        page.put("list", all.subList(from, to));
        return page;
    }

    /** A time as the app reads it: "yyyy-MM-dd HH:mm:ss". */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }
}
