// Stand-in for the app's backend server (its host can't be had here): the calls the app makes, on
// 127.0.0.1, with state kept in memory. SMS codes can't be sent, so getCode logs the code it makes;
// no payment succeeds here, so every order stays unpaid and every user stays non-VIP.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, String>> packages;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Map<String, Map<String, String>> fileRecords = new LinkedHashMap<>();
    private final List<Map<String, String>> actionLog = new ArrayList<>();
    private int lastUserId = 10000;

    /** Listens on 127.0.0.1:port (0 picks a free port) and serves under /api/. */
    public BackendServer(int port) throws IOException {
        String data = System.getProperty("backend.packages", "stubs/backend/packages.json");
        packages = gson.fromJson(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() {
                }.getType());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code made for a phone, as the SMS would have carried it. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized List<Map<String, Object>> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized Map<String, Map<String, String>> fileRecords() {
        return new LinkedHashMap<>(fileRecords);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Object reply;
        synchronized (this) {
            reply = route(path, p);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!into.containsKey(key) || !value.isEmpty()) into.put(key, value);
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "app/checkVideoOpen":
                return reply(1, "ok", List.of(Map.of("is_ad", "0")));
            case "app/actionlog":
                actionLog.add(Map.of("channel", p.getOrDefault("channel", ""), "type", p.getOrDefault("type", "")));
                return reply(1, "ok", List.of());
            case "app/getAdOpen":
                return reply(1, "ok", List.of());
            case "user/syncunLogin":
                return reply(1, "ok", null);
            case "sms/getCode": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("^(1)\\d{10}$")) return reply(0, "手机号格式不正确", null);
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("backend stand-in: SMS code for " + mobile + " is " + code);
                return reply(1, "发送成功", null);
            }
            case "user/mobilelogin": {
                String mobile = p.getOrDefault("mobile", "");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(p.get("captcha"))) return reply(0, "验证码不正确", null);
                smsCodes.remove(mobile);
                return login("mobile:" + mobile, mobile);
            }
            case "user/bindmobile": {
                Map<String, String> user = user(p);
                if (user == null) return reply(401, "请重新登录", null);
                String mobile = p.getOrDefault("mobile", "");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(p.get("captcha"))) return reply(0, "验证码不正确", null);
                String key = "mobile:" + mobile;
                if (users.containsKey(key) && users.get(key) != user) return reply(0, "该手机号已绑定其他账号", null);
                smsCodes.remove(mobile);
                // the account is found by its phone from now on
                String oldKey = user.remove("key");
                users.remove(oldKey);
                tokens.replaceAll((token, k) -> k.equals(oldKey) ? key : k);
                user.put("key", key);
                user.put("mobile", mobile);
                users.put(key, user);
                return reply(1, "绑定成功", null);
            }
            case "user/thirdlogin": {
                String code = p.getOrDefault("code", "");
                if (code.isEmpty()) return reply(0, "授权失败", null);
                return login("wechat:" + code, "");
            }
            case "user/onelogin":
                return reply(0, "本机号码校验不可用", null);
            case "user/getMy": {
                Map<String, String> user = user(p);
                if (user == null) return reply(401, "请重新登录", null);
                Map<String, Object> data = new LinkedHashMap<>(user);
                data.remove("key");
                data.put("isvip", "0");
                data.put("vip_type", "0");
                data.put("vip_times", "0");
                data.put("free_times", "0");
                data.put("have_singleday_package", "0");
                return reply(1, "ok", data);
            }
            case "user/logOff": {
                Map<String, String> user = user(p);
                if (user == null) return reply(401, "请重新登录", null);
                users.remove(user.get("key"));
                tokens.values().removeIf(k -> k.equals(user.get("key")));
                return reply(1, "注销成功", null);
            }
            case "user/getCount": {
                String imei = p.getOrDefault("imei", "");
                long count = fileRecords.values().stream().filter(r -> imei.equals(r.get("imei"))).count();
                return reply(1, "ok", count);
            }
            case "file/createFileRecord": {
                Map<String, String> record = new HashMap<>(p);
                record.put("status", "1");
                fileRecords.put(p.getOrDefault("file_key", ""), record);
                return reply(1, "ok", null);
            }
            case "file/upFileRecord": {
                Map<String, String> record = fileRecords.get(p.getOrDefault("file_key", ""));
                if (record == null) return reply(0, "记录不存在", null);
                record.put("status", p.getOrDefault("status", ""));
                return reply(1, "ok", null);
            }
            case "pay/getPackageList": {
                // expdate: the day that a package bought today lasts until
                List<Map<String, String>> list = new ArrayList<>();
                for (Map<String, String> pack : packages) {
                    Map<String, String> item = new LinkedHashMap<>(pack);
                    item.put("expdate", LocalDate.now().plusDays(Long.parseLong(item.remove("days"))).toString());
                    list.add(item);
                }
                return reply(1, "ok", list);
            }
            case "pay/getSinglePackage":
                return reply(1, "ok", Map.of("id", "0", "name", "按次购买", "price", "3"));
            case "pay/buyPack":
                return buyPack(p);
            case "pay/getOrderList": {
                Map<String, String> user = user(p);
                if (user == null) return reply(401, "请重新登录", null);
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> order : orders) if (user.get("user_id").equals(order.get("user_id"))) mine.add(order);
                return reply(1, "ok", mine);
            }
            default:
                return null;
        }
    }

    private Map<String, String> user(Map<String, String> p) {
        String key = tokens.get(p.getOrDefault("token", ""));
        return key == null ? null : users.get(key);
    }

    private Object login(String key, String mobile) {
        Map<String, String> user = users.get(key);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("key", key);
            user.put("user_id", String.valueOf(++lastUserId));
            user.put("nickname", mobile.isEmpty() ? "微信用户" : mobile.substring(0, 3) + "****" + mobile.substring(7));
            user.put("mobile", mobile);
            user.put("avatar", "");
            users.put(key, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, key);
        return reply(1, "登录成功", Map.of("userInfo", Map.of("token", token, "user_id", user.get("user_id"))));
    }

    private Object buyPack(Map<String, String> p) {
        Map<String, String> user = user(p);
        if (user == null) return reply(401, "请先登录", null);
        Map<String, String> pack = null;
        for (Map<String, String> candidate : packages) if (candidate.get("id").equals(p.get("pack_id"))) pack = candidate;
        if (pack == null) return reply(0, "套餐不存在", null);
        String orderNo = "A" + System.currentTimeMillis() + random.nextInt(1000);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("user_id", user.get("user_id"));
        order.put("pack_id", pack.get("id"));
        order.put("name", pack.get("name"));
        order.put("money", pack.get("money"));
        order.put("pay_type", p.getOrDefault("pay_type", ""));
        order.put("status", "0");
        order.put("createtime", System.currentTimeMillis() / 1000);
        orders.add(order);
        if ("wechat".equals(p.get("pay_type"))) {
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", "");
            wx.put("partnerid", "");
            wx.put("prepayid", orderNo);
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("package", "Sign=WXPay");
            wx.put("sign", "");
            return reply(1, "ok", wx);
        }
        return reply(1, "ok", "out_trade_no=" + orderNo + "&total_amount=" + pack.get("money") + "&subject=" + pack.get("name"));
    }
}
