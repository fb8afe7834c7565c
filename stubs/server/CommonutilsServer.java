// Stand-in for the app's backend, commonutils part: login (SMS code, password, WeChat), app versions, coupons of a payment, pay orders.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.CommServer.userInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The CommApiService endpoints of the login screen (verify code, login by code, by password and by
 * WeChat), the version check, the coupons a payment may use, and the pay orders of every channel.
 * <p>
 * Users are those of {@link CommServer} (its {@code users} map: a first login by SMS code
 * registers the number); passwords, coupons and wallet recharges are those of {@link MineServer};
 * energy payment orders are those of {@link TfpaymentServer}. A pay order created here stays
 * unpaid until the channel reports it ({@link #markPaid}); the payment SDKs of the app are
 * stand-ins that never pay.
 */
public final class CommonutilsServer implements StandInServer.Part {

    /** A verify code stays valid this long. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APPID";

    /** A published app version (the Version bean of the version check). */
    public static final class Version {
        public String version;
        public String versionName;
        public String downloadUrl;
        public String updateDesc;
        public String isMust;
    }

    /** A pay order: one payment of one or more business orders through one channel. */
    public static final class PayOrder {
        public String paySn;
        public String userId;
        public String channel;
        public String businessType;
        public final List<String> orderIds = new ArrayList<>();
        public String amount;
        /** UNPAID until the channel reports the payment, then PAID. */
        public String status = "UNPAID";
        public String createTime;
    }

    private static final class SentCode {
        final String code;
        final long time;

        SentCode(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    private final Map<String, SentCode> codes = new LinkedHashMap<>();
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    /** Failed payments and card writes the app reported (UpLogHelper). */
    public final List<Map<String, String>> failRecords = new ArrayList<>();
    /** Users allowed to recharge cards by NFC (getNFCTrialProcess answers "Y"). */
    private final List<String> nfcTrialUsers = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(5000);
    private final Random random = new Random();
    private Version latest;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        // ---- login
        server.route("api/v1/comm/user/verifyCode", call -> sendCode(call.require("mobile"), call));
        server.route("api/v1/comm/user/login", call -> codeLogin(call.require("mobile"), call.require("verifyCode")));
        server.route("api/v1/comm/user/pwdLogin", call -> pwdLogin(call.require("mobile"), call.require("pwd")));
        server.route("api/v1/comm/user/wxLogin", call -> wxLogin(call.require("openid")));
        server.route("api/v1/comm/user/youzan", call -> youzanUser(call.require("userId")));
        // ---- version check (VersionUtils: .../api/v1/system/versionInfo?code=android)
        server.route("api/v1/system/versionInfo", call -> {
            call.require("code");
            return latest;
        });
        // ---- coupons of a payment
        server.route("api/v1/comm/coupon/canUse", call -> canUse(call.require("userId"), amount(call)));
        server.route("api/v1/comm/coupon/recommend", call -> recommend(call.require("userId"), call.param("type"), amount(call)));
        server.route("api/v1/comm/coupon/bind", this::bindCoupons);
        // ---- pay orders
        server.route("api/v1/comm/pay/wechat/createOrder", this::wechatCreateOrder);
        server.route("api/v1/comm/pay/abc/createOrder", call -> abcCreateOrder(call));
        for (String channel : new String[]{"wx", "ali", "abc", "ctcc", "ccb", "icbc"}) {
            server.route("api/v1/comm/pay/energy/" + channel,
                    call -> energyOrder(call.require("userId"), call.require("orderId"), channel));
        }
        server.route("api/v1/comm/pay/wechat", call -> walletOrder(call, "WX"));
        server.route("api/v1/comm/pay/alipay", call -> walletOrder(call, "ZFB"));
        server.route("api/v1/comm/pay/cmb", call -> walletOrder(call, "CMB"));
        server.route("api/v1/comm/pay/activity", call -> payActivities(call.require("userId")));
        server.route("api/v1/comm/pay/failRecord", this::failRecord);
        server.route("api/v1/comm/nfc/trialProcess",
                call -> nfcTrialUsers.contains(call.require("userId")) ? "Y" : "N");
        // ---- uploads: the token, and Qiniu's form upload (QiNiuUtils posts to the upload host's root)
        server.route("api/v1/comm/qiniu/token", this::qiniuToken);
        server.route("", this::qiniuUpload);
    }

    /** The version the app was built as is the latest one published. */
    private void seed() {
        publishVersion("1", "1.0", "<div>当前版本</div>", false, null);
    }

    // ------------------------------------------------------------------ login

    private CommServer comm() {
        return server.part(CommServer.class);
    }

    private MineServer mine() {
        return server.part(MineServer.class);
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new StandInServer.ApiError(1001, "手机号格式不正确");
        }
    }

    /** Sends an SMS code (printed, as the stand-in has no SMS gateway); the request must be signed and name the city. */
    private synchronized Object sendCode(String mobile, StandInServer.Call call) {
        checkMobile(mobile);
        call.require("merradstr");
        call.require("timestamp");
        // the app's client signs such requests and names the city on every request
        if (call.param("sign") == null) {
            throw new StandInServer.ApiError(1004, "请求未签名");
        }
        call.require("cityCode");
        SentCode last = codes.get(mobile);
        if (last != null && System.currentTimeMillis() - last.time < 60_000) {
            throw new StandInServer.ApiError(1005, "验证码发送过于频繁，请稍后再试");
        }
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        codes.put(mobile, new SentCode(code, System.currentTimeMillis()));
        MineServer mine = mine();
        if (mine != null) {
            mine.codeSent(mobile, code);
        }
        System.out.println("[stand-in server] SMS to " + mobile + ": 验证码 " + code);
        return new LinkedHashMap<>();
    }

    /** The last SMS code sent to a number (what the user reads on the phone). */
    public synchronized String lastCode(String mobile) {
        SentCode sent = codes.get(mobile);
        return sent == null ? null : sent.code;
    }

    /** Login by SMS code: an unknown number is registered (a new user). */
    private synchronized Object codeLogin(String mobile, String code) {
        checkMobile(mobile);
        SentCode sent = codes.get(mobile);
        if (sent == null || !sent.code.equals(code)) {
            throw new StandInServer.ApiError(1002, "验证码错误");
        }
        if (System.currentTimeMillis() - sent.time > CODE_LIFETIME_MS) {
            throw new StandInServer.ApiError(1002, "验证码已过期，请重新获取");
        }
        codes.remove(mobile);
        String userId = comm().userByMobile(mobile);
        if (userId == null) {
            return register(mobile);
        }
        Map<String, Object> user = comm().users.get(userId);
        user.put("newUser", 0);
        return user;
    }

    private synchronized Object pwdLogin(String mobile, String pwd) {
        checkMobile(mobile);
        String userId = comm().userByMobile(mobile);
        MineServer mine = mine();
        String stored = userId == null || mine == null ? null : mine.account(userId).loginPwd;
        if (stored == null || !stored.equalsIgnoreCase(pwd)) {
            throw new StandInServer.ApiError(1003, "手机号或密码错误");
        }
        Map<String, Object> user = comm().users.get(userId);
        user.put("newUser", 0);
        return user;
    }

    /** Login by WeChat: only a user who has bound this WeChat account (bind phone) gets in. */
    private synchronized Object wxLogin(String openId) {
        for (Map<String, Object> user : comm().users.values()) {
            if (openId.equals(user.get("openId"))) {
                user.put("newUser", 0);
                return user;
            }
        }
        throw new StandInServer.ApiError(1049, "请先绑定手机号");
    }

    private Object youzanUser(String userId) {
        comm().user(userId);
        Map<String, Object> yz = new LinkedHashMap<>();
        yz.put("cookieKey", "open_cookie_" + userId);
        yz.put("cookieValue", UUID.nameUUIDFromBytes(userId.getBytes()).toString());
        yz.put("yzOpenId", "yz" + userId);
        return yz;
    }

    /** A new account for the number (what the first SMS login does). */
    public synchronized Map<String, Object> register(String mobile) {
        String userId = String.valueOf(ids.incrementAndGet());
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("accessToken", "token-" + UUID.randomUUID());
        user.put("isChangePwd", "N");
        user.put("pigToken", "pig-" + userId);
        user.put("qiNiuPrefix", server.url() + "/files/");
        user.put("newUser", 1);
        user.put("beInvited", 0);
        user.put("promoterFlag", 0);
        user.put("isEmployee", "N");
        user.put("isShowInvitePage", "N");
        user.put("inviteCode", Integer.toString(Integer.parseInt(userId) * 7 + 100000, 36).toUpperCase(Locale.ROOT));
        Map<String, Object> info = userInfo(user);
        info.put("userId", userId);
        info.put("mobile", mobile);
        info.put("userName", mobile);
        info.put("nickName", "用户" + mobile.substring(mobile.length() - 4));
        // not given yet: MineUserInfoActivity shows 未知 for it (0 is 女), the mall asks for it
        info.put("sex", -1);
        info.put("regTime", now());
        comm().users.put(userId, user);
        return user;
    }

    // ------------------------------------------------------------------ versions

    /**
     * Publishes a version: the app offers it when its code is above the installed one. The file
     * (an apk) is kept by the server when given.
     */
    public synchronized Version publishVersion(String code, String name, String desc, boolean must, byte[] apk) {
        Version v = new Version();
        v.version = code;
        v.versionName = name;
        v.updateDesc = desc;
        v.isMust = must ? "Y" : "N";
        v.downloadUrl = apk == null ? null
                : server.putFile("apk/app-" + code + ".apk", "application/vnd.android.package-archive", apk);
        latest = v;
        return v;
    }

    // ------------------------------------------------------------------ coupons

    private static double amount(StandInServer.Call call) {
        String amount = call.param("amount");
        try {
            return amount == null || amount.isEmpty() ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "金额不正确");
        }
    }

    /** The user's unused platform coupons (MineServer), each with its minimum spend and cap. */
    private List<Map<String, Object>> unusedCoupons(String userId) {
        MineServer mine = mine();
        if (comm().users.get(userId) == null || mine == null) {
            throw new StandInServer.ApiError(1006, "登录已失效，请重新登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (Map<String, Object> c : mine.account(userId).onlineCoupons) {
            Object end = c.get("endDate");
            if ("unused".equals(c.get("useFlag")) && (end == null || end.toString().compareTo(today) >= 0)) {
                list.add(c);
            }
        }
        return list;
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }

    /** The least amount a coupon needs ("满50减5" needs 50), 0 without one. */
    private static double minSpend(Map<String, Object> coupon) {
        Matcher m = Pattern.compile("满(\\d+(?:\\.\\d+)?)").matcher(coupon.get("couponName") + " " + coupon.get("simpleDescription"));
        return m.find() ? Double.parseDouble(m.group(1)) : 0;
    }

    /** What a coupon takes off the amount: its value (cash) or the rate's part, capped ("最高优惠10元"). */
    private static double discount(Map<String, Object> coupon, double amount) {
        double detail = number(coupon.get("couponDetail"));
        if ("DISCOUNT".equals(coupon.get("couponType"))) {
            double off = amount * (1 - detail);
            Matcher m = Pattern.compile("最高优惠(\\d+(?:\\.\\d+)?)").matcher(String.valueOf(coupon.get("simpleDescription")));
            if (m.find()) {
                off = Math.min(off, Double.parseDouble(m.group(1)));
            }
            return Math.round(off * 100) / 100.0;
        }
        return Math.min(detail, amount);
    }

    private Object canUse(String userId, double amount) {
        List<Map<String, Object>> unused = unusedCoupons(userId);
        List<Map<String, Object>> useList = new ArrayList<>();
        for (Map<String, Object> c : unused) {
            double min = minSpend(c);
            if (amount >= min && amount > 0) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", c.get("id"));
                item.put("couponId", c.get("couponId"));
                item.put("couponName", c.get("couponName"));
                item.put("couponType", c.get("couponType"));
                item.put("couponTypeName", c.get("couponTypeName"));
                item.put("couponDetail", number(c.get("couponDetail")));
                item.put("simpleDescription", c.get("simpleDescription"));
                item.put("startDate", c.get("startDate"));
                item.put("endDate", c.get("endDate"));
                item.put("useLimitType", min > 0 ? "FULL" : "NONE");
                item.put("useLimitDetail", min > 0 ? String.valueOf(min) : "");
                // cash coupons may be combined with a discount coupon, never two of a kind
                item.put("canComposite", "Y");
                item.put("canCompositeName", "可与其他类型券组合使用");
                item.put("canOverlay", "N");
                item.put("canOverlayName", "不可叠加使用");
                item.put("overlayNum", 1);
                item.put("checked", false);
                useList.add(item);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("notUseCount", String.valueOf(unused.size()));
        answer.put("useCount", useList.size());
        answer.put("useList", useList);
        return answer;
    }

    /**
     * The one coupon that takes the most off the amount, if any may be used. Its discountAmount is
     * what the app reads (RecommendCoupon): the money for a cash coupon, the rate for a discount
     * coupon, which only the energy payment reads as a rate (the agency and service-card screens
     * add it up as money), so only it is offered one.
     */
    private Object recommend(String userId, String type, double amount) {
        Map<String, Object> best = null;
        double bestOff = 0;
        for (Map<String, Object> c : unusedCoupons(userId)) {
            boolean rate = "DISCOUNT".equals(c.get("couponType"));
            double off = amount >= minSpend(c) && (!rate || "ENERGY".equals(type)) ? discount(c, amount) : 0;
            if (off > bestOff) {
                best = c;
                bestOff = off;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (best != null) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", best.get("id"));
            r.put("couponId", best.get("couponId"));
            r.put("couponName", best.get("couponName"));
            r.put("couponType", best.get("couponType"));
            r.put("discountAmount", "DISCOUNT".equals(best.get("couponType")) ? String.valueOf(best.get("couponDetail")) : money(bestOff));
            list.add(r);
        }
        return list;
    }

    /**
     * Puts the chosen coupons (none is allowed) on an order: an energy order (businessId), a
     * door-fee prepay (PREPAY_DTD, its number in businessSn) or a service card bought (SERVICE_ORDER,
     * the card id in businessId; businessSn is the order number of an earlier bind, reused) or an
     * agency payment (AGENCY_ORDER_*); the repair and agency orders keep the discount. The coupons
     * are used and the amount to pay drops. A bind under the number an earlier bind gave (the app
     * keeps it for its next bind of the same payment, e.g. after the contact was left out) puts its
     * coupons in place of that bind's: those come back and what they took off is undone first.
     */
    private synchronized Object bindCoupons(StandInServer.Call call) {
        String mobile = call.require("phone");
        String userId = comm().userByMobile(mobile);
        if (userId == null) {
            throw new StandInServer.ApiError(1006, "登录已失效，请重新登录");
        }
        String type = call.param("businessType");
        boolean doorFee = "PREPAY_DTD".equals(type);
        String businessId = doorFee ? call.require("businessSn") : call.require("businessId");
        Bind earlier = binds.remove(call.param("businessSn"));
        if (earlier != null) {
            for (Map<String, Object> c : earlier.coupons) {
                c.put("useFlag", "unused");
                c.remove("businessId");
            }
            keep(type, businessId, call.param("businessSn"), -earlier.off);
        }
        double amount;
        String orderSn;
        if (doorFee || "SERVICE_ORDER".equals(type)) {
            RepairServer repair = server.part(RepairServer.class);
            Double cost = repair == null ? null
                    : repair.amountOf(doorFee ? RepairServer.DOOR_FEE : RepairServer.CARD_ORDER, businessId);
            if (cost == null) {
                throw new StandInServer.ApiError(2007, "订单不存在");
            }
            amount = cost;
            String sn = call.param("businessSn");
            orderSn = sn != null && !sn.isEmpty() ? sn : "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + ids.incrementAndGet();
        } else if (type != null && type.startsWith("AGENCY_ORDER_")) {
            // an agency deposit before the order exists (the service ids), or an agency order's deposit or balance
            TfpaymentServer tf = server.part(TfpaymentServer.class);
            Double cost = tf == null ? null : tf.agencyAmount(type, businessId);
            if (cost == null) {
                throw new StandInServer.ApiError(2007, "订单不存在");
            }
            amount = cost;
            TfpaymentServer.AgencyOrder order = tf.agencyOrders.get(businessId);
            String sn = call.param("businessSn");
            orderSn = order != null ? order.orderSn : sn != null && !sn.isEmpty() ? sn : "DB" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + ids.incrementAndGet();
        } else {
            TfpaymentServer tf = server.part(TfpaymentServer.class);
            if (tf == null) {
                throw new StandInServer.ApiError(2007, "订单不存在");
            }
            TfpaymentServer.Order order = tf.order(businessId);
            amount = order.amount;
            orderSn = order.hyOrderSn != null ? order.hyOrderSn : order.orderId;
        }
        Bind bind = new Bind();
        double off = 0;
        List<String> wanted = new ArrayList<>();
        String couponIds = call.param("couponIds");
        for (String id : couponIds == null || couponIds.trim().isEmpty() ? new String[0] : couponIds.split(",")) {
            wanted.add(id.trim());
        }
        for (Map<String, Object> c : unusedCoupons(userId)) {
            if (wanted.remove(String.valueOf(c.get("id")))) {
                if (amount < minSpend(c)) {
                    throw new StandInServer.ApiError(3001, c.get("couponName") + "未达到使用条件");
                }
                off += discount(c, amount - off);
                c.put("useFlag", "used");
                c.put("businessId", businessId);
                bind.coupons.add(c);
            }
        }
        if (!wanted.isEmpty()) {
            throw new StandInServer.ApiError(3002, "优惠券不可用");
        }
        keep(type, businessId, orderSn, off);
        bind.off = off;
        binds.put(orderSn, bind);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("amount", amount);
        result.put("discountAmount", Math.round(off * 100) / 100.0);
        result.put("payAmount", Math.max(0, Math.round((amount - off) * 100) / 100.0));
        result.put("orderSn", orderSn);
        return result;
    }

    /** The coupons of a bind and what they took off. */
    private static final class Bind {
        final List<Map<String, Object>> coupons = new ArrayList<>();
        double off;
    }

    /** Each bind by the order number it gave. */
    private final Map<String, Bind> binds = new LinkedHashMap<>();

    /** The repair and agency orders keep what the coupons of a bind take off (or, negative, give back). */
    private void keep(String type, String businessId, String orderSn, double off) {
        boolean doorFee = "PREPAY_DTD".equals(type);
        if (type != null && type.startsWith("AGENCY_ORDER_")) {
            server.part(TfpaymentServer.class).keepAgencyCoupons(type, businessId, orderSn, off);
        } else if (doorFee || "SERVICE_ORDER".equals(type)) {
            server.part(RepairServer.class).keepCoupons(doorFee ? RepairServer.DOOR_FEE : RepairServer.CARD_ORDER, businessId, orderSn, off);
        }
    }

    // ------------------------------------------------------------------ uploads (Qiniu)

    /** The upload tokens given out, with the second each one expires. */
    private final Map<String, Long> uploadTokens = new LinkedHashMap<>();

    /**
     * An upload token in Qiniu's form (access key, signature, and the put policy with its scope and
     * deadline as URL-safe Base64 JSON), valid for an hour; {@code env} names another environment's
     * bucket.
     */
    private synchronized Object qiniuToken(StandInServer.Call call) {
        String env = call.param("env");
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"life001" + (env == null || env.isEmpty() ? "" : "-" + env) + "\",\"deadline\":" + deadline + "}";
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder();
        String encoded = base64.encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":" + encoded;
        uploadTokens.put(token, deadline);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        return m;
    }

    /**
     * Qiniu's form upload: a multipart form of token, key, crc32 and file. The file is kept under
     * its key (served at /files/key, where the users' qiNiuPrefix points) and the answer is
     * Qiniu's own plain JSON {"hash":..,"key":..}, or {"error":..} with Qiniu's status.
     */
    private synchronized Object qiniuUpload(StandInServer.Call call) throws Exception {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(call.method) || at < 0) {
            return qiniuAnswer(400, "{\"error\":\"invalid multipart format\"}");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        java.nio.charset.Charset latin1 = java.nio.charset.StandardCharsets.ISO_8859_1;
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = null;
        String fileType = null;
        for (String part : new String(call.bytes, latin1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if ("file".equals(name.group(1))) {
                file = content.getBytes(latin1);
                Matcher contentType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(part.substring(0, head));
                fileType = contentType.find() ? contentType.group(1) : null;
            } else {
                fields.put(name.group(1), new String(content.getBytes(latin1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        Long deadline = fields.get("token") == null ? null : uploadTokens.get(fields.get("token"));
        if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
            return qiniuAnswer(401, deadline == null ? "{\"error\":\"bad token\"}" : "{\"error\":\"expired token\"}");
        }
        if (file == null) {
            return qiniuAnswer(400, "{\"error\":\"file not specified\"}");
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(file);
        if (fields.get("crc32") != null && !fields.get("crc32").equals(String.valueOf(crc.getValue()))) {
            return qiniuAnswer(406, "{\"error\":\"crc32 not match\"}");
        }
        // The hash is Qiniu's etag of a file under 4 MB: 0x16 and the file's SHA-1, URL-safe Base64.
        byte[] sha1 = java.security.MessageDigest.getInstance("SHA-1").digest(file);
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        System.arraycopy(sha1, 0, etag, 1, 20);
        String hash = java.util.Base64.getUrlEncoder().encodeToString(etag);
        String key = fields.get("key") != null ? fields.get("key") : hash;
        boolean png = file.length > 3 && file[0] == (byte) 0x89 && file[1] == 'P';
        boolean jpeg = file.length > 2 && file[0] == (byte) 0xFF && file[1] == (byte) 0xD8;
        server.putFile(key, png ? "image/png" : jpeg ? "image/jpeg" : fileType != null ? fileType : "application/octet-stream", file);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hash", hash);
        answer.put("key", key);
        return qiniuAnswer(200, server.gson().toJson(answer));
    }

    private static StandInServer.Raw qiniuAnswer(int status, String json) {
        return new StandInServer.Raw(status, "application/json", json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ pay orders

    private PayOrder newOrder(String userId, String channel, String businessType, List<String> orderIds, String amount) {
        comm().user(userId);
        PayOrder o = new PayOrder();
        o.paySn = "P" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + ids.incrementAndGet();
        o.userId = userId;
        o.channel = channel;
        o.businessType = businessType;
        o.orderIds.addAll(orderIds);
        o.amount = amount;
        o.createTime = now();
        payOrders.put(o.paySn, o);
        return o;
    }

    /** The pay orders of a user, oldest first. */
    public synchronized List<PayOrder> payOrders(String userId) {
        List<PayOrder> list = new ArrayList<>();
        for (PayOrder o : payOrders.values()) {
            if (o.userId.equals(userId)) {
                list.add(o);
            }
        }
        return list;
    }

    /** The pay order of a serial number, or null. */
    public synchronized PayOrder payOrder(String paySn) {
        return payOrders.get(paySn);
    }

    /** The WeChat app-pay parameters of a pay order (what the WeChat SDK is given). */
    private static Map<String, Object> wechatParams(PayOrder o) {
        Map<String, Object> m = new LinkedHashMap<>();
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        m.put("appid", WECHAT_APP_ID);
        m.put("partnerid", "1900000109");
        m.put("prepayid", "wx" + o.paySn);
        m.put("package", "Sign=WXPay");
        m.put("noncestr", nonce);
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("sign", Integer.toHexString((o.paySn + nonce).hashCode()).toUpperCase(Locale.ROOT));
        m.put("paySn", o.paySn);
        return m;
    }

    /** The H5 pages' WeChat pay: SmallPayData {orderIds, businessType, orderBusinessType, amount}. */
    private synchronized Object wechatCreateOrder(StandInServer.Call call) {
        List<String> orderIds = orderIds(call);
        PayOrder o = newOrder(call.require("userId"), "WX", call.param("businessType"), orderIds, call.param("amount"));
        return wechatParams(o);
    }

    /** The orderIds of a JSON body; a body without any is a bad request. */
    private static List<String> orderIds(StandInServer.Call call) {
        List<String> orderIds = new ArrayList<>();
        JsonElement ids = call.json == null ? null : call.json.get("orderIds");
        if (ids instanceof JsonArray) {
            for (JsonElement id : (JsonArray) ids) {
                orderIds.add(id.getAsString());
            }
        }
        if (orderIds.isEmpty()) {
            throw new StandInServer.ApiError(400, "缺少参数 orderIds");
        }
        return orderIds;
    }

    /** The ABC mobile bank: the token the bank app is opened with. */
    private synchronized Object abcCreateOrder(StandInServer.Call call) {
        List<String> orderIds = new ArrayList<>();
        orderIds.add(call.require("orderId"));
        PayOrder o = newOrder(call.require("userId"), "ABC", call.param("businessType"), orderIds, call.param("amount"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paySn", o.paySn);
        m.put("rst", "TOKEN" + o.paySn);
        m.put("orderId", call.param("orderId"));
        return m;
    }

    /** An energy payment order (TfpaymentServer) paid through one of six channels. */
    private synchronized Object energyOrder(String userId, String orderId, String channel) {
        TfpaymentServer tf = server.part(TfpaymentServer.class);
        if (tf == null) {
            throw new StandInServer.ApiError(2007, "订单不存在");
        }
        TfpaymentServer.Order order = tf.order(orderId);
        if ("Y".equals(order.payState)) {
            throw new StandInServer.ApiError(2008, "订单已支付");
        }
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        PayOrder o = newOrder(userId, channel.toUpperCase(Locale.ROOT), "ENERGY", orderIds, money(order.amount));
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        if ("icbc".equals(channel)) {
            // ICBC answers with its request text alone
            return "orderId=" + orderId + "&paySn=" + o.paySn + "&amount=" + o.amount + "&sign=" + nonce;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", orderId);
        m.put("paySn", o.paySn);
        switch (channel) {
            case "wx":
                m.putAll(wechatParams(o));
                break;
            case "ali":
                m.put("aliAppPayBody", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + o.paySn
                        + "\",\"total_amount\":\"" + o.amount + "\",\"subject\":\"能源缴费\"}&sign=" + nonce);
                break;
            case "abc":
                m.put("rst", "TOKEN" + o.paySn);
                break;
            case "ctcc":
                m.put("merchantNo", "0200000000");
                m.put("institutionCode", "3178000000000000");
                m.put("institutionType", "MERCHANT");
                m.put("signType", "CA");
                m.put("platform", "android_5.0");
                m.put("tradeType", "acquiring");
                m.put("tradeNo", o.paySn);
                m.put("outTradeNo", orderId);
                m.put("tradeAmt", o.amount);
                m.put("tradeDesc", "能源缴费");
                m.put("sign", nonce);
                break;
            default:
                m.put("payStr", "orderId=" + orderId + "&paySn=" + o.paySn + "&amount=" + o.amount + "&sign=" + nonce);
                break;
        }
        return m;
    }

    /** A wallet recharge (MineServer) paid by WeChat, Alipay or CMB: the body is a PayEntry. */
    private synchronized Object walletOrder(StandInServer.Call call, String channel) {
        String userId = call.require("userId");
        List<String> orderIds = orderIds(call);
        double total = 0;
        MineServer mine = mine();
        if (mine != null && "WALLET_RECHARGE".equals(call.param("payBusinessType"))) {
            for (String id : orderIds) {
                Map<String, Object> recharge = mine.account(userId).recharges.get(id);
                if (recharge == null) {
                    throw new StandInServer.ApiError(2007, "订单不存在");
                }
                total += number(recharge.get("money"));
            }
        }
        PayOrder o = newOrder(userId, channel, call.param("payBusinessType"), orderIds, money(total));
        switch (channel) {
            case "WX":
                Map<String, Object> p = wechatParams(o);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("appId", p.get("appid"));
                m.put("partnerId", p.get("partnerid"));
                m.put("prepayId", p.get("prepayid"));
                m.put("packageName", p.get("package"));
                m.put("nonceStr", p.get("noncestr"));
                m.put("timeStamp", p.get("timestamp"));
                m.put("sign", p.get("sign"));
                return m;
            case "ZFB":
                return "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + o.paySn + "\",\"total_amount\":\""
                        + o.amount + "\",\"subject\":\"钱包充值\"}&sign=" + Integer.toHexString(o.paySn.hashCode());
            default:
                Map<String, Object> cmb = new LinkedHashMap<>();
                cmb.put("amount", o.amount);
                cmb.put("paySn", o.paySn);
                cmb.put("sHtmlText", "<form action=\"" + server.url() + "/cmb/pay\" method=\"post\"><input type=\"hidden\" name=\"paySn\" value=\""
                        + o.paySn + "\"/></form>");
                return cmb;
        }
    }

    /**
     * The channel reports a pay order paid (what a bank's notification does): the orders it pays
     * are settled by the part that keeps them.
     */
    public synchronized void markPaid(String paySn) {
        PayOrder o = payOrders.get(paySn);
        if (o == null || "PAID".equals(o.status)) {
            return;
        }
        o.status = "PAID";
        if ("ENERGY".equals(o.businessType) && server.part(TfpaymentServer.class) != null) {
            for (String id : o.orderIds) {
                server.part(TfpaymentServer.class).markPaid(id, o.channel);
            }
        } else if ("WALLET_RECHARGE".equals(o.businessType) && mine() != null) {
            for (String id : o.orderIds) {
                mine().rechargePaid(o.userId, id);
            }
        }
    }

    /** The channels' offers shown on the pay page (none until one is put). */
    private final Map<String, List<Map<String, Object>>> activities = new LinkedHashMap<>();

    private synchronized Object payActivities(String userId) {
        comm().user(userId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (List<Map<String, Object>> l : activities.values()) {
            list.addAll(l);
        }
        return list;
    }

    /** Puts an offer on a pay channel ("微信支付满50减2"). */
    public synchronized void putPayActivity(String payType, String hint) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("payType", payType);
        a.put("hint", hint);
        activities.computeIfAbsent(payType, k -> new ArrayList<>()).add(a);
    }

    private synchronized Object failRecord(StandInServer.Call call) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("userId", call.require("userId"));
        record.put("jfType", call.param("jfType"));
        record.put("failReason", call.param("failReason"));
        record.put("systemInfo", call.param("systemInfo"));
        record.put("sourceFrom", call.param("sourceFrom"));
        record.put("time", now());
        failRecords.add(record);
        return "OK";
    }

    /** Lets a user recharge cards by NFC. */
    public synchronized void allowNfcTrial(String userId) {
        if (!nfcTrialUsers.contains(userId)) {
            nfcTrialUsers.add(userId);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String now() {
        return CommServer.format(new Date());
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
