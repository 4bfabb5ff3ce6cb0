package server;

// Stand-in server, order side: the cart, creating orders from it, paying from the balance or the
// coins, Alipay and WeChat orders (prepared, never paid here), listing, detail, cancel and receipt.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static server.Db.all;
import static server.Db.d;
import static server.Db.find;
import static server.Db.money;
import static server.Db.pick;
import static server.Db.s;
import static server.Db.where;

class OrderApi {
    static final String[] CART_KEYS = {"Id", "UserId", "Type", "CommodityId", "ShopId", "CommodityCount", "Color", "Size"};
    static final String[] ORDER_KEYS = {"Id", "Number", "Type", "ShopId", "ShopName", "ShopAddress", "UserId", "UserName",
            "UserAddress", "ContacterName", "ContacterTel", "Amount", "PayAmount", "QBAmount", "DiscountAmount", "UserCouponId",
            "Freight", "SourceType", "SourceNumber", "DealTime", "DeliverGoodsTime", "PayMentTime", "Notes", "WLType",
            "WLTypeName", "WLNumber", "State", "StateName", "CreateTime", "OrderCommdityCount"};

    private final StubServer server;
    private final Db db;

    OrderApi(StubServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("api/ShopCart/AddShopCart", this::addCart);
        server.route("api/ShopCart/ListShopCartCount", this::cart);
        server.route("api/ShopCart/UpdateShopCartCount", this::updateCart);
        server.route("api/ShopCart/DeleteShopCartCount", this::deleteCart);
        server.route("api/Order/CreateOrderMore", this::createOrders);
        server.route("api/Order/AddSourceType", r -> pay(r, mainOrders(find(db.mains, "Id", r.p("Id")))));
        server.route("api/Order/AddSourceTypeOne", r -> pay(r, one(find(db.orders, "Id", r.p("Id")))));
        server.route("api/Order/AliPayCreateOrder", r -> aliPay(r, mainOrders(find(db.mains, "Number", r.raw()))));
        server.route("api/Order/AliPayCreateOrderOne", r -> aliPay(r, one(find(db.orders, "Number", r.raw()))));
        server.route("api/Order/AppCreatePrepayAndSign", r -> weChatPay(r, mainOrders(find(db.mains, "Number", r.raw()))));
        server.route("api/Order/AppCreatePrepayAndSignOne", r -> weChatPay(r, one(find(db.orders, "Number", r.raw()))));
        server.route("api/Order/GetOrder", this::orderList);
        server.route("api/Order/GetOrderDetail", this::orderDetail);
        server.route("api/Order/DeleteOrder", this::deleteOrder);
        server.route("api/Order/QROrder", this::confirmOrder);
    }

    /** CommodityParam is a JSON text such as {"Color":"红色","Size":"L"}. */
    static JsonObject param(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- cart ----

    /** Pieces in the mall cart (type "1") and the coin cart (type "2"); empty when none, which hides the badge. */
    static JsonObject cartCounts(Db db, JsonObject user) {
        int mall = 0, coins = 0;
        for (JsonObject c : where(db.carts, "UserId", user == null ? null : s(user, "Id"))) {
            if ("2".equals(s(c, "Type"))) coins += (int) d(c, "CommodityCount");
            else mall += (int) d(c, "CommodityCount");
        }
        JsonObject out = new JsonObject();
        out.addProperty("ShopCartCount", mall == 0 ? "" : String.valueOf(mall));
        out.addProperty("ShopCartStockCount", coins == 0 ? "" : String.valueOf(coins));
        return out;
    }

    private JsonObject goods(String id) {
        JsonObject g = find(db.goods, "Id", id);
        if (g == null) throw new StubServer.Fail("商品不存在或已下架");
        return g;
    }

    private static int count(String v) {
        int n = (int) d(v == null ? "" : v);
        if (n < 1) throw new StubServer.Fail("商品数量不能小于1");
        return n;
    }

    private Object addCart(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        JsonObject g = goods(r.p("CommodityId"));
        int n = count(r.p("CommodityCount") == null ? "1" : r.p("CommodityCount"));
        String type = r.p("Type") == null || r.p("Type").isEmpty() ? s(g, "Type") : r.p("Type");
        JsonObject item = null;
        for (JsonObject c : where(db.carts, "UserId", s(u, "Id"))) {
            if (s(c, "Type").equals(type) && s(c, "CommodityId").equals(s(g, "Id")) && s(c, "ShopId").equals(nz(r.p("ShopId")))
                    && s(c, "Color").equals(nz(r.p("Color"))) && s(c, "Size").equals(nz(r.p("Size")))) item = c;
        }
        int total = n + (item == null ? 0 : (int) d(item, "CommodityCount"));
        if (total > d(g, "Stock")) throw new StubServer.Fail("库存不足");
        if (item == null) {
            item = new JsonObject();
            item.addProperty("Id", db.id());
            item.addProperty("UserId", s(u, "Id"));
            item.addProperty("Type", type);
            item.addProperty("CommodityId", s(g, "Id"));
            item.addProperty("ShopId", nz(r.p("ShopId")));
            item.addProperty("Color", nz(r.p("Color")));
            item.addProperty("Size", nz(r.p("Size")));
            db.carts.add(0, item);
        }
        item.addProperty("CommodityCount", String.valueOf(total));
        r.msg = "加入购物车成功";
        return cartCounts(db, u);
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private Object cart(StubServer.Req r) {
        JsonObject u = db.me(r, "UserId");
        String type = r.p("type") == null || r.p("type").isEmpty() ? "1" : r.p("type");
        JsonArray list = new JsonArray();
        for (JsonObject c : where(db.carts, "UserId", s(u, "Id"))) {
            if (!type.equals(s(c, "Type"))) continue;
            JsonObject g = find(db.goods, "Id", s(c, "CommodityId"));
            JsonObject row = pick(c, CART_KEYS);
            row.addProperty("CommodityName", s(g, "Name"));
            row.addProperty("CommodityPrice", s(g, "Price"));
            row.addProperty("CommodityImg", s(g, "ImageUrl"));
            list.add(row);
        }
        JsonObject out = cartCounts(db, u);
        out.add("list", list);
        return out;
    }

    private Object updateCart(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        JsonObject item = find(db.carts, "Id", r.p("Id"));
        if (item == null || !s(item, "UserId").equals(s(u, "Id"))) throw new StubServer.Fail("购物车商品不存在");
        int n = count(r.p("CommodityCount"));
        if (n > d(goods(s(item, "CommodityId")), "Stock")) throw new StubServer.Fail("库存不足");
        item.addProperty("CommodityCount", String.valueOf(n));
        r.msg = "修改成功";
        return cartCounts(db, u);
    }

    private Object deleteCart(StubServer.Req r) {
        JsonArray ids = r.array("Id");
        if (ids.size() == 0) throw new StubServer.Fail("请选择删除项");
        for (JsonElement id : ids) {
            JsonObject item = find(db.carts, "Id", id.getAsString());
            if (item != null) db.carts.remove(item);
        }
        r.msg = "删除成功";
        return null;
    }

    // ---- creating orders ----

    /**
     * One order per shop section of the body (createOrder0), all under one main order. Prices and
     * freight come from the goods and the shops; the chosen cart items leave the cart.
     */
    private Object createOrders(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        JsonArray sections = r.array("createOrder0");
        if (sections.size() == 0) throw new StubServer.Fail("请选择商品");
        List<JsonObject> made = new ArrayList<>();
        List<JsonObject> usedCart = new ArrayList<>();
        JsonObject main = new JsonObject();
        main.addProperty("Id", db.id());
        main.addProperty("Number", "M" + Db.stamp() + db.digits(4));
        main.addProperty("UserId", s(u, "Id"));
        double total = 0, goods = 0;
        for (JsonElement e : sections) {
            JsonObject sec = e.getAsJsonObject();
            JsonObject o = order(u, sec, usedCart);
            o.addProperty("MainId", s(main, "Id"));
            made.add(o);
            total += d(o, "PayAmount");
            goods += d(o, "GoodsAmount");
        }
        // A coupon's threshold counts the goods of the whole request, as the order screen does.
        for (JsonObject o : made) {
            String couponId = s(o, "UserCouponId");
            if (!couponId.isEmpty() && goods < d(find(db.coupons, "Id", couponId), "FullMoney")) throw new StubServer.Fail("优惠券不可用");
        }
        for (JsonObject o : made) {
            for (JsonElement x : o.getAsJsonArray("OrderDetails")) {
                JsonObject g = find(db.goods, "Id", s(x.getAsJsonObject(), "CommodityId"));
                g.addProperty("Stock", String.valueOf((int) d(g, "Stock") - (int) d(x.getAsJsonObject(), "CommodityCount")));
            }
            if (!s(o, "UserCouponId").isEmpty()) find(db.coupons, "Id", s(o, "UserCouponId")).addProperty("IsUser", "1");
            db.orders.add(0, o);
        }
        db.carts.removeAll(usedCart);
        main.addProperty("PayAmount", money(total));
        db.mains.add(main);
        server.log("order " + s(main, "Number") + " user " + s(u, "Id") + " amount " + money(total));
        JsonObject out = new JsonObject();
        out.addProperty("OrderId", s(main, "Id"));
        out.addProperty("OrderMainNumber", s(main, "Number"));
        out.addProperty("OrderMainPayAmount", money(total));
        r.msg = "下单成功";
        return out;
    }

    private JsonObject order(JsonObject u, JsonObject sec, List<JsonObject> usedCart) {
        String shopId = s(sec, "ShopId");
        JsonObject shop = shopId.isEmpty() ? null : find(db.shops, "Id", shopId);
        if (!shopId.isEmpty() && shop == null) throw new StubServer.Fail("门店不存在");
        boolean pickUp = "1".equals(s(sec, "orederWlType"));
        if (pickUp && shop == null) throw new StubServer.Fail("平台商品不支持门店自提");
        JsonObject o = new JsonObject();
        o.addProperty("Id", db.id());
        o.addProperty("Number", Db.stamp() + db.digits(4));
        o.addProperty("UserId", s(u, "Id"));
        o.addProperty("Type", s(sec, "Type").isEmpty() ? "1" : s(sec, "Type"));
        o.addProperty("ShopId", shopId);
        o.addProperty("ShopName", shop == null ? s(db.seed, "platformName") : s(shop, "Name"));
        o.addProperty("ShopAddress", s(shop, "AddressDetail"));
        JsonArray details = new JsonArray();
        double goodsAmount = 0;
        int pieces = 0;
        for (JsonElement x : sec.getAsJsonArray("OrderDetails")) {
            JsonObject line = x.getAsJsonObject();
            JsonObject item = find(db.carts, "Id", s(line, "ShopCartId"));
            if (item != null && !s(item, "UserId").equals(s(u, "Id"))) item = null;
            if (item == null && !s(line, "ShopCartId").isEmpty()) throw new StubServer.Fail("购物车已变化，请刷新后重试");
            JsonObject g = goods(item == null ? s(line, "CommodityId") : s(item, "CommodityId"));
            int n = count(item == null ? s(line, "CommodityCount") : s(item, "CommodityCount"));
            if (n > d(g, "Stock")) throw new StubServer.Fail(s(g, "Name") + " 库存不足");
            if (item != null) usedCart.add(item);
            JsonObject detail = new JsonObject();
            detail.addProperty("OrderDetailId", db.id());
            detail.addProperty("CommodityId", s(g, "Id"));
            detail.addProperty("CommodityName", s(g, "Name"));
            detail.addProperty("CommodityImg", s(g, "ImageUrl"));
            detail.addProperty("CommodityTypeName", s(find(db.categories, "Id", s(g, "TypeId")), "Name"));
            detail.addProperty("CommodityCount", String.valueOf(n));
            detail.addProperty("CommodityAmount", money(n * d(g, "Price")));
            detail.addProperty("Color", item == null ? s(line, "Color") : s(item, "Color"));
            detail.addProperty("Size", item == null ? s(line, "Size") : s(item, "Size"));
            details.add(detail);
            goodsAmount += n * d(g, "Price");
            pieces += n;
        }
        if (details.size() == 0) throw new StubServer.Fail("请选择商品");
        // Freight and FreightSum of a shop are in fen: free from FreightSum on, none when FreightSum is "0".
        double freight = 0;
        if (!pickUp && shop != null && !(d(shop, "FreightSum") > 0 && goodsAmount >= d(shop, "FreightSum") / 100)) {
            freight = d(shop, "Freight") / 100;
        }
        double discount = 0;
        String couponId = s(sec, "UserCouponId");
        if (!couponId.isEmpty()) {
            JsonObject c = find(db.coupons, "Id", couponId);
            if (c == null || !s(c, "UserId").equals(s(u, "Id")) || !"0".equals(s(c, "IsUser"))) {
                throw new StubServer.Fail("优惠券不可用");
            }
            discount = d(c, "ReduceMoney");
        }
        String address = s(sec, "UserAddress");
        if (!pickUp && address.isEmpty()) throw new StubServer.Fail("请选择收货地址");
        JsonObject addr = null;
        for (JsonObject a : where(db.addresses, "UserId", s(u, "Id"))) {
            if (addr == null && (UserApi.fullAddress(a).equals(address) || s(a, "AddressDetail").equals(address))) addr = a;
        }
        o.addProperty("WLType", pickUp ? "1" : "2");
        o.addProperty("UserName", pickUp ? s(u, "Name") : s(sec, "UserName"));
        o.addProperty("UserAddress", pickUp ? "" : address);
        o.addProperty("ContacterName", pickUp ? s(u, "Name") : s(sec, "UserName"));
        o.addProperty("ContacterTel", addr == null || pickUp ? s(u, "Tel") : s(addr, "Tel"));
        double pay = goodsAmount + freight - discount;
        o.addProperty("GoodsAmount", money(goodsAmount));
        o.addProperty("Amount", money(pay));
        o.addProperty("PayAmount", money(pay));
        o.addProperty("QBAmount", money(pay));
        o.addProperty("DiscountAmount", money(discount));
        o.addProperty("UserCouponId", couponId);
        o.addProperty("Freight", freight > 0 ? money(freight) : "");
        o.addProperty("Notes", s(sec, "Notes"));
        o.addProperty("OrderCommdityCount", String.valueOf(pieces));
        for (String k : new String[]{"SourceType", "SourceNumber", "DealTime", "DeliverGoodsTime", "PayMentTime", "WLTypeName", "WLNumber"}) {
            o.addProperty(k, "");
        }
        o.addProperty("CreateTime", Db.now());
        o.add("OrderDetails", details);
        state(o, "1");
        return o;
    }

    /** 1 unpaid, 2 paid and waiting (to ship, or to pick up at the shop), 3 shipped, 4 done. */
    private static void state(JsonObject o, String state) {
        boolean pickUp = "1".equals(s(o, "WLType"));
        String name = "1".equals(state) ? "待支付" : "2".equals(state) ? (pickUp ? "待自提" : "待发货")
                : "3".equals(state) ? "待收货" : pickUp ? "已自提" : "已完成";
        o.addProperty("State", state);
        o.addProperty("StateName", name);
    }

    // ---- paying ----

    private List<JsonObject> mainOrders(JsonObject main) {
        if (main == null) throw new StubServer.Fail("订单不存在");
        return where(db.orders, "MainId", s(main, "Id"));
    }

    private static List<JsonObject> one(JsonObject order) {
        if (order == null) throw new StubServer.Fail("订单不存在");
        List<JsonObject> out = new ArrayList<>();
        out.add(order);
        return out;
    }

    private static double unpaidTotal(List<JsonObject> orders) {
        if (orders.isEmpty()) throw new StubServer.Fail("订单不存在");
        double total = 0;
        for (JsonObject o : orders) {
            if (!"1".equals(s(o, "State"))) throw new StubServer.Fail("订单已支付或已取消");
            total += d(o, "PayAmount");
        }
        return total;
    }

    /**
     * Pays from the balance (SourceType "3") or the coins ("4", for coin orders of type "3").
     * Pick-up orders then wait at the shop; there is no seller here, so delivery orders ship at once.
     */
    private Object pay(StubServer.Req r, List<JsonObject> orders) {
        double total = unpaidTotal(orders);
        JsonObject u = db.user(s(orders.get(0), "UserId"));
        String source = r.p("SourceType");
        boolean coinOrder = "3".equals(s(orders.get(0), "Type"));
        if (!"3".equals(source) && !"4".equals(source)) throw new StubServer.Fail("请选择支付方式");
        if (coinOrder != "4".equals(source)) throw new StubServer.Fail(coinOrder ? "该订单需使用麦币支付" : "该订单不能使用麦币支付");
        String wallet = coinOrder ? "MBMoney" : "Money";
        if (d(u, wallet) < total - 0.001) throw new StubServer.Fail(coinOrder ? "麦币余额不足" : "余额不足");
        StringBuilder numbers = new StringBuilder();
        for (JsonObject o : orders) numbers.append(numbers.length() == 0 ? "" : ",").append(s(o, "Number"));
        db.addMoney(u, wallet, -total, coinOrder ? "麦币支付" : "余额支付", u, numbers.toString());
        String payNumber = "PAY" + Db.stamp() + db.digits(6);
        for (JsonObject o : orders) {
            o.addProperty("SourceType", source);
            o.addProperty("SourceNumber", payNumber);
            o.addProperty("PayMentTime", Db.now());
            if ("1".equals(s(o, "WLType"))) {
                state(o, "2");
            } else {
                state(o, "3");
                o.addProperty("WLTypeName", s(db.seed, "express"));
                o.addProperty("WLNumber", "SF" + db.digits(12));
                o.addProperty("DeliverGoodsTime", Db.now());
                server.log("order " + s(o, "Number") + " shipped " + s(o, "WLNumber"));
            }
            upgrade(u, o);
        }
        server.log("paid " + numbers + " " + money(total) + " from " + wallet + " of user " + s(u, "Id"));
        r.msg = "支付成功";
        return null;
    }

    /** Buying a package (A, B or C) raises the member level to that package's level. */
    private void upgrade(JsonObject u, JsonObject o) {
        for (JsonElement x : o.getAsJsonArray("OrderDetails")) {
            JsonObject g = find(db.goods, "Id", s(x.getAsJsonObject(), "CommodityId"));
            String level = s(find(db.categories, "Id", s(g, "TypeId")), "Level");
            if (!level.isEmpty() && d(level) > d(u, "Type")) {
                u.addProperty("Type", level);
                server.log("user " + s(u, "Id") + " upgraded to type " + level);
            }
        }
    }

    /** The order string the Alipay SDK would take; nobody pays it here. */
    private Object aliPay(StubServer.Req r, List<JsonObject> orders) {
        double total = unpaidTotal(orders);
        String number = r.raw();
        String content = "{\"out_trade_no\":\"" + number + "\",\"total_amount\":\"" + money(total) + "\",\"subject\":\""
                + s(db.seed, "platformName") + "订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String order = "app_id=" + s(db.seed, "alipayAppId") + "&biz_content=" + content + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + Db.now() + "&version=1.0";
        server.log("Alipay order " + number + " " + money(total) + " prepared");
        r.msg = "订单已生成";
        // The sign is UserApi.sha256 of the unsigned string and uses no private key, whereas
        // Alipay's RSA2 sign_type stands for an RSA signature over SHA-256, made with the app's
        // private key, which Alipay verifies.
        return order + "&sign=" + UserApi.sha256(order);
    }

    /** The fields of a WeChat pay request; nobody pays it here. */
    private Object weChatPay(StubServer.Req r, List<JsonObject> orders) {
        double total = unpaidTotal(orders);
        JsonObject out = new JsonObject();
        out.addProperty("appId", s(db.seed, "wxAppId"));
        out.addProperty("mch_id", s(db.seed, "wxMchId"));
        // The prepay_id is made up here from a time stamp and random digits, whereas WeChat Pay
        // issues it through its own order API.
        out.addProperty("prepay_id", "wx" + Db.stamp() + db.digits(10));
        out.addProperty("package", "Sign=WXPay");
        out.addProperty("nonceStr", db.token());
        out.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // paySign is an upper-cased UserApi.sha256 of this object's JSON text and uses no merchant
        // key, whereas WeChat Pay signs the sorted request fields together with the merchant's
        // key.
        out.addProperty("paySign", UserApi.sha256(out.toString()).toUpperCase());
        server.log("WeChat order " + r.raw() + " " + money(total) + " prepared");
        r.msg = "订单已生成";
        return out;
    }

    // ---- reading and changing orders ----

    private JsonObject orderRow(JsonObject o, boolean detail) {
        JsonObject row = pick(o, ORDER_KEYS);
        if (detail) row.addProperty("OrderNumber", s(o, "Number"));
        row.add("OrderDetails", o.getAsJsonArray("OrderDetails"));
        return row;
    }

    /**
     * Filters: state "" all, else 1-4; Type1 (pick-up tabs) "1" waiting, "2" picked up; psOrZT "1"
     * delivery, "2" pick-up; gmType "1" mall orders, "2" coin orders (type "3").
     */
    private Object orderList(StubServer.Req r) {
        JsonObject u = db.me(r, "UserId");
        String state = nz(r.p("state")), type1 = nz(r.p("Type1")), ps = nz(r.p("psOrZT")), gm = nz(r.p("gmType"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : where(db.orders, "UserId", s(u, "Id"))) {
            if (!state.isEmpty() && !state.equals(s(o, "State"))) continue;
            if ("1".equals(type1) && !"2".equals(s(o, "State")) || "2".equals(type1) && !"4".equals(s(o, "State"))) continue;
            if ("1".equals(ps) && !"2".equals(s(o, "WLType")) || "2".equals(ps) && !"1".equals(s(o, "WLType"))) continue;
            if ("1".equals(gm) && "3".equals(s(o, "Type")) || "2".equals(gm) && !"3".equals(s(o, "Type"))) continue;
            list.add(orderRow(o, false));
        }
        return all(Db.page(list, r.page()));
    }

    private JsonObject myOrder(StubServer.Req r, JsonObject u) {
        JsonObject o = find(db.orders, "Id", r.p("OrderId"));
        if (o == null || (u != null && !s(o, "UserId").equals(s(u, "Id")))) throw new StubServer.Fail("订单不存在");
        return o;
    }

    private Object orderDetail(StubServer.Req r) {
        return orderRow(myOrder(r, db.me(r, null)), true);
    }

    /** Cancels an unpaid order, or deletes a paid one waiting at the shop (refunded) or a finished one. */
    private Object deleteOrder(StubServer.Req r) {
        JsonObject o = myOrder(r, null);
        String state = s(o, "State");
        if ("3".equals(state)) throw new StubServer.Fail("订单正在配送中，不能删除");
        if ("1".equals(state) || "2".equals(state)) {
            for (JsonElement x : o.getAsJsonArray("OrderDetails")) {
                JsonObject g = find(db.goods, "Id", s(x.getAsJsonObject(), "CommodityId"));
                if (g != null) g.addProperty("Stock", String.valueOf((int) d(g, "Stock") + (int) d(x.getAsJsonObject(), "CommodityCount")));
            }
            JsonObject coupon = find(db.coupons, "Id", s(o, "UserCouponId"));
            if (coupon != null) coupon.addProperty("IsUser", "0");
        }
        if ("2".equals(state)) {
            JsonObject u = db.user(s(o, "UserId"));
            db.addMoney(u, "4".equals(s(o, "SourceType")) ? "MBMoney" : "Money", d(o, "PayAmount"), "订单退款", u, s(o, "Number"));
        }
        db.orders.remove(o);
        r.msg = "1".equals(state) ? "订单已取消" : "2".equals(state) ? "订单已删除，款项已退回" : "订单已删除";
        return null;
    }

    /**
     * Receipt (delivery, state 3) or pick-up (state 2): the order is done. The buyer gets points for
     * the goods of a mall order, and the inviters their commission on it.
     */
    private Object confirmOrder(StubServer.Req r) {
        JsonObject o = myOrder(r, null);
        boolean pickUp = "1".equals(s(o, "WLType"));
        if (!(pickUp ? "2" : "3").equals(s(o, "State"))) throw new StubServer.Fail("订单状态不能确认收货");
        state(o, "4");
        o.addProperty("DealTime", Db.now());
        JsonObject buyer = db.user(s(o, "UserId"));
        if (!"3".equals(s(o, "Type"))) {
            double goodsAmount = d(o, "GoodsAmount");
            buyer.addProperty("Integral", String.valueOf((int) d(buyer, "Integral") + (int) goodsAmount));
            JsonArray rates = db.seed.getAsJsonArray("commission");
            JsonObject up = db.user(s(buyer, "ParentId"));
            for (int i = 0; i < rates.size() && up != null; i++, up = db.user(s(up, "ParentId"))) {
                double amount = Math.round(goodsAmount * rates.get(i).getAsDouble() * 100) / 100.0;
                if (amount > 0) db.addMoney(up, "Money", amount, i == 0 ? "直推返佣" : "间推返佣", buyer, s(o, "Number"));
            }
        }
        r.msg = "确认收货成功";
        return null;
    }
}
