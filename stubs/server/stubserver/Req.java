/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * One request as the handlers see it: the host it was sent to, the JSON body the app posts
 * (CommonHttp.post) as params, and the files of a multipart form (CommonHttp.upload, field "file").
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

    /** One file part of a multipart form. */
    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String host;
    final JSONObject params = new JSONObject();
    final Map<String, Part> files = new HashMap<>();

    private Req(String host) {
        this.host = host;
    }

    /** The parameter as text, "" when absent or null. */
    String str(String key) {
        String value = params.getString(key);
        return value == null ? "" : value;
    }

    static Req parse(HttpExchange ex, byte[] body) {
        String host = ex.getRequestHeaders().getFirst("Host");
        Req req = new Req(host == null ? "127.0.0.1" : host);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            req.readMultipart(body, boundary.group(1));
        } else if (body.length > 0) {
            Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) {
                req.params.putAll((JSONObject) json);
            }
        }
        return req;
    }

    // Byte-exact through ISO-8859-1: each byte is one char, so parts can be cut as text.
    private void readMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String[] chunks = all.split(Pattern.quote("--" + boundary));
        for (String chunk : chunks) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (!chunk.startsWith("\r\n") || headEnd < 0) {
                continue; // preamble or the closing "--"
            }
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(headEnd + 4, Math.max(headEnd + 4, chunk.length() - 2)); // drop the CRLF before the next boundary
            Matcher name = Pattern.compile("(?:^|;\\s*)name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (fileName.find()) {
                files.put(name.group(1), new Part(fileName.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
