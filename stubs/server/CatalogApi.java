/*
 * Registers route handlers on the server. The handlers filter and page the shared Db lists under
 * the server's lock and answer copies of rows trimmed to fixed key lists, with every value as a
 * string. An unknown goods or column id raises Fail, which gives Code 400.
 */
package server;

// Stand-in server, catalogue side: shops, categories, goods, home page, columns, search, notices,
// remarks, regions, banks and the ranking.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static server.Db.all;
import static server.Db.d;
import static server.Db.find;
import static server.Db.pick;
import static server.Db.s;
import static server.Db.where;

class CatalogApi {
    static final String[] GOODS_KEYS = {"Id", "Name", "Number", "Introduction", "Type", "OriginalPrice", "MemberPrice",
            "AgentPrice", "PurchasePrice", "Price", "Sales", "DY", "Stock", "ImageUrl", "CommodityDetail", "State", "Sort",
            "CommodityParam", "Marks", "CreateTime", "ShopId"};
    static final String[] SHOP_KEYS = {"Id", "UserId", "Name", "Number", "BusinessHours", "QQ", "ContactsTel", "ContactsName",
            "ImageUrl", "AreaId", "Notice", "State", "AddressDetail", "Freight", "FreightSum"};

    private final StubServer server;
    private final Db db;

    CatalogApi(StubServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("api/Shop/GetShopList", this::shopList);
        server.route("api/Shop/GetShopMore", this::shopMore);
        server.route("api/ShopColumn/GetFrist", this::home);
        server.route("api/ShopColumn/GetHotCommodityMore", r -> goodsRows(flagged(r.p("shopid"), "Hot"), db.optMe(r)));
        server.route("api/ShopColumn/GetTJCommodityMore", r -> goodsRows(flagged(r.p("shopid"), "TJ"), db.optMe(r)));
        server.route("api/ShopColumn/GetShopColumnCommodityList", this::columnGoods);
        server.route("api/ShopColumn/GetShopColumnComdityDetail", this::columnGoodDetail);
        server.route("api/ShopColumn/GetShopColumnContent", this::columnContent);
        server.route("api/Notice/GetAllNotice", r -> notices());
        server.route("api/Bannar/GetRemarks", this::remark);
        server.route("SelectCommodity", this::search);
        server.route("GetCommodity", this::commodity);
        server.route("GetCommodityDetail", r -> detail(goodsById(r.p("id")), db.optMe(r)));
        server.route("GetCommodityType", this::commodityType);
        server.route("GetShopCommodityType", this::shopCommodityType);
        server.route("GetShopCommodity", r -> goodsRows(shopGoods(r.p("shopid"), r.p("typeid")), db.optMe(r)));
        server.route("GetUpgradeCommodityType", r -> upgradeTypes());
        server.route("api/User/GetUserlist", this::ranking);
        server.route("api/User/GetProvince", r -> regions(db.provinces));
        server.route("api/User/GetCityByProvinceId", r -> regions(children(db.provinces, r.p("ProvinceId"), "Citys")));
        server.route("api/User/GetAreaByCityId", this::areas);
        server.route("api/User/GetYH", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : db.banks) out.add(pick(b, "Value", "Name"));
            return out;
        });
    }

    // ---- shops ----

    /** Shops nearest first when the app sends its position, else in their own order; JL is in km. */
    private Object shopList(StubServer.Req r) {
        String lat = r.p("Latitude"), lon = r.p("Longitude");
        boolean located = lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : db.shops) {
            JsonObject row = pick(shop, SHOP_KEYS);
            row.addProperty("JL", located ? String.format(Locale.ROOT, "%.1f", km(d(lat), d(lon), d(shop, "Latitude"), d(shop, "Longitude"))) : "");
            list.add(row);
        }
        if (located) list.sort(Comparator.comparingDouble(o -> d(s(o, "JL"))));
        return all(list);
    }

    private Object shopMore(StubServer.Req r) {
        JsonArray out = new JsonArray();
        if (!r.body.isJsonArray()) return out;
        for (JsonElement e : r.body.getAsJsonArray()) {
            String id = e.isJsonObject() ? s(e.getAsJsonObject(), "Id") : e.getAsString();
            JsonObject shop = find(db.shops, "Id", id);
            if (shop != null) out.add(pick(shop, SHOP_KEYS));
        }
        return out;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- goods ----

    JsonObject goodsById(String id) {
        JsonObject g = find(db.goods, "Id", id);
        if (g == null) throw new StubServer.Fail("商品不存在或已下架");
        return g;
    }

    /** The id of the user's favourite for this goods, or "0". */
    String collectId(JsonObject user, JsonObject g) {
        if (user == null) return "0";
        for (JsonObject c : db.collects) {
            if (s(c, "UserId").equals(s(user, "Id")) && s(c, "CommodityId").equals(s(g, "Id"))) return s(c, "Id");
        }
        return "0";
    }

    JsonObject goodsRow(JsonObject g, JsonObject user) {
        JsonObject row = pick(g, GOODS_KEYS);
        row.addProperty("shopId", s(g, "ShopId"));
        row.addProperty("UserCollentionId", collectId(user, g));
        return row;
    }

    JsonArray goodsRows(List<JsonObject> list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list) out.add(goodsRow(g, user));
        return out;
    }

    private JsonObject detail(JsonObject g, JsonObject user) {
        JsonObject row = pick(g, "Name", "Introduction", "Price", "OriginalPrice", "CommodityDetail", "ImageUrl", "ShopId");
        JsonObject shop = find(db.shops, "Id", s(g, "ShopId"));
        row.addProperty("QQ", shop == null ? s(db.seed, "qq") : s(shop, "QQ"));
        row.addProperty("UserCollentionId", collectId(user, g));
        JsonObject param = OrderApi.param(s(g, "CommodityParam"));
        row.addProperty("Color", s(param, "Color"));
        row.addProperty("Size", s(param, "Size"));
        return row;
    }

    /** Goods of one shop (all mall goods when no shop is given) that carry a flag such as "Hot" or "TJ". */
    private List<JsonObject> flagged(String shopId, String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.goods) {
            boolean inShop = shopId == null || shopId.isEmpty() ? "1".equals(s(g, "Type")) : shopId.equals(s(g, "ShopId"));
            if (inShop && "1".equals(s(g, flag))) out.add(g);
        }
        return out;
    }

    private List<JsonObject> shopGoods(String shopId, String typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : where(db.goods, "ShopId", shopId)) {
            if (typeId == null || typeId.isEmpty() || typeId.equals(s(g, "TypeId"))) out.add(g);
        }
        return out;
    }

    /** Search by name within the goods type ("1" mall, "2" coins), and within the shop for mall goods. */
    private Object search(StubServer.Req r) {
        String word = r.p("CommoidtyName") == null ? "" : r.p("CommoidtyName").trim().toLowerCase();
        String type = r.p("type") == null || r.p("type").isEmpty() ? "1" : r.p("type");
        String shopId = r.p("ShopId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.goods) {
            if (!type.equals(s(g, "Type"))) continue;
            if ("1".equals(type) && shopId != null && !shopId.isEmpty() && !shopId.equals(s(g, "ShopId"))) continue;
            if (s(g, "Name").toLowerCase().contains(word)) out.add(g);
        }
        return goodsRows(Db.page(out, r.page()), db.optMe(r));
    }

    private Object commodity(StubServer.Req r) {
        String type = r.p("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : where(db.goods, "TypeId", r.p("typeid"))) {
            if (type == null || type.isEmpty() || type.equals(s(g, "Type"))) out.add(g);
        }
        return goodsRows(out, db.optMe(r));
    }

    /** The categories of the classify page: those holding goods of the type, without the package ones. */
    private Object commodityType(StubServer.Req r) {
        String type = r.p("type") == null ? "1" : r.p("type");
        JsonArray out = new JsonArray();
        for (JsonObject c : db.categories) {
            if (type.equals(s(c, "Type")) && s(c, "Abc").isEmpty()) out.add(pick(c, "Id", "Name"));
        }
        return out;
    }

    private Object shopCommodityType(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.categories) {
            if (!shopGoods(r.p("ShopId"), s(c, "Id")).isEmpty()) out.add(pick(c, "Id", "Name"));
        }
        return out;
    }

    /** Packages A, B and C: the categories that raise the member level. */
    private Object upgradeTypes() {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.categories) {
            if (!s(c, "Level").isEmpty()) out.add(pick(c, "Id", "Name"));
        }
        return out;
    }

    // ---- home ----

    private Object home(StubServer.Req r) {
        JsonObject user = db.optMe(r);
        String shopId = r.p("shopid");
        JsonObject home = new JsonObject();
        JsonObject counts = OrderApi.cartCounts(db, user);
        home.addProperty("ShopCartCount", s(counts, "ShopCartCount"));
        home.addProperty("ShopCartStockCount", s(counts, "ShopCartStockCount"));
        home.addProperty("InvitationCode", s(user, "InvitationCode"));
        home.addProperty("ZBUrl", s(db.seed, "zbUrl"));
        JsonArray abc = new JsonArray();
        for (JsonObject c : db.categories) {
            if (!s(c, "Abc").isEmpty()) abc.add(pick(c, "Id", "Name"));
        }
        home.add("ABC", abc);
        home.add("Notices", notices());
        JsonArray banners = new JsonArray();
        for (JsonObject b : db.banners) banners.add(pick(b, "Id", "Img", "WXUrl", "APPUrl", "CreateTime", "Marks"));
        home.add("BannerList", banners);
        home.add("ShopColumnList", columns(shopId));
        home.add("HotCommodity", goodsRows(first(flagged(shopId, "Hot"), 4), user));
        home.add("TJCommodity", goodsRows(first(flagged(shopId, "TJ"), 4), user));
        return home;
    }

    private static List<JsonObject> first(List<JsonObject> list, int n) {
        return list.size() > n ? list.subList(0, n) : list;
    }

    private JsonArray notices() {
        JsonArray out = new JsonArray();
        for (JsonObject n : db.notices) out.add(pick(n, "Id", "Content"));
        return out;
    }

    /** The columns shown for a shop: its own and those for every shop. */
    private JsonArray columns(String shopId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.columns) {
            if (s(c, "ShopId").isEmpty() || s(c, "ShopId").equals(shopId)) out.add(pick(c, "Id", "Name", "Img", "Type"));
        }
        return out;
    }

    private JsonObject column(String id) {
        JsonObject c = find(db.columns, "Id", id);
        if (c == null) throw new StubServer.Fail("栏目不存在");
        return c;
    }

    private Object columnGoods(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray ids = column(r.p("shopColumnid")).getAsJsonArray("Goods");
        if (ids != null) {
            for (JsonElement id : ids) list.add(goodsById(id.getAsString()));
        }
        return goodsRows(list, db.optMe(r));
    }

    private Object columnGoodDetail(StubServer.Req r) {
        return detail(goodsById(s(column(r.p("shopColumnid")), "CommodityId")), db.optMe(r));
    }

    private Object columnContent(StubServer.Req r) {
        return pick(column(r.p("shopColumnid")), "Img", "Content");
    }

    private Object remark(StubServer.Req r) {
        JsonObject out = new JsonObject();
        String text = s(db.seed.getAsJsonObject("remarks"), r.p("type") == null ? "" : r.p("type"));
        if (text.isEmpty()) throw new StubServer.Fail("暂无说明");
        out.addProperty("Content", text);
        return out;
    }

    // ---- ranking ----

    /** Users by the number of members they invited, most first. */
    private Object ranking(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : db.users) {
            JsonObject row = pick(u, "Img", "Name");
            row.addProperty("Count", String.valueOf(where(db.users, "ParentId", s(u, "Id")).size()));
            rows.add(row);
        }
        rows.sort((a, b) -> Integer.parseInt(s(b, "Count")) - Integer.parseInt(s(a, "Count")));
        JsonObject out = new JsonObject();
        out.add("List", all(Db.page(rows, r.page())));
        out.addProperty("Explain", s(db.seed, "rankExplain"));
        out.addProperty("Rule", s(db.seed, "rankRule"));
        return out;
    }

    // ---- regions ----

    private static List<JsonObject> children(List<JsonObject> list, String id, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject parent = find(list, "Id", id);
        if (parent != null && parent.has(key)) {
            for (JsonElement e : parent.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private Object areas(StubServer.Req r) {
        for (JsonObject p : db.provinces) {
            List<JsonObject> cities = children(db.provinces, s(p, "Id"), "Citys");
            if (find(cities, "Id", r.p("CityId")) != null) return regions(children(cities, r.p("CityId"), "Areas"));
        }
        return new JsonArray();
    }

    private static JsonArray regions(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(pick(o, "Id", "Name"));
        return out;
    }
}
