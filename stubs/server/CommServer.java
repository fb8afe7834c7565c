// Stand-in for the app's backend, common part: start-up ads, maintenance notice, banners, user session, main tabs, push clicks.
package server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * The endpoints of CommApiService that the start of the app calls (launch ad, screen ad,
 * maintenance window, banners, user info, auto login, bound energy accounts, coupons given back,
 * tapped push notifications) and the main screen's tab configuration (HomeApiService.mainServiceTab).
 * <p>
 * State is kept in memory: ads by position, banners by position code, the maintenance window
 * (none until {@link #scheduleMaintenance} sets one), users and their pending coupons. Other
 * parts reach it with {@code StandInServer.get().part(CommServer.class)}.
 */
public final class CommServer implements StandInServer.Part {

    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** An ad of a position (AdInfoBean). */
    public static final class Ad {
        public String id;
        public String imgName;
        public String title;
        public String needLogin = "N";
        public String applyNewUser = "N";
        public String serviceCategoryCode;
        public String target;
        public String expandParam;
        /** Seconds of the launch ad's countdown; below 0 means no countdown. */
        public Integer duration;
    }

    /** A banner (AdvertisementBean). */
    public static final class Banner {
        public String id;
        public String title;
        public String imageUrl;
        public String type;
        public String needLogin = "N";
        public String serviceCategoryCode;
        public String target;
        public String expandParam;
    }

    /** A maintenance window (MaintenanceInfoBean). */
    public static final class Maintenance {
        public Integer id;
        public String title;
        public String content;
        public String startTime;
        public String endTime;
    }

    /** A tab of the main screen (HomeTabItem). */
    public static final class TabItem {
        public String confType;
        public String type;
        public String target;
        public String expendParam;
        public String showName;
        public String iconUrl;
        public String iconUrlUnselected;

        TabItem(String confType, String showName) {
            this.confType = confType;
            this.showName = showName;
        }
    }

    /** The main screen's tabs (HomeTabData). */
    public static final class TabConf {
        public TabItem syConf = new TabItem("SY", "首页");
        public TabItem informConf = new TabItem("ZX", "资讯");
        public TabItem moreConf = new TabItem("MORE", "更多");
        public TabItem lifeConf = new TabItem("LIFE", "生活");
        public TabItem myConf = new TabItem("MY", "我的");
    }

    private final Map<String, Ad> ads = new LinkedHashMap<>();
    private final Map<String, List<Banner>> banners = new LinkedHashMap<>();
    /** Users by id: each a map of the User bean's fields, written by the login endpoints. */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** Energy accounts bound per user (TFUserListBean fields). */
    public final Map<String, List<Map<String, Object>>> boundAccounts = new LinkedHashMap<>();
    /** Coupons not yet handed out, per user and business id (UserCoupon fields). */
    private final Map<String, Map<String, List<Map<String, Object>>>> pendingCoupons = new LinkedHashMap<>();
    /** The message ids of the push notifications each user tapped, in order. */
    public final Map<String, List<String>> pushClicks = new LinkedHashMap<>();
    private final TabConf tabConf = new TabConf();
    private final AtomicInteger maintenanceIds = new AtomicInteger();
    private Maintenance maintenance;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        server.route("api/v1/comm/ad/info", call -> ad(call.param("position")));
        server.route("api/v1/comm/maintenance/current", call -> currentMaintenance());
        server.route("api/v1/comm/msg/pushClick", call -> pushClick(call.require("userId"), call.require("messageId")));
        server.route("api/v1/comm/advertisement/list", call -> banners(call.param("positionCode")));
        server.route("api/v1/comm/user/info", call -> user(call.require("userId")));
        server.route("api/v1/comm/user/autoLogin", call -> {
            user(call.require("userId"));
            return "OK";
        });
        server.route("api/v1/comm/user/tfUserInfo", call -> {
            user(call.require("userId"));
            List<Map<String, Object>> list = boundAccounts.get(call.param("userId"));
            return list == null ? new ArrayList<>() : list;
        });
        server.route("api/v1/comm/coupon/fullReturnGift", call -> takeCoupons(call.require("userId"), call.require("bId")));
        server.route("api/v1/app/index/functionConf", call -> tabConf);
    }

    /** The start content: a launch ad with a 3 s countdown and a banner row for each position the app shows. */
    private void seed() {
        Ad launch = new Ad();
        launch.id = "1";
        launch.title = "启动广告";
        launch.imgName = image("ad/APP_START_AD.png", 1080, 1920, new Color(0x216EC6), new Color(0x33A879));
        launch.duration = 3;
        putAd("APP_START_AD", launch);
        String[] positions = {"APP_SY_CD_XB", "ZX_SY_BANNER", "LIFT_TOP_BANNER", "E_SERVICE_HOME_TOP",
                "E_SERVICE_HOME_CDXB", "E_SERVCIE_ORDER_APP_BANNER", "KB_BANNER_TOP", "TF_REPAIR_ORDER_DETAIL_TOP",
                "TF_REPAIR_PAY_TOP"};
        int id = 1;
        for (String position : positions) {
            List<Banner> list = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                Banner banner = new Banner();
                banner.id = String.valueOf(id++);
                banner.title = "广告 " + i;
                banner.type = position;
                // the first banner links to the coupon shop (an app page), the second to the hall guide (a web page)
                banner.needLogin = i == 1 ? "Y" : "N";
                banner.serviceCategoryCode = i == 1 ? "APP_JUMP" : "H5";
                banner.target = i == 1 ? "COUPON_SALE" : "https://portal.example/h5/hall/index.html";
                banner.imageUrl = image("banner/" + position + "_" + i + ".png", 750, 300,
                        new Color(0x3C6DF8), new Color(i == 1 ? 0xFF578A : 0x33A879));
                list.add(banner);
            }
            banners.put(position, list);
        }
    }

    // ------------------------------------------------------------------ endpoints

    public Ad ad(String position) {
        if (position == null) {
            throw new StandInServer.ApiError(400, "缺少参数 position");
        }
        // no ad for the position: no data
        return ads.get(position);
    }

    /** The current window; with none, a bean without id and title, which the app reads as no maintenance. */
    private synchronized Maintenance currentMaintenance() {
        if (maintenance == null) {
            return new Maintenance();
        }
        Date end = parse(maintenance.endTime);
        if (end != null && end.before(new Date())) {
            // the window is over
            maintenance = null;
        }
        return maintenance == null ? new Maintenance() : maintenance;
    }

    /** Keeps the tap on a push notification for the user. */
    private synchronized String pushClick(String userId, String messageId) {
        user(userId);
        pushClicks.computeIfAbsent(userId, k -> new ArrayList<>()).add(messageId);
        return "OK";
    }

    private List<Banner> banners(String positionCode) {
        List<Banner> list = banners.get(positionCode);
        return list == null ? new ArrayList<>() : list;
    }

    /** The user map of a logged-in user; an unknown id is an expired session (code 1006). */
    public Map<String, Object> user(String userId) {
        Map<String, Object> user = users.get(userId);
        if (user == null) {
            throw new StandInServer.ApiError(1006, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The id of the user whose userInfo has this mobile number, or null. */
    public String userByMobile(String mobile) {
        for (Map.Entry<String, Map<String, Object>> e : users.entrySet()) {
            if (mobile.equals(userInfo(e.getValue()).get("mobile"))) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The userInfo map of a user, made empty where there is none yet. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> userInfo(Map<String, Object> user) {
        Object info = user.get("userInfo");
        if (!(info instanceof Map)) {
            info = new LinkedHashMap<String, Object>();
            user.put("userInfo", info);
        }
        return (Map<String, Object>) info;
    }

    private synchronized List<Map<String, Object>> takeCoupons(String userId, String bId) {
        user(userId);
        Map<String, List<Map<String, Object>>> byBusiness = pendingCoupons.get(userId);
        List<Map<String, Object>> coupons = byBusiness == null ? null : byBusiness.remove(bId);
        return coupons == null ? new ArrayList<>() : coupons;
    }

    // ------------------------------------------------------------------ operator side

    public synchronized void putAd(String position, Ad ad) {
        ads.put(position, ad);
    }

    public synchronized void removeAd(String position) {
        ads.remove(position);
    }

    public synchronized void putBanners(String positionCode, List<Banner> list) {
        banners.put(positionCode, list);
    }

    public TabConf tabConf() {
        return tabConf;
    }

    /**
     * Announces a maintenance window from start to end; the app shows it while now is inside it.
     */
    public synchronized Maintenance scheduleMaintenance(String title, String content, Date start, Date end) {
        Maintenance m = new Maintenance();
        m.id = maintenanceIds.incrementAndGet();
        m.title = title;
        m.content = content;
        m.startTime = start == null ? null : format(start);
        m.endTime = end == null ? null : format(end);
        maintenance = m;
        return m;
    }

    /** Ends the maintenance window now. */
    public synchronized void endMaintenance() {
        maintenance = null;
    }

    /** Keeps a coupon for the user, handed out by the next fullReturnGift call for that business id. */
    public synchronized void grantCoupon(String userId, String bId, Map<String, Object> coupon) {
        pendingCoupons.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .computeIfAbsent(bId, k -> new ArrayList<>()).add(coupon);
    }

    // ------------------------------------------------------------------ helpers

    public static String format(Date date) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(date);
    }

    private static Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Makes a plain two-colour picture, keeps it as a file of the server and gives its URL. */
    private String image(String name, int width, int height, Color from, Color to) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, from, width, height, to));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return server.putImage(name, image);
    }
}
