/*
 * Holds everything in memory: the seed parsed from data.json, with "img/" paths rewritten to this
 * server's URL, the lists built from that seed, and the lists filled at run time. Ids count up
 * from 1000, and pages hold 10 rows each.
 */
package server;

// Stand-in server state: the seed from data.json plus everything the app creates, kept in memory.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Db {
    static final int PAGE_SIZE = 10;

    final StubServer server;
    final JsonObject seed;
    final List<JsonObject> shops, categories, goods, columns, banners, notices, provinces, banks, users, coupons, moneyLogs;
    final JsonObject red;
    final List<JsonObject> carts = new ArrayList<>();
    final List<JsonObject> mains = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> collects = new ArrayList<>();
    final List<JsonObject> bankCards = new ArrayList<>();
    final List<JsonObject> payAccounts = new ArrayList<>();
    final List<JsonObject> grabs = new ArrayList<>();
    final List<JsonObject> agents = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> verifiedTels = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Db(StubServer server, String json) {
        this.server = server;
        seed = new JsonParser().parse(json).getAsJsonObject();
        absoluteImages(seed, server.url());
        shops = list("shops");
        categories = list("categories");
        goods = list("goods");
        columns = list("columns");
        banners = list("banners");
        notices = list("notices");
        provinces = list("provinces");
        banks = list("banks");
        users = list("users");
        coupons = list("coupons");
        moneyLogs = list("moneyLogs");
        red = seed.getAsJsonObject("redEnvelope");
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Image paths in the seed ("img/...") become URLs of this server. */
    private static void absoluteImages(JsonElement e, String base) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) absoluteImages(x, base);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("img/")) {
                    x.setValue(StubServer.str(base + v.getAsString()));
                } else {
                    absoluteImages(v, base);
                }
            }
        }
    }

    String id() {
        return String.valueOf(nextId++);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    // ---- small JSON helpers ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        return d(s(o, key));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) {
            if (value.equals(s(o, key))) return o;
        }
        return null;
    }

    static List<JsonObject> where(List<JsonObject> list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (s(o, key).equals(value == null ? "" : value)) out.add(o);
        }
        return out;
    }

    /** One page (from 1) of a list, page size 10 as the app's SuperNetEntity.PAGESIZE. */
    static List<JsonObject> page(List<JsonObject> list, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < list.size() && i < page * PAGE_SIZE; i++) out.add(list.get(i));
        return out;
    }

    static JsonArray all(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    /** A copy with only the named keys, each as a string. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, StubServer.str(s(o, k)));
        return out;
    }

    // ---- users and sessions ----

    JsonObject user(String id) {
        return find(users, "Id", id);
    }

    /**
     * The caller's account on a call that carries a token: it must be the account's current one
     * (and match the user id, when one is sent), else Code 450 (login expired).
     */
    JsonObject me(StubServer.Req r, String idKey) {
        String id = idKey == null ? null : r.p(idKey);
        JsonObject u = find(users, "Token", r.p("token"));
        if (u == null || s(u, "Token").isEmpty() || (id != null && !id.isEmpty() && !id.equals(s(u, "Id")))) {
            throw new StubServer.Fail(450, "登录过期，请重新登录");
        }
        return u;
    }

    /** The caller's account on a call that sends only a user id: that user must be logged in, else Code 450. */
    JsonObject byId(StubServer.Req r, String idKey) {
        JsonObject u = user(r.p(idKey));
        if (u == null || s(u, "Token").isEmpty()) throw new StubServer.Fail(450, "登录过期，请重新登录");
        return u;
    }

    /** The caller's account on a public read, or null when no token came. A stale token still gives 450. */
    JsonObject optMe(StubServer.Req r) {
        String token = r.p("token");
        if (token == null || token.isEmpty()) return null;
        return me(r, null);
    }

    /** Adds to a user's balance ("Money") or coins ("MBMoney") and writes the money log. */
    void addMoney(JsonObject u, String wallet, double amount, String typeName, JsonObject from, String outParam) {
        double old = d(u, wallet);
        double now = old + amount;
        u.addProperty(wallet, money(now));
        JsonObject log = new JsonObject();
        log.addProperty("Id", id());
        log.addProperty("UserId", s(u, "Id"));
        log.addProperty("UserId1", s(from, "Id"));
        log.addProperty("UserName", s(from, "Name"));
        log.addProperty("Wallet", wallet);
        log.addProperty("Type", amount >= 0 ? "1" : "2");
        log.addProperty("TypeName", typeName);
        log.addProperty("OldMoney", money(old));
        log.addProperty("AddMoney", (amount >= 0 ? "+" : "") + money(amount));
        log.addProperty("NewMoney", money(now));
        log.addProperty("OutParam", outParam == null ? "" : outParam);
        log.addProperty("CreateTime", now());
        moneyLogs.add(0, log);
    }
}
