/*
 * Stand-in for the app's backend (the real one is not rebuilt), for running and testing the app here.
 * An HTTPS server on 127.0.0.1:443 that the app's hosts resolve to (stubs/server/hosts, given to the
 * JVM as -Djdk.net.hosts.file). It routes by path, ignoring the host, and answers each endpoint with
 * the envelope the app reads: {"code":0,"msg":"...","data":...}, computed from in-memory state that
 * is seeded from stubs/server/data.json on each start.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class StubServer {

    /** One endpoint: reads the request and the state, returns the envelope (see Json.ok / Json.fail). */
    interface Handler {
        JSONObject handle(State state, Req req) throws Exception;
    }

    private static final char[] PASSWORD = "changeit".toCharArray();
    private static StubServer running;

    private final Map<String, Handler> routes = new HashMap<>();
    private final State state;
    private HttpsServer server;

    private StubServer(State state) {
        this.state = state;
        AccountApi.routes(this);
        FileApi.routes(this);
        ShopApi.routes(this);
        OrderApi.routes(this);
        SalesmanApi.routes(this);
        MineApi.routes(this);
    }

    /** Registers a handler for a path such as "api/member/user/login" (no leading slash, any host). */
    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Binds 127.0.0.1:443 and loads the seed; a second call returns the running instance. */
    public static synchronized StubServer start() {
        if (running != null) {
            return running;
        }
        try {
            StubServer s = new StubServer(State.load(Paths.get(System.getProperty("stub.data", "stubs/server/data.json"))));
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server.p12"))) {
                keyStore.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            s.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.server.setHttpsConfigurator(new HttpsConfigurator(tls) {
                @Override
                public void configure(HttpsParameters params) {
                    // TLS 1.2: the JDK's HttpsServer now and then drops a TLS 1.3 connection unanswered
                    SSLParameters tls12 = tls.getDefaultSSLParameters();
                    tls12.setProtocols(new String[]{"TLSv1.2"});
                    params.setSSLParameters(tls12);
                }
            });
            s.server.createContext("/", s::serve);
            s.server.start();
            running = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start: " + e, e);
        }
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (StubServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** The last code the SMS stand-in made for this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            State.Sms sms = state.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** The stand-in's records of one kind ("carts", ...) as JSON text, for tests of what a job changed. */
    public String records(String kind) {
        synchronized (state) {
            return state.list(kind).toJSONString();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in backend listening on https://127.0.0.1:443 (hosts from "
                + System.getProperty("jdk.net.hosts.file", "stubs/server/hosts") + ")");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (state) {
                if ("GET".equals(ex.getRequestMethod()) && path.startsWith(FileApi.PREFIX)) {
                    FileApi.Stored file = state.files.get(path.substring(FileApi.PREFIX.length()));
                    if (file == null) {
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, file.type, file.bytes);
                    }
                    return;
                }
                Handler handler = routes.get(path);
                JSONObject answer;
                if (handler == null) {
                    answer = Json.fail(404, "接口不存在");
                } else {
                    try {
                        answer = handler.handle(state, Req.parse(ex, body));
                    } catch (Exception e) {
                        e.printStackTrace();
                        answer = Json.fail(500, "服务器异常");
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
