/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * The answer envelope the app reads into vo.Root, and a helper to copy chosen keys of a record.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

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
}
