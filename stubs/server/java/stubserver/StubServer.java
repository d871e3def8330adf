/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server (JDK HttpServer + Gson)
 * that answers every method of the app's ApiService as POST /api/<method>, from in-memory state
 * seeded from seed.json, and serves the H5 pages (/h5/<code>, /h5/login) and files (/file/...).
 *
 * Pointing the app at it: the app's NetWorkConfigUtil reads the system property
 * "dalvavan.server.port" and, when set, uses that port instead of the one in
 * assets/network_config.json. A test does
 *   StubServer server = StubServer.start(0);
 *   System.setProperty("dalvavan.server.port", String.valueOf(server.port()));
 *   ... server.stop();
 * Signing in: every seeded account has a fixed token (seed.json "accounts"), which a test may put
 * where the app keeps it (preferences key "token"); or login(accountName or mobile, password)
 * (also POST /h5/login, the page the app's WebViewActivity hands the token over from).
 * Standalone: java -cp <classes>:stubs/server:<gson> stubserver.StubServer [port].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {

    /** What each H5 page code is, for the page's title (codes from assets/network_config.json). */
    private static final Map<String, String> H5_TITLES = new HashMap<>();

    static {
        String[] pages = {
                "1001", "VIP 卡专区", "1004", "优惠活动", "1005", "公开课专区", "1006", "我的学习币",
                "1007", "我的发票", "1008", "购物车", "1009", "我的证书", "1010", "最近学习",
                "1012", "我的订单", "1013", "我的礼券", "1014", "免费直播", "1015", "搜索",
                "1016", "订单详情", "1018", "提问", "1019", "星球介绍", "2002", "我的收藏",
                "3003", "先锋招募", "3004", "招募项目详情", "3005", "招募项目", "3006", "邀请好友",
                "3007", "帖子详情", "3008", "礼券使用方法", "3009", "星球待办", "3010", "文件预览",
                "3011", "认证申请", "3012", "物流详情", "3013", "报名", "3014", "直播间",
                "3015", "课程详情", "3016", "话题", "3017", "生活日记"};
        for (int i = 0; i < pages.length; i += 2) {
            H5_TITLES.put(pages[i], pages[i + 1]);
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Api.Route> routes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new AccountApi(store, routes).register();
        new ContentApi(store, routes).register();
        new CommunityApi(store, routes).register();
    }

    /** Starts a server with fresh seeded state on the loopback interface; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        final StubServer server = new StubServer(http, new Store(baseUrl));
        http.createContext("/", exchange -> server.handle(exchange));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://<loopback>:<port>, without a trailing slash. */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The token of the account with this name or mobile and password, or null. */
    public synchronized String login(String account, String password) {
        for (JsonObject a : store.list("accounts")) {
            boolean named = account != null && (account.equals(Store.s(a, "accountName")) || account.equals(Store.s(a, "mobile")));
            if (named && password != null && Store.md5(password).equals(Store.s(a, "passwordMd5"))) {
                return Store.s(a, "token");
            }
        }
        return null;
    }

    /** The last verification code "sent" to this mobile (no SMS here), or null. */
    public synchronized String verificationCode(String mobile) {
        return store.codes.get(mobile);
    }

    /** What the server holds in a collection (e.g. "searchLogs"), as JSON text. */
    public synchronized String records(String collection) {
        return store.array(collection).toString();
    }

    /** Adds a record to a collection as the service's operators would, e.g. a new release to "versions". */
    public synchronized void add(String collection, String json) {
        store.array(collection).add(JsonParser.parseString(json));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        StubServer server = start(port);
        System.out.println("Stub server listening on " + server.baseUrl() + "/ (API under /api/, H5 pages under /h5/)");
    }

    /** The port of "server" in the app's assets/network_config.json (run from the project root). */
    private static int configuredPort() throws IOException {
        Path config = Paths.get("src/main/assets/network_config.json");
        if (!Files.exists(config)) {
            return 0;
        }
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        String server = JsonParser.parseString(text).getAsJsonObject().get("server").getAsString();
        return URI.create(server).getPort();
    }

    // ---- dispatch ----------------------------------------------------------------------------

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(exchange, path.substring("/api/".length()));
            } else if (path.equals("/file/fileUpload")) { // the file service's upload (e-visit task files)
                api(exchange, "fileUpload");
            } else if (path.startsWith("/file/")) {
                file(exchange, path.substring("/file/".length()));
            } else if (path.equals("/h5/login")) {
                loginPage(exchange);
            } else {
                send(exchange, 200, "text/html; charset=utf-8", page(path, exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", String.valueOf(e));
            send(exchange, 500, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String method) throws IOException {
        Api.Route route = routes.get(method);
        if (route == null) {
            JsonObject o = error('E', new ApiError("404", "没有接口 " + method));
            send(exchange, 404, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject response;
        try {
            response = success(route.shape, route.handler.handle(request(exchange)));
        } catch (JsonParseException e) {
            response = error(route.shape, new ApiError("400", "请求体不是有效的 JSON"));
        } catch (ApiError e) {
            response = error(route.shape, e);
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 'E': {success, errors, data} (BaseErrorEntity); 'U': {Code:"200", Message, Data}
     * (UpperBaseEntity and the entities with their own Code/Message/Data); 'T': the handler's
     * object as it is (TextFilterEntity).
     */
    private JsonObject success(char shape, Object result) {
        JsonObject o = new JsonObject();
        Object data = result instanceof Api.Top ? ((Api.Top) result).data : result;
        if (shape == 'T') {
            return (JsonObject) data;
        }
        if (shape == 'U') {
            o.addProperty("Code", "200");
            o.addProperty("Message", "成功");
            o.add("Data", gson.toJsonTree(data));
        } else {
            o.addProperty("success", true);
            o.add("errors", new JsonArray());
            o.add("data", gson.toJsonTree(data));
        }
        if (result instanceof Api.Top) {
            for (Map.Entry<String, JsonElement> e : ((Api.Top) result).fields.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static JsonObject error(char shape, ApiError e) {
        JsonObject o = new JsonObject();
        if (shape == 'T') {
            o.addProperty("status", Store.parseInt(e.code, 400));
            o.addProperty("res", 0);
            o.addProperty("msg", e.getMessage());
        } else if (shape == 'U') {
            o.addProperty("Code", e.code);
            o.addProperty("Message", e.getMessage());
        } else {
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("message", e.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(err);
            o.addProperty("success", false);
            o.add("errors", errors);
            o.addProperty("message", e.getMessage());
        }
        return o;
    }

    /** Query parameters, token header, and the body: JSON, form fields or multipart files. */
    private static Req request(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        byte[] bytes = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        Req req = new Req(body, query, exchange.getRequestHeaders().getFirst("token"));
        if (type != null && type.startsWith("multipart/")) {
            multipart(bytes, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""), req);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : form(new String(bytes, StandardCharsets.UTF_8)).entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
        } else if (bytes.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
        }
        return req;
    }

    /** Splits a multipart body into its files (parts with a filename) and fields. */
    private static void multipart(byte[] bytes, String boundary, Req req) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                req.fileNames.add(new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                req.files.add(content);
            } else if (name != null) {
                req.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = "; " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            return null;
        }
        int start = i + marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // ---- files -------------------------------------------------------------------------------

    /**
     * An uploaded file by id; a seeded document by file name; otherwise a generated picture
     * (*.png: the seeded covers and avatars) or offline package (*.zip).
     */
    private void file(HttpExchange exchange, String name) throws IOException {
        byte[] uploaded = store.uploads.get(name);
        JsonObject document = store.find("documents", "fileName", name);
        if (uploaded != null) {
            send(exchange, 200, "application/octet-stream", uploaded);
        } else if (document != null) {
            send(exchange, 200, "application/octet-stream", Store.s(document, "content").getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", picture(name));
        } else if (name.endsWith(".zip")) {
            send(exchange, 200, "application/zip", offlinePackage(name));
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", ("没有文件 " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 160x120 two-tone picture whose colours follow from the name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        g.setColor(color);
        g.fillRect(0, 0, 160, 120);
        g.setColor(color.brighter());
        g.fillOval(40, 20, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A zip holding an index.html that names the offline package. */
    private static byte[] offlinePackage(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry("index.html"));
        zip.write(html("离线应用 " + name, "离线包 " + name + " 的首页。").getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        zip.close();
        return out.toByteArray();
    }

    // ---- H5 pages ----------------------------------------------------------------------------

    /**
     * /h5/<code>[/...]: the page that code stands for; /app-tools-h5/privacyPolicy: the
     * agreement (type=FWXY) or privacy terms from the seeded documents; an application's
     * indexUrl: that application's page; anything else: a page naming its path.
     */
    private String page(String path, String rawQuery) throws IOException {
        Map<String, String> query = form(rawQuery);
        String detail = "地址 " + path + (rawQuery == null ? "" : "?" + rawQuery);
        if (path.startsWith("/h5/")) {
            String code = path.substring(4).split("/")[0];
            String title = H5_TITLES.containsKey(code) ? H5_TITLES.get(code) : "页面 " + code;
            return html(title, "这是「" + title + "」H5 页面（编号 " + code + "）。" + detail);
        }
        if (path.equals("/app-tools-h5/privacyPolicy")) {
            String code = "FWXY".equals(query.get("type")) ? "FWXY" : "YSTK";
            JsonObject doc = store.latestDoc(code);
            if (doc != null) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(Store.s(doc, "title"))
                        + "</title></head><body>" + Store.s(doc, "docmentCn") + "</body></html>";
            }
        }
        JsonObject app = store.find("applications", "indexUrl", path);
        if (app != null) {
            String title = Store.s(app, "chineseName");
            return html(title, "这是应用「" + title + "」的首页。" + detail);
        }
        return html("页面", "这是页面 " + path + "。" + detail);
    }

    /**
     * GET: the login form; POST (account, password): on success a page that hands the token to
     * the app through its WebView bridge (window.android.loginSuccess), else the form again.
     */
    private void loginPage(HttpExchange exchange) throws IOException {
        String message = "请输入账号（用户名或手机号）和密码。";
        if ("POST".equals(exchange.getRequestMethod())) {
            Req req = request(exchange);
            String token = login(req.str("account"), req.str("password"));
            if (token != null) {
                String body = "<p>登录成功。</p><p id=\"token\">" + escape(token) + "</p>"
                        + "<script>if (window.android && window.android.loginSuccess) { window.android.loginSuccess('"
                        + escape(token) + "'); }</script>";
                send(exchange, 200, "text/html; charset=utf-8", wrap("登录", body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            message = "账号或密码错误。";
        }
        String form = "<p>" + message + "</p><form method=\"post\" action=\"/h5/login\">"
                + "<input name=\"account\" placeholder=\"账号\"><input name=\"password\" type=\"password\" placeholder=\"密码\">"
                + "<button type=\"submit\">登录</button></form>";
        send(exchange, 200, "text/html; charset=utf-8", wrap("登录", form).getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String title, String line) {
        return wrap(title, "<p>" + escape(line) + "</p>");
    }

    private static String wrap(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
