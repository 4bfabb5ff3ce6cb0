package server;

// Stand-in server, user side: accounts and SMS codes, profile and avatar, addresses, favourites,
// bank cards and pay accounts, balance and coin logs, withdrawals, red packets, coupons, team, agents.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static server.Db.all;
import static server.Db.d;
import static server.Db.find;
import static server.Db.money;
import static server.Db.pick;
import static server.Db.s;
import static server.Db.where;

class UserApi {
    static final String[] ADDRESS_KEYS = {"Name", "Tel", "ProvinceId", "CityId", "AreaId", "Province", "City", "Area", "AddressDetail"};
    static final String[] LOG_KEYS = {"Id", "UserId", "UserId1", "Type", "TypeName", "UserName", "OldMoney", "AddMoney",
            "NewMoney", "OutParam", "CreateTime"};

    private final StubServer server;
    private final Db db;

    UserApi(StubServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("api/User/SMS", this::sms);
        server.route("api/User/Register", this::register);
        server.route("api/User/login", this::login);
        server.route("api/User/ResetUserPwd", this::resetPassword);
        server.route("api/User/UpdatePSW", this::changePassword);
        server.route("api/User/GetUserDetail", r -> profile(db.me(r, "Id")));
        server.route("api/User/GetUserPersonal", r -> profile(db.me(r, "UserId")));
        server.route("api/User/UpdateUserDetail", this::updateProfile);
        server.route("UploadFileNew1", this::upload);
        server.route("api/User/BindingCode", r -> {
            bind(db.me(r, null), r.p("InvitationCode"));
            r.msg = "绑定成功";
            return null;
        });
        server.route("api/User/VerificationIphone", this::verifyPhone);
        server.route("api/User/GetUserAddress", r -> all(Db.page(addressRows(db.me(r, "Id")), r.page())));
        server.route("api/User/GerUserAddressISM", this::defaultAddress);
        server.route("api/User/GetUserAddressDetailed", r -> pick(address(db.me(r, null), r.p("userAddressId")), ADDRESS_KEYS));
        server.route("api/User/AddUserAddress", this::addAddress);
        server.route("api/User/UpdateUserAddress", this::updateAddress);
        server.route("api/User/DeleteUserAddress", this::deleteAddress);
        server.route("api/User/SetUserAddress", this::setDefaultAddress);
        server.route("api/User/AddUserCollection", this::addCollect);
        server.route("api/User/DeleteUserCollection", this::deleteCollect);
        server.route("api/User/GetUserCollectionCommodity", this::collects);
        server.route("api/User/GetUserBankCard", r -> rows(where(db.bankCards, "UserId", s(db.me(r, "id"), "Id")),
                "Id", "UserId", "Name", "YH", "YHname", "ZH", "Card"));
        server.route("api/User/AddUserBankCard", this::addBankCard);
        server.route("api/User/GetUserCard", r -> payAccounts(db.me(r, "userid"), null));
        server.route("api/User/AddUserCard", this::savePayAccount);
        server.route("api/User/UpdateUserCard", this::savePayAccount);
        server.route("api/User/GetUserMoney", r -> pick(db.me(r, "Id"), "Money", "MBMoney"));
        server.route("api/User/FanYong", this::fanYong);
        server.route("api/User/AddWithdrawals", this::withdraw);
        server.route("api/User/GetUserSRMoneyLogMore", r -> logs(r, "Money", true));
        server.route("api/User/GetUserZCMoneyLogMore", r -> logs(r, "Money", false));
        server.route("api/User/GetUserMBMoneyLogMore", r -> logs(r, "MBMoney", true));
        server.route("api/User/GetUserZCMBMoneyLogMore", r -> logs(r, "MBMoney", false));
        server.route("api/User/LoginByCode1", this::weChatOpenId);
        server.route("api/RedEnvelope/GetRedEnvelope", this::redEnvelope);
        server.route("api/RedEnvelope/PostGetRedEnvelope", this::grabRedEnvelope);
        server.route("api/RedEnvelope/GetRedEnvelopeList",
                r -> all(Db.page(rowsOf(where(db.grabs, "UserId", s(db.me(r, null), "Id")), "Money", "CreateTime"), r.page())));
        server.route("api/User/GetUserCouponMore", r -> coupons(r, true));
        server.route("api/User/GetUserCouponMoreAll", r -> coupons(r, false));
        server.route("api/User/MyTeam", this::team);
        server.route("api/User/UpdateAreaAgent", this::agent);
        server.route("api/User/UpdateCityAgent", this::agent);
    }

    // ---- accounts ----

    private static String tel(String tel) {
        if (tel == null || !tel.trim().matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        return tel.trim();
    }

    /** SMS can't be sent: the code goes to the log. */
    private Object sms(StubServer.Req r) {
        String tel = tel(r.raw().isEmpty() || r.raw().startsWith("{") ? r.p("Tel") : r.raw());
        String code = db.digits(6);
        db.smsCodes.put(tel, code);
        server.log("SMS " + tel + " code " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private void checkCode(String tel, String code) {
        if (code == null || !code.trim().equals(db.smsCodes.get(tel))) throw new StubServer.Fail("验证码错误");
        db.smsCodes.remove(tel);
    }

    private Object register(StubServer.Req r) {
        String tel = tel(r.p("Tel"));
        String psw = r.need("Psw", "请输入密码");
        if (find(db.users, "Tel", tel) != null) throw new StubServer.Fail("该手机号已注册");
        String invite = r.p("InvitationCode") == null ? "" : r.p("InvitationCode").trim();
        JsonObject inviter = invite.isEmpty() ? null : find(db.users, "InvitationCode", invite);
        if (!invite.isEmpty() && inviter == null) throw new StubServer.Fail("邀请码不存在");
        checkCode(tel, r.p("Number"));
        JsonObject u = new JsonObject();
        u.addProperty("Id", db.id());
        u.addProperty("Tel", tel);
        u.addProperty("Pwd", psw);
        u.addProperty("Name", r.p("Name") == null ? tel : r.p("Name"));
        u.addProperty("Img", "");
        u.addProperty("Birthday", "");
        u.addProperty("InvitationCode", newInvitationCode());
        u.addProperty("ParentId", inviter == null ? "" : s(inviter, "Id"));
        u.addProperty("Type", inviter == null ? "1" : "2");
        u.addProperty("Money", "0.00");
        u.addProperty("MBMoney", "0.00");
        u.addProperty("Integral", "0");
        u.addProperty("Token", "");
        u.addProperty("AppOpenId", "");
        u.addProperty("CreateTime", Db.now());
        db.users.add(u);
        for (com.google.gson.JsonElement e : db.seed.getAsJsonArray("newUserCoupons")) {
            JsonObject c = pick(e.getAsJsonObject(), "FullMoney", "ReduceMoney");
            c.addProperty("Id", db.id());
            c.addProperty("UserId", s(u, "Id"));
            c.addProperty("IsUser", "0");
            db.coupons.add(c);
        }
        server.log("registered user " + s(u, "Id") + " " + tel + " invitation code " + s(u, "InvitationCode"));
        r.msg = "注册成功";
        return s(u, "Id");
    }

    private String newInvitationCode() {
        String code;
        do {
            code = "MB" + db.digits(6);
        } while (find(db.users, "InvitationCode", code) != null);
        return code;
    }

    private Object login(StubServer.Req r) {
        JsonObject u = find(db.users, "Tel", r.need("Tel", "请输入手机号"));
        if (u == null) throw new StubServer.Fail("该手机号尚未注册");
        if (!s(u, "Pwd").equals(r.p("Psw"))) throw new StubServer.Fail("密码错误");
        u.addProperty("Token", db.token());
        r.msg = "登录成功";
        return profile(u);
    }

    private Object resetPassword(StubServer.Req r) {
        String tel = tel(r.p("Tel"));
        JsonObject u = find(db.users, "Tel", tel);
        if (u == null) throw new StubServer.Fail("该手机号尚未注册");
        String psw = r.need("Psw", "请输入新密码");
        checkCode(tel, r.p("Number"));
        u.addProperty("Pwd", psw);
        u.addProperty("Token", "");
        r.msg = "密码重置成功";
        return null;
    }

    private Object changePassword(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        if (!s(u, "Pwd").equals(r.p("OldPsw"))) throw new StubServer.Fail("旧密码错误");
        u.addProperty("Pwd", r.need("NewPsw", "请输入新密码"));
        u.addProperty("Token", "");
        r.msg = "修改成功，请重新登录";
        return null;
    }

    // ---- profile ----

    /** The account as UserMessageEntity and CenterIndexEntity read it (balance and coins also as NewMoney, NewMoneyMB). */
    JsonObject profile(JsonObject u) {
        JsonObject p = pick(u, "Id", "Tel", "Name", "Img", "Birthday", "Integral", "Type", "Money", "MBMoney",
                "InvitationCode", "Token", "AppOpenId");
        p.addProperty("UserId", s(u, "Id"));
        p.addProperty("Number", s(u, "Id"));
        p.addProperty("UserType", s(u, "Type"));
        p.addProperty("OpenId", s(u, "AppOpenId"));
        p.addProperty("NewMoney", s(u, "Money"));
        p.addProperty("NewMoneyMB", s(u, "MBMoney"));
        p.addProperty("UserMoneyLogId", "");
        p.addProperty("UserMBMoneyLogId", "");
        int unpaid = 0, toReceive = 0, toPickUp = 0;
        for (JsonObject o : where(db.orders, "UserId", s(u, "Id"))) {
            String state = s(o, "State");
            boolean pickUp = "1".equals(s(o, "WLType"));
            if ("1".equals(state)) unpaid++;
            else if (pickUp && "2".equals(state)) toPickUp++;
            else if (!pickUp && ("2".equals(state) || "3".equals(state))) toReceive++;
        }
        p.addProperty("NonPaymentCount", badge(unpaid));
        p.addProperty("DescriptionCount", badge(toReceive));
        p.addProperty("DescriptionZTCount", badge(toPickUp));
        int free = 0;
        for (JsonObject c : where(db.coupons, "UserId", s(u, "Id"))) {
            if ("0".equals(s(c, "IsUser"))) free++;
        }
        p.addProperty("UserCouponCount", String.valueOf(free));
        p.add("ZFB", payAccounts(u, "2"));
        p.add("WX", payAccounts(u, "1"));
        return p;
    }

    /** Order badges: empty (hidden in the app) when there is nothing to show. */
    private static String badge(int n) {
        return n == 0 ? "" : String.valueOf(n);
    }

    private Object updateProfile(StubServer.Req r) {
        JsonObject u = db.me(r, "Id");
        String name = r.p("Name"), birthday = r.p("Birthday"), img = r.p("Img"), tel = r.p("Tel"), code = r.p("InvitationCode");
        if (tel != null && !tel.isEmpty() && !tel.equals(s(u, "Tel"))) {
            if (!db.verifiedTels.contains(tel)) throw new StubServer.Fail("请先验证新手机号");
            if (find(db.users, "Tel", tel) != null) throw new StubServer.Fail("该手机号已被注册");
            u.addProperty("Tel", tel);
            db.verifiedTels.remove(tel);
        }
        if (code != null && !code.trim().isEmpty() && !code.trim().equals(s(u, "InvitationCode"))) bind(u, code);
        if (name != null && !name.trim().isEmpty()) u.addProperty("Name", name.trim());
        if (birthday != null) u.addProperty("Birthday", birthday);
        if (img != null && !img.isEmpty()) u.addProperty("Img", img);
        r.msg = "保存成功";
        return null;
    }

    /** Keeps the bytes in memory and answers the file's URL on this server. */
    private Object upload(StubServer.Req r) {
        if (r.file == null || r.file.length == 0) throw new StubServer.Fail("请选择图片");
        String name = r.fileName == null ? "" : r.fileName;
        String path = "upload/" + db.id() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        db.uploads.put(path, r.file);
        r.msg = "上传成功";
        return db.server.url() + path;
    }

    /** Sets the inviter from an invitation code; a plain customer (type 1) becomes a shop agent (type 2). */
    private void bind(JsonObject u, String code) {
        JsonObject inviter = find(db.users, "InvitationCode", code == null ? "" : code.trim());
        if (inviter == null) throw new StubServer.Fail("邀请码不存在");
        if (inviter == u) throw new StubServer.Fail("不能绑定自己的邀请码");
        if (!s(u, "ParentId").isEmpty()) throw new StubServer.Fail("您已绑定过邀请码");
        for (JsonObject up = inviter; up != null; up = db.user(s(up, "ParentId"))) {
            if (up == u) throw new StubServer.Fail("不能绑定下级的邀请码");
        }
        u.addProperty("ParentId", s(inviter, "Id"));
        if ("1".equals(s(u, "Type"))) u.addProperty("Type", "2");
    }

    private Object verifyPhone(StubServer.Req r) {
        String tel = tel(r.p("Tel"));
        checkCode(tel, r.p("Number"));
        db.verifiedTels.add(tel);
        r.msg = "验证成功";
        return null;
    }

    // ---- addresses ----

    /** The user's addresses, the default first; AddressDetail here is the whole address. */
    private List<JsonObject> addressRows(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : where(db.addresses, "UserId", s(u, "Id"))) {
            JsonObject row = pick(a, "Id", "Name", "Tel");
            row.addProperty("AddressDetail", fullAddress(a));
            if ("1".equals(s(a, "IsDefault"))) out.add(0, row);
            else out.add(row);
        }
        return out;
    }

    static String fullAddress(JsonObject a) {
        String city = s(a, "City").equals(s(a, "Province")) ? "" : s(a, "City");
        return s(a, "Province") + city + s(a, "Area") + s(a, "AddressDetail");
    }

    private Object defaultAddress(StubServer.Req r) {
        List<JsonObject> rows = addressRows(db.me(r, "Id"));
        for (JsonObject row : rows) {
            if ("1".equals(s(find(db.addresses, "Id", s(row, "Id")), "IsDefault"))) return row;
        }
        r.msg = "暂无默认地址";
        return null;
    }

    private JsonObject address(JsonObject u, String id) {
        JsonObject a = find(db.addresses, "Id", id);
        if (a == null || !s(a, "UserId").equals(s(u, "Id"))) throw new StubServer.Fail("地址不存在");
        return a;
    }

    private static void fillAddress(JsonObject a, StubServer.Req r) {
        r.need("Name", "请输入收货人姓名");
        r.need("Tel", "请输入联系电话");
        r.need("Area", "请选择区域信息");
        r.need("AddressDetail", "请输入详细地址");
        for (String k : ADDRESS_KEYS) a.addProperty(k, r.p(k) == null ? "" : r.p(k).trim());
    }

    private Object addAddress(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        JsonObject a = new JsonObject();
        a.addProperty("Id", db.id());
        a.addProperty("UserId", s(u, "Id"));
        fillAddress(a, r);
        a.addProperty("IsDefault", where(db.addresses, "UserId", s(u, "Id")).isEmpty() ? "1" : "0");
        db.addresses.add(a);
        r.msg = "添加成功";
        return null;
    }

    private Object updateAddress(StubServer.Req r) {
        fillAddress(address(db.byId(r, "UserId"), r.p("Id")), r);
        r.msg = "修改成功";
        return null;
    }

    private Object deleteAddress(StubServer.Req r) {
        JsonObject a = find(db.addresses, "Id", r.p("Id"));
        if (a == null) throw new StubServer.Fail("地址不存在");
        db.addresses.remove(a);
        List<JsonObject> rest = where(db.addresses, "UserId", s(a, "UserId"));
        if ("1".equals(s(a, "IsDefault")) && !rest.isEmpty()) rest.get(0).addProperty("IsDefault", "1");
        r.msg = "删除成功";
        return null;
    }

    private Object setDefaultAddress(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        JsonObject a = address(u, r.p("Id"));
        for (JsonObject x : where(db.addresses, "UserId", s(u, "Id"))) x.addProperty("IsDefault", x == a ? "1" : "0");
        r.msg = "设置成功";
        return null;
    }

    // ---- favourites ----

    private Object addCollect(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        JsonObject g = find(db.goods, "Id", r.p("CommodityId"));
        if (g == null) throw new StubServer.Fail("商品不存在或已下架");
        r.msg = "收藏成功";
        for (JsonObject c : where(db.collects, "UserId", s(u, "Id"))) {
            if (s(c, "CommodityId").equals(s(g, "Id"))) return s(c, "Id");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Id", db.id());
        c.addProperty("UserId", s(u, "Id"));
        c.addProperty("Type", r.p("Type") == null ? "2" : r.p("Type"));
        c.addProperty("CommodityId", s(g, "Id"));
        c.addProperty("ShopId", s(g, "ShopId"));
        c.addProperty("CreateTime", Db.now());
        db.collects.add(0, c);
        return s(c, "Id");
    }

    private Object deleteCollect(StubServer.Req r) {
        JsonObject c = find(db.collects, "Id", r.p("Id"));
        if (c == null) throw new StubServer.Fail("收藏不存在");
        db.collects.remove(c);
        r.msg = "已取消收藏";
        return null;
    }

    private Object collects(StubServer.Req r) {
        JsonObject u = db.me(r, "UserId");
        JsonArray out = new JsonArray();
        for (JsonObject c : where(db.collects, "UserId", s(u, "Id"))) {
            JsonObject g = find(db.goods, "Id", s(c, "CommodityId"));
            if (g == null || (r.p("type") != null && !r.p("type").equals(s(c, "Type")))) continue;
            JsonObject row = pick(g, CatalogApi.GOODS_KEYS);
            row.addProperty("UserCollentionId", s(c, "Id"));
            out.add(row);
        }
        return out;
    }

    // ---- bank cards and pay accounts ----

    private Object addBankCard(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        r.need("Name", "请输入姓名");
        if (!r.need("Card", "请输入卡号").matches("\\d{12,19}")) throw new StubServer.Fail("请输入正确的卡号");
        r.need("YHname", "请选择开户银行");
        r.need("ZH", "请输入所属支行");
        JsonObject c = new JsonObject();
        c.addProperty("Id", db.id());
        c.addProperty("UserId", s(u, "Id"));
        for (String k : new String[]{"Name", "Card", "YH", "YHname", "ZH"}) c.addProperty(k, r.p(k) == null ? "" : r.p(k).trim());
        db.bankCards.add(c);
        r.msg = "添加成功";
        return null;
    }

    /** Pay accounts of a user; type "1" WeChat, "2" Alipay, null for both. */
    private JsonArray payAccounts(JsonObject u, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : where(db.payAccounts, "UserId", s(u, "Id"))) {
            if (type == null || type.equals(s(a, "Type"))) list.add(a);
        }
        return rows(list, "Id", "UserId", "Type", "TypeName", "Number", "Name");
    }

    /** AddUserCard and UpdateUserCard: one account per type and user. */
    private Object savePayAccount(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        String type = r.need("Type", "请选择账号类型");
        r.need("Number", "请输入账号");
        r.need("Name", "请输入名称");
        JsonObject a = r.p("Id") == null || r.p("Id").isEmpty() ? null : find(db.payAccounts, "Id", r.p("Id"));
        if (a != null && !s(a, "UserId").equals(s(u, "Id"))) throw new StubServer.Fail("账号不存在");
        for (JsonObject x : where(db.payAccounts, "UserId", s(u, "Id"))) {
            if (a == null && type.equals(s(x, "Type"))) a = x;
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("Id", db.id());
            a.addProperty("UserId", s(u, "Id"));
            db.payAccounts.add(a);
        }
        a.addProperty("Type", type);
        a.addProperty("TypeName", "2".equals(type) ? "支付宝" : "微信");
        a.addProperty("Number", r.p("Number").trim());
        a.addProperty("Name", r.p("Name").trim());
        r.msg = "绑定成功";
        return null;
    }

    // ---- money ----

    /** Income and spending logs of the balance ("Money") or the coins ("MBMoney"). */
    private Object logs(StubServer.Req r, String wallet, boolean income) {
        JsonObject u = db.me(r, "UserId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : where(db.moneyLogs, "UserId", s(u, "Id"))) {
            if (wallet.equals(s(l, "Wallet")) && income == !s(l, "AddMoney").startsWith("-")) list.add(pick(l, LOG_KEYS));
        }
        return all(Db.page(list, r.page()));
    }

    /** The commission summary the balance page shows: today's, all, and what was withdrawn. */
    private Object fanYong(StubServer.Req r) {
        JsonObject u = db.me(r, null);
        double today = 0, total = 0, out = 0;
        for (JsonObject l : where(db.moneyLogs, "UserId", s(u, "Id"))) {
            if (s(l, "TypeName").endsWith("返佣")) {
                total += d(l, "AddMoney");
                if (s(l, "CreateTime").startsWith(Db.now().substring(0, 10))) today += d(l, "AddMoney");
            }
        }
        for (JsonObject w : where(db.withdrawals, "UserId", s(u, "Id"))) out += d(w, "Money");
        JsonArray rows = new JsonArray();
        rows.add(row("今日返佣：", money(today)));
        rows.add(row("累计返佣：", money(total)));
        rows.add(row("累计提现：", money(out)));
        return rows;
    }

    private static JsonObject row(String title, String money) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", title);
        o.addProperty("Money", money);
        return o;
    }

    private Object withdraw(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        double amount = d(r.need("Money", "请输入提现金额"));
        if (amount < 1) throw new StubServer.Fail("提现金额大于1元才能申请提现");
        if (amount > d(u, "Money")) throw new StubServer.Fail("余额不足");
        JsonObject card = find(db.bankCards, "Id", r.need("BankCardId", "请选择提现银行卡"));
        if (card == null || !s(card, "UserId").equals(s(u, "Id"))) throw new StubServer.Fail("请选择提现银行卡");
        JsonObject w = new JsonObject();
        w.addProperty("Id", db.id());
        w.addProperty("UserId", s(u, "Id"));
        w.addProperty("Type", r.p("Type") == null ? "1" : r.p("Type"));
        w.addProperty("Money", money(amount));
        w.addProperty("BankCardId", s(card, "Id"));
        w.addProperty("State", "审核中");
        w.addProperty("CreateTime", Db.now());
        db.withdrawals.add(w);
        db.addMoney(u, "Money", -amount, "提现", u, s(w, "Id"));
        server.log("withdrawal " + money(amount) + " to card " + s(card, "Card"));
        r.msg = "提现申请已提交";
        return null;
    }

    /** WeChat login code to openId: no WeChat here, so the id is derived from the code. */
    private Object weChatOpenId(StubServer.Req r) {
        JsonObject u = db.me(r, null);
        String code = r.need("code", "微信授权失败");
        u.addProperty("AppOpenId", "o" + sha256(code).substring(0, 27));
        JsonObject out = new JsonObject();
        out.addProperty("OpenId", s(u, "AppOpenId"));
        r.msg = "授权成功";
        return out;
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- red packets ----

    /** Type "1" open, "2" this user has grabbed, "3" all gone. AllMoney is what this user got. */
    private Object redEnvelope(StubServer.Req r) {
        JsonObject u = db.me(r, null);
        double got = 0;
        for (JsonObject g : where(db.grabs, "UserId", s(u, "Id"))) got += d(g, "Money");
        JsonObject out = new JsonObject();
        out.addProperty("RedEnvelopeId", s(db.red, "Id"));
        out.addProperty("AllMoney", money(got));
        out.addProperty("Type", got > 0 ? "2" : d(db.red, "LeftCount") < 1 ? "3" : "1");
        return out;
    }

    private Object grabRedEnvelope(StubServer.Req r) {
        JsonObject u = db.me(r, null);
        if (!s(db.red, "Id").equals(r.p("RedEnvelopeId"))) throw new StubServer.Fail("红包活动不存在");
        if (!where(db.grabs, "UserId", s(u, "Id")).isEmpty()) throw new StubServer.Fail("您已抢过红包");
        int left = (int) d(db.red, "LeftCount");
        if (left < 1) throw new StubServer.Fail("红包都已经抢光了");
        double pool = d(db.red, "LeftMoney"), min = d(db.red, "Min"), max = Math.min(d(db.red, "Max"), pool - min * (left - 1));
        double amount = left == 1 ? pool : Math.round((min + db.random.nextDouble() * Math.max(0, max - min)) * 100) / 100.0;
        db.red.addProperty("LeftCount", String.valueOf(left - 1));
        db.red.addProperty("LeftMoney", money(pool - amount));
        JsonObject g = new JsonObject();
        g.addProperty("Id", db.id());
        g.addProperty("UserId", s(u, "Id"));
        g.addProperty("Money", money(amount));
        g.addProperty("CreateTime", Db.now());
        db.grabs.add(0, g);
        JsonObject from = new JsonObject();
        from.addProperty("Name", s(db.red, "Name"));
        db.addMoney(u, "Money", amount, "红包", from, s(db.red, "Id"));
        JsonObject out = new JsonObject();
        out.addProperty("money", money(amount));
        r.msg = "恭喜您抢到" + money(amount) + "元";
        return out;
    }

    // ---- coupons, team, agents ----

    private Object coupons(StubServer.Req r, boolean freeOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : where(db.coupons, "UserId", s(db.me(r, "UserId"), "Id"))) {
            if (!freeOnly || "0".equals(s(c, "IsUser"))) list.add(pick(c, "Id", "UserId", "FullMoney", "ReduceMoney", "IsUser"));
        }
        return all(Db.page(list, r.page()));
    }

    /** Direct members (type "1") or second-level ones (type "2"); the app reads both from ListMyUserOne. */
    private Object team(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        List<JsonObject> one = where(db.users, "ParentId", s(u, "Id"));
        List<JsonObject> two = new ArrayList<>();
        for (JsonObject m : one) two.addAll(where(db.users, "ParentId", s(m, "Id")));
        JsonArray rows = new JsonArray();
        for (JsonObject m : "2".equals(r.p("type")) ? two : one) {
            JsonObject row = pick(m, "Id", "Name", "Img", "Type", "CreateTime");
            double spent = 0, earned = 0;
            int paid = 0;
            for (JsonObject o : where(db.orders, "UserId", s(m, "Id"))) {
                if (!"1".equals(s(o, "State")) && !"3".equals(s(o, "Type"))) {
                    spent += d(o, "PayAmount");
                    paid++;
                }
            }
            for (JsonObject l : where(db.moneyLogs, "UserId", s(u, "Id"))) {
                if (s(l, "UserId1").equals(s(m, "Id")) && s(l, "TypeName").endsWith("返佣")) earned += d(l, "AddMoney");
            }
            row.addProperty("OrderPrice", money(spent));
            row.addProperty("OrderCount", String.valueOf(paid));
            row.addProperty("AddMoney", money(earned));
            row.addProperty("Count", String.valueOf(where(db.users, "ParentId", s(m, "Id")).size()));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("ListMyUserOne", rows);
        out.addProperty("ListMyUserOneCount", String.valueOf(one.size()));
        out.addProperty("ListMyUserTwoCount", String.valueOf(two.size()));
        return out;
    }

    /** An application for area (type "6") or city (type "7") agent; it waits for an audit. */
    private Object agent(StubServer.Req r) {
        JsonObject u = db.byId(r, "UserId");
        String area = r.need("AreaId", "请选择代理区域");
        String type = r.p("Type");
        if (d(u, "Type") < 5) throw new StubServer.Fail("请先升级为铂金代理");
        if (type != null && type.equals(s(u, "Type"))) throw new StubServer.Fail("您已经是该级别代理");
        for (JsonObject a : db.agents) {
            if (s(a, "UserId").equals(s(u, "Id")) && "审核中".equals(s(a, "State"))) throw new StubServer.Fail("您的申请正在审核中");
            if (s(a, "AreaId").equals(area) && s(a, "Type").equals(type)) throw new StubServer.Fail("该区域已有代理");
        }
        JsonObject a = new JsonObject();
        a.addProperty("Id", db.id());
        a.addProperty("UserId", s(u, "Id"));
        a.addProperty("Type", type == null ? "" : type);
        a.addProperty("AreaId", area);
        a.addProperty("AreInvitationCode", r.p("AreInvitationCode") == null ? "" : r.p("AreInvitationCode"));
        a.addProperty("State", "审核中");
        a.addProperty("CreateTime", Db.now());
        db.agents.add(a);
        server.log("agent application " + s(a, "Id") + " user " + s(u, "Id") + " type " + s(a, "Type") + " area " + area);
        r.msg = "申请已提交，请等待审核";
        return null;
    }

    // ---- helpers ----

    private static JsonArray rows(List<JsonObject> list, String... keys) {
        return all(rowsOf(list, keys));
    }

    private static List<JsonObject> rowsOf(List<JsonObject> list, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(pick(o, keys));
        return out;
    }
}
