/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * Its state, in memory only: the records seeded from stubs/server/data.json (users, goods, ...;
 * a seeded text "now", "now-3d", "now+2h" or "now+30m" becomes that time, so dated records stay
 * current),
 * the SMS codes the SMS stand-in made, and the uploaded files. Handlers run one at a time, holding
 * this object's lock.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class State {

    private static final Pattern RELATIVE = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");

    /** One code the SMS stand-in sent, when it was sent, and whether a request used it up. */
    static final class Sms {
        final String code;
        final long sentAt;
        boolean used;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final JSONObject data;
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, FileApi.Stored> files = new HashMap<>();

    private State(JSONObject data) {
        this.data = data;
    }

    static State load(Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        JSONObject data = JSON.parseObject(text, Feature.OrderedField);
        relativeTimes(data, System.currentTimeMillis());
        return new State(data);
    }

    private static void relativeTimes(Object node, long now) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) node).entrySet()) {
                Matcher m = RELATIVE.matcher(String.valueOf(entry.getValue()));
                if (entry.getValue() instanceof String && m.matches()) {
                    long n = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                    long unit = m.group(2) == null ? 0 : m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L;
                    entry.setValue(Json.time(now + n * unit));
                } else {
                    relativeTimes(entry.getValue(), now);
                }
            }
        } else if (node instanceof JSONArray) {
            for (Object item : (JSONArray) node) {
                relativeTimes(item, now);
            }
        }
    }

    /** The records of the kind that pass the filter, in their order. */
    List<JSONObject> all(String kind, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list(kind).size(); i++) {
            if (filter.test(list(kind).getJSONObject(i))) {
                out.add(list(kind).getJSONObject(i));
            }
        }
        return out;
    }

    /** The records of the kind whose userId is this user's. */
    List<JSONObject> owned(String kind, String userId) {
        return all(kind, record -> userId.equals(record.getString("userId")));
    }

    /** Sorts the records by a time key, the latest first (an absent time last). */
    static List<JSONObject> newestFirst(List<JSONObject> records, String timeKey) {
        records.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString(timeKey))).reversed());
        return records;
    }

    /** The user that the request's userId names, or null. */
    JSONObject user(Req req) {
        return find("users", "id", req.str("userId"));
    }

    /** The records of one kind ("users", "goods", ...); an absent kind starts empty. */
    JSONArray list(String kind) {
        JSONArray list = data.getJSONArray(kind);
        if (list == null) {
            list = new JSONArray();
            data.put(kind, list);
        }
        return list;
    }

    /** The first record of the kind whose key equals value (compared as text), or null. */
    JSONObject find(String kind, String key, Object value) {
        for (int i = 0; i < list(kind).size(); i++) {
            JSONObject record = list(kind).getJSONObject(i);
            if (value != null && String.valueOf(value).equals(record.getString(key))) {
                return record;
            }
        }
        return null;
    }

    /** A new id for the kind: one more than the largest numeric id there. */
    String nextId(String kind) {
        long max = 0;
        for (int i = 0; i < list(kind).size(); i++) {
            String id = list(kind).getJSONObject(i).getString("id");
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return String.valueOf(max + 1);
    }
}
