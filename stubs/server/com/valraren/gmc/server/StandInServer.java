/*
 * Stand-in for the app's backend server: a small JDK HttpServer on 127.0.0.1 that answers every
 * ApiService call (POST /api/<method>), serves the H5 pages the app opens (GET /h5/...), takes
 * uploads (POST /upload) and serves stored files (GET /files/<name>).
 */
package com.valraren.gmc.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start it in-process with {@code StandInServer.start(18080)} (or {@code new StandInServer(port).start()})
 * and read or change its data through {@link #state()}; {@code main} starts it and blocks.
 * Login: 13800000000 / 123456.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 18080;

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mPw6dn/HwAFVgKXITImkgAAAABJRU5ErkJggg==");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int port;
    private final ServerState state = new ServerState();
    private final ApiDispatcher api = new ApiDispatcher(state);
    private HttpServer server;
    private ExecutorService executor;
    /** Request headers of the last /api call, keys in lower case. */
    private volatile Map<String, String> lastHeaders = new HashMap<>();

    public StandInServer(int port) {
        this.port = port;
        state.baseUrl = "http://127.0.0.1:" + port + "/";
        Seed.fill(state);
    }

    /** Starts a server on the port and returns it. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer s = start(port);
        System.out.println("Stand-in server on " + s.state.baseUrl + " (login 13800000000 / 123456)");
        Thread.currentThread().join();
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/h5/", this::h5);
        server.createContext("/upload", this::upload);
        server.createContext("/files/", this::file);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            // lets answers already being written finish (for up to a second) before closing
            server.stop(1);
            executor.shutdownNow();
            server = null;
        }
    }

    public ServerState state() {
        return state;
    }

    public int port() {
        return port;
    }

    /** The SMS code the server last issued for the phone (checkAccount). */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /** Request headers of the last /api call, keys in lower case. */
    public Map<String, String> lastHeaders() {
        return lastHeaders;
    }

    // ------------------------------------------------------------------ handlers

    private void api(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
            }
            lastHeaders = headers;
            String text = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonObject body = null;
            if (!text.isEmpty()) {
                JsonElement e = new JsonParser().parse(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
            JsonObject answer = new JsonObject();
            synchronized (state) {
                ApiDispatcher.Call call = new ApiDispatcher.Call(query(ex.getRequestURI().getRawQuery()), body,
                        state.userByToken(headers.get("token")));
                try {
                    Object data = api.dispatch(method, call);
                    if ("checkNetwork".equals(method)) {
                        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    answer.addProperty("errorCode", "SUCCESS");
                    answer.addProperty("errorMsg", "");
                    answer.add("data", GSON.toJsonTree(data));
                } catch (ApiDispatcher.Fail f) {
                    answer.addProperty("errorCode", f.code);
                    answer.addProperty("errorMsg", f.getMessage());
                } catch (RuntimeException e) {
                    answer.addProperty("errorCode", "PARAM_ERROR");
                    answer.addProperty("errorMsg", "参数错误");
                    e.printStackTrace();
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void h5(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").substring("/h5/".length());
        if (path.matches(".*\\.(png|jpg|jpeg)$")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        String title;
        if (path.endsWith("agreement.html")) title = "会员服务协议";
        else if (path.endsWith("privacy.html")) title = "隐私政策";
        else if (path.endsWith("withdrawal.html")) title = "提现规则";
        else if (path.startsWith("task")) title = "任务详情";
        else if (path.startsWith("invite")) title = "邀请加入团队";
        else if (path.startsWith("order/pay")) title = "订单支付";
        else if (path.startsWith("order/apply")) title = "采购申请";
        else if (path.startsWith("order/detail")) title = "订单详情";
        else title = "医药推广助手";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + path + "</p>");
        List<String> ids = query(ex.getRequestURI().getRawQuery()).get("orderIds");
        if (ids != null) {
            synchronized (state) {
                for (String id : String.join(",", ids).split(",")) {
                    JsonObject o = ServerState.find(state.orders, "orderId", Long.parseLong(id.trim()));
                    if (o != null) {
                        html.append("<p>").append(ServerState.str(o, "orderSn")).append(' ')
                                .append(ServerState.str(o, "buyerEname")).append(" ¥")
                                .append(ServerState.str(o, "orderPayableAmount")).append("</p>");
                    }
                }
            }
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void upload(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String name = query(ex.getRequestURI().getRawQuery()).containsKey("name")
                ? query(ex.getRequestURI().getRawQuery()).get("name").get(0) : "upload.bin";
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !part.substring(0, split).contains("filename=")) continue;
                String head = part.substring(0, split);
                String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                if (!file.isEmpty()) name = file.replaceAll(".*[/\\\\]", "");
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                body = content.getBytes(StandardCharsets.ISO_8859_1);
                break;
            }
        }
        String stored;
        synchronized (state) {
            stored = state.nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            state.files.put(stored, body);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", "SUCCESS");
        answer.addProperty("errorMsg", "");
        answer.addProperty("data", state.baseUrl + "files/" + stored);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data;
        synchronized (state) {
            data = state.files.get(name);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, data);
    }

    // ------------------------------------------------------------------ plumbing

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
