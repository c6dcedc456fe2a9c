// A small working replacement of the shop's backend for this project: one JDK HttpServer on localhost answering
// /front/api/gateway.do for every actionName the app calls, the MIMC token path and a MIMC message relay, the Qiniu
// form upload and the uploaded files. Catalogue from the seed file gateway/seed.json; all other state in memory.
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class GatewayServer {
    static final String GW = "/front/api/gateway.do";
    // Actions answered without a login; every other one needs a valid Bearer token.
    static final String FREE = "(login|home|search|enum|express|app)\\..*|goods\\.(topic|search|module)\\..*"
            + "|mall\\.(category|goods|cart)\\..*|shop\\.(info|home|goods|brand).*|address\\.division";
    static final Random RND = new SecureRandom();
    static final byte[] SECRET = new byte[16];
    static final long DAY = 86400000L;
    static HttpServer server;
    static JSONObject seed;
    static final Map<String, JSONObject> goods = new LinkedHashMap<>(), skus = new HashMap<>(), shops = new LinkedHashMap<>();
    /** The last SMS code sent to each phone (also printed, as an SMS gateway would deliver it). */
    public static final Map<String, String> codes = new HashMap<>();
    static final Map<String, String> vouchers = new HashMap<>(), tokens = new HashMap<>(), imTokens = new HashMap<>();
    public static final Map<String, JSONObject> users = new LinkedHashMap<>();
    public static final List<JSONObject> addresses = new ArrayList<>(), favGoods = new ArrayList<>(), favShops = new ArrayList<>(),
            browses = new ArrayList<>(), orders = new ArrayList<>(), payments = new ArrayList<>(), refunds = new ArrayList<>(),
            withdrawals = new ArrayList<>(), messages = new ArrayList<>();
    static final Map<String, Integer> sold = new HashMap<>();
    static final Map<String, JSONArray> mimc = new HashMap<>();
    public static final Map<String, byte[]> files = new HashMap<>();
    static int seq, status;

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail("E000001", msg); }

    /** One request: query, form or JSON body parameters, multipart parts (ISO-8859-1 text), the logged-in user. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        Map<String, String> parts = new HashMap<>();
        JSONObject user;
        String base;

        String p(String k) { String v = p.get(k); return v == null || v.isEmpty() ? null : v; }
        String req(String k) { String v = p(k); if (v == null) throw new Fail("E000400", "缺少参数 " + k); return v; }
        int i(String k, int d) { try { return Integer.parseInt(p.get(k)); } catch (Exception e) { return d; } }
        double d(String k, double d) { try { return Double.parseDouble(p.get(k)); } catch (Exception e) { return d; } }
        JSONArray arr(String k) { try { JSONArray a = JSON.parseArray(p(k)); return a == null ? new JSONArray() : a; } catch (Exception e) { return new JSONArray(); } }
    }

    public static synchronized int start(int port) throws IOException {
        stop();
        for (Map<?, ?> m : List.of(goods, skus, shops, codes, vouchers, tokens, imTokens, users, sold, mimc, files)) m.clear();
        for (List<?> l : List.of(addresses, favGoods, favShops, browses, orders, payments, refunds, withdrawals, messages)) l.clear();
        RND.nextBytes(SECRET);
        seed = JSON.parseObject(new String(GatewayServer.class.getResourceAsStream("seed.json").readAllBytes(), UTF_8));
        for (JSONObject s : L(seed.getJSONArray("shops"))) shops.put(s.getString("companyNo"), s);
        for (JSONObject g : L(seed.getJSONArray("goods"))) {
            goods.put(g.getString("spuId"), g);
            List<JSONArray> specs = L2(g.getJSONArray("specs"));
            List<int[]> combos = new ArrayList<>(List.of(new int[0]));
            for (JSONArray spec : specs) {
                List<int[]> next = new ArrayList<>();
                for (int[] c : combos) for (int j = 0; j < spec.getJSONArray(1).size(); j++) {
                    int[] n = Arrays.copyOf(c, c.length + 1);
                    n[c.length] = j;
                    next.add(n);
                }
                combos = next;
            }
            JSONArray list = new JSONArray();
            for (int k = 0; k < combos.size(); k++) {
                List<String> ids = new ArrayList<>(), names = new ArrayList<>();
                for (int i = 0; i < specs.size(); i++) {
                    ids.add("v" + i + "_" + combos.get(k)[i]);
                    names.add(specs.get(i).getJSONArray(1).getString(combos.get(k)[i]));
                }
                JSONObject sku = o("skuId", g.getString("spuId") + "-" + (k + 1), "spuId", g.get("spuId"), "valueIds", ids, "attrs", String.join(" ", names));
                skus.put(sku.getString("skuId"), sku);
                list.add(sku);
            }
            g.put("skus", list);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", GatewayServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("gateway stand-in: http://" + server.getAddress().getHostString() + ":" + port + "  (-Dgateway.url=this)");
    }

    static void serve(HttpExchange x) throws IOException {
        Object out;
        synchronized (GatewayServer.class) {
            status = 200;
            try {
                out = route(x);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = o("error", String.valueOf(e));
            }
            if (out == null) {
                status = 404;
                out = o("error", "not found");
            }
        }
        byte[] b = out instanceof byte[] ? (byte[]) out : JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json;charset=utf-8");
        x.getResponseHeaders().set("X-Reqid", "standin" + System.nanoTime());
        x.sendResponseHeaders(status, b.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(b);
        }
    }

    static Object route(HttpExchange x) throws Exception {
        String path = x.getRequestURI().getPath(), ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = x.getRequestBody().readAllBytes();
        Req r = new Req();
        r.base = "http://" + x.getRequestHeaders().getFirst("Host");
        form(x.getRequestURI().getRawQuery(), r.p);
        if (ct.contains("multipart/")) r.parts = multipart(new String(body, ISO_8859_1), ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (ct.contains("json") && body.length > 0) JSON.parseObject(new String(body, UTF_8)).forEach((k, v) -> r.p.put(k, v == null ? null : String.valueOf(v)));
        else form(new String(body, UTF_8), r.p);
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.user = users.get(tokens.get(auth.substring(7).trim()));
        if (path.equals(GW)) {
            try {
                return o("stat", "ok", "code", "0", "message", "成功", "data", gateway(r.req("actionName"), r));
            } catch (Fail f) {
                return o("stat", "fail", "code", f.code, "message", f.getMessage());
            }
        }
        switch (path) {
            case "/api/account/token": { // MIMC token: the app stores data as imToken
                String acc = r.p("appAccount");
                if (acc == null) return o("stat", "fail", "code", "400", "message", "appAccount missing");
                return o("stat", "ok", "code", "200", "message", "success", "data", imTokens.computeIfAbsent(acc, k -> uid()));
            }
            case "/mimc/login": {
                String t = imTokens.get(r.p("account")), given = r.p("token");
                return o("ok", t != null && given != null && given.contains(t));
            }
            case "/mimc/send":
                return relay(r.p("from"), r.p("to"), r.p("payload"), r.p("bizType"));
            case "/mimc/poll": {
                JSONArray q = mimc.computeIfAbsent(r.req("account"), k -> new JSONArray()), out = new JSONArray(q);
                q.clear();
                return out;
            }
            case "/qiniu/upload": { // the Qiniu SDK's form upload: token, key, file
                String tok = utf(r.parts.get("token")), file = r.parts.get("file");
                if (file == null || !validUpToken(tok)) {
                    status = 401;
                    return o("error", "invalid upload token or no file");
                }
                byte[] data = file.getBytes(ISO_8859_1);
                String hash = b64(MessageDigest.getInstance("SHA-1").digest(data));
                String key = r.parts.containsKey("key") ? utf(r.parts.get("key")) : hash;
                files.put(key, data);
                return o("key", key, "hash", hash);
            }
        }
        if (path.startsWith("/files/")) return files.get(path.substring(7));
        if (path.startsWith("/pay/")) { // the page behind a payment's qrCode: opening it pays
            JSONObject p = find(payments, "paymentNo", path.substring(5));
            if (p == null) return null;
            paid(p);
            return o("paymentNo", p.get("paymentNo"), "status", p.get("status"));
        }
        return null;
    }

    static Object gateway(String a, Req r) throws Exception {
        JSONObject u = r.user;
        if (u == null && !a.matches(FREE)) throw new Fail("E100001", "登录已失效，请重新登录");
        String uid = u == null ? null : u.getString("userId");
        switch (a) {
            // ---- login and the user
            case "login.sendCode":
            case "withdraw.send.code": {
                String phone = r.req("phone");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                String code = String.format("%06d", RND.nextInt(1000000)), v = uid();
                codes.put(phone, code);
                vouchers.put(v, phone);
                System.out.println("[gateway SMS] to " + phone + ": 验证码 " + code);
                return o("voucherCode", v);
            }
            case "login.verify": {
                String phone = r.req("phone");
                checkCode(phone, r.p("voucherCode"), r.p("code"));
                JSONObject user = find(users.values(), "cell", phone);
                if (user == null) {
                    String id = "U" + (++seq);
                    users.put(id, user = o("userId", id, "cell", phone, "nickName", mask(phone), "recommendCode", "R" + id,
                            "recommendId", r.p("recommendId"), "authStatus", "INIT", "created", now()));
                }
                String t = uid();
                tokens.put(t, user.getString("userId"));
                return o("token", t, "authStatus", user.get("authStatus"), "user", o("userId", user.get("userId"), "cell", phone));
            }
            case "me.index": {
                List<JSONObject> mine = mine(orders, uid).collect(Collectors.toList());
                JSONObject plan = mine.stream().filter(o -> o.getIntValue("status") != 0 && o.containsKey("bill"))
                        .flatMap(o -> L(o.getJSONObject("bill").getJSONArray("plans")).stream())
                        .filter(p -> "UNPAID".equals(p.get("status"))).findFirst().orElse(null);
                JSONObject inc = income(u);
                String month = date(now(), "yyyy-MM"), last = date(now() - 31 * DAY, "yyyy-MM");
                return o("userInfo", o("cell", u.get("cell"), "nickName", u.get("nickName"), "userImgUrl", u.get("userImgUrl"), "recommendCode", u.get("recommendCode")),
                        "authStatus", u.get("authStatus"), "shopType", u.get("shopType"),
                        "recommendInfo", o("level", inc.get("level"), "orderAmount", m(monthSum(inc, month, "amount")), "incomeAmount", m(monthSum(inc, month, "income")),
                                "lastIncomeAmount", m(monthSum(inc, last, "income")), "totalIncomeAmount", m(inc.getDoubleValue("total")), "balanceAmount", m(inc.getDoubleValue("balance"))),
                        "bill", plan == null ? null : o("amount", plan.getDoubleValue("amount"), "amountStr", plan.get("amount"), "payDate", plan.get("payDate"), "statusStr", "待还款"),
                        "goodsFavNum", mine(favGoods, uid).count(), "shopFavNum", mine(favShops, uid).count(), "goodsBrowseNum", mine(browses, uid).count(),
                        "unPayNum", tab(mine, 1), "unGrouponNum", tab(mine, 4), "unTransNum", tab(mine, 2), "unReceiptNum", tab(mine, 3), "unRate", tab(mine, -1),
                        "refundNum", mine(refunds, uid).filter(f -> !f.getString("refundStatus").matches("SUCCESS|CANCEL|AUDIT_REJECT")).count());
            }
            case "user.info.update":
                if (r.p("nickName") != null) u.put("nickName", r.p("nickName"));
                if (r.p("userImgUrl") != null) u.put("userImgUrl", r.p("userImgUrl"));
                return "ok";
            case "user.unregister":
                users.remove(uid);
                tokens.values().removeIf(uid::equals);
                return "ok";
            case "recommend.apply": // what the recommender H5 application would do: open the programme at once
                u.put("authStatus", "OPEN_PASS");
                u.put("shopType", "recommend");
                return "ok";
            case "shop.apply.index": {
                boolean applied = !"INIT".equals(u.get("authStatus"));
                return o("flag", applied, "applyInfo", applied ? o("name", u.get("nickName"), "shopType", u.get("shopType")) : null);
            }
            case "app.version.check": {
                JSONObject app = seed.getJSONObject("app");
                boolean update = compare(app.getString("latestVersion"), r.p("appVersion")) > 0;
                return o("appVersion", app.get("latestVersion"), "updateDesc", app.get("updateDesc"), "updateUrl", app.get("updateUrl"), "update", update,
                        "updateForce", update && (app.getBooleanValue("force") || Boolean.getBoolean("gateway.forceUpdate")));
            }
            case "enum.json.query":
                return "goodsAgeLevel".equals(r.p("enumType")) ? seed.getJSONArray("ages") : new JSONArray();
            case "address.division": {
                String parent = r.p("parentId") == null ? "0" : r.p("parentId");
                JSONArray list = "0".equals(parent) ? seed.getJSONArray("regions") : new JSONArray();
                int level = 1;
                for (JSONObject prov : L(seed.getJSONArray("regions")))
                    for (JSONObject city : L(prov.getJSONArray("children"))) {
                        if (parent.equals(prov.get("id"))) { list = prov.getJSONArray("children"); level = 2; }
                        if (parent.equals(city.get("id"))) { list = city.getJSONArray("children"); level = 3; }
                    }
                int lv = level;
                return page(L(list).stream().map(g -> o("id", g.get("id"), "regionName", g.get("name"), "level", lv)).collect(Collectors.toList()), r);
            }
            // ---- home, catalogue, search
            case "home.user.find":
            case "home.goods.find": {
                JSONArray mods = new JSONArray();
                for (JSONObject m : L(seed.getJSONArray("template"))) {
                    JSONObject x = new JSONObject(new LinkedHashMap<>(m));
                    if (x.get("dataModule") != null) x.put("dataModule", JSON.toJSONString(x.get("dataModule")));
                    if (x.getString("serviceUrl") != null && x.getString("serviceUrl").startsWith("/")) x.put("serviceUrl", r.base + x.getString("serviceUrl"));
                    mods.add(x);
                }
                return o("moduleConfig", o("modules", mods));
            }
            case "home.init":
                return o("items", L(seed.getJSONArray("categories")).stream().map(c -> o("title", c.get("categoryName"), "type", "category", "url", c.get("categoryCode"))).collect(Collectors.toList()));
            case "mall.category.index":
                return o("category", seed.getJSONArray("categories"));
            case "mall.category.query": {
                List<JSONObject> cats = L(seed.getJSONArray("categories"));
                return cats.stream().map(c -> o("id", cats.indexOf(c) + 1, "categoryCode", c.get("categoryCode"), "categoryName", c.get("categoryName"), "children", c.get("children"))).collect(Collectors.toList());
            }
            case "search.hot.word":
                return o("goodsHot", seed.get("hotWords"), "factoryHot", shopNames("factory"), "designHot", shopNames("designer"),
                        "channelHot", shopNames("channel"), "purchaselHot", shopNames("purchase"));
            case "goods.topic.by":
            case "goods.search.term":
            case "search.goods":
            case "search.factory.goods":
            case "search.design.goods":
            case "shop.goods": {
                JSONObject page = page(goodsMatch(r, a).stream().map(g -> product(g, uid)).collect(Collectors.toList()), r);
                String topic = r.p("topicCode"), cat = r.p("categoryNo");
                if (topic != null) page.put("info", seed.getJSONObject("topics").get(topic));
                else if (cat != null) page.put("info", o("title", catName(cat)));
                return page;
            }
            case "goods.module.filter.query":
            case "search.goods.filter.query":
            case "search.factory.goods.filter":
            case "search.design.goods.filter": {
                Map<String, JSONObject> feats = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), params = new LinkedHashMap<>();
                for (JSONObject g : goodsMatch(r, a)) {
                    for (String f : g.getJSONArray("features").toJavaList(String.class)) feats.put(f, o("featureId", f, "title", f));
                    cats.put(g.getString("category"), o("categoryNo", g.get("category"), "categoryTitle", catName(g.getString("category"))));
                    g.getJSONObject("params").forEach((k, v) -> {
                        JSONObject pf = params.computeIfAbsent(k, n -> o("paramNo", n, "paramName", n, "paramValues", new JSONArray()));
                        if (!pf.getJSONArray("paramValues").contains(v)) pf.getJSONArray("paramValues").add(v);
                    });
                }
                return o("featureList", feats.values(), "categoryList", cats.values(), "paramList", params.values());
            }
            case "home.mall.find":
            case "home.factory.find":
            case "home.channel.find":
            case "home.designer.find":
            case "home.purchase.find":
            case "search.mall":
            case "search.factory":
            case "search.channel":
            case "search.designer":
            case "search.purchase": {
                String type = shopType(a), kw = r.p("keyWord"), prov = r.p("province"), city = r.p("city");
                JSONArray tags = r.arr("tags"), majors = r.arr("majorCategory"), data = r.arr("dataParams");
                Stream<JSONObject> st = shops.values().stream().filter(s -> type.equals(s.get("type"))
                        && (kw == null || (s.getString("name") + s.getString("intro") + s.get("tags")).contains(kw))
                        && (prov == null || prov.equals(s.get("province"))) && (city == null || city.equals(s.get("city")))
                        && s.getJSONArray("tags").containsAll(tags)
                        && (majors.isEmpty() || goodsOf(s).anyMatch(g -> majors.contains(top(g.getString("category")))))
                        && L(data).stream().allMatch(d -> String.valueOf(d.get("dataValue")).equals(s.getString(d.getString("dataType")))));
                if ("SCORE_DESC".equals(r.p("order"))) st = st.sorted(Comparator.comparing((JSONObject s) -> s.getDoubleValue("score")).reversed());
                if ("SALE_DESC".equals(r.p("order"))) st = st.sorted(Comparator.comparing((JSONObject s) -> goodsOf(s).mapToInt(GatewayServer::sales).sum()).reversed());
                return page(st.map(s -> shopDetail(s)).collect(Collectors.toList()), r);
            }
            case "home.mall.filter":
            case "home.factory.filter":
            case "home.design.filter": {
                String type = shopType(a);
                List<JSONObject> list = shops.values().stream().filter(s -> type.equals(s.get("type"))).collect(Collectors.toList());
                Set<String> tags = new LinkedHashSet<>(), provs = new LinkedHashSet<>();
                list.forEach(s -> { tags.addAll(s.getJSONArray("tags").toJavaList(String.class)); provs.add(s.getString("province")); });
                return o("tagList", tags.stream().map(t -> o("code", t, "title", t, "type", "TAG")).collect(Collectors.toList()),
                        "categoryList", seed.get("categories"),
                        "dataParams", List.of(o("title", "地区", "code", "province", "items", provs.stream().map(p -> o("title", p, "code", p)).collect(Collectors.toList()))));
            }
            // ---- goods and shops
            case "mall.goods.detail":
                return details(goodsOr404(r.req("spuId")), u);
            case "shop.info": {
                JSONObject s = shopOr404(r.req("companyNo"));
                return o("shop", shopDetail(s), "hasFav", has(favShops, uid, "companyNo", s.getString("companyNo")));
            }
            case "shop.home.profile": {
                JSONObject s = shopOr404(r.req("companyNo"));
                return o("intro", s.get("intro"), "license", s.get("license"), "skillTag", s.get("tags"), "busiScope", String.join("、", goodsOf(s).map(g -> catName(top(g.getString("category")))).collect(Collectors.toCollection(LinkedHashSet::new))),
                        "highlight", o("content", s.get("intro"), "attachment", goodsOf(s).map(g -> g.get("thumb")).collect(Collectors.toList())),
                        "dataList", List.of(o("dataType", "goods", "dataTitle", "在售商品", "dataValue", String.valueOf(goodsOf(s).count())),
                                o("dataType", "sales", "dataTitle", "累计销量", "dataValue", String.valueOf(goodsOf(s).mapToInt(GatewayServer::sales).sum())),
                                o("dataType", "fans", "dataTitle", "关注人数", "dataValue", String.valueOf(favShops.stream().filter(f -> s.get("companyNo").equals(f.get("companyNo"))).count()))));
            }
            case "shop.brand.query": {
                JSONObject s = shopOr404(r.req("companyNo"));
                return goodsOf(s).map(g -> g.getString("brand")).distinct().map(b -> o("name", b, "logo", seed.getJSONObject("brands").get(b))).collect(Collectors.toList());
            }
            case "mch.service.user": {
                String peer = "mch_" + shopOr404(r.req("companyNo")).getString("companyNo");
                return o("chatUserId", peer, "chatId", chatId(uid, peer));
            }
            case "platform.service.user": {
                String peer = seed.getJSONObject("platform").getString("chatUserId");
                return o("chatUserId", peer, "chatId", chatId(uid, peer));
            }
            // ---- favourites and history
            case "goods.fav.add":
                goodsOr404(r.req("spuId"));
                if (!has(favGoods, uid, "spuId", r.p("spuId"))) favGoods.add(0, o("userId", uid, "spuId", r.p("spuId"), "time", now()));
                return "收藏成功";
            case "goods.fav.remove":
                favGoods.removeIf(f -> uid.equals(f.get("userId")) && r.p("spuId").equals(f.get("spuId")));
                return "已取消收藏";
            case "goods.fav.mul.remove": {
                JSONArray ids = r.arr("spuList");
                favGoods.removeIf(f -> uid.equals(f.get("userId")) && ids.contains(f.get("spuId")));
                return "已取消收藏";
            }
            case "shop.fav.add":
                shopOr404(r.req("companyNo"));
                if (!has(favShops, uid, "companyNo", r.p("companyNo"))) favShops.add(0, o("userId", uid, "companyNo", r.p("companyNo"), "time", now()));
                return "关注成功";
            case "shop.fav.remove":
                favShops.removeIf(f -> uid.equals(f.get("userId")) && r.req("companyNo").equals(f.get("companyNo")));
                return "已取消关注";
            case "user.goods.fav":
            case "user.goods.browse":
                return page(mine("user.goods.fav".equals(a) ? favGoods : browses, uid).map(f -> {
                    JSONObject g = goods.get(f.getString("spuId"));
                    return o("spuId", g.get("spuId"), "prodName", g.get("name"), "thumbUrl", g.get("thumb"), "price", m(g.getDoubleValue("price")), "saleStatus", 1, "browseDate", f.get("time"));
                }).collect(Collectors.toList()), r);
            case "user.shop.fav":
                return page(mine(favShops, uid).map(f -> shopDetail(shops.get(f.getString("companyNo")))).collect(Collectors.toList()), r);
            // ---- addresses
            case "address.list":
                return page(mine(addresses, uid).collect(Collectors.toList()), r);
            case "address.detail":
                return addressOr404(uid, r.req("addressId"));
            case "address.add":
            case "address.update": {
                JSONObject ad = "address.add".equals(a) ? o("id", "A" + (++seq), "userId", uid) : addressOr404(uid, r.req("addressId"));
                String[] region = r.req("mergerName").split("[,，\\s]+");
                if (region.length < 3) throw fail("请选择所在地区");
                if (!r.req("cell").matches("[0-9+\\-]{7,15}")) throw fail("请输入正确的手机号");
                ad.putAll(o("name", r.req("name"), "cell", r.p("cell"), "provinceName", region[0], "cityName", region[1], "areaName", region[2], "address", r.req("address")));
                boolean sel = "1".equals(r.p("isSelect")) || mine(addresses, uid).noneMatch(x -> x != ad);
                if (sel) mine(addresses, uid).forEach(x -> x.put("isSelected", false));
                ad.put("isSelected", sel);
                if (!addresses.contains(ad)) addresses.add(ad);
                return ad.getString("id");
            }
            case "address.del":
                addresses.remove(addressOr404(uid, r.req("addressId")));
                return "删除成功";
            // ---- cart, orders, payment
            case "mall.cart.query": {
                double[] sum = new double[2];
                JSONArray list = price(r.arr("items"), null, false, sum);
                return o("cartList", list, "settleInfo", o("totalAmount", m(sum[0])));
            }
            case "order.confirm": {
                JSONArray items = r.arr("data");
                double[] sum = new double[2];
                JSONArray list = price(items, r.p("activityCode"), true, sum);
                if (list.isEmpty()) throw fail("商品不存在或已下架");
                JSONObject ad = address(uid, r.p("addressId"));
                String enc = b64(JSON.toJSONString(o("data", items, "addressId", ad == null ? null : ad.get("id"), "activityCode", r.p("activityCode"))).getBytes(UTF_8));
                list.forEach(s -> ((JSONObject) s).put("encode", enc));
                return o("totalPrice", m(sum[0]), "transFee", m(sum[1]), "amount", m(sum[0] + sum[1]), "items", list, "address", ad);
            }
            case "order.submit": {
                JSONObject e;
                try {
                    e = JSON.parseObject(new String(Base64.getUrlDecoder().decode(r.req("encode")), UTF_8));
                } catch (IllegalArgumentException | com.alibaba.fastjson.JSONException ex) {
                    throw fail("订单信息已失效，请重新下单");
                }
                JSONObject ad = address(uid, e.getString("addressId"));
                if (ad == null) throw fail("请添加收货地址");
                String act = e.getString("activityCode");
                JSONArray list = price(e.getJSONArray("data"), act, true, new double[2]);
                if (list.isEmpty()) throw fail("商品不存在或已下架");
                for (JSONObject sh : L(list)) for (JSONObject b : L(sh.getJSONArray("goods"))) for (JSONObject l : L(b.getJSONArray("items")))
                    if (avail(l.getString("skuId")) < l.getIntValue("buyNum")) throw fail(b.getString("prodName") + " 库存不足");
                String first = null;
                for (JSONObject sh : L(list)) {
                    JSONObject ord = createOrder(u, sh, ad, act, r.p("remark"));
                    if (first == null) first = ord.getString("orderId");
                }
                return o("orderId", first);
            }
            case "order.list.spu":
            case "order.unrate.list": {
                int t = "order.unrate.list".equals(a) ? -1 : r.i("status", 0);
                return page(mine(orders, uid).filter(o -> inTab(o, t)).map(GatewayServer::view).collect(Collectors.toList()), r);
            }
            case "order.unrate.desc": {
                List<JSONObject> list = mine(orders, uid).filter(o -> inTab(o, -1)).collect(Collectors.toList());
                return o("count", list.size(), "items", list.stream().map(o -> o("orderId", o.get("orderId"),
                        "goods", L(o.getJSONArray("goods")).stream().map(g -> o("imageUrl", g.get("picUrl"))).collect(Collectors.toList()))).collect(Collectors.toList()));
            }
            case "order.detail":
                return view(orderOr404(uid, r.req("orderId")));
            case "order.cancel": {
                JSONObject ord = orderOr404(uid, r.req("orderId"));
                if (ord.getIntValue("status") != 1) throw fail("订单当前状态不能取消");
                ord.put("status", 0);
                for (JSONObject g : L(ord.getJSONArray("goods"))) for (JSONObject s : L(g.getJSONArray("sku"))) sold.merge(s.getString("skuId"), -s.getIntValue("buyNum"), Integer::sum);
                return "订单已取消";
            }
            case "order.delete": {
                JSONObject ord = orderOr404(uid, r.req("orderId"));
                if (!inTab(ord, 0) || !List.of(0, 9, 10).contains(ord.getIntValue("status"))) throw fail("订单当前状态不能删除");
                ord.put("deleted", true);
                return "订单已删除";
            }
            case "order.receipt.confirm": {
                JSONObject ord = orderOr404(uid, r.req("orderId"));
                if (!inTab(ord, 3)) throw fail("订单当前状态不能确认收货");
                ord.put("status", 9);
                for (JSONObject k : L(ord.getJSONArray("packages"))) {
                    k.put("packageStatusStr", "已签收");
                    k.put("deliverStatusDesc", "已签收");
                    k.getJSONArray("traces").add(0, o("status", "已签收", "infoTime", date(now(), null), "infoDesc", "您的快件已签收"));
                }
                return "已确认收货";
            }
            case "mch.order.ship": { // merchant back office stand-in: ship a paid order
                JSONObject ord = orderOr404(null, r.req("orderId")), ex = L(seed.getJSONArray("express")).get(0);
                if (ord.getIntValue("status") != 2) throw fail("订单当前状态不能发货");
                ord.put("status", 7);
                ord.getJSONArray("packages").add(o("packageId", "K" + (++seq), "expressCompany", r.p("expressCompany") == null ? ex.get("expressCompany") : r.p("expressCompany"),
                        "expressNo", r.p("expressNo") == null ? "SF" + (1000000000L + seq) : r.p("expressNo"), "packageStatusStr", "运输中", "deliverStatusDesc", "运输中",
                        "traces", new JSONArray(List.of(o("status", "已揽收", "infoTime", date(now(), null), "infoDesc", ord.getJSONObject("shopInfo").get("name") + " 已发货，快递员已揽收")))));
                return "已发货";
            }
            case "order.logistics.list":
                return orderOr404(uid, r.req("orderId")).getJSONArray("packages");
            case "order.logistics.detail": {
                JSONObject k = mine(orders, uid).flatMap(o -> L(o.getJSONArray("packages")).stream()).filter(p -> r.req("packageId").equals(p.get("packageId"))).findFirst().orElseThrow(() -> new Fail("E000404", "包裹不存在"));
                return o("info", k, "deliverInfoList", k.get("traces"));
            }
            case "order.contract":
                return o("pics", orderOr404(uid, r.req("orderId")).get("pics"));
            case "order.pay.init2":
            case "bill.pay.init": {
                double amt = payable(uid, a.startsWith("bill") ? null : r.req("orderId"), a.startsWith("bill") ? r.arr("planNos") : null);
                JSONArray ch = seed.getJSONArray("payChannels");
                return o("orderId", a.startsWith("bill") ? r.p("planNos") : r.p("orderId"), "prepayId", m(amt), "channel", ch.getJSONObject(0).get("code"), "channels", ch);
            }
            case "order.pay.submit":
            case "bill.pay.submit": {
                boolean bill = a.startsWith("bill");
                String orderId = bill ? null : r.req("orderId"), ch = r.req("channelNo");
                JSONArray plans = bill ? r.arr("planNos") : null;
                double amt = payable(uid, orderId, plans);
                if (Math.abs(amt - r.d("amount", -1)) > 0.005) throw fail("支付金额有误，请刷新后重试");
                if (L(seed.getJSONArray("payChannels")).stream().noneMatch(c -> ch.equals(c.get("code")))) throw fail("不支持的支付方式");
                String no = "P" + (++seq);
                if (bill) orderId = orders.stream().filter(o -> o.containsKey("bill") && L(o.getJSONObject("bill").getJSONArray("plans")).stream().anyMatch(p -> plans.contains(p.get("planNo")))).findFirst().get().getString("orderId");
                JSONObject p = o("paymentNo", no, "userId", uid, "orderId", orderId, "plans", plans, "channel", ch, "amount", m(amt), "status", "PAYING", "prepayId", m(amt),
                        "payInfo", "ALIPAY".equals(ch) ? JSON.toJSONString(o("qrCode", r.base + "/pay/" + no)) : null, "time", now());
                payments.add(0, p);
                return p;
            }
            case "order.pay.result": {
                String id = r.req("orderId");
                JSONObject p = payments.stream().filter(x -> uid.equals(x.get("userId")) && (id.equals(x.get("orderId")) || id.equals(x.get("paymentNo")))).findFirst().orElse(null);
                if (p != null) return p.getString("status");
                return orderOr404(uid, id).getIntValue("status") == 1 ? "UNPAID" : "PAID";
            }
            case "order.payment.info": {
                String no = r.req("paymentNo");
                return payments.stream().filter(x -> uid.equals(x.get("userId")) && (no.equals(x.get("paymentNo")) || x.getJSONArray("plans") != null && x.getJSONArray("plans").contains(no)))
                        .findFirst().orElseThrow(() -> new Fail("E000404", "支付单不存在"));
            }
            case "qiniu.upload.token": {
                String policy = b64(JSON.toJSONString(o("scope", "shop-standin", "deadline", now() / 1000 + 3600)).getBytes(UTF_8));
                return o("token", uid + ":" + sign(policy) + ":" + policy, "domain", r.base + "/files");
            }
            // ---- after-sales
            case "refund.goods.select":
            case "refund.init": {
                double[] tot = new double[2];
                JSONArray gl = refundGoods(orderOr404(uid, r.req("orderId")), r.arr("skuList"), tot);
                if ("refund.goods.select".equals(a)) return gl;
                if (tot[0] == 0) throw fail("没有可申请售后的商品");
                return o("refundNum", tot[0], "refundAmount", m(tot[1]), "totalFreightAmt", "0.00", "goods", gl);
            }
            case "refund.reason.query":
                return seed.getJSONObject("refundReasons").getJSONArray("GOODS".equals(r.p("refundType")) ? "GOODS" : "FUND");
            case "refund.submit": {
                JSONObject ord = orderOr404(uid, r.req("orderId"));
                double[] tot = new double[2];
                JSONArray gl = refundGoods(ord, r.arr("skuList"), tot);
                if (tot[0] == 0) throw fail("没有可申请售后的商品");
                String type = "GOODS".equals(r.p("refundType")) ? "GOODS" : "FUND", no = "R" + (++seq);
                JSONObject f = o("id", no, "refundNo", no, "orderId", ord.get("orderId"), "userId", uid, "companyNo", ord.getJSONObject("shopInfo").get("companyNo"),
                        "shopName", ord.getJSONObject("shopInfo").get("name"), "refundType", type, "refundTypeStr", "GOODS".equals(type) ? "退货退款" : "仅退款",
                        "refundNum", String.valueOf((int) tot[0]), "refundAmount", m(Math.min(r.d("refundAmount", tot[1]), tot[1])), "refundReason", r.req("refundReason"),
                        "refundDescribe", r.p("refundDesc"), "picList", r.arr("picList"), "receiptState", r.p("receiptState"), "goods", gl, "transport", new JSONArray());
                refundStatus(f, "REQUEST");
                count(ord, gl, 1);
                refunds.add(0, f);
                return no;
            }
            case "refund.list":
                return page(mine(refunds, uid).collect(Collectors.toList()), r);
            case "refund.detail": {
                JSONObject f = refundOr404(uid, r.req("refundNo"));
                return o("refundInfo", f, "goods", f.get("goods"), "transport", f.get("transport"),
                        "address", "GOODS".equals(f.get("refundType")) ? shops.get(f.getString("companyNo")).get("returnAddress") : null);
            }
            case "refund.cancel": {
                JSONObject f = refundOr404(uid, r.req("refundNo"));
                if (f.getString("refundStatus").matches("SUCCESS|CANCEL|AUDIT_REJECT")) throw fail("售后单当前状态不能撤销");
                refundStatus(f, "CANCEL");
                count(orderOr404(uid, f.getString("orderId")), f.getJSONArray("goods"), -1);
                return "已撤销";
            }
            case "refund.transport.submit": {
                JSONObject f = refundOr404(uid, r.req("refundNo"));
                if (!f.getString("refundStatus").matches("REQUEST|AUDIT_PASS")) throw fail("售后单当前状态不能填写物流");
                JSONArray tr = new JSONArray();
                for (JSONObject t : L(r.arr("items"))) {
                    if (t.getString("expressNo") == null || t.getString("expressCompany") == null) throw fail("请填写完整的物流信息");
                    tr.add(o("expressNo", t.get("expressNo"), "expressCompany", t.get("expressCompany")));
                }
                if (tr.isEmpty()) throw fail("请填写物流信息");
                f.put("transport", tr);
                refundStatus(f, "DELIVER");
                return "提交成功";
            }
            case "mch.refund.status": { // merchant back office stand-in: move an after-sales request on
                JSONObject f = refunds.stream().filter(x -> r.req("refundNo").equals(x.get("refundNo"))).findFirst().orElseThrow(() -> new Fail("E000404", "售后单不存在"));
                String st = r.req("status");
                if ("AUDIT_REJECT".equals(st)) count(orderOr404(null, f.getString("orderId")), f.getJSONArray("goods"), -1);
                refundStatus(f, st);
                return st;
            }
            case "express.company.query":
                return seed.getJSONArray("express");
            // ---- recommender programme and withdrawals
            case "recommend.income": {
                JSONObject inc = income(u);
                return o("level", inc.get("level"), "balanceAmount", m(inc.getDoubleValue("balance")), "totalIncomeAmount", m(inc.getDoubleValue("total")));
            }
            case "recommend.income.page": {
                JSONObject inc = income(u);
                String month = date(now(), "yyyy-MM");
                return page(inc.getJSONObject("months").keySet().stream().map(k -> o("billId", k, "billDate", k, "orderAmount", m(monthSum(inc, k, "amount")),
                        "incomeAmount", m(monthSum(inc, k, "income")), "incomeRate", inc.get("rate"), "status", k.equals(month) ? "UNSETTLED" : "SETTLED")).collect(Collectors.toList()), r);
            }
            case "recommend.bill": {
                JSONObject inc = income(u);
                String k = r.req("billId");
                return o("billInfo", o("billDate", k, "orderAmount", m(monthSum(inc, k, "amount")), "incomeAmount", m(monthSum(inc, k, "income")), "incomeRate", inc.get("rate")));
            }
            case "recommend.bill.order": {
                JSONArray list = income(u).getJSONObject("months").getJSONArray(r.req("billId"));
                return page(L(list == null ? new JSONArray() : list).stream().map(o -> o("orderId", o.get("orderId"), "userName", buyer(o), "status", o.get("status"),
                        "orderAmount", o.get("amount"), "orderDate", o.get("gmtCreate"), "refundAmount", refunded(o),
                        "goods", L(o.getJSONArray("goods")).stream().map(g -> o("itemName", g.get("itemName"), "totalPrice", g.get("totalPrice"))).collect(Collectors.toList()))).collect(Collectors.toList()), r);
            }
            case "recommend.account":
            case "withdraw.init": {
                JSONObject inc = income(u);
                String bal = m(inc.getDoubleValue("balance"));
                if ("withdraw.init".equals(a)) return o("phone", u.get("cell"), "thirdAccountNo", "W" + uid, "accountNo", mask(u.getString("cell")), "availableAmount", bal);
                return o("balanceAmount", bal, "availableAmount", bal, "totalIncomeAmount", m(inc.getDoubleValue("total")), "freezeWithdrawAmount", m(inc.getDoubleValue("withdrawn")));
            }
            case "recommend.account.logs": {
                JSONObject inc = income(u);
                List<JSONObject> logs = new ArrayList<>();
                inc.getJSONObject("months").keySet().forEach(k -> logs.add(o("dataMonth", k, "gmtCreate", k + "-01 00:00:00", "transName", "推荐奖励", "transType", "INCOME",
                        "direction", 1, "amount", m(monthSum(inc, k, "income")), "statusTip", "已入账")));
                mine(withdrawals, uid).forEach(w -> logs.add(o("dataMonth", date(w.getLongValue("time"), "yyyy-MM"), "gmtCreate", date(w.getLongValue("time"), null),
                        "transName", "提现", "transType", "WITHDRAW", "direction", 2, "amount", w.get("amount"), "statusTip", "处理中")));
                logs.sort(Comparator.comparing((JSONObject l) -> l.getString("gmtCreate")).reversed());
                return page(logs, r);
            }
            case "recommend.order.unfinish":
            case "recommend.order.cancel": {
                int st = a.endsWith("unfinish") ? 1 : 0;
                return page(referred(u).stream().filter(o -> o.getIntValue("status") == st).map(o -> {
                    JSONObject x = new JSONObject(new LinkedHashMap<>(view(o)));
                    x.put("userName", buyer(o));
                    return x;
                }).collect(Collectors.toList()), r);
            }
            case "withdraw.apply": {
                checkCode(u.getString("cell"), r.p("voucherCode"), r.p("verifyCode"));
                double amt = r.d("amount", 0), bal = income(u).getDoubleValue("balance");
                if (amt <= 0 || amt > bal + 0.005) throw fail("提现金额超出可提现余额");
                withdrawals.add(0, o("userId", uid, "thirdAccountNo", r.p("thirdAccountNo"), "amount", m(amt), "time", now()));
                return "申请成功";
            }
            // ---- chat
            case "user.chat.send": {
                String to = r.req("toUserId"), body = r.req("msgBody"), biz = r.p("bizType") == null ? "TEXT" : r.p("bizType");
                JSONObject msg = o("id", "M" + (++seq), "chatId", chatId(uid, to), "fromUserId", uid, "toUserId", to, "bizType", biz, "content", body,
                        "gmtCreate", now(), "read", false, "hiddenFor", new JSONArray());
                messages.add(0, msg);
                relay(uid, to, Base64.getEncoder().encodeToString(body.getBytes(UTF_8)), biz);
                return msg.getString("id");
            }
            case "user.chat.message":
                return page(messages.stream().filter(m -> m.get("chatId").equals(r.req("chatId")) && visible(m, uid)).collect(Collectors.toList()), r);
            case "user.chat.list": {
                Map<String, JSONObject> last = new LinkedHashMap<>();
                messages.stream().filter(m -> visible(m, uid)).forEach(m -> last.putIfAbsent(m.getString("chatId"), m));
                String kw = r.p("chatUserName");
                return page(last.values().stream().map(m -> {
                    String peer = uid.equals(m.get("fromUserId")) ? m.getString("toUserId") : m.getString("fromUserId");
                    String[] who = peer(peer);
                    return o("chatId", m.get("chatId"), "chatUserId", peer, "userId", uid, "userName", who[0], "userHead", who[1], "bizType", m.get("bizType"), "content", m.get("content"));
                }).filter(s -> kw == null || s.getString("userName").contains(kw)).collect(Collectors.toList()), r);
            }
            case "user.chat.message.unread": {
                JSONObject map = new JSONObject();
                messages.stream().filter(m -> uid.equals(m.get("toUserId")) && !m.getBooleanValue("read") && visible(m, uid)).forEach(m -> map.merge(m.getString("chatId"), 1, (x, y) -> (Integer) x + (Integer) y));
                return o("totalMessageCount", map.values().stream().mapToInt(v -> (Integer) v).sum(), "mapCount", map);
            }
            case "user.chat.read":
            case "user.chat.read.all":
            case "user.chat.delete": {
                String peer = r.p("chatUserId");
                messages.stream().filter(m -> uid.equals(m.get("toUserId")) || uid.equals(m.get("fromUserId")))
                        .filter(m -> a.endsWith("all") || m.get("chatId").equals(peer) || m.get("chatId").equals(chatId(uid, String.valueOf(peer))))
                        .forEach(m -> {
                            if (uid.equals(m.get("toUserId"))) m.put("read", true);
                            if (a.endsWith("delete")) m.getJSONArray("hiddenFor").add(uid);
                        });
                return "ok";
            }
            case "user.chat.message.delete": {
                JSONObject m = find(messages, "id", r.req("messageId"));
                if (m == null || !uid.equals(m.get("fromUserId"))) throw fail("只能撤回自己的消息");
                messages.remove(m);
                return "ok";
            }
            case "user.chat.token":
                return imTokens.computeIfAbsent(uid, k -> uid());
        }
        throw new Fail("E000404", "未知的 actionName: " + a);
    }

    // ---- catalogue helpers

    static List<JSONObject> goodsMatch(Req r, String a) {
        String type = a.contains("factory") ? "factory" : a.contains("design") ? "designer" : null;
        String kw = r.p("keyWord"), cat = r.p("categoryNo"), shop = r.p("companyNo"), brand = r.p("brand"), topic = r.p("topicCode");
        JSONArray cats = r.arr("categoryList"), feats = r.arr("feature"), ages = r.arr("ageLevel");
        Map<String, Set<String>> params = new HashMap<>();
        for (JSONObject p : L(r.arr("params"))) params.computeIfAbsent(p.getString("paramNo"), k -> new HashSet<>()).add(p.getString("paramValue"));
        double min = r.d("minPrice", 0), max = r.d("maxPrice", Double.MAX_VALUE);
        Stream<JSONObject> st = goods.values().stream().filter(g -> {
            JSONObject s = shops.get(g.getString("shop"));
            String c = g.getString("category");
            return (type == null || type.equals(s.get("type"))) && (shop == null || shop.equals(g.get("shop"))) && (brand == null || brand.equals(g.get("brand")))
                    && (kw == null || (g.getString("name") + g.get("brand") + catName(c) + s.get("name")).contains(kw))
                    && (cat == null || under(c, cat)) && (cats.isEmpty() || cats.stream().anyMatch(x -> under(c, String.valueOf(x))))
                    && (topic == null || g.getJSONArray("topics").contains(topic)) && (ages.isEmpty() || ages.contains(g.get("age")))
                    && feats.stream().allMatch(f -> g.getJSONArray("features").contains(f))
                    && g.getDoubleValue("price") >= min && g.getDoubleValue("price") <= max
                    && params.entrySet().stream().allMatch(e -> e.getValue().contains(g.getJSONObject("params").getString(e.getKey())));
        });
        String order = String.valueOf(r.p("order"));
        if (order.startsWith("PRICE")) st = st.sorted(Comparator.comparing((JSONObject g) -> g.getDoubleValue("price") * (order.endsWith("DESC") ? -1 : 1)));
        if (order.startsWith("SALE")) st = st.sorted(Comparator.comparing((JSONObject g) -> -sales(g)));
        if (order.startsWith("SCORE")) st = st.sorted(Comparator.comparing((JSONObject g) -> -shops.get(g.getString("shop")).getDoubleValue("score")));
        return st.collect(Collectors.toList());
    }

    static boolean under(String code, String parent) { return code.equals(parent) || code.startsWith(parent + "-"); }

    static String top(String code) { return code.split("-")[0]; }

    static String catName(String code) {
        Deque<JSONObject> q = new ArrayDeque<>(L(seed.getJSONArray("categories")));
        while (!q.isEmpty()) {
            JSONObject c = q.pop();
            if (code.equals(c.get("categoryCode"))) return c.getString("categoryName");
            if (c.getJSONArray("children") != null) q.addAll(L(c.getJSONArray("children")));
        }
        return code;
    }

    static String shopType(String a) {
        String t = a.split("\\.")[1];
        return t.startsWith("design") ? "designer" : t;
    }

    static List<Object> shopNames(String type) {
        return shops.values().stream().filter(s -> type.equals(s.get("type"))).map(s -> s.get("name")).collect(Collectors.toList());
    }

    static Stream<JSONObject> goodsOf(JSONObject s) {
        return goods.values().stream().filter(g -> s.get("companyNo").equals(g.get("shop")));
    }

    static int sales(JSONObject g) {
        return g.getIntValue("sales") + L(g.getJSONArray("skus")).stream().mapToInt(k -> sold.getOrDefault(k.getString("skuId"), 0)).sum();
    }

    static int avail(String skuId) {
        return goods.get(skus.get(skuId).getString("spuId")).getIntValue("stock") - sold.getOrDefault(skuId, 0);
    }

    static JSONObject product(JSONObject g, String uid) {
        JSONObject age = find(L(seed.getJSONArray("ages")), "code", g.getString("age"));
        return o("spuId", g.get("spuId"), "prodName", g.get("name"), "thumbUrl", g.get("thumb"), "price", g.get("price"), "rawPrice", g.get("rawPrice"),
                "unit", g.get("unit"), "prodPlace", g.get("place"), "saleNum", sales(g), "saleStatus", 1, "saleLimit", 0, "brandName", g.get("brand"),
                "salesType", g.containsKey("groupPrice") ? 6 : 1, "hasFav", has(favGoods, uid, "spuId", g.getString("spuId")),
                "feature", g.getJSONArray("features").stream().map(f -> o("title", f)).collect(Collectors.toList()),
                "topicItems", g.getJSONArray("topics").stream().map(t -> o("code", t, "type", "topic", "title", seed.getJSONObject("topics").getJSONObject((String) t).get("title"))).collect(Collectors.toList()),
                "ageLevel", age == null ? null : o("type", age.get("code"), "age", age.get("name"), "segment", age.get("name")));
    }

    static JSONObject details(JSONObject g, JSONObject u) {
        String spu = g.getString("spuId"), uid = u == null ? null : u.getString("userId");
        if (u != null) {
            browses.removeIf(b -> uid.equals(b.get("userId")) && spu.equals(b.get("spuId")));
            browses.add(0, o("userId", uid, "spuId", spu, "time", now()));
        }
        JSONObject s = shops.get(g.getString("shop"));
        List<JSONObject> ks = L(g.getJSONArray("skus"));
        List<JSONArray> specs = L2(g.getJSONArray("specs"));
        JSONArray attrs = new JSONArray();
        for (int i = 0; i < specs.size(); i++) {
            JSONArray values = new JSONArray();
            for (int j = 0; j < specs.get(i).getJSONArray(1).size(); j++) {
                String id = "v" + i + "_" + j;
                values.add(o("valueId", id, "specValue", specs.get(i).getJSONArray(1).get(j), "thumbUrl", g.get("thumb"),
                        "availableNum", ks.stream().filter(k -> k.getJSONArray("valueIds").contains(id)).mapToInt(k -> avail(k.getString("skuId"))).sum()));
            }
            attrs.add(o("specName", specs.get(i).get(0), "values", values));
        }
        JSONArray skuAttr = new JSONArray();
        ks.forEach(k -> skuAttr.add(o("skuId", k.get("skuId"), "specValue", k.get("valueIds"), "availableNum", avail(k.getString("skuId")), "thumbUrl", g.get("thumb"), "price", m(g.getDoubleValue("price")))));
        StringBuilder html = new StringBuilder();
        for (Object img : g.getJSONArray("images")) html.append("<p><img src=\"").append(img).append("\"/></p>");
        JSONObject good = o("spuId", spu, "prodName", g.get("name"), "desc", g.get("name"), "detailInfo", html.toString(), "thumbUrl", g.get("thumb"),
                "price", m(g.getDoubleValue("price")), "rawPrice", m(g.getDoubleValue("rawPrice")), "unit", g.get("unit"), "deliverDay", g.get("deliverDay"),
                "saleNum", sales(g), "brandName", g.get("brand"), "prodPlace", g.get("place"), "saleStatus", 1, "salelimit", 0,
                "availableNum", ks.stream().mapToInt(k -> avail(k.getString("skuId"))).sum(), "salesType", g.containsKey("groupPrice") ? 6 : 1,
                "shareUrl", "https://h5.shop.example/app/prod/index.html#/goods/detail?spuId=" + spu,
                "feature", g.getJSONArray("features").stream().map(f -> o("title", f, "featureId", f)).collect(Collectors.toList()),
                "params", g.getJSONObject("params").entrySet().stream().map(e -> o("paramName", e.getKey(), "paramValue", e.getValue())).collect(Collectors.toList()));
        return o("goods", good, "attrs", attrs, "skuAttr", skuAttr, "hasFav", has(favGoods, uid, "spuId", spu), "services", seed.get("services"),
                "media", g.getJSONArray("images").stream().map(i -> o("mediaUrl", i, "mediaType", "IMAGE")).collect(Collectors.toList()),
                "recommendGoods", goods.values().stream().filter(x -> x != g && top(x.getString("category")).equals(top(g.getString("category")))).map(x -> product(x, uid)).collect(Collectors.toList()),
                "shop", o("name", s.get("name"), "icon", s.get("icon"), "companyNo", s.get("companyNo"), "province", s.get("province"), "city", s.get("city"), "score", s.get("score"),
                        "type", s.get("type"), "tradeNum", String.valueOf(goodsOf(s).mapToInt(GatewayServer::sales).sum()), "tradeAmount", m(goodsOf(s).mapToDouble(x -> sales(x) * x.getDoubleValue("price")).sum()),
                        "tags", s.getJSONArray("tags").stream().map(t -> o("type", "TAG", "title", t)).collect(Collectors.toList())),
                "shareRecommendCode", u == null ? null : u.get("recommendCode"),
                "grouponList", g.containsKey("groupPrice") ? List.of(o("buy", true, "spuId", spu, "activityNum", g.get("groupNum"), "activityAmount", m(g.getDoubleValue("groupPrice")),
                        "activityCode", "GP-" + spu, "status", "ON")) : null);
    }

    static JSONObject shopDetail(JSONObject s) {
        String no = s.getString("companyNo");
        return o("id", new ArrayList<>(shops.keySet()).indexOf(no) + 1, "companyNo", no, "name", s.get("name"), "icon", s.get("icon"), "authFlag", "1", "authLabel", s.get("authLabel"),
                "province", s.get("province"), "city", s.get("city"), "intro", s.get("intro"), "score", s.get("score"),
                "countFollow", String.valueOf(favShops.stream().filter(f -> no.equals(f.get("companyNo"))).count()),
                "tradeNum", String.valueOf(goodsOf(s).mapToInt(GatewayServer::sales).sum()), "tradeAmount", m(goodsOf(s).mapToDouble(x -> sales(x) * x.getDoubleValue("price")).sum()),
                "majorCategory", goodsOf(s).map(g -> top(g.getString("category"))).distinct().map(c -> o("code", c, "title", catName(c))).collect(Collectors.toList()),
                "goods", goodsOf(s).limit(3).map(g -> o("thumbUrl", g.get("thumb"), "spuId", g.get("spuId"))).collect(Collectors.toList()),
                "tags", s.getJSONArray("tags").stream().map(t -> o("title", t, "type", "TAG")).collect(Collectors.toList()));
    }

    // ---- cart and order helpers

    /** Prices posted CartItems (skuId, count|quantity|buyNum, selected|checked) by shop, then by spu. sum = {goods, freight} of the selected. */
    static JSONArray price(JSONArray items, String activity, boolean all, double[] sum) {
        Map<String, JSONObject> byShop = new LinkedHashMap<>();
        for (JSONObject c : L(items == null ? new JSONArray() : items)) {
            JSONObject k = skus.get(c.getString("skuId"));
            int n = c.getIntValue(c.containsKey("count") ? "count" : c.containsKey("quantity") ? "quantity" : "buyNum");
            if (k == null || n <= 0) continue;
            boolean sel = all || (c.containsKey("selected") ? c.getBooleanValue("selected") : !c.containsKey("checked") || c.getBooleanValue("checked"));
            JSONObject g = goods.get(k.getString("spuId")), s = shops.get(g.getString("shop"));
            double p = g.getDoubleValue(("GP-" + g.get("spuId")).equals(activity) && g.containsKey("groupPrice") ? "groupPrice" : "price");
            JSONObject shop = byShop.computeIfAbsent(s.getString("companyNo"), no -> o("shop", o("shopId", no, "companyNo", no, "shopName", s.get("name"), "name", s.get("name"), "icon", s.get("icon")),
                    "select", true, "goods", new JSONArray(), "sum", 0.0));
            JSONObject bean = find(L(shop.getJSONArray("goods")), "spuId", g.getString("spuId"));
            if (bean == null) shop.getJSONArray("goods").add(bean = o("spuId", g.get("spuId"), "prodName", g.get("name"), "thumbUrl", g.get("thumb"), "brandName", g.get("brand"),
                    "price", m(p), "saleStatus", 1, "buyNum", 0, "select", false, "items", new JSONArray()));
            bean.getJSONArray("items").add(o("skuId", k.get("skuId"), "itemId", k.get("skuId"), "skuAttrs", k.get("attrs"), "buyNum", n, "selectNumber", n, "unit", g.get("unit"), "price", m(p), "p", p));
            bean.put("buyNum", bean.getIntValue("buyNum") + n);
            bean.put("select", bean.getBooleanValue("select") || sel);
            if (sel) shop.put("sum", shop.getDoubleValue("sum") + p * n);
            else shop.put("select", false);
        }
        JSONArray out = new JSONArray();
        JSONObject fr = seed.getJSONObject("freight");
        for (JSONObject shop : byShop.values()) {
            double t = shop.getDoubleValue("sum"), fee = t > 0 && t < fr.getDoubleValue("freeOver") ? fr.getDoubleValue("fee") : 0;
            shop.putAll(o("items", shop.get("goods"), "trans", o("fee", fee, "amount", m(fee)), "settleInfo", o("totalAmount", m(t)), "fee", fee));
            sum[0] += t;
            sum[1] += fee;
            out.add(shop);
        }
        return out;
    }

    static JSONObject createOrder(JSONObject u, JSONObject sh, JSONObject ad, String act, String remark) {
        String id = "O" + (++seq);
        JSONArray og = new JSONArray();
        int k = 0, periods = 0;
        double raw = 0;
        for (JSONObject b : L(sh.getJSONArray("goods"))) {
            JSONObject g = goods.get(b.getString("spuId"));
            JSONArray sl = new JSONArray();
            int cnt = 0;
            double tot = 0;
            for (JSONObject l : L(b.getJSONArray("items"))) {
                int n = l.getIntValue("buyNum");
                sl.add(o("itemId", id + "-" + (++k), "skuId", l.get("skuId"), "skuAttrs", l.get("skuAttrs"), "buyNum", n, "unit", g.get("unit"), "refundNum", 0));
                sold.merge(l.getString("skuId"), n, Integer::sum);
                cnt += n;
                tot += l.getDoubleValue("p") * n;
            }
            raw += g.getDoubleValue("rawPrice") * cnt;
            periods = Math.max(periods, g.getIntValue("periods"));
            og.add(o("orderId", id, "spuId", g.get("spuId"), "itemName", g.get("name"), "picUrl", g.get("thumb"), "unit", g.get("unit"), "buyNum", cnt,
                    "rawPrice", m(g.getDoubleValue("rawPrice")), "finalPrice", b.get("price"), "totalPrice", m(tot), "totalRefundAmt", "0.00", "sku", sl));
        }
        double goodsSum = sh.getDoubleValue("sum"), fee = sh.getDoubleValue("fee"), total = goodsSum + fee;
        long t = now();
        JSONObject sp = sh.getJSONObject("shop");
        JSONObject ord = o("orderId", id, "userId", u.get("userId"), "status", 1, "created", t, "gmtCreate", date(t, null), "goods", og,
                "shopInfo", o("name", sp.get("name"), "shopName", sp.get("name"), "icon", sp.get("icon"), "companyNo", sp.get("companyNo"), "shopId", sp.get("companyNo")),
                "transport", o("buyerName", ad.get("name"), "buyerMobile", ad.get("cell"), "buyerAddress", "" + ad.get("provinceName") + ad.get("cityName") + ad.get("areaName") + ad.get("address")),
                "rawAmount", m(raw), "totalPrice", m(goodsSum), "freightAmount", m(fee), "promotionAmount", Math.max(0, raw - goodsSum), "amount", m(total),
                "buyComment", remark, "contractState", "NONE", "source", "USER", "rateFlag", 0, "stageFlag", periods > 1 ? 1 : 0, "packages", new JSONArray(), "pics", new JSONArray());
        if (periods > 1) {
            String bno = "B" + (++seq);
            double per = Math.floor(total * 100 / periods) / 100;
            JSONArray plans = new JSONArray();
            for (int i = 1; i <= periods; i++)
                plans.add(o("planNo", bno + "-" + i, "amount", m(i < periods ? per : total - per * (periods - 1)), "status", "UNPAID", "payDate", date(t + (i - 1) * 30 * DAY, "yyyy-MM-dd")));
            ord.put("bill", o("billNo", bno, "period", periods, "paidPeriod", 0, "payAmount", m(total), "firstPeriodAmt", plans.getJSONObject(0).get("amount"),
                    "status", "UNPAID", "firstPlanNo", bno + "-1", "plans", plans));
        }
        if (act != null && act.startsWith("GP-"))
            ord.put("grouponInfo", o("grouponNo", "GP" + id, "orderId", id, "activityAmount", m(goodsSum), "status", "SUCCESS", "grouponTime", date(t, null)));
        orders.add(0, ord);
        return ord;
    }

    static final Map<Integer, String> TIPS = Map.of(0, "已取消", 1, "待付款", 2, "待发货", 7, "待收货", 8, "待收货", 9, "交易完成", 10, "交易完成");

    /** Fills the fields that depend on time and refunds before an order is answered. */
    static JSONObject view(JSONObject o) {
        int s = o.getIntValue("status");
        long left = o.getLongValue("created") + seed.getLongValue("payTimeoutMinutes") * 60000 - now();
        o.putAll(o("statusTip", TIPS.get(s), "statusDesc", s == 1 ? "请在" + Math.max(0, left / 60000) + "分钟内完成支付" : TIPS.get(s),
                "timeDown", s == 1 ? Math.max(0, left / 1000) : 0, "paymentStatus", s == 1 ? "UNPAID" : s == 0 ? "CANCEL" : "PAID"));
        for (JSONObject g : L(o.getJSONArray("goods"))) {
            int refunded = 0;
            for (JSONObject k : L(g.getJSONArray("sku"))) {
                k.put("couldRefundNum", s == 2 || s >= 7 ? k.getIntValue("buyNum") - k.getIntValue("refundNum") : 0);
                refunded += k.getIntValue("refundNum");
            }
            g.put("refundNum", refunded);
            g.put("refundFlag", refunded > 0 ? 1 : 0);
        }
        return o;
    }

    /** Order list tabs: 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 group buys, -1 unrated. */
    static boolean inTab(JSONObject o, int tab) {
        int s = o.getIntValue("status");
        switch (tab) {
            case 1: return s == 1;
            case 2: return s == 2;
            case 3: return s == 7 || s == 8;
            case 4: return o.containsKey("grouponInfo");
            case -1: return s >= 9 && o.getIntValue("rateFlag") == 0;
            default: return true;
        }
    }

    static long tab(List<JSONObject> os, int tab) { return os.stream().filter(o -> inTab(o, tab)).count(); }

    static double payable(String uid, String orderId, JSONArray planNos) {
        if (orderId != null) {
            JSONObject o = orderOr404(uid, orderId);
            if (o.getIntValue("status") != 1) throw fail("订单当前状态不能支付");
            return o.getDoubleValue("amount");
        }
        List<JSONObject> plans = mine(orders, uid).filter(o -> o.containsKey("bill")).flatMap(o -> L(o.getJSONObject("bill").getJSONArray("plans")).stream())
                .filter(p -> planNos.contains(p.get("planNo")) && "UNPAID".equals(p.get("status"))).collect(Collectors.toList());
        if (plans.isEmpty()) throw fail("没有待支付的账单");
        return plans.stream().mapToDouble(p -> p.getDoubleValue("amount")).sum();
    }

    /** A payment is made: its order or bill plans become paid. */
    static void paid(JSONObject p) {
        if ("PAID".equals(p.get("status"))) return;
        p.put("status", "PAID");
        JSONObject o = find(orders, "orderId", p.getString("orderId"));
        if (o == null) return;
        JSONObject bill = o.getJSONObject("bill");
        if (p.getJSONArray("plans") != null && bill != null) {
            for (JSONObject plan : L(bill.getJSONArray("plans")))
                if (p.getJSONArray("plans").contains(plan.get("planNo"))) plan.put("status", "PAID");
            int n = (int) L(bill.getJSONArray("plans")).stream().filter(x -> "PAID".equals(x.get("status"))).count();
            bill.putAll(o("paidPeriod", n, "status", n == bill.getIntValue("period") ? "PAID" : "PAYING", "firstPaymentNo", p.get("paymentNo")));
        }
        if (o.getIntValue("status") == 1) o.putAll(o("status", 2, "paymentNo", p.get("paymentNo"), "paymentChannel", p.get("channel")));
    }

    /** The order's goods limited to the requested skuList [{itemId, refundNum}], with willRefundNum; tot = {count, amount}. */
    static JSONArray refundGoods(JSONObject ord, JSONArray skuList, double[] tot) {
        view(ord);
        Map<String, Integer> want = new HashMap<>();
        for (JSONObject x : L(skuList)) want.put(x.getString("itemId"), x.getIntValue("refundNum"));
        JSONArray out = new JSONArray();
        for (JSONObject g : L(JSON.parseArray(JSON.toJSONString(ord.getJSONArray("goods"))))) {
            JSONArray sl = new JSONArray();
            int w = 0;
            for (JSONObject k : L(g.getJSONArray("sku"))) {
                int n = Math.min(want.getOrDefault(k.getString("itemId"), 0), k.getIntValue("couldRefundNum"));
                if (n <= 0) continue;
                k.put("willRefundNum", n);
                sl.add(k);
                w += n;
            }
            if (w == 0) continue;
            g.putAll(o("sku", sl, "willRefundNum", w));
            tot[0] += w;
            tot[1] += w * g.getDoubleValue("finalPrice");
            out.add(g);
        }
        return out;
    }

    /** Adds (dir 1) or gives back (dir -1) the refund counts of an after-sales request on its order. */
    static void count(JSONObject ord, JSONArray gl, int dir) {
        for (JSONObject g : L(gl)) for (JSONObject k : L(g.getJSONArray("sku")))
            for (JSONObject og : L(ord.getJSONArray("goods"))) for (JSONObject ok : L(og.getJSONArray("sku")))
                if (ok.get("itemId").equals(k.get("itemId"))) ok.put("refundNum", ok.getIntValue("refundNum") + dir * k.getIntValue("willRefundNum"));
    }

    static final Map<String, String> REFUND = Map.of("REQUEST", "待商家处理", "AUDIT_PASS", "商家已同意，请寄回商品", "AUDIT_REJECT", "商家已拒绝",
            "DELIVER", "待商家收货", "CONFIRM", "商家已收货", "SUCCESS", "退款成功", "CANCEL", "已撤销");

    static void refundStatus(JSONObject f, String st) {
        if (!REFUND.containsKey(st)) throw fail("未知状态 " + st);
        f.putAll(o("refundStatus", st, "refundStatusStr", REFUND.get(st), "refundStatusDesc", REFUND.get(st)));
    }

    static double refunded(JSONObject o) {
        return refunds.stream().filter(f -> o.get("orderId").equals(f.get("orderId")) && "SUCCESS".equals(f.get("refundStatus"))).mapToDouble(f -> f.getDoubleValue("refundAmount")).sum();
    }

    // ---- recommender programme

    static List<JSONObject> referred(JSONObject u) {
        String code = u.getString("recommendCode");
        return orders.stream().filter(o -> !o.getBooleanValue("deleted") && users.containsKey(o.getString("userId"))
                && code.equals(users.get(o.getString("userId")).get("recommendId"))).collect(Collectors.toList());
    }

    /** Income of a recommender: paid orders of the users who signed up with the recommender's code, at the level's rate. */
    static JSONObject income(JSONObject u) {
        List<JSONObject> paid = referred(u).stream().filter(o -> o.getIntValue("status") >= 2).collect(Collectors.toList());
        double amount = paid.stream().mapToDouble(o -> o.getDoubleValue("amount") - refunded(o)).sum();
        JSONArray level = null;
        for (JSONArray l : L2(seed.getJSONArray("recommendLevels"))) if (amount >= l.getDoubleValue(1)) level = l;
        double rate = level.getDoubleValue(2), total = amount * rate / 100;
        double out = mine(withdrawals, u.getString("userId")).mapToDouble(w -> w.getDoubleValue("amount")).sum();
        JSONObject months = new JSONObject(new TreeMap<>(Comparator.reverseOrder()));
        paid.forEach(o -> ((List<Object>) months.computeIfAbsent(o.getString("gmtCreate").substring(0, 7), k -> new JSONArray())).add(o));
        return o("level", level.get(0), "rate", rate, "total", total, "withdrawn", out, "balance", total - out, "months", months);
    }

    static double monthSum(JSONObject inc, String month, String what) {
        JSONArray list = inc.getJSONObject("months").getJSONArray(month);
        double amount = list == null ? 0 : L(list).stream().mapToDouble(o -> o.getDoubleValue("amount") - refunded(o)).sum();
        return "income".equals(what) ? amount * inc.getDoubleValue("rate") / 100 : amount;
    }

    static String buyer(JSONObject o) {
        JSONObject u = users.get(o.getString("userId"));
        return u == null ? "已注销用户" : mask(u.getString("cell"));
    }

    // ---- chat and the MIMC relay

    static String chatId(String a, String b) { return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a; }

    static boolean visible(JSONObject m, String uid) {
        return (uid.equals(m.get("fromUserId")) || uid.equals(m.get("toUserId"))) && !m.getJSONArray("hiddenFor").contains(uid);
    }

    /** Name and head picture of a chat account: a user, a shop's service account (mch_<companyNo>) or the platform. */
    static String[] peer(String id) {
        JSONObject u = users.get(id), s = id.startsWith("mch_") ? shops.get(id.substring(4)) : null, p = seed.getJSONObject("platform");
        if (u != null) return new String[]{u.getString("nickName"), u.getString("userImgUrl")};
        if (s != null) return new String[]{s.getString("name"), s.getString("icon")};
        return id.equals(p.get("chatUserId")) ? new String[]{p.getString("name"), p.getString("head")} : new String[]{id, null};
    }

    static JSONObject relay(String from, String to, String payload, String bizType) {
        if (from == null || to == null) throw fail("from and to are required");
        long t = now();
        int n = ++seq;
        mimc.computeIfAbsent(to, k -> new JSONArray()).add(o("packetId", "PK" + n, "sequence", n, "from", from, "to", to, "payload", payload, "bizType", bizType, "timestamp", t));
        return o("packetId", "PK" + n, "sequence", n, "timestamp", t);
    }

    // ---- small helpers

    static void checkCode(String phone, String voucher, String code) {
        if (phone == null || !phone.equals(vouchers.get(voucher)) || code == null || !code.equals(codes.get(phone))) throw new Fail("E100002", "验证码错误或已失效");
        codes.remove(phone);
        vouchers.remove(voucher);
    }

    static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (Exception e) { return 0; } }

    static Stream<JSONObject> mine(List<JSONObject> list, String uid) {
        return list.stream().filter(x -> uid != null && uid.equals(x.get("userId")) && !x.getBooleanValue("deleted"));
    }

    static boolean has(List<JSONObject> list, String uid, String k, String v) { return mine(list, uid).anyMatch(x -> v.equals(x.get(k))); }

    static JSONObject address(String uid, String id) {
        List<JSONObject> l = mine(addresses, uid).collect(Collectors.toList());
        return l.stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(l.stream().filter(x -> x.getBooleanValue("isSelected")).findFirst().orElse(l.isEmpty() ? null : l.get(0)));
    }

    static JSONObject addressOr404(String uid, String id) { return mine(addresses, uid).filter(x -> id.equals(x.get("id"))).findFirst().orElseThrow(() -> new Fail("E000404", "地址不存在")); }

    static JSONObject orderOr404(String uid, String id) {
        return orders.stream().filter(x -> id.equals(x.get("orderId")) && (uid == null || uid.equals(x.get("userId"))) && !x.getBooleanValue("deleted")).findFirst().orElseThrow(() -> new Fail("E000404", "订单不存在"));
    }

    static JSONObject refundOr404(String uid, String no) { return mine(refunds, uid).filter(x -> no.equals(x.get("refundNo"))).findFirst().orElseThrow(() -> new Fail("E000404", "售后单不存在")); }

    static JSONObject goodsOr404(String spuId) { if (!goods.containsKey(spuId)) throw new Fail("E000404", "商品不存在或已下架"); return goods.get(spuId); }

    static JSONObject shopOr404(String no) { if (!shops.containsKey(no)) throw new Fail("E000404", "店铺不存在"); return shops.get(no); }

    static JSONObject page(List<?> all, Req r) {
        int n = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", 10)), from = Math.min(all.size(), (n - 1) * size), to = Math.min(all.size(), from + size);
        return o("items", new ArrayList<>(all.subList(from, to)), "current", n, "haveNextPage", to < all.size());
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONObject find(Collection<JSONObject> list, String k, Object v) { return list.stream().filter(x -> v != null && v.equals(x.get(k))).findFirst().orElse(null); }

    static List<JSONObject> L(JSONArray a) { return a == null ? new ArrayList<>() : a.stream().map(x -> (JSONObject) x).collect(Collectors.toList()); }

    static List<JSONArray> L2(JSONArray a) { return a.stream().map(x -> (JSONArray) x).collect(Collectors.toList()); }

    static String m(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    static long now() { return System.currentTimeMillis(); }

    static String date(long t, String fmt) { return new SimpleDateFormat(fmt == null ? "yyyy-MM-dd HH:mm:ss" : fmt).format(new Date(t)); }

    static String uid() { return UUID.randomUUID().toString().replace("-", ""); }

    static String mask(String cell) { return cell == null || cell.length() < 11 ? cell : cell.substring(0, 3) + "****" + cell.substring(7); }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    static String utf(String iso) { return iso == null ? null : new String(iso.getBytes(ISO_8859_1), UTF_8); }

    static String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
        return b64(mac.doFinal(data.getBytes(UTF_8)));
    }

    /** Qiniu token: accessKey:sign:policy, signed here, policy holding a deadline in seconds. */
    static boolean validUpToken(String token) throws Exception {
        String[] t = String.valueOf(token).split(":");
        return t.length == 3 && t[1].equals(sign(t[2])) && JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), UTF_8)).getLongValue("deadline") > now() / 1000;
    }

    static void form(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static Map<String, String> multipart(String body, String boundary) {
        Map<String, String> m = new HashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (n.find()) m.put(n.group(1), part.substring(h + 4, Math.max(h + 4, part.length() - 2)));
        }
        return m;
    }
}
