// Stand-in for the app's backend, "mine" part: profile, passwords, phone, help and feedback, wallet, points, messages, coupons, write-off, invitations, coin mall.
package server;

import static server.CommServer.userInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The endpoints of MineApiService (and the mall card-order count it reads for the mine page).
 * <p>
 * Users are those of {@link CommServer} (its {@code users} map, written by the login endpoints);
 * this part keeps, per user, the passwords, wallet, points, messages, feedback, coupons,
 * invitations and staff permissions ({@link Account}, created with a little seed data on the
 * first request of a user), and, for everyone, the help articles, feedback types, coupon
 * activities, gift catalogue, Youzan orders, card orders and the coin mall goods. SMS codes sent by
 * this part are kept per phone number ({@link #lastCode}).
 */
public final class MineServer implements StandInServer.Part {

    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Activities carry their end in this form (ActivitiesCoupons.getLiftTime). */
    public static final String ACTIVITY_TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";

    /** What the server keeps for one user. */
    public static final class Account {
        public final String userId;
        /** md5 of the login password, null until one is set. */
        public String loginPwd;
        /** The pay password (sent as typed, as the app does). */
        public String payPwd = "123456";
        public double money;
        public final List<Map<String, Object>> walletLogs = new ArrayList<>();
        /** Recharge orders by id: money and status (UNPAID until a payment says otherwise). */
        public final Map<String, Map<String, Object>> recharges = new LinkedHashMap<>();
        public double score;
        public final List<Map<String, Object>> scoreLogs = new ArrayList<>();
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final List<Map<String, Object>> feedbacks = new ArrayList<>();
        /** Gift (offline) coupons: UserCoupon fields plus couponId (the catalogue id). */
        public final List<Map<String, Object>> giftCoupons = new ArrayList<>();
        /** Platform (online) coupons: OnlineCoupon fields. */
        public final List<Map<String, Object>> onlineCoupons = new ArrayList<>();
        public final Set<String> claimedActivities = new LinkedHashSet<>();
        /** Gift exchanges the user made (ownType Y of the verification records). */
        public final List<Map<String, Object>> exchanges = new ArrayList<>();
        /** Exchanges this user wrote off as staff (ownType N). */
        public final List<Map<String, Object>> writeOffs = new ArrayList<>();
        /** The promoter this user bound (PromoterInfoBean fields), null if none. */
        public Map<String, Object> promoter;
        /** Users this user invited: userId, phone, inviteTime. */
        public final List<Map<String, Object>> invitees = new ArrayList<>();
        /** Old invite flow: the inviter's phone and time. */
        public Map<String, Object> inviter;
        // staff permissions (none by default)
        public boolean approveMeter;
        public String cardApplyUrl;
        public String storeAuthorityTarget;
        /** WriteOffPermission fields, null when the user is no write-off staff. */
        public Map<String, Object> writeOffPermission;
        public boolean youzanStaff;
        /** Unread coupon / repair notices for the mine page's red dots. */
        public int unreadCoupon;

        Account(String userId) {
            this.userId = userId;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final List<Map<String, Object>> helps = new ArrayList<>();
    private final List<Map<String, Object>> feedbackTypes = new ArrayList<>();
    /** Coupon catalogue by id: Coupon fields (couType ONLINE or OFFLINE) plus the explain fields. */
    private final Map<String, Map<String, Object>> coupons = new LinkedHashMap<>();
    /** Coupon activities: id, name, endDate, periodType, couponLimit, conditionCouponLimit, couponIds. */
    private final List<Map<String, Object>> activities = new ArrayList<>();
    /** Gifts a gift coupon can be exchanged for: GiftCouponGiftVo fields (without the user's counts). */
    private final List<Map<String, Object>> gifts = new ArrayList<>();
    /** Youzan orders by verify code: YouzanCoupon fields plus productId. */
    private final Map<String, Map<String, Object>> youzanCodes = new LinkedHashMap<>();
    private final List<Map<String, Object>> youzanRecords = new ArrayList<>();
    /** Mall card orders: status (STAY_PAY, STAY_VERIFY, EXPIRED) per order. */
    private final List<Map<String, Object>> cardOrders = new ArrayList<>();
    private final List<Map<String, Object>> coinGoods = new ArrayList<>();
    /** The mine page theme (MineThemeBean), null when none is configured. */
    private volatile Object mineTheme;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Message ids are m1..m{MESSAGE_IDS}, each with its detail route registered up front. */
    private static final int MESSAGE_IDS = 300;
    private final AtomicInteger messageIds = new AtomicInteger();
    private final Random random = new Random();
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        // ---- profile, passwords, phone
        server.route("api/v1/user/judgeMobilrRegister", call -> sendCodeToNewPhone(call.require("mobile")));
        server.route("api/v1/user/judgeMobileBind", call -> sendCode(call.require("mobile")));
        server.route("api/v1/user/set/InitPwd", call -> setInitPwd(call.require("userId"), call));
        server.route("api/v1/user/update/pwd", call -> changePwd(call.require("userId"), call));
        server.route("api/v1/user/loginOut", call -> {
            user(call.require("userId"));
            return "OK";
        });
        server.route("api/v1/user/wxBindUser", this::wxBindUser);
        server.route("api/v1/user/firstUpdateMobile", call -> {
            checkCode(call.require("mobile"), call.require("verifyCode"));
            return "OK";
        });
        server.route("api/v1/user/updateBindMobile", this::updateBindMobile);
        server.route("api/v1/user/updateInfo", call -> updateInfo(call.require("userId"), call));
        server.route("api/v3/user/info", call -> v3Info(call.require("userId")));
        // ---- help and feedback
        server.route("api/v1/help/list", call -> helps);
        for (Map<String, Object> help : helps) {
            server.route("api/v1/help/details/" + help.get("id"), call -> help);
        }
        server.route("api/v1/feedback/types", call -> feedbackTypes);
        server.route("api/v1/feedback/list", call -> page(account(call.require("userId")).feedbacks,
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/feedback/addInfo", call -> addFeedback(account(call.require("userId")), call));
        // ---- wallet, points, pay password
        server.route("api/v1/user/account/wallet/info", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("money", account(call.require("userId")).money);
            return info;
        });
        server.route("api/v1/user/account/wallet/log", call -> page(account(call.require("userId")).walletLogs,
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/user/account/recharge", call -> recharge(account(call.require("userId")), call));
        server.route("api/v1/user/account/checkPayPwd", this::checkPayPwd);
        server.route("api/v1/user/account/updatePayPwd", this::updatePayPwd);
        server.route("api/v1/user/account/myScore", call -> {
            Account a = account(call.require("userId"));
            Map<String, Object> integral = new LinkedHashMap<>();
            integral.put("score", a.score);
            integral.put("scoreLog", page(a.scoreLogs, call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
            return integral;
        });
        // ---- messages
        server.route("api/v1/user/message/list", call -> page(account(call.require("userId")).messages,
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/user/message/notRead/count", call -> new LinkedHashMap<>());
        // the message id is part of the path, and the skeleton matches whole paths: one route per id
        for (int i = 1; i <= MESSAGE_IDS; i++) {
            String id = "m" + i;
            server.route("api/v1/user/message/details/" + id, call -> messageDetail(id, call.require("userId")));
        }
        // ---- the mine page
        server.route("api/v3/app/theme/getMineTheme", call -> mineTheme);
        server.route("api/v1/tft/card/apply/work/applyPerson", call -> {
            Account a = account(call.require("userId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("hasAuth", a.cardApplyUrl != null ? "Y" : "N");
            bean.put("urlPath", a.cardApplyUrl == null ? "" : a.cardApplyUrl);
            bean.put("expandParam", "");
            return bean;
        });
        server.route("api/v1/tft/zzcb/person/authority", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("state", account(call.require("userId")).approveMeter ? "Y" : "N");
            return bean;
        });
        server.route("api/v1/app/index/pms/StorePersonAuthority", call -> {
            Account a = account(call.require("userId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("hasAuthority", a.storeAuthorityTarget != null ? "Y" : "N");
            bean.put("target", a.storeAuthorityTarget);
            return bean;
        });
        server.route("api/v1/user/coupon/queryTipsCount", call -> {
            int n = 0;
            for (Map<String, Object> c : account(call.require("userId")).onlineCoupons) {
                if ("unused".equals(c.get("useFlag"))) {
                    n++;
                }
            }
            return n;
        });
        server.route("mallapi/api/cardOrder/list", call -> cardOrderPage(call.param("status")));
        // ---- coupons
        server.route("api/v1/user/coupon/queryList/v2", call -> onlineCouponPage(account(call.require("userId")),
                call.require("type"), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/user/coupon/getDetail/v2", call ->
                explain(catalogueId(account(call.require("userId")), call.require("id"))));
        server.route("api/v1/giftCoupon/getUserGiftCouponPage", call -> giftCouponPage(account(call.require("userId")),
                call.require("giftCouponUseStatus"), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/giftCoupon/set/isRead", call -> {
            account(call.require("userId")).unreadCoupon = 0;
            return "OK";
        });
        server.route("api/v2/coupon/activity/list", call -> activityPage(account(call.require("userId")), false,
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v2/coupon/activity/history/list", call -> activityPage(account(call.require("userId")), true,
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v2/coupon/receive/app", call -> claim(account(call.require("userId")), call.require("activityId")));
        // ---- staff: gift coupon write-off
        server.route("api/v1/giftCoupon/writePersonnel", call -> {
            Account a = account(call.require("userId"));
            if (a.writeOffPermission == null) {
                throw new StandInServer.ApiError(20002, "暂无核销权限");
            }
            return a.writeOffPermission;
        });
        server.route("api/v1/giftCoupon/giftCouponByPhone", call -> {
            staff(call.require("userId"));
            return cardCouponsGifts(userByMobile(call.require("phone")), null);
        });
        server.route("api/v1/giftCoupon/giftCouponByCode", call -> {
            staff(call.require("userId"));
            String couponUserId = call.require("couponUserId");
            user(couponUserId);
            return cardCouponsGifts(couponUserId, call.require("couponId"));
        });
        server.route("api/v1/giftCoupon/exchangeGift", this::exchangeGift);
        server.route("api/v1/giftCoupon/getVerificationRecordPage", call -> {
            Account a = account(call.require("userId"));
            boolean own = "Y".equals(call.param("ownType"));
            return page(own ? a.exchanges : a.writeOffs, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        // ---- staff: Youzan write-off
        server.route("api/v1/youzan/verify/code/info", call -> {
            youzanStaff(call.require("userId"));
            return youzanOrder(call.require("code"));
        });
        server.route("api/v1/youzan/verify/apply", this::youzanWriteOff);
        server.route("api/v1/youzan/verify/records/filter/options", call -> {
            youzanStaff(call.require("userId"));
            return youzanOptions();
        });
        server.route("api/v1/youzan/verify/records", call -> {
            youzanStaff(call.require("userId"));
            return youzanRecordPage(call);
        });
        // ---- invitations and promotion
        server.route("api/v3/user/bindPromoter", call -> bindPromoter(call.require("userId"), call.require("inviteCode")));
        server.route("api/v3/user/myPromoter", call -> {
            Map<String, Object> promoter = account(call.require("userId")).promoter;
            if (promoter == null) {
                throw new StandInServer.ApiError(4368, "暂无推广人");
            }
            return promoter;
        });
        server.route("api/v3/user/promoteRecordStat", call -> promoteStat(account(call.require("userId"))));
        server.route("api/v3/user/myInvitePage", call -> invitePage(account(call.require("userId")),
                call.param("startDate"), call.param("endDate"), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v3/user/myInviteSearch", call -> inviteSearch(account(call.require("userId")),
                call.param("mobile"), call.intParam("pageNo", 1), call.intParam("pageSize", 20)));
        server.route("api/v1/invite/setInviteUser", call -> setInviteUser(call.require("userId"),
                call.require("inviteUserMobile")));
        // ---- coin mall (the gift shop's own paths)
        server.route("wap.php", call -> {
            if (!"app_gift_list".equals(call.param("a"))) {
                throw new StandInServer.ApiError(404, "没有这个接口");
            }
            return coinGoodsPage(call.intParam("page", 1));
        });
        server.route("appapi.php", call -> userIncome(call.param("ticket")));
    }

    // ------------------------------------------------------------------ seed

    private void seed() {
        String[][] helpSeed = {
                {"如何绑定能源户号？", "<p>在首页点击“绑定户号”，输入户号或按户名、证件号查询后即可绑定。</p>"},
                {"缴费后多久到账？", "<p>线上缴费一般实时到账，高峰期可能延迟，请以账单为准。</p>"},
                {"如何修改绑定手机号？", "<p>进入“我的-设置-账号与安全-修改绑定手机”，先验证原手机号，再绑定新手机号。</p>"},
        };
        for (int i = 0; i < helpSeed.length; i++) {
            Map<String, Object> help = new LinkedHashMap<>();
            help.put("id", "h" + (i + 1));
            help.put("title", helpSeed[i][0]);
            help.put("number", i + 1);
            help.put("helpDetails", helpSeed[i][1]);
            helps.add(help);
        }
        String[] types = {"功能异常", "缴费问题", "产品建议", "其他"};
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("id", "t" + (i + 1));
            type.put("name", types[i]);
            feedbackTypes.add(type);
        }
        // coupon catalogue
        putCoupon("c1", "ONLINE", "CASH", "5", "满50减5", "满50元可用", "水电燃气缴费");
        putCoupon("c2", "ONLINE", "DISCOUNT", "0.95", "缴费95折券", "最高优惠10元", "电费缴费");
        putCoupon("c3", "OFFLINE", "NEW_CUSTOM", "1", "新客洗衣券", "到店出示券码使用", "洗衣服务");
        putCoupon("c4", "OFFLINE", "FULL_RETURN", "1", "满返饮品券", "到店出示券码使用", "门店饮品");
        putCoupon("c5", "ONLINE", "CASH", "50", "代办定金券", "无门槛", "代办服务");
        putCoupon("c6", "ONLINE", "CASH", "30", "上门费抵用券", "无门槛", "报修上门费");
        // activities
        putActivity("a1", "新用户福利", 30, "活动期间", "1", new String[]{"c1", "c3"});
        putActivity("a2", "缴费节", 7, "每日", "1", new String[]{"c2", "c4"});
        putActivity("a3", "春季活动", -10, "活动期间", "1", new String[]{"c1"});
        // gifts for gift coupons
        putGift("g1", "c3", "新客洗衣券", "衬衫干洗一件", 1);
        putGift("g2", "c4", "满返饮品券", "中杯咖啡一杯", 2);
        // Youzan orders
        putYouzanOrder("Y10001", "p1", "电子观影券", 3);
        putYouzanOrder("E20001", "p2", "实物礼盒", 1);
        // mall card orders
        String[] statuses = {"STAY_PAY", "STAY_VERIFY", "STAY_VERIFY", "EXPIRED"};
        for (String status : statuses) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", String.valueOf(ids.incrementAndGet()));
            order.put("status", status);
            cardOrders.add(order);
        }
        // coin mall goods
        String[][] goods = {{"环保购物袋", "100", "1", "0"}, {"节能灯泡", "300", "0", "1"}, {"保温杯", "800", "1", "1"},
                {"雨伞", "500", "0", "0"}, {"充电宝", "1200", "0", "1"}};
        for (String[] g : goods) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gift_id", String.valueOf(ids.incrementAndGet()));
            item.put("gift_name", g[0]);
            item.put("payment_pure_integral", g[1]);
            item.put("payment_integral", g[1]);
            item.put("payment_money", "0");
            item.put("is_new", g[2]);
            item.put("is_hot", g[3]);
            item.put("sale_count", "0");
            item.put("status", "1");
            coinGoods.add(item);
        }
    }

    private void putCoupon(String id, String couType, String couponType, String detail, String name,
                           String simpleDescription, String categoryName) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("couType", couType);
        c.put("couponType", couponType);
        c.put("couponTypeName", "CASH".equals(couponType) ? "满减券" : "DISCOUNT".equals(couponType) ? "折扣券" : "礼品券");
        c.put("couponDetail", detail);
        c.put("name", name);
        c.put("offlineCouponName", name);
        c.put("simpleDescription", simpleDescription);
        c.put("categoryName", categoryName);
        c.put("mark", "<p>" + name + "：" + simpleDescription + "，仅限" + categoryName + "。</p>");
        coupons.put(id, c);
    }

    private void putActivity(String id, String name, int daysLeft, String periodType, String couponLimit, String[] couponIds) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("name", name);
        a.put("endDate", new SimpleDateFormat(ACTIVITY_TIME_PATTERN, Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + daysLeft * 24L * 3600 * 1000)));
        a.put("periodType", periodType);
        a.put("couponLimit", couponLimit);
        a.put("conditionCouponLimit", "-1");
        a.put("couponIds", couponIds);
        activities.add(a);
    }

    private void putGift(String id, String couponId, String couponName, String giftName, int couponNum) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("idGiftCouponGift", id);
        g.put("idCoupon", couponId);
        g.put("giftCouponName", couponName);
        g.put("giftName", giftName);
        g.put("couponNum", couponNum);
        gifts.add(g);
    }

    /** An order of the Youzan shop whose tickets staff can write off by code. */
    public synchronized void putYouzanOrder(String code, String productId, String productName, int tickets) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("productId", productId);
        o.put("productName", productName);
        o.put("num", tickets);
        o.put("price", "¥ 39.90");
        o.put("orderSn", "YZ" + code);
        o.put("orderCreateTime", now());
        o.put("validTime", "长期有效");
        o.put("buyerMessage", "");
        o.put("verifyState", "N");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= tickets; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("ticketCode", code + "-" + i);
            t.put("ticketState", "N");
            list.add(t);
        }
        o.put("tickets", list);
        youzanCodes.put(code, o);
    }

    // ------------------------------------------------------------------ accounts

    private CommServer comm() {
        return server.part(CommServer.class);
    }

    /** The user map of CommServer; an unknown id is an expired session (code 1006). */
    private Map<String, Object> user(String userId) {
        return comm().user(userId);
    }

    /** The mine data of a user, created with its seed (a welcome message and a new-user coupon). */
    public synchronized Account account(String userId) {
        user(userId);
        Account a = accounts.get(userId);
        if (a == null) {
            a = new Account(userId);
            accounts.put(userId, a);
            addMessage(a, "PURE_MESSAGE", "欢迎使用", "<p>感谢注册，缴费、报修、卡券都在这里。</p>", null);
            giveOnlineCoupon(a, "c1");
        }
        return a;
    }

    private String userByMobile(String mobile) {
        String userId = comm().userByMobile(mobile);
        if (userId == null) {
            throw new StandInServer.ApiError(4368, "未找到该手机号的用户");
        }
        return userId;
    }

    private boolean mobileTaken(String mobile) {
        return comm().userByMobile(mobile) != null;
    }

    private Account staff(String userId) {
        Account a = account(userId);
        if (a.writeOffPermission == null) {
            throw new StandInServer.ApiError(20002, "暂无核销权限");
        }
        return a;
    }

    private Account youzanStaff(String userId) {
        Account a = account(userId);
        if (!a.youzanStaff) {
            throw new StandInServer.ApiError(20002, "暂无核销权限");
        }
        return a;
    }

    // ------------------------------------------------------------------ profile, passwords, phone

    private synchronized Object sendCode(String mobile) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(mobile, code);
        return new LinkedHashMap<>();
    }

    /** Step 2 of changing the phone: a number already in use is code 1, else a code is sent. */
    private Object sendCodeToNewPhone(String mobile) {
        if (mobileTaken(mobile)) {
            throw new StandInServer.ApiError(1, "该手机号已绑定其他账号");
        }
        return sendCode(mobile);
    }

    /** The last SMS code sent to a number, by this part or by the common verify-code call. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Keeps a code sent to a number (the common verify-code call hands its codes here). */
    public synchronized void codeSent(String mobile, String code) {
        codes.put(mobile, code);
    }

    private synchronized void checkCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new StandInServer.ApiError(1002, "验证码错误");
        }
        codes.remove(mobile);
    }

    private synchronized Object setInitPwd(String userId, StandInServer.Call call) {
        Map<String, Object> user = user(userId);
        String pwd = call.require("newPwd");
        if (!pwd.equals(call.require("oldPwd"))) {
            throw new StandInServer.ApiError(1003, "两次输入的密码不一致");
        }
        account(userId).loginPwd = pwd;
        user.put("isChangePwd", "N");
        return null;
    }

    private synchronized Object changePwd(String userId, StandInServer.Call call) {
        Account a = account(userId);
        if (a.loginPwd != null && !a.loginPwd.equals(call.require("oldPwd"))) {
            throw new StandInServer.ApiError(1004, "原密码错误");
        }
        a.loginPwd = call.require("newPwd");
        return null;
    }

    /** The md5 the app sends for a password (to set one up from the operator side). */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object wxBindUser(StandInServer.Call call) {
        String mobile = call.require("mobile");
        checkCode(mobile, call.require("verifyCode"));
        String userId;
        Map<String, Object> user;
        try {
            userId = userByMobile(mobile);
            user = user(userId);
        } catch (StandInServer.ApiError e) {
            // a new account for this number
            userId = String.valueOf(ids.incrementAndGet());
            user = new LinkedHashMap<>();
            user.put("accessToken", "token-" + userId);
            user.put("isChangePwd", "Y");
            user.put("newUser", 1);
            Map<String, Object> info = userInfo(user);
            info.put("userId", userId);
            info.put("mobile", mobile);
            info.put("userName", mobile);
            info.put("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            info.put("regTime", now());
            comm().users.put(userId, user);
        }
        user.put("openId", call.param("appWxOpenid"));
        return user;
    }

    private synchronized Object updateBindMobile(StandInServer.Call call) {
        String mobile = call.require("mobile");
        checkCode(mobile, call.require("verifyCode"));
        if (mobileTaken(mobile)) {
            throw new StandInServer.ApiError(1, "该手机号已绑定其他账号");
        }
        Map<String, Object> user = user(userByMobile(call.require("oldMobile")));
        Map<String, Object> info = userInfo(user);
        info.put("mobile", mobile);
        info.put("userName", mobile);
        return user;
    }

    private synchronized Object updateInfo(String userId, StandInServer.Call call) {
        Map<String, Object> info = userInfo(user(userId));
        String avatar = call.param("avatar");
        if (avatar != null) {
            // the app sends the upload key; the full address is the upload prefix plus the key
            info.put("avatarKey", avatar);
            Object prefix = user(userId).get("qiNiuPrefix");
            info.put("avatar", (prefix == null ? "" : prefix) + avatar);
        }
        String sex = call.param("sex");
        if (sex != null) {
            info.put("sex", Integer.parseInt(sex.replace(".0", "")));
        }
        for (String field : new String[]{"nickName", "birthday", "signature"}) {
            String value = call.param(field);
            if (value != null) {
                info.put(field, value);
            }
        }
        // the tags chosen on completing the info (PrefectUser.labelIdList)
        JsonElement labels = call.json == null ? null : call.json.get("labelIdList");
        if (labels != null && labels.isJsonArray()) {
            info.put("labelIdList", server.gson().fromJson(labels, List.class));
        }
        return null;
    }

    private Object v3Info(String userId) {
        Map<String, Object> user = user(userId);
        Map<String, Object> info = userInfo(user);
        Map<String, Object> v3 = new LinkedHashMap<>();
        v3.put("userId", userId);
        v3.put("userName", info.get("userName"));
        v3.put("nickName", info.get("nickName"));
        v3.put("avatar", info.get("avatar"));
        v3.put("avatarKey", info.get("avatarKey"));
        v3.put("newUser", intOf(user.get("newUser")));
        Account a = account(userId);
        v3.put("beInvited", a.promoter != null ? 1 : 0);
        v3.put("promoterFlag", intOf(user.get("promoterFlag")));
        v3.put("inviteCode", user.get("inviteCode"));
        v3.put("regTime", info.get("regTime"));
        return v3;
    }

    // ------------------------------------------------------------------ help and feedback

    private synchronized Object addFeedback(Account a, StandInServer.Call call) {
        String typeId = call.require("typeId");
        String details = call.require("details");
        if (details.length() > 400) {
            throw new StandInServer.ApiError(400, "反馈内容不能超过400字");
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", String.valueOf(ids.incrementAndGet()));
        // the records show status and type as sent: the type's name, 待处理 until answered
        f.put("idType", feedbackTypes.stream().filter(t -> typeId.equals(t.get("id"))).findFirst()
                .orElseThrow(() -> new StandInServer.ApiError(400, "反馈类型不存在")).get("name"));
        f.put("feedbackMsgDetails", details);
        f.put("telephone", call.param("telephone"));
        f.put("status", "待处理");
        f.put("createTime", now());
        f.put("updateTime", now());
        a.feedbacks.add(0, f);
        return null;
    }

    /** Answers a feedback: it then shows as handled with the reply. */
    public synchronized void replyFeedback(String userId, String feedbackId, String reply) {
        for (Map<String, Object> f : account(userId).feedbacks) {
            if (feedbackId.equals(f.get("id"))) {
                f.put("status", "已处理");
                f.put("replyContent", reply);
                f.put("updateTime", now());
            }
        }
    }

    // ------------------------------------------------------------------ wallet, points, pay password

    private synchronized Object recharge(Account a, StandInServer.Call call) {
        double money;
        try {
            money = Double.parseDouble(call.require("rechargeMoney"));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "充值金额不正确");
        }
        if (money < 1) {
            throw new StandInServer.ApiError(400, "充值金额不能小于1元");
        }
        String id = "R" + ids.incrementAndGet();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("rechargeId", id);
        order.put("money", money);
        order.put("status", "UNPAID");
        order.put("createTime", now());
        a.recharges.put(id, order);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rechargeId", id);
        return answer;
    }

    /**
     * A recharge order was paid: the money goes into the wallet and the log. Nothing calls this
     * in the app (the pay channels answer unpaid); it is the operator's side of a payment.
     */
    public synchronized void rechargePaid(String userId, String rechargeId) {
        Account a = account(userId);
        Map<String, Object> order = a.recharges.get(rechargeId);
        if (order == null || "PAID".equals(order.get("status"))) {
            return;
        }
        order.put("status", "PAID");
        double money = (double) order.get("money");
        addWalletLog(a, "钱包充值", money, "1");
    }

    /** Adds a wallet movement (negative to spend: changeType -1, as MineWalletAdapter reads it) and changes the balance. */
    public synchronized void addWalletLog(Account a, String intro, double change, String state) {
        a.money += change;
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("changeIntro", intro);
        log.put("changeType", change >= 0 ? 1 : -1);
        log.put("changeNum", Math.abs(change));
        log.put("createTime", now());
        log.put("state", state);
        a.walletLogs.add(0, log);
    }

    /** Adds points with a log line (negative to spend: changeType "-1", as MineIntegralAdapter reads it). */
    public synchronized void addScore(String userId, String intro, double change) {
        Account a = account(userId);
        a.score += change;
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("changeIntro", intro);
        log.put("changeType", change >= 0 ? "1" : "-1");
        log.put("changeNum", Math.abs(change));
        log.put("createTime", now());
        a.scoreLogs.add(0, log);
    }

    private synchronized Object checkPayPwd(StandInServer.Call call) {
        Account a = account(call.require("userId"));
        checkCode(call.require("mobile"), call.require("verifyCode"));
        if (!call.require("oldPayPwd").equals(a.payPwd)) {
            throw new StandInServer.ApiError(1005, "原支付密码错误");
        }
        return null;
    }

    private synchronized Object updatePayPwd(StandInServer.Call call) {
        Account a = account(call.require("userId"));
        if (!call.require("oldPayPwd").equals(a.payPwd)) {
            throw new StandInServer.ApiError(1005, "原支付密码错误");
        }
        String pwd = call.require("payPwd");
        if (!pwd.matches("\\d{6}")) {
            throw new StandInServer.ApiError(400, "支付密码为6位数字");
        }
        a.payPwd = pwd;
        return null;
    }

    // ------------------------------------------------------------------ messages

    /** Sends a message to a user (type PURE_MESSAGE, H5 with pageLink, ...). */
    public synchronized Map<String, Object> addMessage(Account a, String type, String title, String content, String pageLink) {
        if (messageIds.get() >= MESSAGE_IDS) {
            throw new IllegalStateException("no more message ids");
        }
        String id = "m" + messageIds.incrementAndGet();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("userId", a.userId);
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("pageLink", pageLink);
        m.put("isRead", "N");
        m.put("createTime", now());
        a.messages.add(0, m);
        return m;
    }

    /** A message of the user by id, marked read. */
    private synchronized Object messageDetail(String messageId, String userId) {
        for (Map<String, Object> m : account(userId).messages) {
            if (messageId.equals(m.get("id"))) {
                m.put("isRead", "Y");
                return m;
            }
        }
        throw new StandInServer.ApiError(4368, "消息不存在");
    }

    // ------------------------------------------------------------------ mine page

    /** Sets the mine page theme (a MineThemeBean-shaped object), or null for none. */
    public void setMineTheme(Object theme) {
        mineTheme = theme;
    }

    private Object cardOrderPage(String status) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> o : cardOrders) {
                if (status == null || "ALL".equals(status) || status.equals(o.get("status"))) {
                    list.add(o);
                }
            }
        }
        return page(list, 1, 10);
    }

    // ------------------------------------------------------------------ coupons

    /** Gives a user a platform coupon of the catalogue (useFlag unused). */
    public synchronized Map<String, Object> giveOnlineCoupon(Account a, String couponId) {
        Map<String, Object> def = coupons.get(couponId);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", String.valueOf(ids.incrementAndGet()));
        c.put("couponId", couponId);
        c.put("couponName", def.get("name"));
        c.put("couponDetail", Double.parseDouble((String) def.get("couponDetail")));
        c.put("couponType", def.get("couponType"));
        c.put("couponTypeName", def.get("couponTypeName"));
        c.put("simpleDescription", def.get("simpleDescription"));
        c.put("startDate", day(0));
        c.put("endDate", day(30));
        c.put("useFlag", "unused");
        c.put("couponStatus", "Y");
        a.onlineCoupons.add(0, c);
        return c;
    }

    /** Gives a user a gift coupon of the catalogue (NOT_USE). */
    public synchronized Map<String, Object> giveGiftCoupon(Account a, String couponId) {
        Map<String, Object> def = coupons.get(couponId);
        String id = String.valueOf(ids.incrementAndGet());
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("couponId", couponId);
        c.put("couponName", def.get("name"));
        c.put("couponType", def.get("couponType"));
        c.put("receiveTime", now());
        c.put("expireStartTime", day(0));
        c.put("expireEndTime", day(30));
        c.put("couponUseStatus", "NOT_USE");
        c.put("mark", def.get("mark"));
        c.put("number", "1");
        c.put("userInfo", "{\"couponId\":\"" + couponId + "\",\"couponUserId\":\"" + a.userId + "\"}");
        a.giftCoupons.add(0, c);
        a.unreadCoupon++;
        return c;
    }

    private Object onlineCouponPage(Account a, String type, int pageNo, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> c : a.onlineCoupons) {
                if (type.equals(c.get("useFlag"))) {
                    list.add(c);
                }
            }
        }
        return page(list, pageNo, pageSize);
    }

    /** The catalogue id of a coupon the user holds (the lists give the user's own coupon id), else the id itself. */
    private synchronized String catalogueId(Account a, String id) {
        for (Map<String, Object> c : a.onlineCoupons) {
            if (id.equals(c.get("id"))) {
                return (String) c.get("couponId");
            }
        }
        return id;
    }

    private Object explain(String couponId) {
        Map<String, Object> def = coupons.get(couponId);
        if (def == null) {
            throw new StandInServer.ApiError(4368, "优惠券不存在");
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("couponId", couponId);
        e.put("couponName", def.get("name"));
        e.put("couponType", def.get("couponType"));
        e.put("couponTypeName", def.get("couponTypeName"));
        e.put("couponDetail", def.get("couponDetail"));
        e.put("simpleDescription", def.get("simpleDescription"));
        e.put("startDate", day(0));
        e.put("endDate", day(30));
        e.put("createTime", now());
        e.put("canComposite", "N");
        e.put("canCompositeName", "不可与其他优惠同时使用");
        e.put("canOverlay", "N");
        e.put("canOverlayName", "不可叠加");
        e.put("overlayNum", "1");
        e.put("useLimitType", "PART");
        e.put("useLimitDetail", def.get("categoryName"));
        List<Map<String, Object>> limits = new ArrayList<>();
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("name", "适用业务");
        limit.put("nameList", def.get("categoryName"));
        limits.add(limit);
        e.put("list", limits);
        return e;
    }

    private Object giftCouponPage(Account a, String status, int pageNo, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> c : a.giftCoupons) {
                if (status.equals(c.get("couponUseStatus"))) {
                    list.add(c);
                }
            }
        }
        return page(list, pageNo, pageSize);
    }

    private synchronized Object activityPage(Account a, boolean history, int pageNo, int pageSize) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> act : activities) {
            boolean over = parse((String) act.get("endDate"), ACTIVITY_TIME_PATTERN) < now;
            if (over != history) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(act);
            item.remove("couponIds");
            // N: this user has claimed it (ActivitiesCoupons.hasApply)
            item.put("status", a.claimedActivities.contains(act.get("id")) ? "N" : "Y");
            item.put("periodNum", (a.claimedActivities.contains(act.get("id")) ? 1 : 0) + "/" + act.get("couponLimit"));
            List<Map<String, Object>> couponList = new ArrayList<>();
            for (String id : (String[]) act.get("couponIds")) {
                Map<String, Object> def = new LinkedHashMap<>(coupons.get(id));
                def.put("num", 1);
                def.put("status", "Y");
                def.put("time", day(0) + " - " + day(30));
                def.put("useLimitType", "PART");
                couponList.add(def);
            }
            item.put("couponList", couponList);
            list.add(item);
        }
        return page(list, pageNo, pageSize);
    }

    private synchronized Object claim(Account a, String activityId) {
        Map<String, Object> act = null;
        for (Map<String, Object> item : activities) {
            if (activityId.equals(item.get("id"))) {
                act = item;
            }
        }
        if (act == null) {
            throw new StandInServer.ApiError(4368, "活动不存在");
        }
        if (parse((String) act.get("endDate"), ACTIVITY_TIME_PATTERN) < System.currentTimeMillis()) {
            throw new StandInServer.ApiError(1007, "活动已结束");
        }
        if (!a.claimedActivities.add(activityId)) {
            throw new StandInServer.ApiError(1008, "您已领取过该活动的优惠券");
        }
        int online = 0;
        int offline = 0;
        for (String id : (String[]) act.get("couponIds")) {
            if ("ONLINE".equals(coupons.get(id).get("couType"))) {
                giveOnlineCoupon(a, id);
                online++;
            } else {
                giveGiftCoupon(a, id);
                offline++;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", online + offline);
        result.put("fail", 0);
        result.put("onLineCouponSize", online);
        result.put("offLineCouponSize", offline);
        return result;
    }

    // ------------------------------------------------------------------ staff: gift coupon write-off

    /** Makes a user write-off staff from now for a year. */
    public synchronized void grantWriteOff(String userId) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", String.valueOf(ids.incrementAndGet()));
        p.put("openType", "Y");
        p.put("statusType", "EFFECTIVE");
        p.put("isValid", "Y");
        p.put("phone", userInfo(user(userId)).get("mobile"));
        p.put("userName", userInfo(user(userId)).get("nickName"));
        p.put("createTime", now());
        p.put("receiveStartTime", day(0));
        p.put("receiveEndTime", day(365));
        account(userId).writeOffPermission = p;
    }

    /** The gift coupons of a user (all, or one catalogue coupon when couponId is given) and the gifts. */
    private synchronized Object cardCouponsGifts(String userId, String couponId) {
        Account a = account(userId);
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<String> reasons = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> c : a.giftCoupons) {
            String id = (String) c.get("couponId");
            if (couponId != null && !couponId.equals(id)) {
                continue;
            }
            if ("NOT_USE".equals(c.get("couponUseStatus"))) {
                counts.merge(id, 1, Integer::sum);
                total++;
            } else {
                reasons.add(c.get("couponName") + ("IS_USE".equals(c.get("couponUseStatus")) ? "已使用" : "已过期"));
            }
        }
        List<Map<String, Object>> msgs = new ArrayList<>();
        List<Map<String, Object>> giftList = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("couponName", coupons.get(e.getKey()).get("name"));
            msg.put("couponNum", e.getValue());
            msgs.add(msg);
            for (Map<String, Object> g : gifts) {
                if (e.getKey().equals(g.get("idCoupon"))) {
                    Map<String, Object> gift = new LinkedHashMap<>(g);
                    gift.put("usedNum", 0);
                    giftList.add(gift);
                }
            }
        }
        if (total == 0 && reasons.isEmpty()) {
            reasons.add("该用户暂无可用的礼品券");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", userId);
        answer.put("phone", userInfo(user(userId)).get("mobile"));
        answer.put("totalCount", total);
        answer.put("couponMsgList", msgs);
        answer.put("giftCouponGiftVoList", giftList);
        answer.put("reasonMsg", total == 0 ? reasons : new ArrayList<>());
        return answer;
    }

    private synchronized Object exchangeGift(StandInServer.Call call) {
        Account staff = staff(call.require("userId"));
        JsonObject form = call.json;
        String customerId = form == null ? null : str(form.get("userId"));
        String giftId = form == null ? null : str(form.get("idGiftCouponGift"));
        if (customerId == null || giftId == null) {
            throw new StandInServer.ApiError(400, "缺少兑换信息");
        }
        return exchangeGift(staff, customerId, giftId);
    }

    /** The staff exchanges the customer's gift coupons for the gift; false when too few are left. */
    public synchronized boolean exchangeGift(Account staff, String customerId, String giftId) {
        Map<String, Object> gift = null;
        for (Map<String, Object> g : gifts) {
            if (giftId.equals(g.get("idGiftCouponGift"))) {
                gift = g;
            }
        }
        if (gift == null) {
            throw new StandInServer.ApiError(4368, "礼品不存在");
        }
        Account customer = account(customerId);
        int need = (int) gift.get("couponNum");
        List<Map<String, Object>> usable = new ArrayList<>();
        for (Map<String, Object> c : customer.giftCoupons) {
            if (gift.get("idCoupon").equals(c.get("couponId")) && "NOT_USE".equals(c.get("couponUseStatus"))) {
                usable.add(c);
            }
        }
        if (usable.size() < need) {
            return false;
        }
        String time = now();
        for (int i = 0; i < need; i++) {
            usable.get(i).put("couponUseStatus", "IS_USE");
            usable.get(i).put("verificationTime", time);
            usable.get(i).put("giftName", gift.get("giftName"));
        }
        Map<String, Object> own = new LinkedHashMap<>();
        own.put("id", String.valueOf(ids.incrementAndGet()));
        own.put("couponName", gift.get("giftCouponName"));
        own.put("number", String.valueOf(need));
        own.put("giftName", gift.get("giftName"));
        own.put("verificationTime", time);
        customer.exchanges.add(0, own);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("couponName", gift.get("giftCouponName"));
        record.put("giftName", gift.get("giftName"));
        record.put("idCoupon", gift.get("idCoupon"));
        record.put("registerPhone", userInfo(user(customerId)).get("mobile"));
        record.put("number", need);
        record.put("verificationTime", time);
        staff.writeOffs.add(0, record);
        return true;
    }

    // ------------------------------------------------------------------ staff: Youzan

    private synchronized Map<String, Object> youzanOrder(String code) {
        Map<String, Object> order = youzanCodes.get(code);
        if (order == null) {
            throw new StandInServer.ApiError(3001, "核销码无效");
        }
        Map<String, Object> answer = new LinkedHashMap<>(order);
        List<Map<String, Object>> open = new ArrayList<>();
        for (Object t : (List<?>) order.get("tickets")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> ticket = (Map<String, Object>) t;
            if ("N".equals(ticket.get("ticketState"))) {
                open.add(ticket);
            }
        }
        if (open.isEmpty()) {
            throw new StandInServer.ApiError(3002, "该券码已全部核销");
        }
        answer.put("tickets", open);
        return answer;
    }

    private synchronized Object youzanWriteOff(StandInServer.Call call) {
        Account staff = youzanStaff(call.require("userId"));
        String code = call.require("code");
        Map<String, Object> order = youzanOrder(code);
        List<?> open = (List<?>) order.get("tickets");
        String num = call.param("num");
        // codes starting with E are written off whole (the app sends no count)
        int count = num == null || num.isEmpty() ? open.size() : Integer.parseInt(num);
        if (count <= 0 || count > open.size()) {
            throw new StandInServer.ApiError(3003, "核销数量不正确");
        }
        for (int i = 0; i < count; i++) {
            @SuppressWarnings("unchecked")
            Map<String, Object> ticket = (Map<String, Object>) open.get(i);
            ticket.put("ticketState", "Y");
            ticket.put("verifyTime", now());
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("productId", order.get("productId"));
        record.put("productName", order.get("productName"));
        record.put("applyUserId", staff.userId);
        record.put("applyUserName", userInfo(user(staff.userId)).get("nickName"));
        record.put("num", count);
        record.put("applyDate", now());
        youzanRecords.add(0, record);
        return null;
    }

    private synchronized Object youzanOptions() {
        Map<String, Map<String, Object>> products = new LinkedHashMap<>();
        for (Map<String, Object> o : youzanCodes.values()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", o.get("productId"));
            p.put("name", o.get("productName"));
            products.put((String) o.get("productId"), p);
        }
        Map<String, Map<String, Object>> users = new LinkedHashMap<>();
        for (Map<String, Object> r : youzanRecords) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", r.get("applyUserId"));
            u.put("name", r.get("applyUserName"));
            users.put((String) r.get("applyUserId"), u);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("productNames", new ArrayList<>(products.values()));
        answer.put("applyUsers", new ArrayList<>(users.values()));
        return answer;
    }

    private synchronized Object youzanRecordPage(StandInServer.Call call) {
        String productId = call.param("productId");
        String applyUserId = call.param("applyUserId");
        String start = call.param("startTime");
        String end = call.param("endTime");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : youzanRecords) {
            String date = ((String) r.get("applyDate")).substring(0, 10);
            if ((productId == null || productId.isEmpty() || productId.equals(r.get("productId")))
                    && (applyUserId == null || applyUserId.isEmpty() || applyUserId.equals(r.get("applyUserId")))
                    && (start == null || start.isEmpty() || date.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (end == null || end.isEmpty() || date.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)) {
                list.add(r);
            }
        }
        return page(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
    }

    // ------------------------------------------------------------------ invitations and promotion

    /** Makes a user a promoter with an invite code (4 characters). */
    public synchronized void makePromoter(String userId, String inviteCode) {
        Map<String, Object> user = user(userId);
        user.put("promoterFlag", 1);
        user.put("inviteCode", inviteCode);
    }

    private synchronized Object bindPromoter(String userId, String inviteCode) {
        Account a = account(userId);
        if (a.promoter != null) {
            throw new StandInServer.ApiError(1009, "您已绑定过推广人");
        }
        String promoterId = null;
        for (Map.Entry<String, Map<String, Object>> e : comm().users.entrySet()) {
            if (inviteCode.equalsIgnoreCase(String.valueOf(e.getValue().get("inviteCode")))
                    && intOf(e.getValue().get("promoterFlag")) == 1) {
                promoterId = e.getKey();
            }
        }
        if (promoterId == null) {
            throw new StandInServer.ApiError(1010, "邀请码不存在");
        }
        if (promoterId.equals(userId)) {
            throw new StandInServer.ApiError(1011, "不能填写自己的邀请码");
        }
        Map<String, Object> promoterUser = user(promoterId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(ids.incrementAndGet()));
        bean.put("userId", promoterId);
        bean.put("phone", userInfo(promoterUser).get("mobile"));
        bean.put("promoterName", userInfo(promoterUser).get("nickName"));
        bean.put("inviteCode", promoterUser.get("inviteCode"));
        bean.put("inviteTime", now());
        bean.put("promotionStatus", "Y");
        bean.put("employStatus", "Y");
        a.promoter = bean;
        user(userId).put("beInvited", 1);
        user(userId).put("newUser", 0);
        Map<String, Object> invitee = new LinkedHashMap<>();
        invitee.put("userId", userId);
        invitee.put("phone", userInfo(user(userId)).get("mobile"));
        invitee.put("avatar", userInfo(user(userId)).get("avatar"));
        invitee.put("inviteTime", now());
        account(promoterId).invitees.add(0, invitee);
        return bean;
    }

    private synchronized Object promoteStat(Account a) {
        String today = day(0);
        String yesterday = day(-1);
        String weekAgo = day(-6);
        int t = 0;
        int y = 0;
        int w = 0;
        for (Map<String, Object> i : a.invitees) {
            String date = ((String) i.get("inviteTime")).substring(0, 10);
            if (date.equals(today)) {
                t++;
            }
            if (date.equals(yesterday)) {
                y++;
            }
            if (date.compareTo(weekAgo) >= 0) {
                w++;
            }
        }
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("todayCount", t);
        stat.put("yesterdayCount", y);
        stat.put("weekCount", w);
        stat.put("totalCount", a.invitees.size());
        return stat;
    }

    /** Invitees between the dates (yyyy-MM-dd, either may be empty), grouped by day, newest first. */
    private synchronized Object invitePage(Account a, String start, String end, int pageNo, int pageSize) {
        Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
        for (Map<String, Object> i : a.invitees) {
            String date = ((String) i.get("inviteTime")).substring(0, 10);
            if ((start != null && !start.isEmpty() && date.compareTo(start.substring(0, Math.min(10, start.length()))) < 0)
                    || (end != null && !end.isEmpty() && date.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)) {
                continue;
            }
            byDay.computeIfAbsent(date, k -> new ArrayList<>()).add(i);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("date", e.getKey());
            g.put("count", e.getValue().size());
            g.put("list", e.getValue());
            groups.add(g);
        }
        return page(groups, pageNo, pageSize);
    }

    private synchronized Object inviteSearch(Account a, String mobile, int pageNo, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> i : a.invitees) {
            if (mobile == null || String.valueOf(i.get("phone")).contains(mobile)) {
                list.add(i);
            }
        }
        return page(list, pageNo, pageSize);
    }

    /** Old invite flow: records the inviter by phone. */
    private synchronized Object setInviteUser(String userId, String inviterMobile) {
        Account a = account(userId);
        if (a.inviter != null) {
            throw new StandInServer.ApiError(1009, "您已填写过邀请人");
        }
        String inviterId = userByMobile(inviterMobile);
        if (inviterId.equals(userId)) {
            throw new StandInServer.ApiError(1011, "不能填写自己的手机号");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("inviteUserMobile", inviterMobile);
        answer.put("inviteUserTime", now());
        a.inviter = answer;
        Map<String, Object> invitee = new LinkedHashMap<>();
        invitee.put("userId", userId);
        invitee.put("phone", userInfo(user(userId)).get("mobile"));
        invitee.put("inviteTime", now());
        account(inviterId).invitees.add(0, invitee);
        return answer;
    }

    // ------------------------------------------------------------------ coin mall

    private synchronized Object coinGoodsPage(int page) {
        Map<String, Object> p = page(coinGoods, page, 4);
        p.put("nextPage", page + 1);
        return p;
    }

    /** The shop's counts for a user, found by the ticket (User.pigToken) the app sends. */
    private synchronized Object userIncome(String ticket) {
        for (Map.Entry<String, Map<String, Object>> e : comm().users.entrySet()) {
            Object token = e.getValue().get("pigToken");
            if (token != null && ticket != null && ticket.contains(String.valueOf(token))) {
                Map<String, Object> income = new LinkedHashMap<>();
                income.put("score_count", (int) account(e.getKey()).score);
                income.put("cart_count", 0);
                income.put("fans_count", 0);
                return income;
            }
        }
        throw new StandInServer.ApiError(1006, "登录已失效，请重新登录");
    }

    // ------------------------------------------------------------------ helpers

    /** A PageBean: list, pageNo, pageSize, totalPage, totalCount, and hasNextPage (the records' and feedbacks' beans read it). */
    private static Map<String, Object> page(List<Map<String, Object>> all, int pageNo, int pageSize) {
        Map<String, Object> page = new LinkedHashMap<>();
        int totalPage = pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize;
        page.put("list", StandInServer.page(all, pageNo, pageSize));
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("totalCount", all.size());
        page.put("totalPage", totalPage);
        page.put("hasNextPage", pageNo < totalPage);
        return page;
    }

    private static int intOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date());
    }

    /** The date days from today, yyyy-MM-dd. */
    private static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + days * 24L * 3600 * 1000));
    }

    private static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
