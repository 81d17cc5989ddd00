/*
 * Stand-in for the app's backend server: maps each ApiService method name (POST /api/<name>) to a
 * handler that answers from the ServerState and the request.
 */
package com.valraren.gmc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.valraren.gmc.server.ServerState.bool;
import static com.valraren.gmc.server.ServerState.dbl;
import static com.valraren.gmc.server.ServerState.find;
import static com.valraren.gmc.server.ServerState.intList;
import static com.valraren.gmc.server.ServerState.ints;
import static com.valraren.gmc.server.ServerState.num;
import static com.valraren.gmc.server.ServerState.obj;
import static com.valraren.gmc.server.ServerState.str;

/**
 * One handler per method name. A handler returns the answer's data (a JsonElement, String,
 * Number, Boolean or null) or throws {@link Fail} with the error code and message.
 */
public class ApiDispatcher {

    /** A failure answer: errorCode and errorMsg. */
    public static class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query parameters, JSON body and the logged-in user (null without a valid token). */
    public static class Call {
        public final Map<String, List<String>> query;
        public final JsonObject body;
        public final JsonObject user;

        public Call(Map<String, List<String>> query, JsonObject body, JsonObject user) {
            this.query = query;
            this.body = body;
            this.user = user;
        }

        /** A parameter from the query, else from the body; null if absent. */
        public String s(String key) {
            List<String> v = query.get(key);
            if (v != null && !v.isEmpty()) return v.get(0);
            return str(body, key);
        }

        public int i(String key, int def) {
            String v = s(key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        public double d(String key) {
            String v = s(key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        /** A list of ints from a repeated query parameter or a body array. */
        public List<Integer> list(String key) {
            List<Integer> out = new ArrayList<>();
            List<String> v = query.get(key);
            if (v != null) {
                for (String x : v) {
                    for (String p : x.split(",")) if (!p.trim().isEmpty()) out.add(Integer.parseInt(p.trim()));
                }
                return out;
            }
            return intList(body, key);
        }

        public JsonArray array(String key) {
            JsonElement e = body == null ? null : body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        String uid() {
            return str(user, "userId");
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    /** Methods answered without a session. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("checkNetwork", "checkAccount", "changeAccount",
            "bindAccount", "resetPassword", "checkUpgrade", "getShareUrls"));

    static final String[][] INCOME = {{"待结算", "订单尚未完结，完结后收益进入待入账"}, {"待入账", "订单完成后，收益将会进入您的钱包余额"},
            {"待提现", "收益已进入您的钱包余额"}, {"提现中", "提现申请正在审核，请耐心等待"},
            {"已提现", "已完成提现操作，钱已经打入您的指定账户"}, {"提现失败", "提现申请被驳回，请修改相关信息后再次提交"}};
    static final String[][] WITHDRAW = {{"提现中", "提现申请正在审核，请耐心等待"}, {"已提现", "已完成提现操作，钱已经打入您的指定账户"},
            {"提现失败", "提现申请被驳回，请修改相关信息后再次提交"}};

    private final ServerState s;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();

    public ApiDispatcher(ServerState state) {
        this.s = state;
        register();
    }

    public boolean has(String method) {
        return handlers.containsKey(method);
    }

    public java.util.Collection<String> methods() {
        return handlers.keySet();
    }

    public Object dispatch(String method, Call c) {
        Handler h = handlers.get(method);
        if (h == null) throw new Fail("NOT_FOUND", "接口不存在");
        if (c.user == null && !OPEN.contains(method)) throw new Fail("UNAUTHORIZED", "登录已失效，请重新登录");
        return h.handle(c);
    }

    private void on(String method, Handler h) {
        handlers.put(method, h);
    }

    private static Fail param(String msg) {
        return new Fail("PARAM_ERROR", msg);
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean has(String text, String part) {
        return empty(part) || (text != null && text.contains(part.trim()));
    }

    // ---------------------------------------------------------------- paging and lookups

    /** A page as PageResponse reads it: records, current, size, total, pages. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        if (current < 1) current = 1;
        if (size <= 0) size = 10;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return obj("records", records, "current", current, "size", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size);
    }

    private List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    private JsonObject need(List<JsonObject> list, String key, long id, String what) {
        JsonObject o = find(list, key, id);
        if (o == null) throw param(what + "不存在");
        return o;
    }

    private String regionName(String id) {
        if (empty(id) || !id.matches("\\d+")) return id;
        JsonObject r = find(s.regions, "id", Long.parseLong(id));
        return r == null ? id : str(r, "name");
    }

    private static String date(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t));
    }

    // ---------------------------------------------------------------- orders and commissions

    static String payDesc(int payStatus) {
        return payStatus == 10 ? "待付款" : "已付款";
    }

    static String orderDesc(int orderStatus) {
        switch (orderStatus) {
            case -10: return "已取消";
            case 0: return "待发货";
            case 20: return "已发货";
            case 40: return "退货待审核";
            default: return "已完成";
        }
    }

    /** Builds an order; lines are {goodsId, buyNumber, buyPrice, commission, taskIds}. */
    static JsonObject newOrder(ServerState s, int id, String userId, int buyerEid, int sellerEid, long created,
                               int payStatus, int orderStatus, JsonArray lines) {
        JsonObject buyer = find(s.terminals, "id", buyerEid);
        JsonObject seller = find(s.enterprises, "eid", sellerEid);
        double total = 0, commission = 0;
        int quantity = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            total += dbl(l, "buyPrice") * num(l, "buyNumber");
            commission += dbl(l, "commission") * num(l, "buyNumber");
            quantity += num(l, "buyNumber");
        }
        if (buyer != null && created > buyer.get("lastOrderTime").getAsLong()) buyer.addProperty("lastOrderTime", created);
        return obj("orderId", id, "orderSn", "SO" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(created)) + id,
                "userId", userId, "buyerEid", buyerEid, "buyerEname", str(buyer, "name"),
                "sellerEid", sellerEid, "sellerEname", str(seller, "enterpriseName"),
                "person", str(buyer, "contactor"), "phone", str(buyer, "contactorPhone"),
                "province", str(buyer, "provinceName"), "city", str(buyer, "cityName"),
                "area", str(buyer, "regionName"), "address", str(buyer, "address"),
                "createTime", created, "updateTime", created, "payStatus", payStatus, "orderStatus", orderStatus,
                "payPlatformDescription", payStatus == 10 ? "" : "微信支付",
                "totalPrice", money(total), "orderPayableAmount", money(total), "commissionSubtotal", money(commission),
                "buyVariety", lines.size(), "buyQuantity", quantity, "lines", lines);
    }

    /** Builds the commission record of an order. */
    static JsonObject newCommission(ServerState s, int cdId, JsonObject order, int cdStatus, int coId) {
        JsonArray lines = order.getAsJsonArray("lines");
        String name = "订单佣金";
        for (JsonElement e : lines) {
            List<Integer> taskIds = intList(e.getAsJsonObject(), "taskIds");
            JsonObject t = taskIds.isEmpty() ? null : find(s.tasks, "id", taskIds.get(0));
            if (t != null) name = str(t, "taskName");
        }
        return obj("cdId", cdId, "userId", str(order, "userId"), "cdStatus", cdStatus, "cdType", 1,
                "amount", dbl(order, "commissionSubtotal"), "goodsTotalAmount", dbl(order, "totalPrice"),
                "buyerEname", str(order, "buyerEname"), "cdName", name,
                "goodsCountDesc", "共" + num(order, "buyVariety") + "种商品，合计" + num(order, "buyQuantity") + "件",
                "orderSn", str(order, "orderSn"), "orderId", num(order, "orderId"),
                "createTime", order.get("createTime").getAsLong(), "coId", coId);
    }

    private JsonObject orderRecord(JsonObject o) {
        int pay = num(o, "payStatus"), st = num(o, "orderStatus");
        return obj("orderId", num(o, "orderId"), "orderSn", str(o, "orderSn"), "sellerEname", str(o, "sellerEname"),
                "buyerEname", str(o, "buyerEname"), "orderStatus", st, "payStatus", pay,
                "orderStatusDescription", orderDesc(st), "payStatusDescription", payDesc(pay),
                "createTime", o.get("createTime"), "totalPrice", o.get("totalPrice"),
                "commissionSubtotal", o.get("commissionSubtotal"), "orderPayableAmount", o.get("orderPayableAmount"),
                "varietyAndQuantity", obj("buyVariety", num(o, "buyVariety"), "buyQuantity", num(o, "buyQuantity")));
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject d = orderRecord(o);
        for (String k : new String[]{"buyerEid", "person", "phone", "province", "city", "area", "address"}) {
            d.add(k, o.get(k));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = find(s.goods, "id", num(l, "goodsId"));
            list.add(obj("orderId", num(o, "orderId"), "goodsName", str(g, "name"), "manufacture", str(g, "manufacturer"),
                    "sellSpecifications", str(g, "sellSpecifications"), "goodsPic", str(g, "goodsPic"),
                    "buyNumber", num(l, "buyNumber"), "buyPrice", dbl(l, "buyPrice")));
        }
        d.add("orderDetailList", list);
        return d;
    }

    private boolean tab(JsonObject o, String tab) {
        int pay = num(o, "payStatus"), st = num(o, "orderStatus");
        if (empty(tab)) return true;
        switch (tab) {
            case "dfk": return pay == 10 && st >= 0;
            case "dfh": return pay != 10 && st == 0;
            case "dsh": return st == 20;
            case "qx": return st == -10;
            default: return true;
        }
    }

    private JsonObject orderPage(List<JsonObject> orders, int current, int size) {
        orders.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject o : orders) records.add(orderRecord(o));
        return page(records, current, size);
    }

    private JsonObject searchOrders(Call c) {
        String uid = c.uid(), sn = c.s("orderSn"), phone = c.s("phone"), tab = c.s("tab");
        int buyer = c.i("buyerEid", 0), seller = c.i("sellerEid", 0);
        return orderPage(where(s.orders, o -> uid.equals(str(o, "userId")) && has(str(o, "orderSn"), sn)
                && has(str(o, "phone"), phone) && (buyer <= 0 || num(o, "buyerEid") == buyer)
                && (seller <= 0 || num(o, "sellerEid") == seller) && tab(o, tab)), c.i("current", 1), c.i("size", 10));
    }

    private List<JsonObject> ordersOf(List<Integer> ids, String uid) {
        if (ids.isEmpty()) throw param("请选择订单");
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject o = need(s.orders, "orderId", id, "订单");
            if (!uid.equals(str(o, "userId"))) throw param("订单不存在");
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> unpaid(List<JsonObject> orders) {
        for (JsonObject o : orders) {
            if (num(o, "payStatus") != 10 || num(o, "orderStatus") < 0) {
                throw new Fail("ORDER_STATUS_ERROR", "订单" + str(o, "orderSn") + "状态已变化，无法支付");
            }
        }
        return orders;
    }

    private String orderUrl(String kind, List<JsonObject> orders) {
        StringBuilder ids = new StringBuilder();
        for (JsonObject o : orders) ids.append(ids.length() == 0 ? "" : ",").append(num(o, "orderId"));
        return s.baseUrl + "h5/order/" + kind + "?orderIds=" + ids;
    }

    private JsonObject commissionView(JsonObject cd) {
        JsonObject v = cd.deepCopy();
        int st = num(cd, "cdStatus");
        if (st >= 0 && st < INCOME.length) {
            v.addProperty("cdStatusDesc", INCOME[st][0]);
            v.addProperty("cdStatusContent", INCOME[st][1]);
        }
        return v;
    }

    private List<JsonObject> myCommissions(Call c, Predicate<JsonObject> p) {
        String uid = c.uid();
        List<JsonObject> out = where(s.commissions, cd -> uid.equals(str(cd, "userId")) && p.test(cd));
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    private double sum(List<JsonObject> list, String key) {
        double t = 0;
        for (JsonObject o : list) t += dbl(o, key);
        return money(t);
    }

    private JsonObject cashOutView(JsonObject co) {
        JsonObject v = obj("id", num(co, "coId"));
        for (Map.Entry<String, JsonElement> e : co.entrySet()) v.add(e.getKey(), e.getValue());
        int st = num(co, "coStatus");
        v.addProperty("coStatusDesc", WITHDRAW[st][0]);
        v.addProperty("coStatusContent", WITHDRAW[st][1]);
        v.addProperty("detailCount", intList(co, "cdIds").size());
        return v;
    }

    private JsonObject myCashOut(Call c, int coId) {
        JsonObject co = need(s.cashOuts, "coId", coId, "提现记录");
        if (!c.uid().equals(str(co, "userId"))) throw param("提现记录不存在");
        return co;
    }

    // ---------------------------------------------------------------- cart

    private int availableQty(JsonObject g) {
        return bool(g, "canSplit") ? num(g, "stock") : num(g, "stock") / Math.max(1, num(g, "middlePackage"));
    }

    private int maxBuy(JsonObject g) {
        return bool(g, "canSplit") ? num(g, "stock") : availableQty(g) * num(g, "middlePackage");
    }

    private double taskCommission(int goodsId, List<Integer> taskIds) {
        double best = 0;
        for (int taskId : taskIds) {
            JsonObject t = find(s.tasks, "id", taskId);
            if (t == null) continue;
            for (JsonElement e : t.getAsJsonArray("goods")) {
                if (num(e.getAsJsonObject(), "goodsId") == goodsId) best = Math.max(best, dbl(e.getAsJsonObject(), "commission"));
            }
        }
        return best;
    }

    private List<JsonObject> cartLines(Call c, int buyerEid) {
        String uid = c.uid();
        return where(s.cart, l -> uid.equals(str(l, "userId")) && num(l, "buyerEid") == buyerEid);
    }

    private JsonObject cartLine(Call c, int id) {
        JsonObject l = need(s.cart, "id", id, "购物车商品");
        if (!c.uid().equals(str(l, "userId"))) throw param("购物车商品不存在");
        return l;
    }

    /** The cart as CartResponse reads it: lines grouped by seller, totals over checked lines. */
    private JsonObject cartView(Call c, int buyerEid) {
        Map<Integer, JsonObject> sellers = new LinkedHashMap<>();
        double total = 0, commission = 0;
        int count = 0;
        for (JsonObject l : cartLines(c, buyerEid)) {
            JsonObject g = find(s.goods, "id", num(l, "goodsId"));
            int seller = num(g, "sellerEid");
            JsonObject group = sellers.get(seller);
            if (group == null) {
                group = obj("sellerEid", seller, "sellerEname", str(find(s.enterprises, "eid", seller), "enterpriseName"),
                        "cartGoodsList", new JsonArray(), "totalPrice", 0.0, "commissionSubtotal", 0.0, "count", 0);
                sellers.put(seller, group);
            }
            int n = num(l, "buyNumber");
            boolean checked = num(l, "checked") == 1;
            double sub = money(dbl(g, "salePrice") * n), com = money(taskCommission(num(g, "id"), intList(l, "taskIds")) * n);
            JsonObject dto = obj("id", num(g, "id"), "name", str(g, "name"), "commonName", str(g, "name"),
                    "manufacturer", str(g, "manufacturer"), "sellSpecifications", str(g, "sellSpecifications"),
                    "goodsPic", str(g, "goodsPic"), "buyPrice", dbl(g, "salePrice"), "middlePackage", num(g, "middlePackage"),
                    "canSplit", bool(g, "canSplit") ? 1 : 0, "eid", seller, "ename", group.get("sellerEname"),
                    "goodsTotal", num(g, "stock"));
            group.getAsJsonArray("cartGoodsList").add(obj("id", num(l, "id"), "goodsId", num(g, "id"), "buyNumber", n,
                    "availableQty", availableQty(g), "defaultChecked", checked ? 1 : 0, "isChoosed", checked,
                    "invalid", 0, "subtotal", sub, "commissionSubtotal", com, "taskGoodsId", num(g, "id"),
                    "goodsFullDto", dto));
            if (checked) {
                group.addProperty("totalPrice", money(dbl(group, "totalPrice") + sub));
                group.addProperty("commissionSubtotal", money(dbl(group, "commissionSubtotal") + com));
                group.addProperty("count", num(group, "count") + n);
                total += sub;
                commission += com;
                count += n;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : sellers.values()) list.add(g);
        return obj("cartSellerList", list, "totalPrice", money(total), "commissionSubtotal", money(commission), "count", count);
    }

    // ---------------------------------------------------------------- tasks

    private JsonObject myUserTask(Call c, int taskId) {
        String uid = c.uid();
        for (JsonObject ut : s.userTasks) {
            if (uid.equals(str(ut, "userId")) && num(ut, "taskId") == taskId) return ut;
        }
        return null;
    }

    /** A task by id, or the task of one of the user's task records with that id. */
    private JsonObject taskOf(Call c, int id) {
        JsonObject t = find(s.tasks, "id", id);
        if (t != null) return t;
        JsonObject ut = find(s.userTasks, "id", id);
        if (ut != null && c.uid().equals(str(ut, "userId"))) return find(s.tasks, "id", num(ut, "taskId"));
        throw param("任务不存在");
    }

    private boolean active(JsonObject t) {
        return bool(t, "neverExpires") || t.get("endTime").getAsLong() > System.currentTimeMillis();
    }

    private String profit(JsonObject t) {
        double best = 0;
        for (JsonElement e : t.getAsJsonArray("goods")) best = Math.max(best, dbl(e.getAsJsonObject(), "commission"));
        return String.format(Locale.US, "%.2f", best);
    }

    private JsonObject taskView(Call c, JsonObject t) {
        int id = num(t, "id");
        JsonObject mine = myUserTask(c, id);
        int takes = where(s.userTasks, ut -> num(ut, "taskId") == id).size();
        return obj("id", id, "taskId", id, "taskName", str(t, "taskName"), "taskRule", str(t, "taskRule"),
                "taskDesc", str(t, "taskDesc"), "takeCount", String.valueOf(takes), "takeTimes", mine == null ? "0" : "1",
                "saleType", num(t, "saleType"), "profit", profit(t), "startTime", t.get("startTime"),
                "endTime", t.get("endTime"), "neverExpires", bool(t, "neverExpires"), "fullCover", bool(t, "fullCover"),
                "taked", mine != null && num(mine, "taskStatus") == 0, "eid", num(t, "eid"), "taskType", num(t, "taskType"),
                "limit", num(t, "limit"));
    }

    /** Quantity sold per goods toward the task by the user (orders not cancelled). */
    private Map<Integer, Integer> sold(Call c, int taskId) {
        Map<Integer, Integer> out = new HashMap<>();
        for (JsonObject o : taskOrders(c, taskId)) {
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                if (intList(l, "taskIds").contains(taskId)) out.merge(num(l, "goodsId"), num(l, "buyNumber"), Integer::sum);
            }
        }
        return out;
    }

    private List<JsonObject> taskOrders(Call c, int taskId) {
        String uid = c.uid();
        return where(s.orders, o -> {
            if (!uid.equals(str(o, "userId")) || num(o, "orderStatus") < 0) return false;
            for (JsonElement e : o.getAsJsonArray("lines")) {
                if (intList(e.getAsJsonObject(), "taskIds").contains(taskId)) return true;
            }
            return false;
        });
    }

    private JsonArray progressGoods(Call c, JsonObject t) {
        Map<Integer, Integer> sold = sold(c, num(t, "id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("goods")) {
            JsonObject tg = e.getAsJsonObject();
            int goal = num(tg, "goal"), done = sold.getOrDefault(num(tg, "goodsId"), 0);
            out.add(obj("goodsName", str(find(s.goods, "id", num(tg, "goodsId")), "name"), "finishType", 1,
                    "finishValue", done, "goalValue", goal, "percent", goal == 0 ? 100 : Math.min(100, done * 100 / goal)));
        }
        return out;
    }

    private JsonObject myTaskModel(Call c, JsonObject ut) {
        JsonObject t = find(s.tasks, "id", num(ut, "taskId"));
        JsonObject v = taskView(c, t);
        int done = 0, goal = 0;
        for (JsonElement e : progressGoods(c, t)) {
            done += num(e.getAsJsonObject(), "finishValue");
            goal += num(e.getAsJsonObject(), "goalValue");
        }
        v.addProperty("id", num(ut, "id"));
        v.addProperty("taskStatus", num(ut, "taskStatus"));
        v.addProperty("finishType", 1);
        v.addProperty("percent", goal == 0 ? 0 : Math.min(100, done * 100 / goal));
        return v;
    }

    private boolean covers(JsonObject ut, int terminalId) {
        JsonObject t = find(s.tasks, "id", num(ut, "taskId"));
        return bool(t, "fullCover") || intList(ut, "terminals").contains(terminalId);
    }

    private JsonObject goodsRecord(JsonObject g, JsonObject t, double commission) {
        return obj("goodsId", num(g, "id"), "id", num(g, "id"), "goodsName", str(g, "name"), "name", str(g, "name"),
                "manufacturer", str(g, "manufacturer"), "sellSpecifications", str(g, "sellSpecifications"),
                "goodsPic", str(g, "goodsPic"), "stock", num(g, "stock"), "middlePackage", num(g, "middlePackage"),
                "taskType", num(t, "taskType"), "canSplit", bool(g, "canSplit"), "commission", commission,
                "salePrice", dbl(g, "salePrice"));
    }

    private List<JsonObject> taskGoods(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("goods")) {
            JsonObject tg = e.getAsJsonObject();
            out.add(goodsRecord(find(s.goods, "id", num(tg, "goodsId")), t, dbl(tg, "commission")));
        }
        return out;
    }

    /** Who holds a terminal for a task other than the user: that user's id, else null. */
    private String takenBy(int taskId, int terminalId, String uid) {
        for (JsonObject ut : s.userTasks) {
            if (num(ut, "taskId") == taskId && num(ut, "taskStatus") == 0 && !uid.equals(str(ut, "userId"))
                    && intList(ut, "terminals").contains(terminalId)) {
                return str(ut, "userId");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- people

    private JsonObject salerInfo(JsonObject u) {
        if (empty(str(u, "realName"))) return null;
        JsonObject leader = s.userById(str(u, "teamLeaderUserId"));
        return obj("realName", str(u, "realName"), "idCard", str(u, "idCard"), "province", str(u, "province"),
                "provinceName", str(u, "provinceName"), "city", str(u, "city"), "cityName", str(u, "cityName"),
                "headPic", str(u, "headPic"), "pcName", str(u, "pcName"), "teamLeadName", str(leader, "realName"),
                "userId", str(u, "userId"), "phone", str(u, "phone"), "joinEnterprise", u.get("joinEnterprise").deepCopy());
    }

    private double salesOf(String userId, int sellerEid, int monthsAgo) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_MONTH, 1);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.add(Calendar.MONTH, -monthsAgo);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        double t = 0;
        for (JsonObject o : ordersBy(userId, sellerEid)) {
            long at = o.get("createTime").getAsLong();
            if (at >= from.getTimeInMillis() && at < to.getTimeInMillis()) t += dbl(o, "totalPrice");
        }
        return money(t);
    }

    private int orderCount(String userId, int sellerEid, int monthsAgo) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_MONTH, 1);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.add(Calendar.MONTH, -monthsAgo);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        int n = 0;
        for (JsonObject o : ordersBy(userId, sellerEid)) {
            long at = o.get("createTime").getAsLong();
            if (at >= from.getTimeInMillis() && at < to.getTimeInMillis()) n++;
        }
        return n;
    }

    private List<JsonObject> ordersBy(String userId, int sellerEid) {
        return where(s.orders, o -> userId != null && userId.equals(str(o, "userId")) && num(o, "orderStatus") >= 0
                && (sellerEid <= 0 || num(o, "sellerEid") == sellerEid));
    }

    private int[] taskStats(String userId) {
        int total = 0, finished = 0, ongoing = 0, overdue = 0;
        for (JsonObject ut : s.userTasks) {
            if (!userId.equals(str(ut, "userId"))) continue;
            total++;
            int st = num(ut, "taskStatus");
            if (st == 0) ongoing++;
            else if (st == 1) finished++;
            else overdue++;
        }
        return new int[]{total, finished, ongoing, overdue};
    }

    /** 广东省 -> 广东, 深圳市 -> 深圳. */
    private static String shortName(String name) {
        return name == null ? null : name.replaceAll("[省市]$", "");
    }

    private JsonObject memberView(JsonObject m) {
        String uid = str(m, "userId");
        int eid = num(m, "eid");
        int[] t = taskStats(uid);
        List<JsonObject> vars = s.varieties.get(eid + ":" + uid);
        return obj("userId", uid, "name", str(m, "name"), "realName", str(m, "name"), "phone", str(m, "phone"),
                "mobile", str(m, "phone"), "position", str(m, "position"), "leaderName", str(m, "leaderName"),
                "leaderId", str(m, "leaderId"), "employeeNo", str(m, "employeeNo"),
                // The list row adds 省 and 市 to province and city itself.
                "province", shortName(str(m, "provinceName")), "provinceName", str(m, "provinceName"),
                "city", shortName(str(m, "cityName")), "cityName", str(m, "cityName"),
                "taskFinishRate", t[0] == 0 ? 0 : t[1] * 100 / t[0],
                "serviceTerminalNumber", where(s.terminals, x -> uid.equals(str(x, "ownerUserId"))).size(),
                "specificationsNumber", vars == null ? 0 : vars.size(),
                "lastMonthSaleAmount", salesOf(uid, eid, 1), "thisMonthAmount", salesOf(uid, eid, 0));
    }

    private JsonObject teamMember(JsonObject u) {
        double amount = 0;
        for (JsonObject o : ordersBy(str(u, "userId"), 0)) amount += dbl(o, "totalPrice");
        return obj("userId", str(u, "userId"), "realName", str(u, "realName"), "phone", str(u, "phone"),
                "avatarUrl", str(u, "headPic"), "provinceName", str(u, "provinceName"), "cityName", str(u, "cityName"),
                "amount", money(amount), "createTime", u.get("createTime"));
    }

    private JsonObject mySubordinate(Call c, String userId) {
        JsonObject u = s.userById(userId);
        if (u == null || !c.uid().equals(str(u, "teamLeaderUserId"))) throw param("该成员不在您的团队中");
        return u;
    }

    private boolean joined(JsonObject u, int eid) {
        for (JsonElement e : u.getAsJsonArray("joinEnterprise")) {
            if (num(e.getAsJsonObject(), "eid") == eid) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- terminals

    private JsonObject terminalInfo(JsonObject t) {
        return obj("id", num(t, "id"), "eid", num(t, "id"), "name", str(t, "name"), "enterpriseName", str(t, "name"),
                "contactor", str(t, "contactor"), "contactorPhone", str(t, "contactorPhone"),
                "provinceName", str(t, "provinceName"), "cityName", str(t, "cityName"), "regionName", str(t, "regionName"),
                "address", str(t, "address"), "creditNo", str(t, "creditNo"), "auditStatus", num(t, "auditStatus"),
                "licenses", t.get("licenses").deepCopy());
    }

    private String fullAddress(JsonObject t) {
        return str(t, "provinceName") + str(t, "cityName") + str(t, "regionName") + str(t, "address");
    }

    private List<JsonObject> myTerminals(Call c) {
        String uid = c.uid();
        return where(s.terminals, t -> uid.equals(str(t, "ownerUserId")));
    }

    private JsonArray regionTree(int parentId, Set<Integer> checked) {
        JsonArray out = new JsonArray();
        for (JsonObject r : s.regions) {
            if (num(r, "parentId") != parentId) continue;
            JsonArray children = regionTree(num(r, "id"), checked);
            boolean all = children.size() > 0;
            for (JsonElement e : children) all &= bool(e.getAsJsonObject(), "check");
            out.add(obj("id", num(r, "id"), "name", str(r, "name"),
                    "check", children.size() == 0 ? checked.contains(num(r, "id")) : all, "children", children));
        }
        return out;
    }

    // ---------------------------------------------------------------- the handlers

    private void register() {
        // --- account and session
        on("checkNetwork", c -> obj("status", "UP"));
        on("checkAccount", c -> {
            String phone = c.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw param("请输入正确的手机号");
            String code = s.issueSmsCode(phone);
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
            return null;
        });
        on("changeAccount", c -> {
            JsonObject u = s.users.get(c.s("phone"));
            if (u == null) throw new Fail("ACCOUNT_NOT_EXIST", "该手机号尚未注册");
            if (empty(str(u, "password")) || !str(u, "password").equals(c.s("password"))) {
                throw new Fail("PASSWORD_ERROR", "密码错误");
            }
            return str(u, "salerNo");
        });
        on("bindAccount", c -> {
            String phone = c.s("phone");
            checkSms(phone, c.s("smsCode"));
            JsonObject u = s.users.get(phone);
            if (u == null) {
                int id = s.nextId();
                u = obj("phone", phone, "password", null, "salerNo", "S" + (20190000 + id), "userId", "U" + id,
                        "realName", null, "joinEnterprise", new JsonArray(), "currentEid", 0, "saleRegions", new JsonArray(),
                        "createTime", System.currentTimeMillis());
                s.users.put(phone, u);
            }
            return str(u, "salerNo");
        });
        on("resetPassword", c -> {
            String phone = c.s("phone");
            JsonObject u = s.users.get(phone);
            if (u == null) throw new Fail("ACCOUNT_NOT_EXIST", "该手机号尚未注册");
            if (empty(c.s("newPassword"))) throw param("请输入新密码");
            checkSms(phone, c.s("smsCode"));
            u.addProperty("password", c.s("newPassword"));
            return true;
        });
        on("changePassword", c -> {
            String old = str(c.user, "password");
            if (!empty(old) && !old.equals(c.s("password"))) throw new Fail("PASSWORD_ERROR", "原密码错误");
            if (empty(c.s("newPassword"))) throw param("请输入新密码");
            c.user.addProperty("password", c.s("newPassword"));
            return true;
        });
        on("getSalerInfo", c -> salerInfo(c.user));
        on("checkSalerInfo", c -> !empty(str(c.user, "password")));
        on("saveSalerInfo", c -> {
            for (String k : new String[]{"realName", "idCard", "province", "provinceName", "city", "cityName", "headPic"}) {
                if (!empty(c.s(k))) c.user.addProperty(k, c.s(k));
            }
            if (!empty(c.s("password"))) c.user.addProperty("password", c.s("password"));
            if (empty(str(c.user, "realName"))) throw param("请输入真实姓名");
            if (!empty(str(c.user, "provinceName"))) {
                c.user.addProperty("pcName", str(c.user, "provinceName") + (empty(str(c.user, "cityName")) ? "" : str(c.user, "cityName")));
            }
            return salerInfo(c.user);
        });
        on("bindRegistrationId", c -> {
            if (empty(c.s("registrationId"))) throw param("registrationId不能为空");
            c.user.addProperty("registrationId", c.s("registrationId"));
            return true;
        });
        on("checkUpgrade", c -> {
            JsonObject up = s.upgrade;
            boolean hasNew = up != null && newer(str(up, "version"), c.s("version"));
            return obj("hasNew", hasNew, "versionInfo", hasNew ? up.deepCopy() : null);
        });
        on("getShareUrls", c -> obj("taskUrl", s.baseUrl + "h5/task", "inviteUrl", s.baseUrl + "h5/invite",
                "orderApplyUrl", s.baseUrl + "h5/order/apply", "orderPayUrl", s.baseUrl + "h5/order/pay",
                "orderDetailUrl", s.baseUrl + "h5/order/detail"));

        // --- enterprises the rep joined, team
        on("setToggle", c -> {
            int eid = c.i("eid", 0);
            if (eid != 0 && !joined(c.user, eid)) throw param("您未加入该企业");
            c.user.addProperty("currentEid", eid);
            return eid != 0;
        });
        on("getMyEnterprisePage", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.user.getAsJsonArray("joinEnterprise")) list.add(e.getAsJsonObject());
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("exitEnterprise", c -> {
            int eid = c.i("eid", 0);
            if (!joined(c.user, eid)) throw param("您未加入该企业");
            Iterator<JsonElement> it = c.user.getAsJsonArray("joinEnterprise").iterator();
            while (it.hasNext()) if (num(it.next().getAsJsonObject(), "eid") == eid) it.remove();
            s.members.removeIf(m -> num(m, "eid") == eid && c.uid().equals(str(m, "userId")));
            if (num(c.user, "currentEid") == eid) c.user.addProperty("currentEid", 0);
            return true;
        });
        on("getMyTeam", c -> {
            JsonObject leader = s.userById(str(c.user, "teamLeaderUserId"));
            if (leader == null) return null;
            String lid = str(leader, "userId");
            return obj("userId", lid, "realName", str(leader, "realName"), "phone", str(leader, "phone"),
                    "headPic", str(leader, "headPic"),
                    "memberNum", where(new ArrayList<>(s.users.values()), u -> lid.equals(str(u, "teamLeaderUserId"))).size());
        });
        on("searchTeam", c -> {
            String leader = c.s("teamLeaderUserId");
            if (empty(leader) || !leader.equals(str(c.user, "teamLeaderUserId"))) return false;
            c.user.add("teamLeaderUserId", com.google.gson.JsonNull.INSTANCE);
            return true;
        });
        on("getTeamMembers", c -> {
            String uid = c.uid(), phone = c.s("phone"), name = c.s("realName");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                if (uid.equals(str(u, "teamLeaderUserId")) && (has(str(u, "phone"), phone) || has(str(u, "realName"), name))) {
                    list.add(teamMember(u));
                }
            }
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("getMemberInfo", c -> teamMember(mySubordinate(c, c.s("teamUserId"))));
        on("getMemberOrders", c -> {
            String userId = empty(c.s("userId")) ? c.s("teamMemberUserId") : c.s("userId");
            if (empty(userId)) throw param("请选择成员");
            return orderPage(ordersBy(userId, c.i("eid", 0)), c.i("current", 1), c.i("size", 10));
        });
        on("getMemberDetail", c -> {
            if (c.s("eid") == null) {
                JsonObject u = s.userById(c.s("token"));
                return u != null && c.uid().equals(str(u, "teamLeaderUserId"));
            }
            int eid = c.i("eid", 0);
            String userId = c.s("userId");
            JsonObject m = null;
            for (JsonObject x : s.members) if (num(x, "eid") == eid && str(x, "userId").equals(userId)) m = x;
            if (m == null) throw param("成员不存在");
            JsonObject v = memberView(m);
            int[] t = taskStats(userId);
            Set<String> provinces = new HashSet<>(), cities = new HashSet<>();
            List<JsonObject> served = where(s.terminals, x -> userId.equals(str(x, "ownerUserId")));
            for (JsonObject x : served) {
                provinces.add(str(x, "provinceName"));
                cities.add(str(x, "cityName"));
            }
            List<JsonObject> vars = s.varieties.get(eid + ":" + userId);
            v.addProperty("total", t[0]);
            v.addProperty("finished", t[1]);
            v.addProperty("unfinish", t[0] - t[1]);
            v.addProperty("curMonthOrderNumber", orderCount(userId, eid, 0));
            v.addProperty("curMonthSaleAmount", salesOf(userId, eid, 0));
            v.addProperty("lastMonthOrderNumber", orderCount(userId, eid, 1));
            v.addProperty("serviceCustomerNum", served.size());
            v.addProperty("newServiceCustomerNum", 0);
            v.addProperty("provinceCount", provinces.size());
            v.addProperty("cityCount", cities.size());
            v.addProperty("areaCount", served.size());
            v.addProperty("specification", String.valueOf(vars == null ? 0 : vars.size()));
            return v;
        });

        // --- enterprise members
        on("getMemberList", c -> {
            int eid = c.i("eid", 0), province = c.i("provinceId", 0), city = c.i("cityId", 0);
            String name = c.s("name"), phone = c.s("phone");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.members) {
                if (num(m, "eid") == eid && has(str(m, "name"), name) && has(str(m, "phone"), phone)
                        && (province <= 0 || String.valueOf(province).equals(str(m, "province")))
                        && (city <= 0 || String.valueOf(city).equals(str(m, "city")))) {
                    list.add(memberView(m));
                }
            }
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("getMemberSaleAreas", c -> {
            // The cities the enterprise's members work in, for the member filter.
            int eid = c.i("eid", 0);
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonObject m : s.members) {
                if (num(m, "eid") != eid || empty(str(m, "city")) || !str(m, "city").matches("\\d+")) continue;
                cities.putIfAbsent(str(m, "city"), obj("name", str(m, "provinceName") + " " + str(m, "cityName"),
                        "provinceId", String.valueOf(str(m, "province")).matches("\\d+") ? Integer.parseInt(str(m, "province")) : 0, "cityId", Integer.parseInt(str(m, "city"))));
            }
            JsonArray out = new JsonArray();
            for (JsonObject o : cities.values()) out.add(o);
            return out;
        });
        on("checkPhone", c -> {
            String phone = c.s("phone");
            int eid = c.i("eid", 0);
            JsonObject u = s.users.get(phone);
            boolean member = false;
            for (JsonObject m : s.members) member |= num(m, "eid") == eid && phone != null && phone.equals(str(m, "phone"));
            return obj("joinEnterprise", member ? 1 : 0, "registerSaler", u != null && !empty(str(u, "realName")) ? 1 : 0,
                    "realName", str(u, "realName"), "idCard", str(u, "idCard"), "provinceName", str(u, "provinceName"),
                    "cityName", str(u, "cityName"), "province", str(u, "province"), "city", str(u, "city"));
        });
        on("getEnterpriseTypes", c -> {
            JsonArray out = new JsonArray();
            if (c.s("eid") != null) {
                out.add(obj("id", 1, "code", 1, "name", "销售代表"));
                out.add(obj("id", 2, "code", 2, "name", "销售经理"));
            } else {
                out.add(obj("id", 1, "code", 1, "name", "药店"));
                out.add(obj("id", 2, "code", 2, "name", "诊所"));
                out.add(obj("id", 3, "code", 3, "name", "医院"));
            }
            return out;
        });
        on("inviteLeader", c -> {
            int eid = c.i("enterpriseId", 0);
            String q = c.s("searchContent");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.members) {
                if (num(m, "eid") == eid && (has(str(m, "name"), q) || has(str(m, "phone"), q))) list.add(memberView(m));
            }
            return page(list, c.i("pageNo", 1), c.i("pageSize", 10));
        });
        on("inviteEnterMember", c -> {
            int eid = c.i("eid", 0);
            String phone = c.s("phone");
            need(s.enterprises, "eid", eid, "企业");
            JsonObject u = s.users.get(phone);
            // A registered rep's area is prefilled as text only; the ids come from the rep's record.
            boolean own = empty(c.s("city")) && u != null;
            String province = own ? str(u, "province") : c.s("province"), city = own ? str(u, "city") : c.s("city");
            if (empty(phone) || empty(c.s("realName")) || empty(c.s("idCard")) || empty(c.s("leaderId"))
                    || empty(city) || c.i("roleId", 0) == 0) {
                throw param("请填写完整！");
            }
            for (JsonObject m : s.members) {
                if (num(m, "eid") == eid && phone.equals(str(m, "phone"))) throw new Fail("MEMBER_EXISTS", "该用户已加入企业！");
            }
            String userId = u == null ? "U" + s.nextId() : str(u, "userId");
            int role = c.i("roleId", 1);
            s.members.add(obj("eid", eid, "userId", userId, "name", c.s("realName"), "phone", phone,
                    "position", role == 2 ? "销售经理" : "销售代表", "roleId", role, "leaderId", c.s("leaderId"),
                    "leaderName", c.s("leaderName"), "employeeNo", "YG" + s.nextId(), "province", province,
                    "provinceName", regionName(province), "city", city, "cityName", regionName(city),
                    "idCard", c.s("idCard")));
            if (u != null && !joined(u, eid)) {
                u.getAsJsonArray("joinEnterprise").add(obj("eid", eid,
                        "enterpriseName", str(find(s.enterprises, "eid", eid), "enterpriseName")));
            }
            return true;
        });
        on("getSaleArea", c -> {
            JsonObject e = need(s.enterprises, "eid", c.i("eid", 0), "企业");
            return obj("enterpriseRegion", regionTree(0, new HashSet<>(intList(e, "saleAreas"))));
        });
        on("addSaleArea", c -> {
            JsonObject e = need(s.enterprises, "eid", c.i("eid", 0), "企业");
            List<Integer> areas = c.list("areaIds");
            if (areas.isEmpty()) throw param("请选择区域");
            Set<Integer> all = new LinkedHashSet<>(intList(e, "saleAreas"));
            all.addAll(areas);
            JsonArray a = new JsonArray();
            for (int id : all) a.add(id);
            e.add("saleAreas", a);
            return all.size();
        });
        on("getVarietyControl", c -> {
            List<JsonObject> records = s.varieties.getOrDefault(c.i("eid", 0) + ":" + c.s("userId"), new ArrayList<>());
            JsonArray vos = new JsonArray();
            for (JsonObject v : records) {
                int id = num(v, "goodsId");
                JsonObject g = find(s.goods, "id", id);
                if (g != null && has(str(g, "name"), c.s("goodsName"))) {
                    vos.add(obj("sellSpecificationsId", num(v, "id"), "goodsId", id, "goodsName", str(g, "name"),
                            "sellSpecifications", str(g, "sellSpecifications"), "manufacturer", str(g, "manufacturer")));
                }
            }
            return obj("specificationNumber", records.size(), "specificationsVos", vos);
        });
        on("queryVarieties", c -> {
            int eid = c.i("eid", 0);
            List<JsonObject> mine = s.varieties.getOrDefault(eid + ":" + c.s("userId"), new ArrayList<>());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : s.goods) {
                if (num(g, "sellerEid") == eid && find(mine, "goodsId", num(g, "id")) == null && has(str(g, "name"), c.s("name"))) {
                    list.add(obj("id", num(g, "id"), "goodsId", num(g, "id"), "name", str(g, "name"),
                            "manufacturer", str(g, "manufacturer"), "sellSpecifications", str(g, "sellSpecifications"),
                            "check", false));
                }
            }
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("saveVariety", c -> {
            List<Integer> ids = c.list("goodsIds");
            if (empty(c.s("userId")) || ids.isEmpty()) throw param("请选择商品");
            List<JsonObject> mine = s.varieties.computeIfAbsent(c.i("eid", 0) + ":" + c.s("userId"), k -> new ArrayList<>());
            for (int id : ids) if (find(mine, "goodsId", id) == null) mine.add(obj("id", s.nextId(), "goodsId", id));
            return true;
        });
        on("deleteVariety", c -> {
            List<Integer> ids = c.list("spcifications");
            if (ids.isEmpty()) throw param("请选择商品");
            // Record ids are each member's own, so only the records named go.
            for (List<JsonObject> l : s.varieties.values()) l.removeIf(v -> ids.contains(num(v, "id")));
            return true;
        });

        // --- clients (terminals)
        on("getMyClienteles", c -> {
            int expEid = c.i("expEid", 0);
            String q = c.s("searchContent");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : myTerminals(c)) {
                if ((expEid <= 0 || num(t, "expEid") == expEid)
                        && (has(str(t, "name"), q) || has(str(t, "contactor"), q) || has(str(t, "contactorPhone"), q))) {
                    JsonObject v = terminalInfo(t);
                    v.addProperty("lastOrderTimeStr", date(t.get("lastOrderTime").getAsLong()));
                    list.add(v);
                }
            }
            return page(list, c.i("pageNo", 1), c.i("pageSize", 10));
        });
        on("getClienteleDetail", c -> {
            JsonObject t = need(s.terminals, "id", c.i("eid", 0), "终端");
            JsonObject v = terminalInfo(t);
            // No order yet: the field is left out, so the app shows "--".
            if (t.get("lastOrderTime").getAsLong() != 0) v.add("lastOrderTime", t.get("lastOrderTime"));
            return v;
        });
        on("getClientele", c -> terminalInfo(need(s.terminals, "id", c.i("eid", 0), "终端")));
        on("getEnterpriseInfo", c -> terminalInfo(need(s.terminals, "id", c.i("id", 0), "终端")));
        on("queryEnterprise", c -> {
            String name = c.s("name");
            if (empty(name)) throw param("需输入终端的完整名称才支持查询");
            List<Integer> types = c.list("types");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.terminals) {
                // The app sends [-1] when no type was picked: any type.
                if (name.trim().equals(str(t, "name"))
                        && (types.isEmpty() || types.contains(-1) || types.contains(num(t, "type")))) {
                    String owner = str(t, "ownerUserId");
                    JsonObject v = terminalInfo(t);
                    v.addProperty("isMyCustomer", c.uid().equals(owner) ? 1 : 0);
                    v.addProperty("isOtherCustomer", owner != null && !c.uid().equals(owner) ? 1 : 0);
                    list.add(v);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : page(list, c.i("current", 1), c.i("size", 10)).getAsJsonArray("records")) out.add(e);
            return out;
        });
        on("addClientele", c -> {
            JsonObject t = need(s.terminals, "id", c.i("eid", 0), "终端");
            String owner = str(t, "ownerUserId");
            if (c.uid().equals(owner)) throw new Fail("CLIENTELE_EXISTS", "已是您的客户");
            if (owner != null) throw new Fail("CLIENTELE_CLAIMED", "该终端已被申领");
            t.addProperty("ownerUserId", c.uid());
            t.addProperty("expEid", c.i("expEid", 0));
            if (!empty(c.s("contactor"))) t.addProperty("contactor", c.s("contactor"));
            if (!empty(c.s("contactorPhone"))) t.addProperty("contactorPhone", c.s("contactorPhone"));
            return true;
        });
        on("getCreateParam", c -> {
            JsonArray licenses = new JsonArray();
            licenses.add(obj("licenseTypeName", "营业执照", "up", false));
            licenses.add(obj("licenseTypeName", c.i("enterpriseType", 1) == 1 ? "药品经营许可证" : "医疗机构执业许可证", "up", false));
            return obj("licenses", licenses);
        });
        on("checkEnterprise", c -> {
            String no = c.s("creditNo");
            if (empty(no)) throw param("请输入统一社会信用代码");
            return obj("hasExsts", where(s.terminals, t -> no.trim().equals(str(t, "creditNo"))).isEmpty() ? 0 : 1);
        });
        on("createClientele", c -> {
            if (empty(c.s("name"))) throw param("请填写终端名称");
            int id = s.nextId();
            JsonArray licenses = new JsonArray();
            for (JsonElement e : c.array("licenses")) {
                licenses.add(obj("licenseTypeName", str(e.getAsJsonObject(), "licenseTypeName"),
                        "imageUrl", str(e.getAsJsonObject(), "imageUrl")));
            }
            s.terminals.add(obj("id", id, "name", c.s("name"), "contactor", c.s("contactor"),
                    "contactorPhone", c.s("contactorPhone"), "provinceName", c.s("provinceName"), "cityName", c.s("cityName"),
                    "regionName", c.s("regionName"), "address", c.s("address"), "type", c.i("enterpriseType", 1),
                    "auditStatus", 0, "creditNo", c.s("creditNo"), "ownerUserId", c.uid(), "expEid", c.i("expEid", 0),
                    "licenses", licenses, "lastOrderTime", 0L));
            return true;
        });
        on("getCustomers", c -> {
            // The app sends its page number in "size"; pages hold 10 rows.
            String q = empty(c.s("name")) ? c.s("type") : c.s("name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : myTerminals(c)) {
                if (!(has(str(t, "name"), q) || has(str(t, "contactor"), q) || has(str(t, "contactorPhone"), q))) continue;
                JsonArray taskIds = new JsonArray(), etaskIds = new JsonArray();
                for (JsonObject ut : s.userTasks) {
                    if (!c.uid().equals(str(ut, "userId")) || num(ut, "taskStatus") != 0 || !covers(ut, num(t, "id"))) continue;
                    JsonObject task = find(s.tasks, "id", num(ut, "taskId"));
                    (num(task, "taskType") == 1 ? etaskIds : taskIds).add(num(task, "id"));
                }
                list.add(obj("terminalId", num(t, "id"), "terminalName", str(t, "name"), "contact", str(t, "contactor"),
                        "mobile", str(t, "contactorPhone"), "terminalAddress", fullAddress(t),
                        "auditStatus", num(t, "auditStatus"), "taskIds", taskIds, "etaskIds", etaskIds));
            }
            return page(list, c.i("size", 1), 10);
        });

        // --- goods and cart
        on("getTaskGoods", c -> {
            List<Integer> ids = new ArrayList<>(c.list("taskIds"));
            ids.addAll(c.list("etaskIds"));
            Map<Integer, JsonObject> byGoods = new LinkedHashMap<>();
            for (int taskId : ids) {
                JsonObject t = find(s.tasks, "id", taskId);
                if (t == null) continue;
                for (JsonElement e : t.getAsJsonArray("goods")) {
                    JsonObject tg = e.getAsJsonObject();
                    JsonObject g = find(s.goods, "id", num(tg, "goodsId"));
                    if (!has(str(g, "name"), c.s("name"))) continue;
                    JsonObject r = byGoods.get(num(g, "id"));
                    if (r == null) {
                        r = goodsRecord(g, t, dbl(tg, "commission"));
                        r.add("taskIds", new JsonArray());
                        byGoods.put(num(g, "id"), r);
                    }
                    r.getAsJsonArray("taskIds").add(taskId);
                    r.addProperty("commission", Math.max(dbl(r, "commission"), dbl(tg, "commission")));
                }
            }
            return page(new ArrayList<>(byGoods.values()), c.i("current", 1), 10);
        });
        on("addCart", c -> {
            int buyer = c.i("buyerEid", 0), goodsId = c.i("goodsId", 0), n = c.i("buyNumber", 0);
            need(s.terminals, "id", buyer, "终端");
            JsonObject g = need(s.goods, "id", goodsId, "商品");
            if (n <= 0) throw param("请输入购买数量");
            List<Integer> taskIds = new ArrayList<>();
            if (!empty(c.s("commissionTaskIds"))) {
                for (String p : c.s("commissionTaskIds").split(",")) if (!p.trim().isEmpty()) taskIds.add(Integer.parseInt(p.trim()));
            }
            JsonObject line = null;
            for (JsonObject l : cartLines(c, buyer)) if (num(l, "goodsId") == goodsId) line = l;
            int total = n + (line == null ? 0 : num(line, "buyNumber"));
            if (total > maxBuy(g)) throw new Fail("STOCK_NOT_ENOUGH", "当前商品库存不足！");
            if (line == null) {
                line = obj("id", s.nextId(), "userId", c.uid(), "buyerEid", buyer, "goodsId", goodsId, "checked", 1);
                s.cart.add(line);
            }
            line.addProperty("buyNumber", total);
            Set<Integer> all = new LinkedHashSet<>(intList(line, "taskIds"));
            all.addAll(taskIds);
            JsonArray a = new JsonArray();
            for (int id : all) a.add(id);
            line.add("taskIds", a);
            return "加入购物车成功";
        });
        on("sendBuyerEid", c -> String.valueOf(cartLines(c, c.i("buyerEid", 0)).size()));
        on("getCart", c -> cartView(c, c.i("buyerEid", 0)));
        on("updateCart", c -> {
            JsonObject l = cartLine(c, c.i("id", 0));
            int n = c.i("buyNumber", 0);
            if (n <= 0) throw param("请输入购买数量");
            if (n > maxBuy(find(s.goods, "id", num(l, "goodsId")))) throw new Fail("STOCK_NOT_ENOUGH", "当前商品库存不足！");
            l.addProperty("buyNumber", n);
            l.addProperty("checked", c.i("checked", num(l, "checked")) == 1 ? 1 : 0);
            return cartView(c, num(l, "buyerEid"));
        });
        on("setCartCheck", c -> {
            int checked = c.i("checked", 0) == 1 ? 1 : 0;
            for (int id : c.list("cartIdList")) cartLine(c, id).addProperty("checked", checked);
            return cartView(c, c.i("buyerEid", 0));
        });
        on("deleteGoods", c -> {
            List<Integer> ids = c.list("idList");
            if (ids.isEmpty()) throw param("请选择商品");
            for (int id : ids) s.cart.remove(cartLine(c, id));
            return cartView(c, c.i("buyerEid", 0));
        });

        // --- orders
        on("createOrder", c -> {
            int buyer = c.i("eid", 0);
            need(s.terminals, "id", buyer, "终端");
            Map<Integer, JsonArray> bySeller = new LinkedHashMap<>();
            List<JsonObject> used = new ArrayList<>();
            for (JsonElement e : c.array("goodsList")) {
                JsonObject l = cartLine(c, num(e.getAsJsonObject(), "cartId"));
                JsonObject g = find(s.goods, "id", num(l, "goodsId"));
                if (num(l, "buyNumber") > maxBuy(g)) throw new Fail("STOCK_NOT_ENOUGH", str(g, "name") + "库存不足！");
                List<Integer> taskIds = intList(l, "taskIds");
                bySeller.computeIfAbsent(num(g, "sellerEid"), k -> new JsonArray()).add(obj("goodsId", num(g, "id"),
                        "buyNumber", num(l, "buyNumber"), "buyPrice", dbl(g, "salePrice"),
                        "commission", taskCommission(num(g, "id"), taskIds), "taskIds", l.get("taskIds").deepCopy()));
                used.add(l);
            }
            if (used.isEmpty()) throw param("你还没选择商品哦！");
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            double payable = 0, commission = 0;
            for (Map.Entry<Integer, JsonArray> e : bySeller.entrySet()) {
                JsonObject o = newOrder(s, s.nextId(), c.uid(), buyer, e.getKey(), now, 10, 0, e.getValue());
                s.orders.add(o);
                for (JsonElement x : e.getValue()) {
                    JsonObject g = find(s.goods, "id", num(x.getAsJsonObject(), "goodsId"));
                    g.addProperty("stock", num(g, "stock") - num(x.getAsJsonObject(), "buyNumber"));
                }
                if (dbl(o, "commissionSubtotal") > 0) s.commissions.add(newCommission(s, s.nextId(), o, 0, 0));
                list.add(orderRecord(o));
                payable += dbl(o, "orderPayableAmount");
                commission += dbl(o, "commissionSubtotal");
            }
            s.cart.removeAll(used);
            return obj("orderList", list, "orderPayableAmount", money(payable), "commissionSubtotal", money(commission));
        });
        on("searchOrder", this::searchOrders);
        on("searchClienteleOrders", this::searchOrders);
        on("getOrderDetail", c -> orderDetail(need(s.orders, "orderId", c.i("orderId", 0), "订单")));
        // The app shares this answer with the buyer as the link to the orders' payment page.
        on("cancelOrders", c -> orderUrl("pay", unpaid(ordersOf(c.list("orderIds"), c.uid()))));
        on("checkPay", c -> orderUrl("pay", unpaid(ordersOf(c.list("orderIdList"), c.uid()))));
        on("payOrder", c -> orderUrl("pay", unpaid(ordersOf(c.list("orderIdList"), c.uid()))) + "&channel=weixin");
        on("confirmPay", c -> {
            List<JsonObject> orders = unpaid(ordersOf(c.list("orderIdList"), c.uid()));
            for (JsonObject o : orders) {
                o.addProperty("payStatus", 20);
                o.addProperty("payPlatformDescription", "线下支付");
                o.addProperty("updateTime", System.currentTimeMillis());
            }
            return orderUrl("detail", orders);
        });

        // --- commission and cash-out
        on("getCommissionFind", c -> {
            List<JsonObject> all = myCommissions(c, cd -> true);
            JsonObject card = s.bankCards.get(c.uid());
            double balance = sum(myCommissions(c, cd -> num(cd, "cdStatus") == 2), "amount");
            return obj("totalAmount", sum(all, "amount"), "remianAmount", balance, "unExtractAmount", balance,
                    "extractingAmount", sum(myCommissions(c, cd -> num(cd, "cdStatus") == 3), "amount"),
                    "unSettleAmount", sum(myCommissions(c, cd -> num(cd, "cdStatus") == 0), "amount"),
                    "unRecordAmount", sum(myCommissions(c, cd -> num(cd, "cdStatus") == 1), "amount"),
                    "minCashAmount", s.minCashAmount, "bankAccountId", card == null ? 0 : num(card, "id"));
        });
        on("getCommissionPage", c -> {
            Predicate<JsonObject> p;
            if (c.s("coId") != null) {
                int coId = c.i("coId", 0);
                p = cd -> num(cd, "coId") == coId;
            } else {
                int st = c.i("cdStatus", 0);
                p = cd -> num(cd, "cdStatus") == st;
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject cd : myCommissions(c, p)) list.add(commissionView(cd));
            JsonObject page = page(list, c.i("current", 1), c.i("size", 10));
            page.addProperty("totalAmount", sum(list, "amount"));
            return page;
        });
        on("getCommissionDetail", c -> {
            JsonObject cd = need(s.commissions, "cdId", c.i("cdId", 0), "佣金记录");
            JsonObject o = find(s.orders, "orderId", num(cd, "orderId"));
            JsonArray goods = new JsonArray();
            JsonObject order = null;
            if (o != null) {
                order = obj("orderSn", str(o, "orderSn"), "buyerEname", str(o, "buyerEname"), "person", str(o, "person"),
                        "phone", str(o, "phone"), "province", str(o, "province"), "city", str(o, "city"),
                        "area", str(o, "area"), "address", str(o, "address"),
                        "payPlatformDescription", str(o, "payPlatformDescription"), "createTime", o.get("createTime"));
                for (JsonElement e : o.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject g = find(s.goods, "id", num(l, "goodsId"));
                    goods.add(obj("name", str(g, "name"), "manufacturer", str(g, "manufacturer"),
                            "sellSpecifications", str(g, "sellSpecifications"), "goodsCount", num(l, "buyNumber"),
                            "goodsPrice", dbl(l, "buyPrice"), "amount", money(dbl(l, "commission") * num(l, "buyNumber"))));
                }
            }
            return obj("commissionDetail", commissionView(cd), "order", order, "goodsList", goods);
        });
        on("getCashConfirm", c -> {
            List<JsonObject> ready = myCommissions(c, cd -> num(cd, "cdStatus") == 2);
            JsonArray ids = new JsonArray();
            for (JsonObject cd : ready) ids.add(num(cd, "cdId"));
            JsonObject card = s.bankCards.get(c.uid());
            double amount = sum(ready, "amount");
            return obj("amount", amount, "taxAmount", 0.0, "dueAmount", amount, "totalAmount", amount, "cdIds", ids,
                    "bankAccountId", card == null ? 0 : num(card, "id"), "bankCardNo", str(card, "bankCardNo"),
                    "bankAccountName", str(card, "bankAccountName"));
        });
        on("confirmCash", c -> {
            JsonObject card = s.bankCards.get(c.uid());
            if (card == null || num(card, "id") != c.i("bankAccountId", 0)) throw param("请先绑定银行卡");
            List<Integer> ids = c.list("cdIds");
            if (ids.isEmpty()) throw param("没有可提现的佣金");
            List<JsonObject> records = new ArrayList<>();
            for (int id : ids) {
                JsonObject cd = find(s.commissions, "cdId", id);
                if (cd == null || !c.uid().equals(str(cd, "userId")) || num(cd, "cdStatus") != 2) {
                    throw new Fail("COMMISSION_STATUS_ERROR", "佣金状态已变化，请刷新后重试");
                }
                records.add(cd);
            }
            double amount = sum(records, "amount");
            if (amount < s.minCashAmount) throw new Fail("AMOUNT_NOT_ENOUGH", "可提现金额不足" + s.minCashAmount + "元");
            if (Math.abs(c.d("amount") - amount) > 0.01) throw new Fail("AMOUNT_CHANGED", "提现金额已变化，请刷新后重试");
            int coId = s.nextId();
            s.cashOuts.add(obj("coId", coId, "userId", c.uid(), "coNo", "CO" + coId, "coStatus", 0, "coDesc", "提现申请已提交",
                    "createTime", System.currentTimeMillis(), "amount", amount, "taxAmount", 0.0, "dueAmount", amount,
                    "cdIds", ServerState.ints(ids.stream().mapToInt(Integer::intValue).toArray()),
                    "bankAccountId", num(card, "id")));
            for (JsonObject cd : records) {
                cd.addProperty("cdStatus", 3);
                cd.addProperty("coId", coId);
            }
            return coId;
        });
        on("cancelCashOut", c -> {
            JsonObject co = myCashOut(c, c.i("coId", 0));
            if (num(co, "coStatus") == 1) throw new Fail("CASH_OUT_FINISHED", "提现已完成，无法撤销");
            for (int id : intList(co, "cdIds")) {
                JsonObject cd = find(s.commissions, "cdId", id);
                if (cd != null) {
                    cd.addProperty("cdStatus", 2);
                    cd.addProperty("coId", 0);
                }
            }
            s.cashOuts.remove(co);
            return true;
        });
        on("getCashOutDetail", c -> cashOutView(myCashOut(c, c.i("coId", 0))));
        on("getCashOutPage", c -> {
            int st = c.i("coStatus", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject co : s.cashOuts) {
                if (c.uid().equals(str(co, "userId")) && num(co, "coStatus") == st) list.add(cashOutView(co));
            }
            list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("getCashOutStatistics", c -> {
            int done = 0, failed = 0;
            for (JsonObject co : s.cashOuts) {
                if (!c.uid().equals(str(co, "userId"))) continue;
                if (num(co, "coStatus") == 1) done++;
                if (num(co, "coStatus") == 2) failed++;
            }
            return obj("finishNum", done, "failureNum", failed);
        });
        on("getBankCard", c -> s.bankCards.get(c.uid()));
        on("saveBankCard", c -> {
            String no = c.s("bankCardNo"), phone = c.s("telphone");
            if (no == null || !no.replace(" ", "").matches("\\d{12,19}")) throw param("请输入正确的银行卡号");
            if (phone == null || !phone.matches("1\\d{10}")) throw param("请输入正确的手机号");
            JsonObject old = s.bankCards.get(c.uid());
            s.bankCards.put(c.uid(), obj("id", old == null ? s.nextId() : num(old, "id"), "bankCardNo", no.replace(" ", ""),
                    "oldBankCardNo", old == null ? null : str(old, "bankCardNo"),
                    "bankAccountName", empty(c.s("bankAccountName")) ? str(c.user, "realName") : c.s("bankAccountName"),
                    "idCard", empty(c.s("idCard")) ? str(c.user, "idCard") : c.s("idCard"), "telphone", phone));
            return true;
        });

        // --- tasks
        on("getTaskState", c -> c.user.getAsJsonArray("saleRegions").size() == 0);
        on("getAreaInfo", c -> {
            Set<Integer> mine = new HashSet<>(intList(c.user, "saleRegions"));
            JsonArray list = new JsonArray();
            for (JsonObject r : s.regions) {
                if (num(r, "parentId") == c.i("eid", 0)) {
                    list.add(obj("srId", num(r, "id"), "name", str(r, "name"), "select", mine.contains(num(r, "id"))));
                }
            }
            return obj("regionList", list);
        });
        on("setArea", c -> {
            JsonArray areas = new JsonArray();
            for (JsonElement e : c.array("saleRegionList")) areas.add(num(e.getAsJsonObject(), "areaId"));
            if (areas.size() == 0) throw param("请选择销售区域");
            c.user.add("saleRegions", areas);
            return true;
        });
        on("getTasks", c -> {
            int eid = c.i("eid", 0), type = c.i("taskType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.tasks) {
                if (active(t) && (eid <= 0 || num(t, "eid") == eid) && (type <= 0 || num(t, "taskType") == type)) {
                    list.add(taskView(c, t));
                }
            }
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("getMoreTasks", c -> {
            // The tasks the rep has taken and can order against.
            int eid = c.i("eid", 0), type = c.i("taskType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.tasks) {
                JsonObject ut = myUserTask(c, num(t, "id"));
                if (ut != null && num(ut, "taskStatus") == 0 && active(t)
                        && (eid <= 0 || num(t, "eid") == eid) && (type <= 0 || num(t, "taskType") == type)) {
                    list.add(taskView(c, t));
                }
            }
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("getTaskDetail", c -> taskView(c, taskOf(c, c.i("taskId", 0))));
        on("getTaskDetailList", c -> page(taskGoods(taskOf(c, c.i("taskId", 0))), c.i("pageIndex", 1), c.i("pageSize", 10)));
        on("getTaskGoodsList", c -> page(taskGoods(taskOf(c, c.i("taskId", 0))), c.i("pageIndex", 1), c.i("pageSize", 10)));
        on("getTerminalList", c -> {
            JsonObject t = taskOf(c, c.i("eid", 0));
            int taskId = num(t, "id");
            boolean freeOnly = "true".equals(c.s("choose"));
            JsonObject mine = myUserTask(c, taskId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : s.terminals) {
                if (num(x, "auditStatus") != 1 || !(has(str(x, "name"), c.s("type")) || has(fullAddress(x), c.s("type")))) continue;
                int id = num(x, "id");
                int status = takenBy(taskId, id, c.uid()) != null ? 2
                        : mine != null && intList(mine, "terminals").contains(id) ? 1 : 0;
                if (freeOnly && status != 0) continue;
                list.add(obj("id", id, "name", str(x, "name"), "address", fullAddress(x), "status", status, "remove", false));
            }
            JsonObject page = page(list, c.i("current", 1), c.i("size", 10));
            page.addProperty("limit", num(t, "limit"));
            return page;
        });
        on("getSelectedTerminals", c -> {
            // The task's terminals that other reps already hold (the picker marks them taken).
            int taskId = num(taskOf(c, c.i("eid", 0)), "id");
            JsonArray out = new JsonArray();
            for (JsonObject x : s.terminals) {
                if (takenBy(taskId, num(x, "id"), c.uid()) != null) out.add(obj("taskTerminalId", num(x, "id")));
            }
            return out;
        });
        on("selectTerminal", c -> {
            JsonObject t = taskOf(c, c.i("taskId", 0));
            int taskId = num(t, "id");
            List<Integer> picked = new ArrayList<>();
            for (JsonElement e : c.array("terminalDTOList")) picked.add(num(e.getAsJsonObject(), "terminalId"));
            if (picked.isEmpty() && !bool(t, "fullCover")) throw param("请选择任务终端！");
            if (num(t, "limit") >= 0 && picked.size() > num(t, "limit")) throw param("选择的终端数超出最大限制");
            for (int id : picked) {
                need(s.terminals, "id", id, "终端");
                if (takenBy(taskId, id, c.uid()) != null) return true;
            }
            JsonObject ut = myUserTask(c, taskId);
            if (ut == null) {
                ut = obj("id", s.nextId(), "taskId", taskId, "userId", c.uid(), "createTime", System.currentTimeMillis());
                s.userTasks.add(ut);
            }
            ut.addProperty("taskStatus", 0);
            ut.add("terminals", ints(picked.stream().mapToInt(Integer::intValue).toArray()));
            return false;
        });
        on("getMyTasks", c -> {
            int eid = c.i("eid", 0), st = c.i("taskStatus", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ut : s.userTasks) {
                JsonObject t = find(s.tasks, "id", num(ut, "taskId"));
                if (c.uid().equals(str(ut, "userId")) && num(ut, "taskStatus") == st && num(t, "eid") == eid) {
                    list.add(myTaskModel(c, ut));
                }
            }
            return page(list, c.i("current", 1), c.i("size", 10));
        });
        on("getMyTask", c -> {
            JsonObject ut = need(s.userTasks, "id", c.i("cid", 0), "任务");
            if (!c.uid().equals(str(ut, "userId"))) throw param("任务不存在");
            return myTaskModel(c, ut);
        });
        on("getTaskProgress", c -> {
            JsonObject t = taskOf(c, c.i("taskId", 0));
            JsonArray goods = progressGoods(c, t);
            int done = 0, goal = 0, finishedGoods = 0;
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                done += num(g, "finishValue");
                goal += num(g, "goalValue");
                if (num(g, "finishValue") >= num(g, "goalValue")) finishedGoods++;
            }
            float percent = goal == 0 ? 0 : Math.min(100f, done * 100f / goal);
            return obj("eachCompute", true, "finishGoods", finishedGoods, "finishType", 1, "finishValue", done,
                    "goal", goal, "percent", percent, "remainPercent", 100 - (int) percent, "taskGoodsTotal", goods.size());
        });
        on("getTaskProgressGoods", c -> progressGoods(c, taskOf(c, c.i("taskId", 0))));
        on("getSellRecords", c -> {
            // "eid" carries the task whose sales are listed.
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : taskOrders(c, num(taskOf(c, c.i("eid", 0)), "id"))) {
                list.add(obj("orderNo", str(o, "orderSn"), "terminalName", str(o, "buyerEname"), "updateTime", o.get("updateTime")));
            }
            list.sort((a, b) -> Long.compare(b.get("updateTime").getAsLong(), a.get("updateTime").getAsLong()));
            return page(list, c.i("pageNum", 1), c.i("pageSize", 10));
        });
        on("getTaskCount", c -> {
            int[] t = taskStats(c.uid());
            return obj("total", t[0], "finish", t[1], "inProgress", t[2], "unFinish", t[3]);
        });

        // --- messages
        on("getTaskMessages", c -> messages(c, "task"));
        on("getServiceMessages", c -> messages(c, "service"));
        on("getSysMessages", c -> messages(c, "sys"));
        on("getUnReadCount", c -> obj("taskUnreadCount", unread(c, "task"), "serviceUnreadCount", unread(c, "service"),
                "sysUnreadCount", unread(c, "sys")));
        on("markMessageRead", c -> {
            JsonObject m = find(s.messages, "id", Long.parseLong(c.s("id")));
            if (m == null || !c.uid().equals(str(m, "userId"))) throw param("消息不存在");
            m.addProperty("readStatus", 1);
            return true;
        });
    }

    private void checkSms(String phone, String code) {
        String issued = phone == null ? null : s.smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw new Fail("SMS_CODE_ERROR", "验证码错误");
        s.smsCodes.remove(phone);
    }

    /** True when version a is later than b (dot-separated numbers). */
    static boolean newer(String a, String b) {
        if (b == null) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private List<JsonObject> mine(Call c, String kind) {
        return where(s.messages, m -> c.uid().equals(str(m, "userId")) && kind.equals(str(m, "kind")));
    }

    private JsonObject messages(Call c, String kind) {
        List<JsonObject> list = mine(c, kind);
        list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return page(list, c.i("pageNum", 1), c.i("pageSize", 10));
    }

    private int unread(Call c, String kind) {
        return where(mine(c, kind), m -> num(m, "readStatus") == 0).size();
    }
}
