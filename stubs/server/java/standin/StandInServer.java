// Server stand-in (the app's backend cannot be had): JDK HttpServer + websocket on 127.0.0.1, routes from the area classes, static files, /h5/.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** Every area of the backend; each fills its own routes. */
    private static final List<Api> AREAS = List.of(new AccountApi(), new AddressApi(), new ProfileApi(),
            new CertificationApi(), new PayApi(), new PromotionApi(), new CommunityApi(), new MessageApi(),
            new HomeApi(), new StartApi());

    private static StandInServer shared;

    private final HttpServer http;
    private final Sockets sockets;
    private final Store store;
    private final Routes routes = new Routes();

    private StandInServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        sockets = new Sockets(0);
        store.sockets = sockets;
        uploads(routes, store);
        for (Api area : AREAS) area.register(routes, store);
        http.createContext("/", this::serve);
        http.start();
        sockets.open();
    }

    /** The one server of this JVM (class loader); points the app at it through the system properties. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer(0);
            } catch (Exception e) {
                throw new IllegalStateException("server stand-in did not start", e);
            }
            System.setProperty("easyhiretong.baseUrl", shared.baseUrl());
            System.setProperty("easyhiretong.socketUrl", shared.socketUrl());
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server stand-in: " + server.baseUrl());
        System.out.println("websocket: " + server.socketUrl());
    }

    public String baseUrl() {
        return store.base;
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + sockets.getPort();
    }

    public Store store() {
        return store;
    }

    /** Fresh state from the seed. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    /** The last SMS code sent to that number (as the user reads it on their phone), or null. */
    public String lastSms(String mobile) {
        synchronized (store) {
            return store.lastSms(mobile);
        }
    }

    public void push(String userId, Object message) {
        store.push(userId, message);
    }

    /** Upload/qiniu (field "file") and Upload/batchQiniu (field "file[]", repeated): stored and served at /uploads/. */
    private static void uploads(Routes r, Store s) {
        r.add("upload/qiniu", q -> {
            List<Req.FilePart> parts = q.files("file");
            return parts.isEmpty() ? Json.fail("请选择文件") : Json.ok("上传成功", uploaded(s, parts.get(0)));
        });
        r.add("upload/batchqiniu", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Req.FilePart part : q.files("file[]")) list.add(uploaded(s, part));
            return list.isEmpty() ? Json.fail("请选择文件") : Json.ok("上传成功", list);
        });
    }

    private static Map<String, Object> uploaded(Store s, Req.FilePart part) {
        String name = s.saveUpload(part.filename, part.bytes);
        return Json.map("url", "/uploads/" + name, "fullurl", s.base + "uploads/" + name);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the raw target: "//userapi/..." would parse as a URI with "userapi" as its host
            String target = ex.getRequestURI().toString();
            String path = target.replaceAll("[?#].*", "").replaceAll("/+", "/");
            if (path.startsWith("/files/") || path.equals("/h5") || path.equals("/h5/")) {
                String name = path.startsWith("/files/") ? path.substring(1) : "h5.html";
                byte[] bytes = null;
                if (name.matches("[A-Za-z0-9_./-]+") && !name.contains("..")) {
                    try (InputStream in = getClass().getClassLoader().getResourceAsStream("standin/" + name)) {
                        if (in != null) bytes = in.readAllBytes();
                    }
                }
                send(ex, bytes == null ? 404 : 200, contentType(name), bytes == null ? new byte[0] : bytes);
            } else if (path.startsWith("/uploads/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.uploads.get(path.substring("/uploads/".length()));
                }
                send(ex, bytes == null ? 404 : 200, contentType(path), bytes == null ? new byte[0] : bytes);
            } else {
                answer(ex, path, target.contains("?") ? target.substring(target.indexOf('?') + 1) : null);
            }
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String path, String query) throws IOException {
        Routes.Handler handler = routes.get(path);
        if (handler == null) {
            System.out.println("[stand-in] no endpoint: " + path);
            send(ex, 404, "application/json; charset=utf-8", json(Json.code(404, "没有这个接口: " + path, null)));
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        Object answer;
        try {
            synchronized (store) {
                Req req = new Req(store, query, ex.getRequestHeaders().getFirst("Content-Type"),
                        body, ex.getRequestHeaders().getFirst("token"));
                answer = handler.handle(req);
            }
        } catch (Req.Unauthorized e) {
            answer = Json.code(401, "请重新登录", null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Json.code(500, "服务器错误: " + e, null);
        }
        send(ex, status, "application/json; charset=utf-8", json(answer));
    }

    private static byte[] json(Object answer) {
        return Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        String type = URLConnection.guessContentTypeFromName(name);
        return type == null ? "application/octet-stream" : type;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
