/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * File upload: api/common/upload keeps the multipart field "file" in memory and answers its URL on
 * the stand-in (https://<host it was sent to>/files/<n>.<ext>) as data; a GET of that URL serves
 * the file back (StubServer.serve).
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;

final class FileApi {

    /** Path prefix under which uploaded files are served. */
    static final String PREFIX = "files/";

    /** One uploaded file. */
    static final class Stored {
        final String type;
        final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private FileApi() {
    }

    static void routes(StubServer server) {
        server.on("api/common/upload", FileApi::upload);
    }

    static JSONObject upload(State state, Req req) {
        Req.Part part = req.files.get("file");
        if (part == null || part.bytes.length == 0) {
            return Json.fail("请选择要上传的文件");
        }
        String ext = part.fileName.replaceAll("^.*?((\\.[A-Za-z0-9]{1,5})?)$", "$1").toLowerCase();
        String name = (state.files.size() + 1) + ext;
        String type = URLConnection.guessContentTypeFromName(part.fileName);
        state.files.put(name, new Stored(type == null ? "application/octet-stream" : type, part.bytes));
        return Json.ok("上传成功", "https://" + req.host + "/" + PREFIX + name);
    }
}
