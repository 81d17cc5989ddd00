/*
 * Stand-in for the app's backend server: the in-memory state it answers from. It lives for the
 * life of the process and is filled by Seed at start.
 */
package com.valraren.gmc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every record is a JsonObject whose keys are the JSON field names of the app's model classes
 * (plus a few keys of the server's own, such as "userId" of an owner). Access it under
 * {@code synchronized (state)}: the server does so for each request.
 */
public class ServerState {

    /** Sales reps by phone. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The last SMS code issued per phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Seller enterprises (the ones reps join). */
    public final List<JsonObject> enterprises = new ArrayList<>();
    /** Members of the seller enterprises: {eid, userId, name, phone, position, ...}. */
    public final List<JsonObject> members = new ArrayList<>();
    /** Buyer terminals (the reps' clients). */
    public final List<JsonObject> terminals = new ArrayList<>();
    public final List<JsonObject> goods = new ArrayList<>();
    public final List<JsonObject> tasks = new ArrayList<>();
    /** Tasks a rep has taken, with the terminals he chose. */
    public final List<JsonObject> userTasks = new ArrayList<>();
    public final List<JsonObject> cart = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> commissions = new ArrayList<>();
    public final List<JsonObject> cashOuts = new ArrayList<>();
    /** Bank card per userId. */
    public final Map<String, JsonObject> bankCards = new HashMap<>();
    /** Messages; "kind" is task, service or sys. */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Province, city and district codes: {id, parentId, name}. */
    public final List<JsonObject> regions = new ArrayList<>();
    /** Each member's variety records {id, goodsId}: the goods a member may sell, keyed "eid:userId". */
    public final Map<String, List<JsonObject>> varieties = new HashMap<>();
    /** Uploaded and served files by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The version checkUpgrade offers ({version, description, forceUpgradeFlag, packageUrl, packageSize}), or null. */
    public JsonObject upgrade;
    /** Minimum balance for a cash-out. */
    public int minCashAmount = 10;
    public String baseUrl = "http://127.0.0.1:18080/";

    /** Above every seeded id, the users' U1001-U1005 included. */
    private final AtomicInteger ids = new AtomicInteger(2000);
    private final SecureRandom random = new SecureRandom();

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** Issues a new random 6-digit SMS code for the phone and keeps it. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The SMS code last issued for the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized JsonObject user(String phone) {
        return users.get(phone);
    }

    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (token.equals(str(u, "salerNo"))) return u;
        }
        return null;
    }

    public JsonObject userById(String userId) {
        for (JsonObject u : users.values()) {
            if (userId != null && userId.equals(str(u, "userId"))) return u;
        }
        return null;
    }

    /** Offers a new version to checkUpgrade, with a small package served at packageUrl. */
    public synchronized void offerUpgrade(String version, String description, boolean force) {
        String name = "gmc-" + version + ".apk";
        byte[] pkg = ("stand-in update package " + version).getBytes();
        files.put(name, pkg);
        upgrade = new JsonObject();
        upgrade.addProperty("version", version);
        upgrade.addProperty("description", description);
        upgrade.addProperty("forceUpgradeFlag", force ? 1 : 0);
        upgrade.addProperty("packageUrl", baseUrl + "files/" + name);
        upgrade.addProperty("packageSize", (pkg.length + 1023L) / 1024); // in KB, as XUpdate takes it
    }

    public static JsonObject find(List<JsonObject> list, String key, long value) {
        for (JsonObject o : list) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsLong() == value) return o;
        }
        return null;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Builds a JsonObject from key, value pairs (values: String, Number, Boolean, JsonElement, null). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    public static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, com.google.gson.JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v.toString());
    }

    public static JsonArray ints(int... values) {
        JsonArray a = new JsonArray();
        for (int v : values) a.add(v);
        return a;
    }

    public static List<Integer> intList(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        }
        return out;
    }
}
