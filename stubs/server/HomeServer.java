// Stand-in for the app's backend, home part: home page configuration, services, cities, notices, recommends, themes, health reports, customer service, messages.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The endpoints of HomeApiService and TfApiService.getTFUserInfo that the home tab, the service
 * hall, the city picker, service search, notices and health reports call, and the CommApiService
 * calls of the home page (customer service, unread payment messages, tab themes).
 * <p>
 * State is kept in memory: the service catalogue by category (the home grid shows the services
 * marked for the home page), open cities, notices, recommend cards per position, the services a
 * user has used (from search), unread payment messages, family health reports. A service or a
 * notice may belong to one city: the service and notice endpoints answer for the request's
 * {@code cityCode} (which the app adds to every request).
 * The accounts a user has bound come from {@link CommServer#boundAccounts}.
 */
public final class HomeServer implements StandInServer.Part {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A service of the catalogue (EServiceBean / ServiceDtoListBean / CommonService). */
    public static final class Service {
        public String serviceId;
        public String title;
        public String iconUrl;
        public String serviceCategoryCode;
        public String target;
        public String expandParam;
        public String needLogin = "N";
        public String isFixedService = "N";
        public String isTimeLimit = "N";
        public String isUserSet = "N";
        public int sortIndex;
        transient boolean onHome;
        /** The one city that offers it; null: every city. */
        transient String city;
    }

    /** A category of services (ServerClassify). */
    public static final class Category {
        public String serviceTypeId;
        public String typeName;
        public String typeCode;
        public String typeDes;
        /** Kept as text, as the app reads it. */
        public String sortIndex;
        public List<Service> serviceDtoList = new ArrayList<>();
    }

    /** A notice of the home page (Announcement). */
    public static final class Notice {
        public String businessId;
        public String businessCode = "SYS_TZ";
        public String title;
        public String dyanicContent;
        public String contentType;
        public String releaseTime;
        public String releaseTimeStr;
        public String browseCount = "0";
        public String channelName = "通知公告";
        /** The one city it is published for; null: every city. */
        transient String city;
    }

    /** An open city (OpenCity). */
    public static final class City {
        public String cityCode;
        public String cityInitial;
        public String cityName;

        City(String cityCode, String cityInitial, String cityName) {
            this.cityCode = cityCode;
            this.cityInitial = cityInitial;
            this.cityName = cityName;
        }
    }

    private final List<Category> categories = new ArrayList<>();
    /** Top quick menus configured by the operator; empty keeps the app's built-in four. */
    private final List<Service> topServices = new ArrayList<>();
    private final List<City> cities = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    /** Recommend positions (SERVICE_ONE, SERVICE_TWO, AROUND_SERVICE) and their cards (HomeRecommend). */
    private final Map<String, List<Map<String, Object>>> recommends = new LinkedHashMap<>();
    private final Map<String, Object> homeIcon = new LinkedHashMap<>();
    private final List<Map<String, Object>> customerServices = new ArrayList<>();
    /** Services a user reached through search, latest first. */
    private final Map<String, LinkedHashSet<String>> usedServices = new LinkedHashMap<>();
    /** Unread payment messages per user. */
    private final Map<String, Integer> unreadPay = new LinkedHashMap<>();
    /** Reports by id: the items of one health check (HealthyItemBean). */
    private final Map<String, List<Map<String, Object>>> reports = new LinkedHashMap<>();
    /** Family members with their reports, per user (HealthyFamilyMember). */
    private final Map<String, List<Map<String, Object>>> families = new LinkedHashMap<>();
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        server.route("api/v1/app/index/loadAppInitConfig", call -> homeIcon);
        server.route("api/v1/app/index/appIndexJgwServiceConf", call -> topServices);
        server.route("api/v1/app/index/indexServiceConf", call -> homeServices(call.param("cityCode")));
        server.route("api/v1/app/index/allServiceConf", call -> categories(call.param("cityCode")));
        server.route("api/v1/app/index/usuallyServiceConf", call -> usualServices(call.param("userId"), call.param("cityCode")));
        server.route("api/v1/app/index/searchServiceConf",
                call -> search(call.param("userId"), call.param("searchKey"), call.param("cityCode")));
        server.route("api/v1/app/index/loadOpenCityCodeConf", call -> cities);
        server.route("api/v1/app/index/jfIndexOpenConf", call -> supportedEnergy(call.param("userId")));
        server.route("api/v1/recommend/config", call -> {
            List<Map<String, Object>> list = recommends.get(call.require("suSystem"));
            return list == null ? new ArrayList<>() : list;
        });
        server.route("api/v1/neighbourhood/find/appIndex/articleNoticeList",
                call -> notices(call.param("cityCode"), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        // no theme configured: an empty theme, the app keeps its own colours and icons
        server.route("api/v3/app/theme/getIndexTheme", call -> new LinkedHashMap<>());
        server.route("api/v3/app/theme/getWsyytTheme", call -> new LinkedHashMap<>());
        server.route("api/v1/comm/theme/news", call -> new LinkedHashMap<>());
        server.route("api/v1/comm/theme/wsyyt", call -> new LinkedHashMap<>());
        server.route("api/v1/comm/theme/life", call -> new LinkedHashMap<>());
        server.route("api/v1/comm/theme/mine", call -> new LinkedHashMap<>());
        server.route("api/v2/tft/getUserInfo", call -> boundAccounts(call.require("userId")));
        server.route("api/v1/comm/customerService/appIndex", call -> customerServices);
        server.route("api/v1/comm/msg/unreadCount", call -> unread(call.require("userId")));
        server.route("api/v1/comm/msg/readAll", call -> {
            readAll(call.require("userId"), call.param("type"));
            return "OK";
        });
        server.route("api/v1/health/simpleView", call -> family(call.require("userId")));
        server.route("api/v1/health/reportView", call -> {
            List<Map<String, Object>> items = reports.get(call.require("id"));
            if (items == null) {
                throw new StandInServer.ApiError(404, "体检报告不存在");
            }
            return items;
        });
    }

    // ------------------------------------------------------------------ seed

    private void seed() {
        homeIcon.put("jfkfIconUrl", icon("home/icon_customer.png", new Color(0x216EC6)));
        homeIcon.put("tzggIconUrl", icon("home/icon_notice.png", new Color(0xFF8A00)));
        homeIcon.put("moreIconUrl", icon("home/icon_more.png", new Color(0x9B9B9B)));
        homeIcon.put("syBackIconUrl", null);
        homeIcon.put("searchYhbhBzUrl", null);

        Category energy = category("1", "能源缴费", "ENERGY", "1");
        service(energy, "101", "电费缴费", "APP_JUMP", "TFT_JF", "Y", true, new Color(0x216EC6));
        service(energy, "102", "卡表充值", "APP_JUMP", "TFT_KBCZ", "Y", true, new Color(0x33A879));
        service(energy, "103", "账单查询", "APP_JUMP", "TFT_ZDCX", "Y", true, new Color(0x3C6DF8));
        service(energy, "104", "缴费记录", "APP_JUMP", "TFT_JFJL", "Y", true, new Color(0x7B61FF));
        service(energy, "105", "电子发票", "APP_JUMP", "TFT_DZFP", "Y", false, new Color(0x00A1E4));
        Category business = category("2", "业务办理", "BUSINESS", "2");
        service(business, "201", "户号绑定", "APP_JUMP", "TFT_HHBD", "Y", true, new Color(0xFF8A00));
        service(business, "202", "新装申请", "APP_JUMP", "TFT_XZSQ", "Y", false, new Color(0xE65A5A));
        service(business, "203", "变更申请", "APP_JUMP", "TFT_BGSQ", "Y", false, new Color(0xC77DFF));
        service(business, "204", "户号管理", "APP_JUMP", "TFT_HHGL", "Y", false, new Color(0x216EC6));
        service(business, "205", "代办服务", "APP_JUMP", "AGENCY", "Y", false, new Color(0x33A879));
        Category life = category("3", "生活服务", "LIFE", "10");
        service(life, "301", "优惠券", "APP_JUMP", "COUPON_SALE", "Y", true, new Color(0xFF578A));
        // the community health kiosks stand in 石河子 only; 昌吉 takes repair orders on line
        service(life, "302", "健康小屋", "APP_JUMP", "HEALTHY_HUT", "Y", true, new Color(0x2EC4B6)).city = "659001";
        service(life, "303", "在线报修", "APP_JUMP", "TFT_BX", "Y", true, new Color(0xE65A5A)).city = "652300";
        categories.get(0).serviceDtoList.get(0).isFixedService = "Y";
        categories.get(1).serviceDtoList.get(0).isFixedService = "Y";

        cities.add(new City("659001", "S", "石河子"));
        cities.add(new City("650100", "W", "乌鲁木齐"));
        cities.add(new City("652300", "C", "昌吉"));
        cities.add(new City("654000", "Y", "伊犁"));

        // each notice is published for one city: 石河子, 乌鲁木齐 or 昌吉
        String[][] noticeSeed = {
                {"659001", "停电检修通知", "<p>因线路检修，北区部分小区将于周六 9:00-17:00 停电，请提前做好准备。</p>"},
                {"659001", "缴费渠道升级公告", "<p>线上缴费渠道完成升级，支持多种银行免密支付。</p>"},
                {"659001", "冬季供暖缴费提醒", "<p>供暖季即将开始，请及时缴纳采暖费用。</p>"},
                {"659001", "电子发票开具说明", "<p>缴费完成后可在“电子发票”中自助开具发票。</p>"},
                {"659001", "节约用电倡议书", "<p>夏季用电高峰，请大家合理安排用电。</p>"},
                {"659001", "营业厅服务时间调整", "<p>营业厅服务时间调整为 9:00-18:00。</p>"},
                {"659001", "用水安全小常识", "<p>冬季请注意水表防冻。</p>"},
                {"650100", "乌鲁木齐天山区停水通知", "<p>因管网维修，天山区部分小区周日 8:00-20:00 停水。</p>"},
                {"652300", "昌吉供热管网改造通知", "<p>昌吉市老城区供热管网改造，供暖季前完工。</p>"},
                {"652300", "昌吉营业厅迁址公告", "<p>昌吉营业厅迁至延安北路，服务时间不变。</p>"},
        };
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (int i = 0; i < noticeSeed.length; i++) {
            Notice n = new Notice();
            n.businessId = "N" + (i + 1);
            n.city = noticeSeed[i][0];
            n.title = noticeSeed[i][1];
            n.dyanicContent = noticeSeed[i][2];
            n.contentType = "RICH_TEXT";
            n.releaseTime = now.minusDays(i).format(TIME);
            n.releaseTimeStr = now.minusDays(i).toLocalDate().toString();
            notices.add(n);
        }

        recommend("SERVICE_ONE", "精选服务", new String[][]{
                {"优惠券特惠", "APP_JUMP", "COUPON_SALE"}, {"健康小屋", "APP_JUMP", "HEALTHY_HUT"}});
        recommend("SERVICE_TWO", "便民缴费", new String[][]{
                {"电费缴费", "APP_JUMP", "TFT_JF"}, {"缴费记录", "APP_JUMP", "TFT_JFJL"}, {"账单查询", "APP_JUMP", "TFT_ZDCX"}});
        recommend("AROUND_SERVICE", "附近服务", new String[][]{
                {"营业厅指南", "H5", "https://portal.example/h5/hall/index.html"}, {"业务办理", "APP_JUMP", "TFT_XZSQ"}});

        customerServices.add(customer(1, "ENERGY_TYPE", "95598", "能源客服热线"));
        customerServices.add(customer(2, "ZNKF_95598_TYPE", null, "在线客服"));

        reports.put("R1", reportItems("张三", "1", "45", "172", "70.5", "23.8", "128/82", "0", "148", "0"));
        reports.put("R2", reportItems("张三", "1", "45", "172", "72.0", "24.3", "135/88", "1", "152", "0"));
    }

    private Category category(String id, String name, String code, String sortIndex) {
        Category c = new Category();
        c.serviceTypeId = id;
        c.typeName = name;
        c.typeCode = code;
        c.typeDes = name;
        c.sortIndex = sortIndex;
        categories.add(c);
        return c;
    }

    private Service service(Category c, String id, String title, String categoryCode, String target, String needLogin,
                            boolean onHome, Color color) {
        Service s = new Service();
        s.serviceId = id;
        s.title = title;
        s.serviceCategoryCode = categoryCode;
        s.target = target;
        s.needLogin = needLogin;
        s.sortIndex = c.serviceDtoList.size() + 1;
        s.iconUrl = icon("home/service_" + id + ".png", color);
        s.onHome = onHome;
        c.serviceDtoList.add(s);
        return s;
    }

    private void recommend(String position, String title, String[][] cards) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", position);
        r.put("title", title);
        // the card's layout "1", "2" or "3" shows one, two or three pictures
        r.put("formatCode", String.valueOf(cards.length));
        r.put("imgNum", String.valueOf(cards.length));
        r.put("sortIndex", 1);
        List<Map<String, Object>> details = new ArrayList<>();
        for (int i = 0; i < cards.length; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", cards[i][0]);
            d.put("configId", position + "_" + (i + 1));
            d.put("sortIndex", i + 1);
            d.put("targetShowName", cards[i][0]);
            d.put("recommendCategoryCode", cards[i][1]);
            d.put("target", cards[i][2]);
            d.put("needLogin", "APP_JUMP".equals(cards[i][1]) ? "Y" : "N");
            d.put("targetImage", server.picture("home/recommend_" + position + "_" + (i + 1) + ".png", 480, 240,
                    new Color(0x3C6DF8 + i * 0x202020)));
            details.add(d);
        }
        r.put("details", details);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(r);
        recommends.put(position, list);
    }

    private static Map<String, Object> customer(int sortIndex, String type, String phone, String title) {
        Map<String, Object> extend = new LinkedHashMap<>();
        extend.put("cusPhone", phone);
        extend.put("startHour", "00:00");
        extend.put("endHour", "23:59");
        extend.put("targetUrl", phone == null ? "https://portal.example/h5/kefu/index.html" : null);
        extend.put("cusTitle", title);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sortIndex", sortIndex);
        m.put("cusServiceType", type);
        m.put("extendJsonStr", extend);
        m.put("targetPath", null);
        return m;
    }

    /** The items of one health check, as the health kiosk reports them. */
    private static List<Map<String, Object>> reportItems(String name, String sex, String age, String height,
                                                         String weight, String bmi, String bloodPressure,
                                                         String pressureResult, String hb, String hbResult) {
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item("Member", "", "", kv("Name", name), kv("Sex", sex), kv("Age", age)));
        items.add(item("Height", height, "0", kv("Height", height), kv("Weight", weight), kv("BMI", bmi)));
        items.add(item("BloodPressure", bloodPressure, pressureResult));
        items.add(item("Hb", hb, hbResult));
        return items;
    }

    @SafeVarargs
    private static Map<String, Object> item(String name, String value, String result, Map<String, Object>... kvs) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        m.put("result", result);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> kv : kvs) {
            list.add(kv);
        }
        m.put("items", list);
        return m;
    }

    private static Map<String, Object> kv(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }

    // ------------------------------------------------------------------ endpoints

    /** The city's services marked for the home page, in catalogue order. */
    private synchronized List<Service> homeServices(String city) {
        List<Service> list = new ArrayList<>();
        for (Category c : categories(city)) {
            for (Service s : c.serviceDtoList) {
                if (s.onHome) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    /** The catalogue as the city offers it. */
    private synchronized List<Category> categories(String city) {
        List<Category> list = new ArrayList<>();
        for (Category c : categories) {
            Category copy = new Category();
            copy.serviceTypeId = c.serviceTypeId;
            copy.typeName = c.typeName;
            copy.typeCode = c.typeCode;
            copy.typeDes = c.typeDes;
            copy.sortIndex = c.sortIndex;
            for (Service s : c.serviceDtoList) {
                if (s.city == null || s.city.equals(city)) {
                    copy.serviceDtoList.add(s);
                }
            }
            list.add(copy);
        }
        return list;
    }

    private synchronized Service service(String serviceId) {
        for (Category c : categories) {
            for (Service s : c.serviceDtoList) {
                if (s.serviceId.equals(serviceId)) {
                    return s;
                }
            }
        }
        return null;
    }

    /** The fixed services, then the ones the user reached through search (latest first), up to 8, of the city. */
    private synchronized List<Service> usualServices(String userId, String city) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (Category c : categories) {
            for (Service s : c.serviceDtoList) {
                if ("Y".equals(s.isFixedService)) {
                    ids.add(s.serviceId);
                }
            }
        }
        LinkedHashSet<String> used = userId == null ? null : usedServices.get(userId);
        if (used != null) {
            ids.addAll(used);
        }
        List<Service> list = new ArrayList<>();
        for (String id : ids) {
            if (list.size() == 8) {
                break;
            }
            Service s = service(id);
            if (s != null && (s.city == null || s.city.equals(city))) {
                list.add(s);
            }
        }
        return list;
    }

    /** The city's services whose title holds the key; what a user finds counts as used by the user. */
    private synchronized List<Service> search(String userId, String key, String city) {
        List<Service> list = new ArrayList<>();
        if (key == null || key.trim().isEmpty()) {
            return list;
        }
        for (Category c : categories(city)) {
            for (Service s : c.serviceDtoList) {
                if (s.title.contains(key.trim())) {
                    list.add(s);
                }
            }
        }
        if (userId != null && !list.isEmpty()) {
            LinkedHashSet<String> used = usedServices.computeIfAbsent(userId, k -> new LinkedHashSet<>());
            LinkedHashSet<String> reordered = new LinkedHashSet<>();
            for (Service s : list) {
                reordered.add(s.serviceId);
            }
            reordered.addAll(used);
            used.clear();
            used.addAll(reordered);
        }
        return list;
    }

    /** The energy types the user's bound accounts use, or all four when none is bound. */
    private List<String> supportedEnergy(String userId) {
        List<String> all = List.of("E", "W", "G", "H");
        TfpaymentServer tf = server.part(TfpaymentServer.class);
        List<Map<String, Object>> bound = userId == null ? null
                : server.part(CommServer.class).boundAccounts.get(userId);
        if (tf == null || bound == null || bound.isEmpty()) {
            return new ArrayList<>(all);
        }
        Set<String> used = new LinkedHashSet<>();
        for (Map<String, Object> account : bound) {
            try {
                used.addAll(tf.account(String.valueOf(account.get("yhbh"))).energies.keySet());
            } catch (StandInServer.ApiError e) {
                // an account the utility no longer knows
            }
        }
        List<String> list = new ArrayList<>();
        for (String type : all) {
            if (used.contains(type)) {
                list.add(type);
            }
        }
        return list.isEmpty() ? new ArrayList<>(all) : list;
    }

    /** The notices published for the city or for every city. */
    private synchronized Map<String, Object> notices(String city, int pageNo, int pageSize) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.city == null || n.city.equals(city)) {
                list.add(n);
            }
        }
        return page(list, pageNo, pageSize);
    }

    private List<Map<String, Object>> boundAccounts(String userId) {
        CommServer comm = server.part(CommServer.class);
        comm.user(userId);
        List<Map<String, Object>> list = comm.boundAccounts.get(userId);
        return list == null ? new ArrayList<>() : list;
    }

    private synchronized Map<String, Object> unread(String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coupon", 0);
        m.put("repair", 0);
        m.put("tftPay", unreadPay.getOrDefault(userId, 0));
        return m;
    }

    private synchronized void readAll(String userId, String type) {
        if (type == null || "TFT_PAY".equals(type)) {
            unreadPay.remove(userId);
        }
    }

    /**
     * The user and a family member, each with the reports of their health checks; the latest check
     * was made at a health kiosk, an older one by no named unit.
     */
    private synchronized List<Map<String, Object>> family(String userId) {
        return families.computeIfAbsent(userId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(member(id, "本人", "SELF", new String[]{"R2", "R1"}));
            list.add(member(id, "家人", "FAMILY", new String[0]));
            return list;
        });
    }

    private static Map<String, Object> member(String userId, String label, String type, String[] reportIds) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", userId);
        m.put("label", label);
        m.put("type", type);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < reportIds.length; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("reportId", reportIds[i]);
            r.put("unitName", i == 0 ? "社区健康小屋" : null);
            r.put("measureTime", LocalDateTime.now().minusMonths(i * 3L).withNano(0).format(TIME));
            r.put("userId", userId);
            list.add(r);
        }
        m.put("reportList", list);
        return m;
    }

    // ------------------------------------------------------------------ operator side

    /** A payment message for the user (what a payment notice does): the home grid shows the dot. */
    public synchronized void addPayMessage(String userId) {
        unreadPay.merge(userId, 1, Integer::sum);
    }

    /** Publishes a notice for every city; it shows first on the home page. */
    public synchronized Notice publishNotice(String title, String html) {
        Notice n = new Notice();
        n.businessId = "N" + (notices.size() + 1);
        n.title = title;
        n.dyanicContent = html;
        n.contentType = "RICH_TEXT";
        LocalDateTime now = LocalDateTime.now().withNano(0);
        n.releaseTime = now.format(TIME);
        n.releaseTimeStr = now.toLocalDate().toString();
        notices.add(0, n);
        return n;
    }

    /** Renames the open city with this code in the city list; gives its name before. */
    public synchronized String renameCity(String cityCode, String cityName) {
        for (City c : cities) {
            if (c.cityCode.equals(cityCode)) {
                String before = c.cityName;
                c.cityName = cityName;
                return before;
            }
        }
        throw new IllegalArgumentException("no open city " + cityCode);
    }

    /** Serves these entries (HomeRecommend / ConfigApiVo maps) for a recommend position; gives the ones before. */
    public synchronized List<Map<String, Object>> putRecommends(String position, List<Map<String, Object>> entries) {
        return recommends.put(position, entries);
    }

    // ------------------------------------------------------------------ helpers

    /** A PageBean of the items of page pageNo. */
    static <T> Map<String, Object> page(List<T> all, int pageNo, int pageSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        int size = pageSize <= 0 ? 10 : pageSize;
        m.put("pageNo", pageNo);
        m.put("pageSize", size);
        m.put("totalCount", all.size());
        m.put("totalPage", (all.size() + size - 1) / size);
        m.put("list", StandInServer.page(all, pageNo, size));
        return m;
    }

    /** A round icon, kept as a file of the server; gives its URL. */
    private String icon(String name, Color color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillOval(4, 4, 88, 88);
        g.setColor(Color.WHITE);
        g.fillOval(34, 34, 28, 28);
        g.dispose();
        return server.putImage(name, image);
    }
}
