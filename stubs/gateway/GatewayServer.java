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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;

public class GatewayServer {
    static final String GW = "/front/api/gateway.do";
    // Actions answered without a login; every other one needs a valid Bearer token.
    static final String FREE = "(login|home|search|enum|express|app)\\..*|goods\\.(topic|search|module)\\..*"
            + "|mall\\.(category|goods|cart)\\..*|shop\\.(info|home|goods|brand).*|address\\.division";
    static final Random RND = new SecureRandom();
    static HttpServer server;
    static JSONObject seed;
    static int seq, status;
    public static final Map<String, JSONObject> goods = new LinkedHashMap<>(), skus = new HashMap<>(), shops = new LinkedHashMap<>();
    /** The last SMS code sent to each phone (also printed, as an SMS gateway would deliver it). */
    public static final Map<String, String> codes = new HashMap<>();
    static final Map<String, String> vouchers = new HashMap<>(), tokens = new HashMap<>(), imTokens = new HashMap<>(), upTokens = new HashMap<>();
    public static final Map<String, JSONObject> users = new LinkedHashMap<>();
    public static final List<JSONObject> addresses = new ArrayList<>(), favGoods = new ArrayList<>(), favShops = new ArrayList<>(), browses = new ArrayList<>(),
            orders = new ArrayList<>(), payments = new ArrayList<>(), refunds = new ArrayList<>(), withdrawals = new ArrayList<>(), messages = new ArrayList<>();
    static final List<JSONObject> regions = new ArrayList<>();
    static final Map<String, Integer> sold = new HashMap<>();
    static final Map<String, JSONArray> mimc = new HashMap<>();
    public static final Map<String, byte[]> files = new HashMap<>();
    /** The paths of the seed's picture URLs: the app sends every host here, and each is answered with a placeholder image. */
    static final Set<String> pictures = new HashSet<>();

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) { return new Fail("E000001", msg); }

    /** One request: query, form or JSON body parameters, multipart parts (as ISO-8859-1 text), the logged-in user. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        Map<String, String> parts = new HashMap<>();
        JSONObject user;
        String base;

        String p(String k) { String v = p.get(k); return v == null || v.isEmpty() ? null : v; }
        String req(String k) { String v = p(k); if (v == null) throw new Fail("E000400", "缺少参数 " + k); return v; }
        int i(String k, int d) { try { return Integer.parseInt(p.get(k)); } catch (Exception e) { return d; } }
        double d(String k, double d) { try { return Double.parseDouble(p.get(k)); } catch (Exception e) { return d; } }
        JSONArray arr(String k) { try { return Optional.ofNullable(JSON.parseArray(p(k))).orElse(new JSONArray()); } catch (Exception e) { return new JSONArray(); } }
    }

    /** Starts on the port (0: a free one) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        for (Map<?, ?> m : List.of(goods, skus, shops, codes, vouchers, tokens, imTokens, upTokens, users, sold, mimc, files)) m.clear();
        for (List<?> l : List.of(regions, addresses, favGoods, favShops, browses, orders, payments, refunds, withdrawals, messages)) l.clear();
        String text = new String(GatewayServer.class.getResourceAsStream("seed.json").readAllBytes(), UTF_8);
        seed = JSON.parseObject(text);
        pictures.clear();
        for (Matcher m = Pattern.compile("https?://[^/\"]+(/[^\"]+\\.(?:jpg|png))\"").matcher(text); m.find(); ) pictures.add(m.group(1));
        A(seed, "shops").forEach(s -> shops.put(s.getString("companyNo"), s));
        flatten(seed.getJSONArray("regions"), "0", 1);
        for (JSONObject g : A(seed, "goods")) { // one sku per combination of spec values; value ids "v<spec>_<value>"
            goods.put(g.getString("spuId"), g);
            List<JSONArray> specs = L2(g.getJSONArray("specs"));
            JSONArray list = new JSONArray();
            for (int k = 0; k < specs.stream().mapToInt(s -> s.getJSONArray(1).size()).reduce(1, (a, b) -> a * b); k++) {
                List<String> ids = new ArrayList<>(), names = new ArrayList<>();
                for (int i = specs.size() - 1, rest = k; i >= 0; rest /= specs.get(i--).getJSONArray(1).size()) {
                    JSONArray v = specs.get(i).getJSONArray(1);
                    ids.add(0, "v" + i + "_" + rest % v.size());
                    names.add(0, v.getString(rest % v.size()));
                }
                JSONObject sku = o("skuId", g.get("spuId") + "-" + (k + 1), "spuId", g.get("spuId"), "valueIds", ids, "attrs", String.join(" ", names));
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
        System.out.println("gateway stand-in on http://" + server.getAddress().getHostString() + ":" + port + " (give the app -Dgateway.url=<that>)");
    }

    static void serve(HttpExchange x) throws IOException {
        Object out;
        synchronized (GatewayServer.class) {
            status = 200;
            try {
                out = route(x);
            } catch (Exception e) {
                e.printStackTrace();
                out = o("error", String.valueOf(e), "status", status = 500);
            }
            if (out == null) out = o("error", "not found", "status", status = 404);
        }
        boolean raw = out instanceof byte[];
        byte[] b = raw ? (byte[]) out : JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : "application/json;charset=utf-8");
        x.getResponseHeaders().set("X-Reqid", "standin" + System.nanoTime());
        x.sendResponseHeaders(status, b.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(b);
        }
    }

    static Object route(HttpExchange x) throws Exception {
        String path = x.getRequestURI().getPath(), ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(x.getRequestBody().readAllBytes(), ISO_8859_1), auth = x.getRequestHeaders().getFirst("Authorization");
        Req r = new Req();
        r.base = "http://" + x.getRequestHeaders().getFirst("Host");
        form(x.getRequestURI().getRawQuery(), r.p);
        if (ct.contains("multipart/")) r.parts = multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (ct.contains("json") && !body.isEmpty()) JSON.parseObject(utf(body)).forEach((k, v) -> r.p.put(k, v == null ? null : String.valueOf(v)));
        else form(utf(body), r.p);
        if (auth != null && auth.startsWith("Bearer ")) r.user = users.get(tokens.get(auth.substring(7).trim()));
        if (path.equals(GW)) {
            try {
                return o("stat", "ok", "code", "0", "message", "成功", "data", gateway(r.req("actionName"), r));
            } catch (Fail f) {
                return o("stat", "fail", "code", f.code, "message", f.getMessage());
            }
        }
        switch (path) {
            case "/api/account/token": // MIMC token (no "stat", as MIMC answers: the app stores data as imToken in checkData)
                if (r.p("appAccount") == null) return o("stat", "fail", "code", "400", "message", "appAccount missing");
                return o("code", "200", "message", "success", "data", imTokens.computeIfAbsent(r.p("appAccount"), k -> uid()));
            case "/mimc/login": {
                String t = imTokens.get(r.p("account")), given = r.p("token");
                return o("ok", t != null && given != null && given.contains(t));
            }
            case "/mimc/send": { // sent by a MIMC client itself (a shop's service): kept in the chat history too
                JSONObject ack = relay(r.p("from"), r.p("to"), r.p("payload"), r.p("bizType"));
                chat(r.p("from"), r.p("to"), new String(Base64.getDecoder().decode(r.req("payload")), UTF_8), r.p("bizType"));
                return ack;
            }
            case "/mimc/poll": {
                JSONArray q = mimc.computeIfAbsent(r.req("account"), k -> new JSONArray()), out = new JSONArray(new ArrayList<>(q));
                q.clear();
                return out;
            }
            case "/qiniu/upload": { // the Qiniu SDK's form upload: token, key, file
                String file = r.parts.get("file");
                // Qiniu's form upload checks the token's signature against the bucket owner's
                // secret key. This stub checks only that the token is one it issued and that the
                // deadline recorded for it has not passed.
                String deadline = upTokens.get(utf(r.parts.get("token")));
                if (file == null || deadline == null || Long.parseLong(deadline) < now()) return o("error", "invalid upload token or no file", "status", status = 401);
                byte[] data = file.getBytes(ISO_8859_1);
                String hash = b64(MessageDigest.getInstance("SHA-1").digest(data)), key = r.parts.containsKey("key") ? utf(r.parts.get("key")) : hash;
                files.put(key, data);
                return o("key", key, "hash", hash);
            }
        }
        if (pictures.contains(path)) return png(path.hashCode() & 0xffffff);
        if (path.startsWith("/files/")) return files.get(path.substring(7));
        JSONObject p = path.startsWith("/pay/") ? find(payments, "paymentNo", path.substring(5)) : null;
        if (p != null) paid(p); // the page behind a payment's qrCode: opening it pays
        return p == null ? null : o("paymentNo", p.get("paymentNo"), "status", p.get("status"));
    }

    static Object gateway(String a, Req r) throws Exception {
        JSONObject u = r.user;
        if (u == null && !a.matches(FREE)) throw new Fail("E100001", "登录已失效，请重新登录");
        String uid = u == null ? null : u.getString("userId");
        switch (a) {
            // ---- login and the user
            case "login.sendCode": case "withdraw.send.code": {
                String phone = r.req("phone"), code = String.format("%06d", RND.nextInt(1000000)), v = uid();
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                codes.put(phone, code);
                vouchers.put(v, phone);
                System.out.println("[gateway SMS] " + phone + ": 验证码 " + code);
                return o("voucherCode", v);
            }
            case "login.verify": {
                String phone = r.req("phone"), t = uid();
                check(phone, r.p("voucherCode"), r.p("code"));
                JSONObject user = find(users.values(), "cell", phone);
                if (user == null) {
                    String id = "U" + (++seq);
                    users.put(id, user = o("userId", id, "cell", phone, "nickName", mask(phone), "recommendCode", "R" + id, "recommendId", r.p("recommendId"), "authStatus", "INIT"));
                }
                tokens.put(t, user.getString("userId"));
                return o("token", t, "authStatus", user.get("authStatus"), "user", o("userId", user.get("userId"), "cell", phone));
            }
            case "me.index": {
                List<JSONObject> os = mine(orders, uid).collect(toList());
                JSONObject plan = os.stream().filter(o -> o.getIntValue("status") > 0).flatMap(GatewayServer::plans).filter(p -> "UNPAID".equals(p.get("status"))).findFirst().orElse(null);
                return o("userInfo", u, "authStatus", u.get("authStatus"), "shopType", u.get("shopType"), "recommendInfo", income(u),
                        "bill", plan == null ? null : o("amount", plan.get("amount"), "amountStr", plan.get("amount"), "payDate", plan.get("payDate"), "statusStr", "待还款"),
                        "goodsFavNum", mine(favGoods, uid).count(), "shopFavNum", mine(favShops, uid).count(), "goodsBrowseNum", mine(browses, uid).count(),
                        "unPayNum", tab(os, 1), "unGrouponNum", tab(os, 4), "unTransNum", tab(os, 2), "unReceiptNum", tab(os, 3), "unRate", tab(os, -1),
                        "refundNum", mine(refunds, uid).filter(f -> f.getString("refundStatus").matches(OPEN)).count());
            }
            case "user.info.update":
                for (String k : List.of("nickName", "userImgUrl")) if (r.p(k) != null) u.put(k, r.p(k));
                return "ok";
            case "user.unregister":
                users.remove(uid);
                tokens.values().removeIf(uid::equals);
                return "ok";
            case "recommend.apply": // what the recommender application page would do; approved at once
                u.putAll(o("authStatus", "OPEN_PASS", "shopType", "recommend"));
                return "ok";
            case "shop.apply.index": {
                boolean applied = !"INIT".equals(u.get("authStatus"));
                return o("flag", applied, "applyInfo", applied ? o("name", u.get("nickName"), "shopType", u.get("shopType")) : null);
            }
            case "app.version.check": {
                JSONObject app = seed.getJSONObject("app");
                boolean update = compare(app.getString("latestVersion"), r.p("appVersion")) > 0;
                String url = app.getString("updateUrl"); // a path is served here: a small placeholder file, not an installable package
                if (url.startsWith("/files/")) files.putIfAbsent(url.substring(7), ("stand-in update " + app.get("latestVersion") + "\n").repeat(64).getBytes(UTF_8));
                return o("appVersion", app.get("latestVersion"), "updateDesc", app.get("updateDesc"), "updateUrl", url.startsWith("/") ? r.base + url : url, "update", update,
                        "updateForce", update && (app.getBooleanValue("force") || Boolean.getBoolean("gateway.forceUpdate")));
            }
            case "enum.json.query":
                return "goodsAgeLevel".equals(r.p("enumType")) ? seed.getJSONArray("ages") : new JSONArray();
            case "address.division": // parentId "0": the provinces
                return page(regions.stream().filter(x -> x.get("parentId").equals(Optional.ofNullable(r.p("parentId")).orElse("0"))).collect(toList()), r);
            // ---- home, catalogue, search
            case "home.user.find": case "home.goods.find": {
                JSONArray mods = new JSONArray();
                for (JSONObject m : A(seed, "template")) { // dataModule goes out as a JSON string; a relative serviceUrl points back here
                    JSONObject x = copy(m);
                    if (x.get("dataModule") != null) x.put("dataModule", JSON.toJSONString(x.get("dataModule")));
                    if (String.valueOf(x.get("serviceUrl")).startsWith("/")) x.put("serviceUrl", r.base + x.get("serviceUrl"));
                    mods.add(x);
                }
                return o("moduleConfig", o("modules", mods));
            }
            case "home.init":
                return o("items", A(seed, "categories").stream().map(c -> o("title", c.get("categoryName"), "type", "category", "url", c.get("categoryCode"))).collect(toList()));
            case "mall.category.index":
                return o("category", seed.getJSONArray("categories"));
            case "mall.category.query":
                return A(seed, "categories").stream().map(c -> copy(c).fluentPut("id", seed.getJSONArray("categories").indexOf(c) + 1)).collect(toList());
            case "search.hot.word":
                return o("goodsHot", seed.get("hotWords"), "factoryHot", shopNames("factory"), "designHot", shopNames("designer"), "channelHot", shopNames("channel"), "purchaselHot", shopNames("purchase"));
            case "goods.topic.by": case "goods.search.term": case "search.goods": case "search.factory.goods": case "search.design.goods": case "shop.goods": {
                String topic = r.p("topicCode"), cat = r.p("categoryNo");
                return page(goodsMatch(r, a).stream().map(g -> product(g, uid)).collect(toList()), r)
                        .fluentPut("info", topic != null ? seed.getJSONObject("topics").get(topic) : cat != null ? o("title", catName(cat)) : null);
            }
            case "goods.module.filter.query": case "search.goods.filter.query": case "search.factory.goods.filter": case "search.design.goods.filter": {
                Map<String, JSONObject> feats = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), params = new LinkedHashMap<>();
                for (JSONObject g : goodsMatch(r, a)) {
                    g.getJSONArray("features").forEach(f -> feats.put((String) f, o("featureId", f, "title", f)));
                    cats.put(g.getString("category"), o("categoryNo", g.get("category"), "categoryTitle", catName(g.getString("category"))));
                    g.getJSONObject("params").forEach((k, v) -> {
                        JSONArray vs = params.computeIfAbsent(k, n -> o("paramNo", n, "paramName", n, "paramValues", new JSONArray())).getJSONArray("paramValues");
                        if (!vs.contains(v)) vs.add(v);
                    });
                }
                return o("featureList", feats.values(), "categoryList", cats.values(), "paramList", params.values());
            }
            case "home.mall.find": case "home.factory.find": case "home.channel.find": case "home.designer.find": case "home.purchase.find":
            case "search.mall": case "search.factory": case "search.channel": case "search.designer": case "search.purchase": {
                String type = shopType(a), kw = r.p("keyWord"), prov = r.p("province"), city = r.p("city"), order = String.valueOf(r.p("order"));
                JSONArray tags = r.arr("tags"), majors = r.arr("majorCategory");
                List<JSONObject> data = L(r.arr("dataParams")); // [{dataType, dataValue}]: any value of each dataType
                Stream<JSONObject> st = shops.values().stream().filter(s -> type.equals(s.get("type")) && s.getJSONArray("tags").containsAll(tags)
                        && (kw == null || (s.getString("name") + s.get("intro") + s.get("tags")).contains(kw))
                        && (prov == null || prov.equals(s.get("province"))) && (city == null || city.equals(s.get("city")))
                        && (majors.isEmpty() || goodsOf(s).anyMatch(g -> majors.contains(top(g.getString("category")))))
                        && data.stream().allMatch(d -> data.stream().anyMatch(e -> e.get("dataType").equals(d.get("dataType")) && String.valueOf(e.get("dataValue")).equals(s.getString(d.getString("dataType"))))));
                if (order.matches("SCORE.*|SALE.*")) st = st.sorted(Comparator.comparing((JSONObject s) -> order.startsWith("SCORE") ? -s.getDoubleValue("score") : -goodsOf(s).mapToInt(GatewayServer::sales).sum()));
                return page(st.map(GatewayServer::shopDetail).collect(toList()), r);
            }
            case "home.mall.filter": case "home.factory.filter": case "home.design.filter": {
                Set<Object> tags = new LinkedHashSet<>(), provs = new LinkedHashSet<>();
                shops.values().stream().filter(s -> shopType(a).equals(s.get("type"))).forEach(s -> { tags.addAll(s.getJSONArray("tags")); provs.add(s.get("province")); });
                return o("tagList", tags.stream().map(t -> o("code", t, "title", t, "type", "TAG")).collect(toList()), "categoryList", seed.get("categories"),
                        "dataParams", List.of(o("title", "地区", "code", "province", "items", provs.stream().map(p -> o("title", p, "code", p)).collect(toList()))));
            }
            // ---- goods and shops
            case "mall.goods.detail":
                return details(get(goods, r.req("spuId"), "商品"), u);
            case "shop.info": {
                JSONObject s = get(shops, r.req("companyNo"), "店铺");
                return o("shop", shopDetail(s), "hasFav", has(favShops, uid, "companyNo", s.getString("companyNo")));
            }
            case "shop.home.profile": {
                JSONObject s = get(shops, r.req("companyNo"), "店铺"), d = shopDetail(s);
                return copy(s).fluentPutAll(o("skillTag", s.get("tags"), "highlight", o("content", s.get("intro"), "attachment", goodsOf(s).map(g -> g.get("thumbUrl")).collect(toList())),
                        "busiScope", String.join("、", goodsOf(s).map(g -> catName(top(g.getString("category")))).distinct().collect(toList())),
                        "dataList", List.of(o("dataType", "sales", "dataTitle", "累计销量", "dataValue", d.get("tradeNum")), o("dataType", "fans", "dataTitle", "关注人数", "dataValue", d.get("countFollow")))));
            }
            case "shop.brand.query":
                return goodsOf(get(shops, r.req("companyNo"), "店铺")).map(g -> g.get("brandName")).distinct().map(b -> o("name", b, "logo", seed.getJSONObject("brands").get(b))).collect(toList());
            case "mch.service.user": case "platform.service.user": { // a shop's service account is mch_<companyNo>
                String peer = a.startsWith("mch") ? "mch_" + get(shops, r.req("companyNo"), "店铺").get("companyNo") : seed.getJSONObject("platform").getString("chatUserId");
                return o("chatUserId", peer, "chatId", chatId(uid, peer));
            }
            // ---- favourites and history
            case "goods.fav.add": case "shop.fav.add": {
                boolean g = a.startsWith("goods");
                String k = g ? "spuId" : "companyNo", v = get(g ? goods : shops, r.req(k), g ? "商品" : "店铺").getString(k);
                if (!has(g ? favGoods : favShops, uid, k, v)) (g ? favGoods : favShops).add(0, o("userId", uid, k, v, "time", now()));
                return g ? "收藏成功" : "关注成功";
            }
            case "goods.fav.remove": case "goods.fav.mul.remove": case "shop.fav.remove": {
                JSONArray ids = a.contains("mul") ? r.arr("spuList") : new JSONArray(Collections.singletonList(String.valueOf(r.p(a.startsWith("goods") ? "spuId" : "companyNo"))));
                (a.startsWith("goods") ? favGoods : favShops).removeIf(f -> uid.equals(f.get("userId")) && (ids.contains(f.get("spuId")) || ids.contains(f.get("companyNo"))));
                return "已取消";
            }
            case "user.goods.fav": case "user.goods.browse":
                return page(mine(a.endsWith("fav") ? favGoods : browses, uid).map(f -> product(goods.get(f.getString("spuId")), uid).fluentPut("browseDate", f.get("time"))).collect(toList()), r);
            case "user.shop.fav":
                return page(mine(favShops, uid).map(f -> shopDetail(shops.get(f.getString("companyNo")))).collect(toList()), r);
            // ---- addresses
            case "address.list":
                return page(mine(addresses, uid).collect(toList()), r);
            case "address.detail":
                return one(mine(addresses, uid), "id", r.req("addressId"), "地址");
            case "address.add": case "address.update": {
                JSONObject ad = a.endsWith("add") ? o("id", "A" + (++seq), "userId", uid) : one(mine(addresses, uid), "id", r.req("addressId"), "地址");
                String[] region = r.req("mergerName").split("[,，\\s]+");
                if (region.length < 3) throw fail("请选择所在地区");
                if (!r.req("cell").matches("[0-9+\\-]{7,15}")) throw fail("请输入正确的手机号");
                ad.putAll(o("name", r.req("name"), "cell", r.p("cell"), "provinceName", region[0], "cityName", region[1], "areaName", region[2], "address", r.req("address")));
                boolean sel = "1".equals(r.p("isSelect")) || mine(addresses, uid).noneMatch(x -> x != ad); // the first address is the default
                if (sel) mine(addresses, uid).forEach(x -> x.put("isSelected", false));
                ad.put("isSelected", sel);
                if (!addresses.contains(ad)) addresses.add(ad);
                return ad.getString("id");
            }
            case "address.del":
                addresses.remove(one(mine(addresses, uid), "id", r.req("addressId"), "地址"));
                return "删除成功";
            // ---- cart, orders, payment
            case "mall.cart.query": {
                double[] sum = new double[2];
                return o("cartList", price(r.arr("items"), null, false, sum), "settleInfo", o("totalAmount", m(sum[0])));
            }
            case "order.confirm": { // encode carries the items, the address and the activity on to order.submit
                double[] sum = new double[2];
                JSONArray list = price(r.arr("data"), r.p("activityCode"), true, sum);
                if (list.isEmpty()) throw fail("商品不存在或已下架");
                JSONObject ad = address(uid, r.p("addressId"));
                String enc = b64(JSON.toJSONString(o("data", r.arr("data"), "addressId", ad == null ? null : ad.get("id"), "activityCode", r.p("activityCode"))).getBytes(UTF_8));
                list.forEach(s -> ((JSONObject) s).put("encode", enc));
                return o("totalPrice", m(sum[0]), "transFee", m(sum[1]), "amount", m(sum[0] + sum[1]), "items", list, "address", ad);
            }
            case "order.submit": {
                JSONObject e;
                try {
                    e = JSON.parseObject(utf(new String(Base64.getUrlDecoder().decode(r.req("encode")), ISO_8859_1)));
                } catch (RuntimeException ex) {
                    throw fail("订单信息已失效，请重新下单");
                }
                JSONObject ad = address(uid, e.getString("addressId"));
                if (ad == null) throw fail("请添加收货地址");
                JSONArray list = price(e.getJSONArray("data"), e.getString("activityCode"), true, new double[2]);
                if (list.isEmpty()) throw fail("商品不存在或已下架");
                for (JSONObject b : lines(list, "goods").collect(toList()))
                    for (JSONObject l : A(b, "items")) if (avail(l.getString("skuId")) < l.getIntValue("buyNum")) throw fail(b.get("prodName") + " 库存不足");
                return o("orderId", L(list).stream().map(sh -> order(u, sh, ad, e.getString("activityCode"), r.p("remark"))).collect(toList()).get(0).get("orderId"));
            }
            case "order.list.spu": case "order.unrate.list": {
                int t = a.contains("unrate") ? -1 : r.i("status", 0);
                return page(mine(orders, uid).filter(o -> inTab(o, t)).map(GatewayServer::view).collect(toList()), r);
            }
            case "order.unrate.desc": {
                List<JSONObject> list = mine(orders, uid).filter(o -> inTab(o, -1)).collect(toList());
                return o("count", list.size(), "items", list.stream().map(o -> o("orderId", o.get("orderId"), "goods", A(o, "goods").stream().map(g -> o("imageUrl", g.get("picUrl"))).collect(toList()))).collect(toList()));
            }
            case "order.detail":
                return view(order(uid, r.req("orderId")));
            case "order.cancel": case "order.delete": case "order.receipt.confirm": case "mch.order.ship": { // mch.*: the merchant back office's part
                JSONObject o = order(a.startsWith("mch") ? null : uid, r.req("orderId"));
                int s = o.getIntValue("status");
                if (!(a.endsWith("cancel") ? s == 1 : a.endsWith("delete") ? s == 0 || s >= 9 : a.endsWith("ship") ? s == 2 : s == 7 || s == 8)) throw fail("订单当前状态不能进行此操作");
                if (a.endsWith("delete")) o.put("deleted", true);
                if (a.endsWith("cancel")) lines(List.of(o), "goods", "sku").forEach(k -> sold.merge(k.getString("skuId"), -k.getIntValue("buyNum"), Integer::sum));
                o.put("status", a.endsWith("cancel") ? 0 : a.endsWith("ship") ? 7 : a.endsWith("confirm") ? 9 : s);
                if (a.endsWith("confirm")) for (JSONObject k : A(o, "packages")) {
                    k.putAll(o("packageStatusStr", "已签收", "deliverStatusDesc", "已签收"));
                    k.getJSONArray("traces").add(0, o("status", "已签收", "infoTime", date(now(), null), "infoDesc", "您的快件已签收"));
                }
                if (a.endsWith("ship")) o.getJSONArray("packages").add(o("packageId", "K" + (++seq), "expressCompany", Optional.ofNullable(r.p("expressCompany")).orElse("顺丰速运"),
                        "expressNo", Optional.ofNullable(r.p("expressNo")).orElse("SF" + (1000000000L + seq)), "packageStatusStr", "运输中", "deliverStatusDesc", "运输中",
                        "traces", new JSONArray(new ArrayList<>(List.of(o("status", "已揽收", "infoTime", date(now(), null), "infoDesc", o.getJSONObject("shopInfo").get("name") + " 已发货，快递员已揽收"))))));
                return "操作成功";
            }
            case "order.logistics.list":
                return order(uid, r.req("orderId")).getJSONArray("packages");
            case "order.logistics.detail": {
                JSONObject k = one(mine(orders, uid).flatMap(o -> A(o, "packages").stream()), "packageId", r.req("packageId"), "包裹");
                return o("info", k, "deliverInfoList", k.get("traces"));
            }
            case "order.contract":
                return o("pics", order(uid, r.req("orderId")).get("pics"));
            case "order.pay.init2": case "bill.pay.init": {
                boolean bill = a.startsWith("bill");
                JSONArray ch = seed.getJSONArray("payChannels");
                return o("orderId", r.p(bill ? "planNos" : "orderId"), "prepayId", m(payable(uid, bill ? null : r.req("orderId"), r.arr("planNos"))), "channel", ch.getJSONObject(0).get("code"), "channels", ch);
            }
            case "order.pay.submit": case "bill.pay.submit": {
                boolean bill = a.startsWith("bill");
                String ch = r.req("channelNo"), no = "P" + (++seq);
                JSONArray plans = bill ? r.arr("planNos") : null;
                double amt = payable(uid, bill ? null : r.req("orderId"), plans);
                if (Math.abs(amt - r.d("amount", -1)) > 0.005) throw fail("支付金额有误，请刷新后重试");
                if (A(seed, "payChannels").stream().noneMatch(c -> ch.equals(c.get("code")))) throw fail("不支持的支付方式");
                String orderId = bill ? mine(orders, uid).filter(o -> plans(o).anyMatch(p -> plans.contains(p.get("planNo")))).findFirst().get().getString("orderId") : r.p("orderId");
                JSONObject p = o("paymentNo", no, "userId", uid, "orderId", orderId, "plans", plans, "channel", ch, "amount", m(amt), "prepayId", m(amt), "status", "PAYING",
                        "payInfo", "ALIPAY".equals(ch) ? JSON.toJSONString(o("qrCode", r.base + "/pay/" + no)) : null);
                payments.add(0, p);
                return p;
            }
            case "order.pay.result": { // orderId may also be a paymentNo
                String id = r.req("orderId");
                JSONObject p = mine(payments, uid).filter(x -> id.equals(x.get("orderId")) || id.equals(x.get("paymentNo"))).findFirst().orElse(null);
                return p != null ? p.get("status") : order(uid, id).getIntValue("status") == 1 ? "UNPAID" : "PAID";
            }
            case "order.payment.info": {
                String no = r.req("paymentNo");
                return mine(payments, uid).filter(x -> no.equals(x.get("paymentNo"))).findFirst()
                        .orElseThrow(() -> new Fail("E000404", "支付单不存在"));
            }
            case "qiniu.upload.token": { // the SDK reads accessKey:sign:policy, the policy holding scope and deadline
                // In a Qiniu upload token the middle part is an HMAC-SHA1 signature of the encoded
                // policy, and the first part is an access key. Here the middle part is a random
                // id, the first part is the user's id, and nothing checks either part.
                String token = uid + ":" + uid() + ":" + b64(JSON.toJSONString(o("scope", "shop-standin", "deadline", now() / 1000 + 3600)).getBytes(UTF_8));
                upTokens.put(token, "" + (now() + 3600000));
                return o("token", token, "domain", r.base + "/files");
            }
            // ---- after-sales
            case "refund.goods.select": case "refund.init": case "refund.submit": {
                JSONObject o = order(uid, r.req("orderId"));
                double[] tot = new double[2];
                JSONArray gl = refundGoods(o, r.arr("skuList"), tot);
                if (a.endsWith("select")) return gl;
                if (tot[0] == 0) throw fail("没有可申请售后的商品");
                if (a.endsWith("init")) return o("refundNum", tot[0], "refundAmount", m(tot[1]), "totalFreightAmt", "0.00", "goods", gl);
                L(gl).forEach(g -> Stream.concat(Stream.of(g), A(g, "sku").stream()).forEach(k -> k.put("refundNum", k.get("willRefundNum")))); // the refund's own count
                String type = "GOODS".equals(r.p("refundType")) ? "GOODS" : "FUND", no = "R" + (++seq);
                JSONObject f = o("id", no, "refundNo", no, "orderId", o.get("orderId"), "userId", uid, "companyNo", o.getJSONObject("shopInfo").get("companyNo"),
                        "shopName", o.getJSONObject("shopInfo").get("name"), "refundType", type, "refundTypeStr", type.equals("GOODS") ? "退货退款" : "仅退款",
                        "refundNum", "" + (int) tot[0], "refundAmount", m(Math.min(r.d("refundAmount", tot[1]), tot[1])), "refundReason", r.req("refundReason"),
                        "refundDescribe", r.p("refundDesc"), "picList", r.arr("picList"), "receiptState", r.p("receiptState"), "goods", gl, "transport", new JSONArray());
                refundStatus(f, "REQUEST", 1);
                refunds.add(0, f);
                return no;
            }
            case "refund.reason.query":
                return seed.getJSONObject("refundReasons").getJSONArray("GOODS".equals(r.p("refundType")) ? "GOODS" : "FUND");
            case "refund.list":
                return page(mine(refunds, uid).collect(toList()), r);
            case "refund.detail": {
                JSONObject f = one(mine(refunds, uid), "refundNo", r.req("refundNo"), "售后单");
                return o("refundInfo", f, "goods", f.get("goods"), "transport", f.get("transport"), "address", shops.get(f.getString("companyNo")).get("returnAddress"));
            }
            case "refund.cancel": case "refund.transport.submit": case "mch.refund.status": {
                JSONObject f = one(a.startsWith("mch") ? refunds.stream() : mine(refunds, uid), "refundNo", r.req("refundNo"), "售后单");
                String st = a.endsWith("cancel") ? "CANCEL" : a.endsWith("submit") ? "DELIVER" : r.req("status");
                if (!f.getString("refundStatus").matches(a.endsWith("submit") ? "REQUEST|AUDIT_PASS" : OPEN) || a.endsWith("submit") && "FUND".equals(f.get("refundType")))
                    throw fail("售后单当前状态不能进行此操作");
                if (a.endsWith("submit")) {
                    JSONArray tr = new JSONArray();
                    for (JSONObject t : L(r.arr("items"))) if (t.get("expressNo") != null && t.get("expressCompany") != null) tr.add(o("expressNo", t.get("expressNo"), "expressCompany", t.get("expressCompany")));
                    if (tr.isEmpty()) throw fail("请填写完整的物流信息");
                    f.put("transport", tr);
                }
                refundStatus(f, st, st.matches("CANCEL|AUDIT_REJECT") ? -1 : 0);
                return "操作成功";
            }
            case "express.company.query":
                return seed.getJSONArray("express");
            // ---- recommender programme and withdrawals
            case "recommend.income": case "recommend.account": case "withdraw.init":
                return income(u).fluentPutAll(o("phone", u.get("cell"), "thirdAccountNo", "W" + uid, "accountNo", mask(u.getString("cell")), "bankName", "示例银行"));
            case "recommend.income.page": case "recommend.bill": {
                JSONObject inc = income(u);
                if (a.endsWith("bill")) return o("billInfo", bill(inc, r.req("billId"), months(u).get(r.p("billId"))));
                return page(months(u).entrySet().stream().map(e -> bill(inc, e.getKey(), e.getValue())).collect(toList()), r);
            }
            case "recommend.bill.order":
                return page(months(u).getOrDefault(r.req("billId"), List.of()).stream().map(o -> o("orderId", o.get("orderId"), "userName", buyer(o), "status", o.get("status"),
                        "orderAmount", o.get("amount"), "orderDate", o.get("gmtCreate"), "refundAmount", refunded(o), "goods", o.get("goods"))).collect(toList()), r);
            case "recommend.account.logs": {
                JSONObject inc = income(u);
                List<JSONObject> logs = months(u).entrySet().stream().map(e -> o("gmtCreate", e.getKey() + "-01 00:00:00", "transName", "推荐奖励", "transType", "INCOME",
                        "direction", 1, "amount", bill(inc, e.getKey(), e.getValue()).get("incomeAmount"), "statusTip", "已入账")).collect(toList());
                mine(withdrawals, uid).forEach(w -> logs.add(o("gmtCreate", w.get("time"), "transName", "提现", "transType", "WITHDRAW",
                        "direction", 2, "amount", w.get("amount"), "statusTip", "处理中")));
                logs.sort(Comparator.comparing((JSONObject l) -> l.getString("gmtCreate")).reversed());
                return page(logs, r);
            }
            case "recommend.order.unfinish": case "recommend.order.cancel": {
                int st = a.endsWith("unfinish") ? 1 : 0;
                return page(orders.stream().filter(o -> o.getIntValue("status") == st && referredBy(o, u)).map(o -> copy(view(o)).fluentPut("userName", buyer(o)).fluentPut("refundAmount", m(refunded(o)))
                        .fluentPut("lastRefundDays", String.valueOf(Math.max(0, 7 - (now() - o.getLongValue("created")) / 86400000L)))).collect(toList()), r);
            }
            case "withdraw.apply": {
                check(u.getString("cell"), r.p("voucherCode"), r.p("verifyCode"));
                double amt = r.d("amount", 0);
                if (amt <= 0 || amt > income(u).getDoubleValue("availableAmount") + 0.005) throw fail("提现金额超出可提现余额");
                withdrawals.add(0, o("userId", uid, "thirdAccountNo", r.p("thirdAccountNo"), "amount", m(amt), "time", date(now(), null)));
                return "申请成功";
            }
            // ---- chat
            case "user.chat.send": {
                String to = r.req("toUserId"), body = r.req("msgBody"), biz = Optional.ofNullable(r.p("bizType")).orElse("TEXT");
                String pl = Base64.getEncoder().encodeToString(body.getBytes(UTF_8)), id = chat(uid, to, body, biz).getString("id");
                JSONObject ack = relay(uid, to, pl, biz); // the server pushes it to the receiver through MIMC
                mimc.computeIfAbsent(uid, k -> new JSONArray()).add(o("from", uid, "to", to, "payload", pl, "bizType", biz).fluentPutAll(ack)); // and to the sender's app, which reloads on a push
                return id;
            }
            case "user.chat.message":
                return page(messages.stream().filter(m -> m.get("chatId").equals(r.req("chatId")) && visible(m, uid)).collect(toList()), r);
            case "user.chat.list": {
                Map<Object, JSONObject> last = new LinkedHashMap<>();
                messages.stream().filter(m -> visible(m, uid)).forEach(m -> last.putIfAbsent(m.get("chatId"), m));
                String kw = r.p("chatUserName");
                return page(last.values().stream().map(m -> {
                    String peer = uid.equals(m.get("fromUserId")) ? m.getString("toUserId") : m.getString("fromUserId");
                    JSONObject who = Optional.ofNullable(users.containsKey(peer) ? o("name", users.get(peer).get("nickName"), "icon", users.get(peer).get("userImgUrl")) : shops.get(peer.replaceFirst("^mch_", "")))
                            .orElse(peer.equals(seed.getJSONObject("platform").get("chatUserId")) ? seed.getJSONObject("platform") : o("name", peer));
                    return o("chatId", m.get("chatId"), "chatUserId", peer, "userId", uid, "userName", who.get("name"), "userHead", who.get("icon"), "bizType", m.get("bizType"), "content", brief(m));
                }).filter(s -> kw == null || s.getString("userName").contains(kw)).collect(toList()), r);
            }
            case "user.chat.message.unread": {
                JSONObject map = new JSONObject();
                messages.stream().filter(m -> uid.equals(m.get("toUserId")) && !m.getBooleanValue("read") && visible(m, uid)).forEach(m -> map.put(m.getString("chatId"), map.getIntValue(m.getString("chatId")) + 1));
                return o("totalMessageCount", map.values().stream().mapToInt(v -> (Integer) v).sum(), "mapCount", map);
            }
            case "user.chat.read": case "user.chat.read.all": case "user.chat.delete": { // chatUserId: the peer or the chatId
                String peer = String.valueOf(r.p("chatUserId"));
                messages.stream().filter(m -> visible(m, uid) && (a.endsWith("all") || m.get("chatId").equals(peer) || m.get("chatId").equals(chatId(uid, peer)))).forEach(m -> {
                    if (uid.equals(m.get("toUserId"))) m.put("read", true);
                    if (a.endsWith("delete")) m.getJSONArray("hiddenFor").add(uid);
                });
                return "ok";
            }
            case "user.chat.message.delete":
                messages.remove(one(messages.stream().filter(m -> uid.equals(m.get("fromUserId"))), "id", r.req("messageId"), "消息"));
                return "ok";
            case "user.chat.token":
                return imTokens.computeIfAbsent(uid, k -> uid());
        }
        throw new Fail("E000404", "未知的 actionName: " + a);
    }

    // ---- catalogue

    static List<JSONObject> goodsMatch(Req r, String a) {
        String type = a.contains("factory") ? "factory" : a.contains("design") ? "designer" : null, order = String.valueOf(r.p("order"));
        String kw = r.p("keyWord"), cat = r.p("categoryNo"), shop = r.p("companyNo"), brand = r.p("brand"), topic = r.p("topicCode");
        JSONArray cats = r.arr("categoryList"), feats = r.arr("feature"), ages = r.arr("ageLevel");
        Map<String, Set<String>> params = new HashMap<>(); // [{paramNo, paramValue}]: any of the values of each paramNo
        L(r.arr("params")).forEach(p -> params.computeIfAbsent(p.getString("paramNo"), k -> new HashSet<>()).add(p.getString("paramValue")));
        double min = r.d("minPrice", 0), max = r.d("maxPrice", Double.MAX_VALUE);
        Stream<JSONObject> st = goods.values().stream().filter(g -> {
            JSONObject s = shops.get(g.getString("companyNo"));
            String c = g.getString("category");
            return (type == null || type.equals(s.get("type"))) && (shop == null || shop.equals(s.get("companyNo"))) && (brand == null || brand.equals(g.get("brandName")))
                    && (kw == null || (g.getString("prodName") + g.get("brandName") + catName(c) + s.get("name")).contains(kw))
                    && (cat == null || under(c, cat)) && (cats.isEmpty() || cats.stream().anyMatch(x -> under(c, String.valueOf(x))))
                    && (topic == null || g.getJSONArray("topics").contains(topic)) && (ages.isEmpty() || ages.contains(g.get("age")))
                    && g.getJSONArray("features").containsAll(feats) && g.getDoubleValue("price") >= min && g.getDoubleValue("price") <= max
                    && params.entrySet().stream().allMatch(e -> e.getValue().contains(g.getJSONObject("params").getString(e.getKey())));
        });
        if (order.matches("(PRICE|SALE|SCORE).*")) st = st.sorted(Comparator.comparing((JSONObject g) -> order.startsWith("SALE") ? -sales(g)
                : order.startsWith("SCORE") ? -shops.get(g.getString("companyNo")).getDoubleValue("score") : g.getDoubleValue("price") * (order.endsWith("DESC") ? -1 : 1)));
        return st.collect(toList());
    }

    /** Category codes nest by "-": C1, C1-1, C1-1-2. */
    static boolean under(String code, String parent) { return code.equals(parent) || code.startsWith(parent + "-"); }

    static String top(String code) { return code.split("-")[0]; }

    static String catName(String code) {
        for (Deque<JSONObject> q = new ArrayDeque<>(A(seed, "categories")); !q.isEmpty(); ) {
            JSONObject c = q.pop();
            if (code.equals(c.get("categoryCode"))) return c.getString("categoryName");
            q.addAll(A(c, "children"));
        }
        return code;
    }

    static String shopType(String a) { return a.split("\\.")[1].replaceAll("^design$", "designer"); }

    static List<Object> shopNames(String type) { return shops.values().stream().filter(s -> type.equals(s.get("type"))).map(s -> s.get("name")).collect(toList()); }

    static Stream<JSONObject> goodsOf(JSONObject s) { return goods.values().stream().filter(g -> s.get("companyNo").equals(g.get("companyNo"))); }

    static int sales(JSONObject g) { return g.getIntValue("sales") + A(g, "skus").stream().mapToInt(k -> sold.getOrDefault(k.getString("skuId"), 0)).sum(); }

    static int avail(String skuId) { return goods.get(skus.get(skuId).getString("spuId")).getIntValue("stock") - sold.getOrDefault(skuId, 0); }

    /** ProductItem: the seed record (named as the model names it) with the computed fields. */
    static JSONObject product(JSONObject g, String uid) {
        JSONObject age = find(A(seed, "ages"), "code", g.get("age"));
        JSONObject p = copy(g).fluentPutAll(o("saleNum", sales(g), "saleStatus", 1, "salesType", g.containsKey("groupPrice") ? 6 : 1, "hasFav", has(favGoods, uid, "spuId", g.getString("spuId")),
                "feature", g.getJSONArray("features").stream().map(f -> o("title", f, "featureId", f)).collect(toList()),
                "ageLevel", age == null ? null : o("type", age.get("code"), "age", age.get("name"), "segment", age.get("name")),
                "topicItems", Optional.ofNullable(g.getJSONArray("topics")).orElse(new JSONArray()).stream().map(t -> o("title", seed.getJSONObject("topics").getJSONObject((String) t).get("title"), "code", t, "type", "topic")).collect(toList())));
        p.keySet().removeAll(List.of("skus", "specs", "params"));
        return p;
    }

    /** mall.goods.detail; a logged-in user's view is recorded as a browse. */
    static JSONObject details(JSONObject g, JSONObject u) {
        String spu = g.getString("spuId"), uid = u == null ? null : u.getString("userId");
        if (u != null) {
            browses.removeIf(b -> uid.equals(b.get("userId")) && spu.equals(b.get("spuId")));
            browses.add(0, o("userId", uid, "spuId", spu, "time", now()));
        }
        List<JSONObject> ks = A(g, "skus");
        List<JSONArray> specs = L2(g.getJSONArray("specs"));
        JSONArray attrs = new JSONArray();
        for (int i = 0; i < specs.size(); i++) {
            JSONArray values = new JSONArray(), names = specs.get(i).getJSONArray(1);
            for (int j = 0; j < names.size(); j++) {
                String id = "v" + i + "_" + j;
                values.add(o("valueId", id, "specValue", names.get(j), "thumbUrl", g.get("thumbUrl"),
                        "availableNum", ks.stream().filter(k -> k.getJSONArray("valueIds").contains(id)).mapToInt(k -> avail(k.getString("skuId"))).sum()));
            }
            attrs.add(o("specName", specs.get(i).get(0), "values", values));
        }
        JSONObject good = product(g, uid).fluentPutAll(o("price", m(g.getDoubleValue("price")), "rawPrice", m(g.getDoubleValue("rawPrice")), "desc", g.get("prodName"),
                "detailInfo", "<p><img src=\"" + g.get("thumbUrl") + "\"/></p>", "salelimit", 0, "availableNum", ks.stream().mapToInt(k -> avail(k.getString("skuId"))).sum(),
                "shareUrl", "https://h5.shop.example/app/prod/index.html#/goods/detail?spuId=" + spu,
                "params", g.getJSONObject("params").entrySet().stream().map(e -> o("paramName", e.getKey(), "paramValue", e.getValue())).collect(toList())));
        return o("goods", good, "attrs", attrs, "hasFav", good.get("hasFav"), "services", seed.get("services"), "shop", shopDetail(shops.get(g.getString("companyNo"))),
                "skuAttr", ks.stream().map(k -> o("skuId", k.get("skuId"), "specValue", k.get("valueIds"), "availableNum", avail(k.getString("skuId")), "thumbUrl", g.get("thumbUrl"), "price", good.get("price"))).collect(toList()),
                "media", Stream.of(g.get("thumbUrl"), g.get("video")).filter(Objects::nonNull).map(m -> o("mediaUrl", m, "mediaType", m == g.get("video") ? "VIDEO_MEDIA" : "PIC_MEDIA")).collect(toList()), "shareRecommendCode", u == null ? null : u.get("recommendCode"),
                "recommendGoods", goods.values().stream().filter(x -> x != g && top(x.getString("category")).equals(top(g.getString("category")))).map(x -> product(x, uid)).collect(toList()),
                "grouponList", g.containsKey("groupPrice") ? List.of(o("buy", true, "spuId", spu, "activityNum", g.get("groupNum"), "activityAmount", m(g.getDoubleValue("groupPrice")),
                        "activityCode", "GP-" + spu, "status", "ON")) : null);
    }

    /** ShopDetail (also GoodDetailsResult.ShopBean): the seed record with the computed fields. */
    static JSONObject shopDetail(JSONObject s) {
        String no = s.getString("companyNo");
        return copy(s).fluentPutAll(o("id", new ArrayList<>(shops.keySet()).indexOf(no) + 1, "authFlag", "1", "countFollow", "" + favShops.stream().filter(f -> no.equals(f.get("companyNo"))).count(),
                "tradeNum", "" + goodsOf(s).mapToInt(GatewayServer::sales).sum(), "tradeAmount", m(goodsOf(s).mapToDouble(x -> sales(x) * x.getDoubleValue("price")).sum()),
                "majorCategory", goodsOf(s).map(g -> top(g.getString("category"))).distinct().map(c -> o("code", c, "title", catName(c))).collect(toList()),
                "goods", goodsOf(s).limit(3).map(g -> o("thumbUrl", g.get("thumbUrl"), "spuId", g.get("spuId"))).collect(toList()),
                "tags", s.getJSONArray("tags").stream().map(t -> o("title", t, "type", "TAG")).collect(toList())));
    }

    // ---- cart and orders

    /** Prices posted CartItems (skuId, count|quantity|buyNum, selected|checked) by shop, then by spu; sum gets {goods, freight} of the selected. */
    static JSONArray price(JSONArray items, String activity, boolean all, double[] sum) {
        Map<String, JSONObject> byShop = new LinkedHashMap<>();
        for (JSONObject c : L(items)) {
            JSONObject k = skus.get(c.getString("skuId"));
            int n = c.getIntValue(c.containsKey("count") ? "count" : c.containsKey("quantity") ? "quantity" : "buyNum");
            if (k == null || n <= 0) continue;
            boolean sel = all || (c.containsKey("selected") ? c.getBooleanValue("selected") : !c.containsKey("checked") || c.getBooleanValue("checked"));
            JSONObject g = goods.get(k.getString("spuId")), s = shops.get(g.getString("companyNo"));
            double p = g.getDoubleValue(("GP-" + g.get("spuId")).equals(activity) && g.containsKey("groupPrice") ? "groupPrice" : "price");
            JSONObject shop = byShop.computeIfAbsent(s.getString("companyNo"), no -> o("shop", o("shopId", no, "companyNo", no, "shopName", s.get("name"), "name", s.get("name"), "icon", s.get("icon")),
                    "select", true, "goods", new JSONArray(), "sum", 0.0));
            JSONObject bean = find(A(shop, "goods"), "spuId", g.get("spuId"));
            if (bean == null) shop.getJSONArray("goods").add(bean = o("spuId", g.get("spuId"), "prodName", g.get("prodName"), "thumbUrl", g.get("thumbUrl"), "brandName", g.get("brandName"),
                    "price", m(p), "saleStatus", 1, "buyNum", 0, "select", false, "items", new JSONArray()));
            bean.getJSONArray("items").add(o("skuId", k.get("skuId"), "itemId", k.get("skuId"), "skuAttrs", k.get("attrs"), "buyNum", n, "selectNumber", n, "unit", g.get("unit"), "price", m(p), "p", p));
            bean.putAll(o("buyNum", bean.getIntValue("buyNum") + n, "select", bean.getBooleanValue("select") || sel));
            if (sel) shop.put("sum", shop.getDoubleValue("sum") + p * n);
            else shop.put("select", false);
        }
        JSONObject fr = seed.getJSONObject("freight");
        for (JSONObject shop : byShop.values()) {
            double t = shop.getDoubleValue("sum"), fee = t > 0 && t < fr.getDoubleValue("freeOver") ? fr.getDoubleValue("fee") : 0;
            shop.putAll(o("items", shop.get("goods"), "trans", o("fee", fee, "amount", m(fee)), "settleInfo", o("totalAmount", m(t)), "fee", fee));
            sum[0] += t;
            sum[1] += fee;
        }
        return new JSONArray(new ArrayList<>(byShop.values()));
    }

    /** Creates the order of one priced shop (see price); a product with "periods" makes it an instalment order with a bill. */
    static JSONObject order(JSONObject u, JSONObject sh, JSONObject ad, String act, String remark) {
        String id = "O" + (100000 + ++seq); // six digits: the app shows an order's last four
        JSONArray og = new JSONArray();
        int k = 0, periods = 0;
        double raw = 0, total = sh.getDoubleValue("sum") + sh.getDoubleValue("fee");
        long t = now();
        for (JSONObject b : A(sh, "goods")) {
            JSONObject g = goods.get(b.getString("spuId"));
            JSONArray sl = new JSONArray();
            for (JSONObject l : A(b, "items")) {
                sl.add(o("itemId", id + "-" + (++k), "skuId", l.get("skuId"), "skuAttrs", l.get("skuAttrs"), "buyNum", l.get("buyNum"), "unit", g.get("unit"), "refundNum", 0));
                sold.merge(l.getString("skuId"), l.getIntValue("buyNum"), Integer::sum);
            }
            raw += g.getDoubleValue("rawPrice") * b.getIntValue("buyNum");
            periods = Math.max(periods, g.getIntValue("periods"));
            og.add(o("orderId", id, "spuId", g.get("spuId"), "itemName", g.get("prodName"), "picUrl", g.get("thumbUrl"), "unit", g.get("unit"), "buyNum", b.get("buyNum"),
                    "rawPrice", m(g.getDoubleValue("rawPrice")), "finalPrice", b.get("price"), "totalPrice", m(b.getDoubleValue("price") * b.getIntValue("buyNum")), "totalRefundAmt", "0.00", "sku", sl));
        }
        JSONObject o = o("orderId", id, "userId", u.get("userId"), "status", 1, "created", t, "gmtCreate", date(t, null), "goods", og, "shopInfo", sh.get("shop"),
                "transport", o("buyerName", ad.get("name"), "buyerMobile", ad.get("cell"), "buyerAddress", "" + ad.get("provinceName") + ad.get("cityName") + ad.get("areaName") + ad.get("address")),
                "rawAmount", m(raw), "totalPrice", m(sh.getDoubleValue("sum")), "freightAmount", m(sh.getDoubleValue("fee")), "promotionAmount", Math.max(0, raw - sh.getDoubleValue("sum")),
                "amount", m(total), "buyComment", remark, "contractState", "NONE", "source", "USER", "rateFlag", 0, "stageFlag", periods > 1 ? 1 : 0, "packages", new JSONArray(), "pics", new JSONArray());
        if (periods > 1) {
            String bno = "B" + (++seq);
            double per = Math.floor(total * 100 / periods) / 100;
            JSONArray plans = new JSONArray();
            for (int i = 1; i <= periods; i++)
                plans.add(o("planNo", bno + "-" + i, "amount", m(i < periods ? per : total - per * (periods - 1)), "status", "UNPAID", "payDate", date(t + (i - 1) * 30 * 86400000L, "yyyy-MM-dd")));
            o.put("bill", o("billNo", bno, "period", periods, "paidPeriod", 0, "payAmount", m(total), "firstPeriodAmt", plans.getJSONObject(0).get("amount"), "status", "UNPAID",
                    "firstPlanNo", bno + "-1", "plans", plans));
        }
        if (act != null && act.startsWith("GP-")) o.put("grouponInfo", o("grouponNo", "GP" + id, "orderId", id, "activityAmount", m(total), "status", "SUCCESS", "grouponTime", date(t, null)));
        orders.add(0, o);
        return o;
    }

    static JSONObject order(String uid, String id) { return one(orders.stream().filter(x -> (uid == null || uid.equals(x.get("userId"))) && !x.getBooleanValue("deleted")), "orderId", id, "订单"); }

    static final Map<Integer, String> TIPS = Map.of(0, "已取消", 1, "待付款", 2, "待发货", 7, "待收货", 8, "待收货", 9, "交易完成", 10, "交易完成");

    /** Fills the fields that depend on time and refunds before an order is answered. */
    static JSONObject view(JSONObject o) {
        int s = o.getIntValue("status");
        long left = Math.max(0, o.getLongValue("created") + seed.getLongValue("payTimeoutMinutes") * 60000 - now());
        o.putAll(o("statusTip", TIPS.get(s), "statusDesc", s == 1 ? "请在" + left / 60000 + "分钟内完成支付" : TIPS.get(s), "timeDown", s == 1 ? left / 1000 : 0,
                "paymentStatus", s == 1 ? "UNPAID" : s == 0 ? "CANCEL" : "PAID"));
        for (JSONObject g : A(o, "goods")) {
            A(g, "sku").forEach(k -> k.put("couldRefundNum", s == 2 || s >= 7 ? k.getIntValue("buyNum") - k.getIntValue("refundNum") : 0));
            int refunded = A(g, "sku").stream().mapToInt(k -> k.getIntValue("refundNum")).sum();
            g.putAll(o("refundNum", refunded, "refundFlag", s == 2 || s >= 7 ? 1 : 0)); // 1: the goods row offers after-sales
        }
        return o;
    }

    /** Order list tabs: 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 group buys, -1 unrated. */
    static boolean inTab(JSONObject o, int tab) {
        int s = o.getIntValue("status");
        return tab == 0 || tab == s && s < 3 || tab == 3 && (s == 7 || s == 8) || tab == 4 && o.containsKey("grouponInfo") || tab == -1 && s >= 9 && o.getIntValue("rateFlag") == 0;
    }

    static long tab(List<JSONObject> os, int tab) { return os.stream().filter(o -> inTab(o, tab)).count(); }

    static Stream<JSONObject> plans(JSONObject o) { return o.containsKey("bill") ? A(o.getJSONObject("bill"), "plans").stream() : Stream.empty(); }

    /** The amount due for an unpaid order, or for the unpaid plans among planNos. */
    static double payable(String uid, String orderId, JSONArray planNos) {
        if (orderId != null) {
            JSONObject o = order(uid, orderId);
            if (o.getIntValue("status") != 1) throw fail("订单当前状态不能支付");
            return o.getDoubleValue("amount");
        }
        double sum = mine(orders, uid).flatMap(GatewayServer::plans).filter(p -> planNos.contains(p.get("planNo")) && "UNPAID".equals(p.get("status"))).mapToDouble(p -> p.getDoubleValue("amount")).sum();
        if (sum == 0) throw fail("没有待支付的账单");
        return sum;
    }

    /** A payment is made: its order, or its bill plans, become paid. */
    static void paid(JSONObject p) {
        JSONObject o = find(orders, "orderId", p.get("orderId")), bill = o == null ? null : o.getJSONObject("bill");
        p.put("status", "PAID");
        if (bill != null && p.getJSONArray("plans") != null) {
            plans(o).filter(x -> p.getJSONArray("plans").contains(x.get("planNo"))).forEach(x -> x.put("status", "PAID"));
            long n = plans(o).filter(x -> "PAID".equals(x.get("status"))).count();
            bill.putAll(o("paidPeriod", n, "status", n == bill.getIntValue("period") ? "PAID" : "PAYING", "firstPaymentNo", p.get("paymentNo")));
        }
        if (o != null && o.getIntValue("status") == 1) o.putAll(o("status", 2, "paymentNo", p.get("paymentNo"), "paymentChannel", p.get("channel")));
    }

    /** The order's goods limited to skuList [{itemId, refundNum}], with willRefundNum; tot gets {count, amount}. */
    static JSONArray refundGoods(JSONObject o, JSONArray skuList, double[] tot) {
        Map<String, Integer> want = new HashMap<>();
        L(skuList).forEach(x -> want.put(x.getString("itemId"), x.getIntValue("refundNum")));
        JSONArray out = new JSONArray();
        for (JSONObject g : L(JSON.parseArray(JSON.toJSONString(view(o).getJSONArray("goods"))))) {
            JSONArray sl = new JSONArray();
            for (JSONObject k : A(g, "sku")) {
                int n = Math.min(want.getOrDefault(k.getString("itemId"), 0), k.getIntValue("couldRefundNum"));
                if (n > 0) sl.add(k.fluentPut("willRefundNum", n));
            }
            int w = L(sl).stream().mapToInt(k -> k.getIntValue("willRefundNum")).sum();
            if (w == 0) continue;
            out.add(g.fluentPutAll(o("sku", sl, "willRefundNum", w)));
            tot[0] += w;
            tot[1] += w * g.getDoubleValue("finalPrice");
        }
        return out;
    }

    static final String OPEN = "REQUEST|AUDIT_PASS|DELIVER|CONFIRM";
    static final Map<String, String> REFUND = Map.of("REQUEST", "待商家处理", "AUDIT_PASS", "商家已同意，请寄回商品", "AUDIT_REJECT", "商家已拒绝",
            "DELIVER", "待商家收货", "CONFIRM", "商家已收货", "SUCCESS", "退款成功", "CANCEL", "已撤销");

    /** Sets an after-sales status; dir 1 takes its counts from the order's refundable goods, -1 gives them back. */
    static void refundStatus(JSONObject f, String st, int dir) {
        if (!REFUND.containsKey(st)) throw fail("未知状态 " + st);
        f.putAll(o("refundStatus", st, "refundStatusStr", REFUND.get(st), "refundStatusDesc", REFUND.get(st)));
        for (JSONObject k : lines(List.of(f), "goods", "sku").collect(toList()))
            lines(List.of(find(orders, "orderId", f.get("orderId"))), "goods", "sku").filter(x -> x.get("itemId").equals(k.get("itemId")))
                    .forEach(x -> x.put("refundNum", x.getIntValue("refundNum") + dir * k.getIntValue("willRefundNum")));
    }

    static double refunded(JSONObject o) {
        return refunds.stream().filter(f -> o.get("orderId").equals(f.get("orderId")) && "SUCCESS".equals(f.get("refundStatus"))).mapToDouble(f -> f.getDoubleValue("refundAmount")).sum();
    }

    // ---- recommender programme: income from the paid orders of the users who signed up with the recommender's code

    static boolean referredBy(JSONObject o, JSONObject u) {
        return !o.getBooleanValue("deleted") && u.get("recommendCode").equals(users.getOrDefault(o.getString("userId"), new JSONObject()).get("recommendId"));
    }

    /** Paid referred orders by month "yyyy-MM", newest first. */
    static TreeMap<String, List<JSONObject>> months(JSONObject u) {
        TreeMap<String, List<JSONObject>> m = new TreeMap<>(Comparator.reverseOrder());
        orders.stream().filter(o -> o.getIntValue("status") >= 2 && referredBy(o, u)).forEach(o -> m.computeIfAbsent(o.getString("gmtCreate").substring(0, 7), k -> new ArrayList<>()).add(o));
        return m;
    }

    static double amount(List<JSONObject> os) { return os == null ? 0 : os.stream().mapToDouble(o -> o.getDoubleValue("amount") - refunded(o)).sum(); }

    /** The summary fields of UserCenter.RecommendInfo, IncomeSummary, IncomeAccount and BankAccount in one object. */
    static JSONObject income(JSONObject u) {
        TreeMap<String, List<JSONObject>> m = months(u);
        double all = m.values().stream().mapToDouble(GatewayServer::amount).sum(), out = mine(withdrawals, u.getString("userId")).mapToDouble(w -> w.getDoubleValue("amount")).sum();
        JSONArray level = L2(seed.getJSONArray("recommendLevels")).stream().filter(l -> all >= l.getDoubleValue(1)).reduce((x, y) -> y).get();
        double rate = level.getDoubleValue(2) / 100, month = amount(m.get(date(now(), "yyyy-MM")));
        return o("level", level.get(0), "incomeRate", level.get(2), "orderAmount", m(month), "incomeAmount", m(month * rate), "lastIncomeAmount", m(amount(m.get(date(now() - 2592000000L, "yyyy-MM"))) * rate),
                "totalIncomeAmount", m(all * rate), "balanceAmount", m(all * rate - out), "availableAmount", m(all * rate - out), "freezeWithdrawAmount", m(out));
    }

    static JSONObject bill(JSONObject inc, String month, List<JSONObject> os) {
        return o("billId", month, "billDate", month, "orderAmount", m(amount(os)), "incomeAmount", m(amount(os) * inc.getDoubleValue("incomeRate") / 100), "incomeRate", inc.get("incomeRate"),
                "status", month.equals(date(now(), "yyyy-MM")) ? "WAIT" : "SUCCESS", "level", inc.get("level"));
    }

    static String buyer(JSONObject o) { return users.containsKey(o.getString("userId")) ? mask(users.get(o.getString("userId")).getString("cell")) : "已注销用户"; }

    // ---- chat and the MIMC relay

    static String chatId(String a, String b) { return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a; }

    static boolean visible(JSONObject m, String uid) { return (uid.equals(m.get("fromUserId")) || uid.equals(m.get("toUserId"))) && !m.getJSONArray("hiddenFor").contains(uid); }

    /** The list's line for a chat message: a text's words, else the kind of card. */
    static String brief(JSONObject m) {
        String c = m.getString("content");
        return !"TEXT".equals(m.get("bizType")) ? Map.of("PIC", "[图片]", "GOODS", "[商品]", "ORDER", "[订单]").getOrDefault(m.getString("bizType"), c)
                : JSON.isValidObject(c) ? JSON.parseObject(c).getString("text") : c;
    }

    static JSONObject chat(String from, String to, String body, String biz) {
        JSONObject msg = o("id", "M" + (++seq), "chatId", chatId(from, to), "fromUserId", from, "toUserId", to, "bizType", biz, "content", body, "gmtCreate", now(), "read", false, "hiddenFor", new JSONArray());
        messages.add(0, msg);
        return msg;
    }

    static JSONObject relay(String from, String to, String payload, String bizType) {
        if (from == null || to == null) throw fail("from and to are required");
        JSONObject ack = o("packetId", "PK" + (++seq), "sequence", seq, "timestamp", now());
        mimc.computeIfAbsent(to, k -> new JSONArray()).add(o("from", from, "to", to, "payload", payload, "bizType", bizType).fluentPutAll(ack));
        return ack;
    }

    // ---- small helpers

    static void check(String phone, String voucher, String code) {
        if (phone == null || !phone.equals(vouchers.get(voucher)) || code == null || !code.equals(codes.get(phone))) throw new Fail("E100002", "验证码错误或已失效");
        codes.remove(phone);
        vouchers.remove(voucher);
    }

    static void flatten(JSONArray a, String parent, int level) {
        for (JSONObject x : L(a)) {
            regions.add(o("id", x.get("id"), "regionName", x.get("name"), "level", level, "parentId", parent));
            flatten(x.getJSONArray("children"), x.getString("id"), level + 1);
        }
    }

    static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0, c; i < Math.max(x.length, y.length); i++) if ((c = Integer.compare(num(x, i), num(y, i))) != 0) return c;
        return 0;
    }

    static int num(String[] v, int i) { try { return Integer.parseInt(v[i].replaceAll("\\D", "")); } catch (Exception e) { return 0; } }

    static Stream<JSONObject> mine(List<JSONObject> list, String uid) { return list.stream().filter(x -> uid != null && uid.equals(x.get("userId")) && !x.getBooleanValue("deleted")); }

    static boolean has(List<JSONObject> list, String uid, String k, String v) { return mine(list, uid).anyMatch(x -> v.equals(x.get(k))); }

    /** The user's address by id, else the default one, else the first. */
    static JSONObject address(String uid, String id) {
        return mine(addresses, uid).min(Comparator.comparing(x -> x.get("id").equals(id) ? 0 : x.getBooleanValue("isSelected") ? 1 : 2)).orElse(null);
    }

    static JSONObject one(Stream<JSONObject> s, String k, String v, String what) { return s.filter(x -> v.equals(x.get(k))).findFirst().orElseThrow(() -> new Fail("E000404", what + "不存在")); }

    static JSONObject get(Map<String, JSONObject> m, String k, String what) { if (!m.containsKey(k)) throw new Fail("E000404", what + "不存在"); return m.get(k); }

    static JSONObject page(List<?> all, Req r) {
        int n = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", 10)), from = Math.min(all.size(), (n - 1) * size), to = Math.min(all.size(), from + size);
        return o("items", new ArrayList<>(all.subList(from, to)), "current", n, "haveNextPage", to < all.size());
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONObject copy(JSONObject x) { return new JSONObject(new LinkedHashMap<>(x)); }

    static JSONObject find(Collection<JSONObject> list, String k, Object v) { return list.stream().filter(x -> v != null && v.equals(x.get(k))).findFirst().orElse(null); }

    /** The objects of a JSON array (of the array under key k). */
    static List<JSONObject> L(JSONArray a) { return a == null ? new ArrayList<>() : a.stream().map(x -> (JSONObject) x).collect(toList()); }

    static List<JSONObject> A(JSONObject o, String k) { return L(o.getJSONArray(k)); }

    static List<JSONArray> L2(JSONArray a) { return a.stream().map(x -> (JSONArray) x).collect(toList()); }

    /** The objects under path (e.g. "goods", "sku") of each of the objects. */
    static Stream<JSONObject> lines(List<?> objects, String... path) {
        Stream<JSONObject> s = objects.stream().map(x -> (JSONObject) x);
        for (String k : path) s = s.flatMap(x -> A(x, k).stream());
        return s;
    }

    static String m(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    static long now() { return System.currentTimeMillis(); }

    static String date(long t, String fmt) { return new SimpleDateFormat(fmt == null ? "yyyy-MM-dd HH:mm:ss" : fmt).format(new Date(t)); }

    static String uid() { return UUID.randomUUID().toString().replace("-", ""); }

    static String mask(String cell) { return cell == null || cell.length() < 11 ? cell : cell.substring(0, 3) + "****" + cell.substring(7); }

    /** A 64 x 64 PNG of one solid colour (8-bit RGB, rows unfiltered). */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            for (int y = 0; y < 64; y++) {
                d.write(0);
                for (int x = 0; x < 64; x++) d.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(ISO_8859_1)).array());
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    static String utf(String iso) { return iso == null ? null : new String(iso.getBytes(ISO_8859_1), UTF_8); }

    static void form(String q, Map<String, String> into) {
        for (String kv : q == null ? new String[0] : q.split("&"))
            if (kv.indexOf('=') > 0) into.put(URLDecoder.decode(kv.substring(0, kv.indexOf('=')), UTF_8), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), UTF_8));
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
