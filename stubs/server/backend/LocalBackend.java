/*
 * Stand-in for the app's HTTP back end (the hosts in mvp/model/api/Api.java cannot be had here):
 * a small local server on 127.0.0.1 that serves every endpoint of Api.java by its path, with real
 * in-memory accounts, statistics, feedback and orders, and the lists (watermarks, puzzle templates,
 * VIP prices, banners, switches, map keys) from the plain data files in data/ beside it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each request is first recorded in requests and counted for its path, then route answers the
 * account, usage-day, VIP, feedback and order paths from the in-memory maps. Every other path goes
 * to serveData, which reads a mapped JSON file with ${server} replaced by url(), or the raw bytes
 * under files/, or else gives 404. A RuntimeException while routing, such as a body that is not a
 * JSON object or lacks User_Phone, becomes a 400 reply with code 1 and its message. GetAPPCount is
 * counted before it is answered, so its first call reports 1.
 */
public final class LocalBackend {

    /** One registered user. Days of VIP are only ever granted by a payment, never made here. */
    public static final class Account {
        public final String appName;
        public final String userName;
        public int vipDays;

        Account(String appName, String userName) {
            this.appName = appName;
            this.userName = userName;
        }
    }

    private static final String JSON = "application/json; charset=utf-8";
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final File dataDir;
    /** Requests received, as "METHOD /path?query", in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    /** Accounts by user id (the User_Phone the app posts). */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> usageDays = new ConcurrentHashMap<>();
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    /** Orders by order number, each the posted JSON plus its "pay_channel". */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicInteger orderSeq = new AtomicInteger();

    private LocalBackend(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1, serving the data files in dataDir. */
    public static LocalBackend start(File dataDir) throws IOException {
        return new LocalBackend(dataDir);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests have reached this path. */
    public int count(String path) {
        AtomicInteger count = counts.get(path);
        return count == null ? 0 : count.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        requests.add(exchange.getRequestMethod() + " " + URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8"));
        counts.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        try {
            route(exchange, path, query, body);
        } catch (RuntimeException e) {
            reply(exchange, 400, JSON, gson.toJson(result(1, "bad request: " + e.getMessage())));
        }
    }

    private void route(HttpExchange exchange, String path, Map<String, String> query, String body) throws IOException {
        switch (path) {
            case "/API/GetAPPCount.aspx": {
                Map<String, Object> resp = result(0, "success");
                resp.put("result", String.valueOf(count(path)));
                replyJson(exchange, resp);
                return;
            }
            case "/API/Insert_Activation.aspx":
            case "/API/DownLoad_Open.aspx":
                replyJson(exchange, result(0, "success"));
                return;
            case "/UserCreate/Create.aspx": {
                JsonObject user = JsonParser.parseString(body).getAsJsonObject();
                String id = user.get("User_Phone").getAsString();
                Account old = accounts.putIfAbsent(id, new Account(query.get("APP_Name"), user.get("User_Name").getAsString()));
                Map<String, Object> resp = new LinkedHashMap<>();
                resp.put("CreateState", old == null ? "SUCCESS" : "Account Exist");
                replyJson(exchange, resp);
                return;
            }
            case "/LogOffUser/LogOff.aspx": {
                String id = JsonParser.parseString(body).getAsJsonObject().get("User_Phone").getAsString();
                replyJson(exchange, accounts.remove(id) != null ? result(0, "success") : result(1, "no such account"));
                return;
            }
            case "/UserLogin/lasttime.aspx": {
                Set<String> days = usageDays.computeIfAbsent(query.get("appname") + "/" + query.get("acount"),
                        k -> Collections.synchronizedSet(new LinkedHashSet<>()));
                days.add(LocalDate.now().toString());
                Map<String, Object> resp = result(0, "success");
                resp.put("day", String.valueOf(days.size()));
                replyJson(exchange, resp);
                return;
            }
            case "/User/GetVIPInfo": {
                Account account = accounts.get(query.getOrDefault("userPhone", ""));
                Map<String, Object> resp = result(0, "success");
                resp.put("day", String.valueOf(account == null ? 0 : account.vipDays));
                replyJson(exchange, resp);
                return;
            }
            case "/Download/AddFeedback":
                feedback.add(JsonParser.parseString(body).getAsJsonObject());
                replyJson(exchange, result(0, "success"));
                return;
            case "/payAliPay/VipCreateOrder":
            case "/AlipaySJXJ/CreateOrder":
                replyJson(exchange, createOrder("alipay", body));
                return;
            case "/payWeChet/VipPayCreateOrder":
            case "/WeChatPaySJXJ/CreateOrder":
                replyJson(exchange, createOrder("wechat", body));
                return;
            default:
                serveData(exchange, path);
        }
    }

    /** Keeps the posted order and answers what the payment app needs to pay it. */
    private Map<String, Object> createOrder(String channel, String body) {
        JsonObject order = JsonParser.parseString(body).getAsJsonObject();
        String orderNo = "TC" + System.currentTimeMillis() + orderSeq.incrementAndGet();
        order.addProperty("pay_channel", channel);
        orders.put(orderNo, order);
        Map<String, Object> resp = result(1, "success");
        resp.put("order_no", orderNo);
        if ("alipay".equals(channel)) {
            resp.put("body", "out_trade_no=" + orderNo + "&total_amount=" + (order.has("price") ? order.get("price").getAsString() : ""));
        } else {
            resp.put("prepay_id", "wx" + orderNo);
        }
        return resp;
    }

    /** The lists and pictures come from the data files; ${server} in them becomes this server's address. */
    private void serveData(HttpExchange exchange, String path) throws IOException {
        Map<String, String> files = new HashMap<>();
        files.put("/works/getkey", "map_key.json");
        files.put("/admin/adv/getlist.aspx", "banners.json");
        files.put("/WaterMark/GetVIPPrice", "vip_price.json");
        files.put("/api/adv/GetAdvControll.aspx", "ad_switch.json");
        files.put("/CustomMake/GetWaterMarkDataList", "watermarks.json");
        files.put("/test/IsDiscplay", "is_discplay.json");
        files.put("/JigsawHome/GetPosterDetail", "puzzles.json");
        String name = files.get(path);
        if (name != null) {
            String json = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
            reply(exchange, 200, JSON, json.replace("${server}", url()));
            return;
        }
        File file = new File(dataDir, path.substring(1));
        if (path.startsWith("/files/") && file.isFile()) {
            reply(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png", Files.readAllBytes(file.toPath()));
            return;
        }
        reply(exchange, 404, JSON, gson.toJson(result(404, "not found")));
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        return map;
    }

    private void replyJson(HttpExchange exchange, Object value) throws IOException {
        reply(exchange, 200, JSON, gson.toJson(value));
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        reply(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, len);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }
}
