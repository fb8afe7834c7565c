// Stand-in for the app's backend, repair part: the life tab, the home-service catalogue, repair orders, addresses, VIP service cards, articles and the worker face check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * The endpoints of RepairApiService (base .../bsbxapi/), EServiceApi and the CommApiService calls
 * only the repair part makes (customer service list, article detail).
 * <p>
 * State is kept in memory: the service catalogue of one call center with its repair regions and
 * cards on sale (seed data), and per user the saved addresses, bought cards, card orders, door-fee
 * prepay orders and repair orders. A repair order moves on as the service staff work it; the staff
 * are not an app, so {@link #progress} plays their part. Door fees and cards are settled through
 * {@link #markPaid}, which the pay part calls for the business types {@value #DOOR_FEE} and
 * {@value #CARD_ORDER} (and, for the energy part, agency orders and {@value #PHONE_RECHARGE});
 * {@link #amountOf} gives it what they cost.
 */
public final class RepairServer implements StandInServer.Part {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Pay business type of a door fee (TongLianParam.ORDER_TYPE_DOOR_FEE); the id is the prepay order number. */
    public static final String DOOR_FEE = "DOOR_FEE";
    /** Pay business type of a service card order (TongLianParam.ORDER_TYPE_TF_REPAIR_SERVICE). */
    public static final String CARD_ORDER = "TF_REPAIR_SERVICE";
    /** Pay business type of a phone top-up order (TongLianParam.ORDER_TYPE_PHONE_RECHARGE); the id is the top-up order's id. */
    public static final String PHONE_RECHARGE = "PHONE_RECHARGE";

    /** A repair category (service) that can be ordered. */
    public static final class Category {
        public String id;
        public String name;
        public String parentId;
        public String parentName;
        public String iconUrl;
        public String description;
        public double dtdServiceFee;
        public String hasDtdServiceFee;
        public String servicePromiseImages;
        String serviceContent;
        String chargeContent;
        String afterSaleContent;
    }

    /** A catalogue: a group of categories. */
    public static final class Catalog {
        public String id;
        public String name;
        public String iconUrl;
        public final List<Category> categories = new ArrayList<>();
    }

    /** A saved repair address (RepairAddressBean). */
    public static final class Address {
        public String id;
        public String userId;
        public String communityName;
        public String building;
        public String houseNum;
        public String isDefault = "N";
        public String idCallCenter;
        public String idRepairRegion;

        String text() {
            return communityName + building + "栋" + houseNum + "号";
        }
    }

    /** A service card on sale (PropertyVipCardBean). */
    public static final class Card {
        public String id;
        public String name;
        public String type;
        public double price;
        public double savedAmount;
        public int validMonth;
        public String remark;
        public String protocol;
        public String image;
        public String fullDescribe;
        public String validTimeBegin;
        public String validTimeEnd;
        public List<Map<String, Object>> repairDiscountLimitVOList = new ArrayList<>();
        String callCenterId;
    }

    /** An order of service cards (PropertyVipServiceOrderBean) and what it bought. */
    public static final class CardOrder {
        public String id;
        public String orderSn;
        public String userId;
        public String username;
        public String userPhone;
        public String address;
        public String idCallCenter;
        public String createTime;
        public double amount;
        public String status = "UNPAID";
        /** What the coupons bound under its order number took off. */
        public double couponOff;
        public final List<Card> cards = new ArrayList<>();
        String validTimeBegin;
        String validTimeEnd;
    }

    /** A door fee to pay before a repair order is placed; paid, it becomes the order. */
    public static final class Prepay {
        public String orderSn;
        public String userId;
        public String idRepairRegion;
        public String address;
        public String phone;
        public String categoryId;
        public String remark;
        public double amount;
        /** What the coupons bound to it took off. */
        public double couponOff;
        public boolean paid;
        public String repairOrderId;
    }

    /** An after-sale of a finished order. */
    public static final class AfterSale {
        public String state = "SUBMITTED";
        public String createTime;
        public String updateTime;
        public String masterName;
        public String masterPhone;
    }

    /** A repair order as the staff work it. */
    public static final class RepairOrder {
        public String id;
        public String orderSn;
        public String userId;
        public String username;
        public String userPhone;
        public String address;
        public String idRepairRegion;
        public String categoryId;
        public String remark;
        public String state = "VYING";
        public String createTime;
        public long updateTime;
        public String hasDtdFee = "N";
        public double dtdFee;
        public String dtdVip = "N";
        public String stationId;
        public String masterName;
        public String masterPhone;
        public String warranty;
        /** The plan the staff offered: name, unit price, count, warranty days. */
        public final List<Map<String, Object>> plans = new ArrayList<>();
        public String planPaid = "N";
        public String cancelReason;
        public String cancelTime;
        public Map<String, Object> comment;
        public String hasRemind = "N";
        public final List<AfterSale> afterSales = new ArrayList<>();
    }

    private final List<Catalog> catalogs = new ArrayList<>();
    private final Map<String, String> callCenters = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> regions = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> stations = new LinkedHashMap<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<Map<String, Object>> cancelReasons = new ArrayList<>();
    private final List<Map<String, Object>> lifeServices = new ArrayList<>();
    private final List<Map<String, Object>> serviceMenus = new ArrayList<>();
    private final List<Map<String, Object>> articles = new ArrayList<>();
    private final List<Map<String, Object>> customerServices = new ArrayList<>();
    private final List<String> hotSearches = new ArrayList<>();
    private final List<Map<String, Object>> commentOptions = new ArrayList<>();
    private final Map<String, Address> addresses = new LinkedHashMap<>();
    private final Map<String, CardOrder> cardOrders = new LinkedHashMap<>();
    private final Map<String, Prepay> prepays = new LinkedHashMap<>();
    /** What coupon binds took off card orders to come, by the bind's order number. */
    private final Map<String, Double> cardCoupons = new LinkedHashMap<>();
    private final Map<String, RepairOrder> orders = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);
    private Map<String, Object> worker;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        // ---- life tab, service home, catalogue, search (EServiceApi)
        server.route("api/v1/app/index/indexLifeConf", call -> lifeServices);
        server.route("api/v1/app/index/indexEServiceConf", call -> serviceMenus);
        server.route("api/v1/eService/index/category/all", call -> allCatalogs());
        server.route("api/v1/eService/index/categoryList", call -> HomeServer.page(allCatalogs(),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/eService/index/find/info", call -> category(call.require("categoryId")));
        server.route("api/v1/eService/index/search/list", call -> hotSearch());
        server.route("api/v1/eService/index/search/ketWord", call -> search(call.param("keyWord")));
        server.route("api/v1/neighbourhood/find/eServiceIndex/ArticleList", call -> HomeServer.page(articles,
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        // ---- CommApiService calls of this part
        server.route("api/v1/comm/customerService/list", call -> customers(call.param("type")));
        server.route("api/v1/comm/dynamic/details", call -> article(call.require("topicId")));
        // the pay code of a door fee or a card order; a part that serves every business type comes first
        server.route("api/v1/comm/pay/payCode", this::payCode);
        // ---- RepairApiService
        server.route("api/v1/tf/repair/category/select/next", call -> children(call.param("parentId")));
        server.route("api/v1/tf/repair/category/getRepairCategoryByRepairRegionId", call -> children(null));
        server.route("api/v1/tf/repair/category/info", call -> categoryTips(call.require("id")));
        server.route("api/v1/tf/repair/kindly/reminder/getKindlyReminderById", call -> reminder(call.param("callCenterId")));
        server.route("api/v1/tf/repair/region/getAllRepairRegion", call -> searchArea(call.param("name")));
        server.route("api/v1/tf/repair/address/getRepairAddressById", call -> addresses(call.require("userId")));
        server.route("api/v1/tf/repair/address/addRepairAddress", this::saveAddress);
        server.route("api/v1/tf/repair/address/deleteRepairAddressById", call -> deleteAddress(call.require("id")));
        server.route("api/v1/tf/repair/discount/service/getDiscountServiceByCategoryId",
                call -> cardsOnSale(call.param("callCenterId")));
        server.route("api/v1/tf/repair/discount/service/addRepairDiscountOrder", this::addCardOrder);
        server.route("api/v1/tf/repair/discount/service/getRepairDiscountServiceListByUserId", call -> HomeServer.page(
                paidCardOrders(call.require("userId")), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/tf/repair/user/service/getAllRepairService", call -> boughtCards(call.require("userId")));
        server.route("api/v1/tf/repair/user/service/countRepairUserServiceByAddress", call -> cardCount(call.param("address")));
        server.route("api/v1/tf/repair/user/service/getRepairDiscountCategoryByAddress", call -> new ArrayList<>());
        server.route("api/v1/tf/repair/order/discount/dtd/info", call -> doorFeeInfo(call.param("repairCategoryId"), call.param("address")));
        server.route("api/v1/tf/repair/order/prepay/dtd/info", this::prepay);
        server.route("api/v1/tf/master/repair/order/pay/getRepairOrderPayCallBackResult", call -> payStatus(call.require("orderId")));
        server.route("api/v1/tf/repair/order/submitRepair", this::submitRepair);
        server.route("api/v1/tf/repair/order/getRepairByUserIdAndState", call -> HomeServer.page(
                orderList(call.require("userId"), call.param("repairOrderState")),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/tf/repair/order/getRepairById", call -> details(order(call.require("id"))));
        server.route("api/v1/tf/repair/order/getPrivatePhone", call -> privatePhone(order(call.require("orderId")), call.param("type")));
        server.route("api/v1/tf/repair/cancel/reason/getAllCancelReason", call -> cancelReasons);
        server.route("api/v1/tf/repair/order/cancelRepairById", call -> cancel(order(call.require("id")),
                call.param("cancelReasonId"), call.param("cusReasonMsg")));
        server.route("api/v1/tf/repair/cancel/reason/getCancelReasonByRepairOrderId", call -> cancelRecord(order(call.require("orderId"))));
        server.route("api/v1/tf/repair/order/after/service/applyAfterService", call -> applyAfterSale(order(call.require("id"))));
        server.route("api/v1/tf/repair/order/after/service/getRepairOrderAfterSaleInfo", call -> afterSaleInfo(order(call.require("id"))));
        server.route("api/v1/tf/repair/order/after/service/getRepairOrderAllAfterSale", call -> HomeServer.page(
                afterSaleRecords(order(call.require("id"))), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/tf/repair/order/getRepairOrderInfoAndCommentByOrderId", call -> toRate(order(call.require("id"))));
        server.route("api/v1/tf/repair/order/commentRepairOrder", call -> comment(order(call.require("id")), call.json));
        server.route("api/v1/face/faceRecognitionUser", this::identify);
    }

    // ------------------------------------------------------------------ seed data

    private void seed() {
        callCenters.put("CC1", "城东维修服务中心");
        region("R1", "阳光花园", "CC1");
        region("R2", "幸福里小区", "CC1");
        region("R3", "滨江苑", "CC1");
        region("R4", "金色家园", "CC1");
        Map<String, String> station = new LinkedHashMap<>();
        station.put("id", "S1");
        station.put("name", "城东服务网点");
        station.put("phone", "02788886666");
        stations.put("CC1", station);

        Catalog appliance = catalog("C1", "家电维修", new Color(0x216EC6));
        category(appliance, "E101", "空调维修", 30, "不制冷、漏水、异响等空调故障检修");
        category(appliance, "E102", "洗衣机维修", 30, "不进水、不脱水、漏水等故障检修");
        category(appliance, "E103", "冰箱维修", 30, "不制冷、结霜、噪音大等故障检修");
        Catalog plumbing = catalog("C2", "水电维修", new Color(0x00A0E9));
        category(plumbing, "E201", "水管维修", 20, "水管漏水、爆裂、堵塞疏通");
        category(plumbing, "E202", "电路维修", 20, "跳闸、短路、插座开关更换");
        category(plumbing, "E203", "灯具安装", 0, "吸顶灯、吊灯、筒灯安装更换");
        Catalog house = catalog("C3", "房屋维修", new Color(0xF5A623));
        category(house, "E301", "门窗维修", 25, "门锁、合页、窗户密封条维修");
        category(house, "E302", "防水补漏", 40, "卫生间、屋顶、外墙渗漏处理");
        Catalog home = catalog("C4", "家居服务", new Color(0x7ED321));
        category(home, "E401", "开锁换锁", 30, "防盗门开锁、换锁芯");
        category(home, "E402", "家具安装", 0, "床、衣柜、桌椅组装");

        card("V1", "家电特权卡", "DTD_VIP", 99, 12, "12个月内上门费全额减免", new Color(0x3C6DF8), "E101", "E102", "E103");
        card("V2", "水电特权卡", "DTD_VIP", 69, 6, "6个月内水电维修上门费全额减免", new Color(0x00A0E9), "E201", "E202");

        String[] reasons = {"不需要维修了", "已自行解决", "预约时间不合适", "信息填写错误"};
        for (int i = 0; i < reasons.length; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", "CR" + (i + 1));
            r.put("reasonName", reasons[i]);
            r.put("isValid", "Y");
            r.put("sortIndex", i + 1);
            cancelReasons.add(r);
        }

        lifeService("L1", "维修服务", "APP_JUMP", "YSY_EWX", "N", new Color(0x216EC6));
        lifeService("L2", "全部服务", "APP_JUMP", "TFT_BX", "Y", new Color(0x4A90E2));
        lifeService("L3", "家电维修", "E_SERVICE_CATEGORY", "C1", "N", new Color(0x3C6DF8));
        lifeService("L4", "水电维修", "E_SERVICE_CATEGORY", "C2", "N", new Color(0x00A0E9));
        lifeService("L5", "空调维修", "E_PROJECT", "E101", "Y", new Color(0xF5A623));
        lifeService("L6", "开锁换锁", "E_PROJECT", "E401", "Y", new Color(0x7ED321));

        for (Catalog c : catalogs) {
            for (Category s : c.categories) {
                if (serviceMenus.size() < 7) {
                    Map<String, Object> m = service(s.id, s.name, "E_PROJECT", s.id, "Y", s.iconUrl);
                    serviceMenus.add(m);
                }
            }
        }
        Map<String, Object> more = service("M_ALL", "家居服务", "E_SERVICE_CATEGORY", "C4", "N", catalogs.get(3).iconUrl);
        serviceMenus.add(more);

        hotSearches.add("E101");
        hotSearches.add("E201");
        hotSearches.add("E401");
        hotSearches.add("E302");

        String[][] articleSeed = {
                {"夏季空调清洗保养指南", "定期清洗滤网，空调更省电、更健康。"},
                {"家中水管漏水怎么办", "先关闭总阀，再联系维修师傅上门处理。"},
                {"电路跳闸的常见原因", "超负荷、短路与漏电都会导致跳闸。"},
                {"防水补漏小常识", "卫生间渗漏多发生在墙角与管道周围。"},
                {"如何挑选合适的门锁", "C级锁芯安全性更高。"},
                {"家电特权卡使用说明", "特权卡有效期内上门费全额减免。"},
                {"冰箱结霜的处理方法", "检查门封条并定期除霜。"},
                {"灯具安装注意事项", "安装前务必断电。"},
                {"洗衣机异响排查", "检查是否放置平稳、有无异物。"},
                {"维修服务评价说明", "您的评价是我们改进的动力。"},
                {"售后保障规则", "质保期内同一问题免费返修。"},
                {"开锁服务须知", "开锁需核验身份信息。"},
        };
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (int i = 0; i < articleSeed.length; i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("businessId", "EA" + (i + 1));
            a.put("title", articleSeed[i][0]);
            a.put("articleImage", server.picture("repair/article_" + (i + 1) + ".png", 240, 160, new Color(0x216EC6 + i * 0x0B1307)));
            a.put("browseCount", String.valueOf(20 * (articleSeed.length - i)));
            a.put("contentType", "RICH_TEXT");
            a.put("dyanicContent", "<p>" + articleSeed[i][1] + "</p>");
            a.put("releaseTime", now.minusDays(i).format(TIME));
            articles.add(a);
        }

        Map<String, Object> extend = new LinkedHashMap<>();
        extend.put("cusPhone", "4008006666");
        extend.put("startHour", "00:00");
        extend.put("endHour", "23:59");
        extend.put("targetUrl", server.picture("repair/customer_qrcode.png", 200, 200, new Color(0x333333)));
        extend.put("cusTitle", "维修服务客服");
        addCustomerService("E_SERVICE", extend);
        Map<String, Object> wxExtend = new LinkedHashMap<>();
        wxExtend.put("targetUrl", server.picture("repair/wx_pub_qrcode.png", 200, 200, new Color(0x07C160)));
        wxExtend.put("cusTitle", "微信公众号");
        addCustomerService("WX_PUB_SERVICE", wxExtend);

        commentOptions.add(commentOption("GOOD", "满意", "准时上门", "技术专业", "态度热情", "收费合理", "干净整洁"));
        commentOptions.add(commentOption("BAD", "不满意", "上门迟到", "维修质量差", "态度不好", "收费不合理", "未清理现场"));

        worker = new LinkedHashMap<>();
        worker.put("type", "SERVICE_USER");
        worker.put("categoryName", "弱电维修");
        worker.put("userName", "李师傅");
        worker.put("phoneNum", "13900001111");
        worker.put("idnumber", "420102198801011234");
        worker.put("profession", "弱电工");
        worker.put("stationName", "城东服务网点");
        worker.put("isSelf", "Y");
    }

    private void region(String id, String name, String callCenterId) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("name", name);
        r.put("parentCenterId", callCenterId);
        regions.put(id, r);
    }

    private Catalog catalog(String id, String name, Color color) {
        Catalog c = new Catalog();
        c.id = id;
        c.name = name;
        c.iconUrl = icon("repair/catalog_" + id + ".png", color);
        catalogs.add(c);
        return c;
    }

    private void category(Catalog parent, String id, String name, double dtdFee, String description) {
        Category s = new Category();
        s.id = id;
        s.name = name;
        s.parentId = parent.id;
        s.parentName = parent.name;
        s.description = description;
        s.dtdServiceFee = dtdFee;
        s.hasDtdServiceFee = dtdFee > 0 ? "Y" : "N";
        s.iconUrl = icon("repair/service_" + id + ".png", new Color(0x216EC6 + parent.categories.size() * 0x101010));
        s.servicePromiseImages = server.picture("repair/promise_" + id + "_1.png", 160, 120, new Color(0x4A90E2)) + ","
                + server.picture("repair/promise_" + id + "_2.png", 160, 120, new Color(0x7ED321));
        s.serviceContent = "<p>" + description + "。</p>";
        s.chargeContent = dtdFee > 0
                ? "<p>上门费" + money(dtdFee) + "元，维修费用以师傅上门检测后的报价为准。</p>"
                : "<p>免上门费，维修费用以师傅上门检测后的报价为准。</p>";
        s.afterSaleContent = "<p>维修完成后享受质保服务，质保期内同一问题免费返修。</p>";
        parent.categories.add(s);
    }

    private void card(String id, String name, String type, double price, int months, String remark, Color color,
                      String... categoryIds) {
        Card c = new Card();
        c.id = id;
        c.name = name;
        c.type = type;
        c.price = price;
        c.validMonth = months;
        c.remark = remark;
        c.savedAmount = 0;
        c.image = server.picture("repair/card_" + id + ".png", 480, 200, color);
        c.fullDescribe = "<p>" + remark + "，覆盖服务：" + String.join("、", names(categoryIds)) + "。</p>";
        c.protocol = "<h3>" + name + "服务协议</h3><p>1. 特权卡自购买之日起" + months + "个月内有效。</p>"
                + "<p>2. 有效期内在绑定地址报修所含服务，上门费全额减免。</p><p>3. 特权卡一经售出不予退款。</p>";
        c.callCenterId = "CC1";
        for (String categoryId : categoryIds) {
            Category s = categoryOrNull(categoryId);
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("id", s.id);
            sub.put("name", s.name);
            sub.put("appIconUrl1", s.iconUrl);
            sub.put("appIconUrl2", s.iconUrl);
            c.repairDiscountLimitVOList.add(sub);
        }
        cards.add(c);
    }

    private List<String> names(String... categoryIds) {
        List<String> list = new ArrayList<>();
        for (String id : categoryIds) {
            list.add(categoryOrNull(id).name);
        }
        return list;
    }

    private void lifeService(String id, String title, String code, String target, String needLogin, Color color) {
        lifeServices.add(service(id, title, code, target, needLogin, icon("repair/life_" + id + ".png", color)));
    }

    private static Map<String, Object> service(String id, String title, String code, String target, String needLogin,
                                               String iconUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceId", id);
        m.put("title", title);
        m.put("iconUrl", iconUrl);
        m.put("serviceCategoryCode", code);
        m.put("target", target);
        m.put("needLogin", needLogin);
        m.put("isFixedService", "N");
        m.put("isTimeLimit", "N");
        m.put("isUserSet", "N");
        m.put("sortIndex", 1);
        return m;
    }

    /** A customer-service channel of the type; its details go as a JSON string, as the app reads them. */
    private void addCustomerService(String type, Map<String, Object> extend) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cusServiceType", type);
        m.put("extendJsonStr", server.gson().toJson(extend));
        customerServices.add(m);
    }

    private static Map<String, Object> commentOption(String type, String name, String... reasons) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("name", name);
        List<Map<String, Object>> children = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", type + "_" + (i + 1));
            r.put("name", reasons[i]);
            children.add(r);
        }
        m.put("children", children);
        return m;
    }

    // ------------------------------------------------------------------ catalogue

    private synchronized List<Map<String, Object>> allCatalogs() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog c : catalogs) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("name", c.name);
            m.put("iconUrlOne", c.iconUrl);
            m.put("iconUrlTwo", c.iconUrl);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Category s : c.categories) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("id", s.id);
                i.put("name", s.name);
                i.put("iconUrlOne", s.iconUrl);
                i.put("iconUrlTwo", s.iconUrl);
                items.add(i);
            }
            m.put("categoryList", items);
            list.add(m);
        }
        return list;
    }

    private Category categoryOrNull(String id) {
        for (Catalog c : catalogs) {
            for (Category s : c.categories) {
                if (s.id.equals(id)) {
                    return s;
                }
            }
        }
        return null;
    }

    /** A category (ServiceInfo); unknown ids are an error. */
    public synchronized Category category(String id) {
        Category s = categoryOrNull(id);
        if (s == null) {
            throw new StandInServer.ApiError(4001, "服务不存在");
        }
        return s;
    }

    /** The categories of a catalogue as RepairTypeBean, all of them without a parent. */
    private synchronized List<Map<String, Object>> children(String parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog c : catalogs) {
            if (parentId != null && !parentId.equals(c.id)) {
                continue;
            }
            for (Category s : c.categories) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", s.id);
                m.put("name", s.name);
                m.put("callCenterId", "CC1");
                m.put("isValid", "Y");
                m.put("hasDtdServiceFee", s.hasDtdServiceFee);
                m.put("dtdServiceFee", s.dtdServiceFee);
                m.put("appIconUrl1", s.iconUrl);
                m.put("appIconUrl2", s.iconUrl);
                list.add(m);
            }
        }
        return list;
    }

    private Map<String, Object> categoryTips(String id) {
        Category s = category(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceContent", s.serviceContent);
        m.put("chargeContent", s.chargeContent);
        m.put("afterSaleContent", s.afterSaleContent);
        return m;
    }

    private Map<String, Object> reminder(String callCenterId) {
        if (callCenterId == null || !callCenters.containsKey(callCenterId)) {
            throw new StandInServer.ApiError(4002, "呼叫中心不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceTime", "<p>每天 08:00-20:00 上门服务</p>");
        m.put("serviceFee", "<p>上门费以服务页面标示为准，持特权卡免上门费</p>");
        m.put("other", "<p>请保持电话畅通，师傅上门前会与您联系</p>");
        return m;
    }

    private Map<String, Object> searchItem(Category s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("name", s.name);
        m.put("parentId", s.parentId);
        return m;
    }

    private synchronized List<Map<String, Object>> hotSearch() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : hotSearches) {
            list.add(searchItem(category(id)));
        }
        return list;
    }

    private synchronized List<Map<String, Object>> search(String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        for (Catalog c : catalogs) {
            for (Category s : c.categories) {
                if (s.name.contains(keyword.trim()) || c.name.contains(keyword.trim())) {
                    list.add(searchItem(s));
                }
            }
        }
        return list;
    }

    private synchronized List<Map<String, Object>> customers(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : customerServices) {
            if (type == null || type.equals(c.get("cusServiceType"))) {
                list.add(c);
            }
        }
        return list;
    }

    /** An article's detail (ArticleDataBean); each read counts one view. */
    private synchronized Map<String, Object> article(String id) {
        for (Map<String, Object> a : articles) {
            if (id.equals(a.get("businessId"))) {
                int count = Integer.parseInt(String.valueOf(a.get("browseCount"))) + 1;
                a.put("browseCount", String.valueOf(count));
                Map<String, Object> m = new LinkedHashMap<>(a);
                m.put("browseCount", count);
                m.put("businessCode", "E_SERVICE_WZ");
                m.put("releaseTimeStr", a.get("releaseTime"));
                return m;
            }
        }
        throw new StandInServer.ApiError(4003, "文章不存在");
    }

    // ------------------------------------------------------------------ regions and addresses

    private synchronized List<Map<String, Object>> searchArea(String name) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> center : callCenters.entrySet()) {
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> r : regions.values()) {
                if (center.getKey().equals(r.get("parentCenterId"))
                        && (name == null || name.isEmpty() || r.get("name").contains(name))) {
                    found.add(r);
                }
            }
            if (!found.isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("callCenterId", center.getKey());
                m.put("callCenterName", center.getValue());
                m.put("repairRegionVos", found);
                list.add(m);
            }
        }
        return list;
    }

    /** A user's saved addresses, the default first. */
    public synchronized List<Address> addresses(String userId) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId.equals(userId)) {
                if ("Y".equals(a.isDefault)) {
                    list.add(0, a);
                } else {
                    list.add(a);
                }
            }
        }
        return list;
    }

    /** Adds an address, or changes the one with the given id; a default one takes over the default. */
    private synchronized Object saveAddress(StandInServer.Call call) {
        String userId = call.require("userId");
        String regionId = call.require("idRepairRegion");
        if (!regions.containsKey(regionId)) {
            throw new StandInServer.ApiError(4004, "小区不存在");
        }
        String id = call.param("id");
        Address a = id == null || id.isEmpty() ? null : addresses.get(id);
        if (a == null) {
            a = new Address();
            a.id = "AD" + ids.incrementAndGet();
            a.userId = userId;
            addresses.put(a.id, a);
        }
        a.communityName = regions.get(regionId).get("name");
        a.building = call.require("building");
        a.houseNum = call.require("houseNum");
        a.idRepairRegion = regionId;
        a.idCallCenter = regions.get(regionId).get("parentCenterId");
        a.isDefault = "Y".equals(call.param("isDefault")) || addresses(userId).size() == 1 ? "Y" : "N";
        if ("Y".equals(a.isDefault)) {
            for (Address other : addresses.values()) {
                if (other != a && other.userId.equals(userId)) {
                    other.isDefault = "N";
                }
            }
        }
        return a.id;
    }

    /** An address the user saved earlier (in a region of the seed data); the first one is the default. */
    public synchronized Address addAddress(String userId, String regionId, String building, String houseNum) {
        Address a = new Address();
        a.id = "AD" + ids.incrementAndGet();
        a.userId = userId;
        a.communityName = regions.get(regionId).get("name");
        a.building = building;
        a.houseNum = houseNum;
        a.idRepairRegion = regionId;
        a.idCallCenter = regions.get(regionId).get("parentCenterId");
        a.isDefault = addresses(userId).isEmpty() ? "Y" : "N";
        addresses.put(a.id, a);
        return a;
    }

    private synchronized Object deleteAddress(String id) {
        Address removed = addresses.remove(id);
        if (removed == null) {
            throw new StandInServer.ApiError(4005, "地址不存在");
        }
        if ("Y".equals(removed.isDefault)) {
            List<Address> left = addresses(removed.userId);
            if (!left.isEmpty()) {
                left.get(0).isDefault = "Y";
            }
        }
        return "success";
    }

    // ------------------------------------------------------------------ service cards

    private synchronized List<Card> cardsOnSale(String callCenterId) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards) {
            if (c.callCenterId.equals(callCenterId)) {
                list.add(c);
            }
        }
        return list;
    }

    private Card cardById(String id) {
        for (Card c : cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** Orders the cards of the body's repairOrderTypeDto for an address; it is unpaid until settled. */
    private synchronized Object addCardOrder(StandInServer.Call call) {
        CardOrder o = newCardOrder(call.require("userId"), call.param("orderSn"), call.param("userPhone"), call.require("idCallCenter"),
                call.require("communityName") + call.require("building") + "栋" + call.require("houseNum") + "号");
        JsonElement items = call.json == null ? null : call.json.get("repairOrderTypeDto");
        if (items instanceof JsonArray) {
            for (JsonElement item : (JsonArray) items) {
                Card c = cardById(item.getAsJsonObject().get("idList").getAsString());
                if (c == null) {
                    throw new StandInServer.ApiError(4006, "特权卡不存在");
                }
                o.cards.add(c);
                o.amount += c.price;
            }
        }
        if (o.cards.isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择特权卡");
        }
        o.couponOff = cardCoupons.getOrDefault(o.orderSn, 0.0);
        cardOrders.put(o.id, o);
        return cardOrderBean(o);
    }

    /** A card order with no cards yet; its number is [orderSn] when given, else made from its id. */
    private CardOrder newCardOrder(String userId, String orderSn, String phone, String idCallCenter, String address) {
        CardOrder o = new CardOrder();
        o.id = "VO" + ids.incrementAndGet();
        o.orderSn = orderSn != null && !orderSn.isEmpty() ? orderSn : "VSN" + o.id;
        o.userId = userId;
        o.userPhone = phone;
        o.idCallCenter = idCallCenter;
        o.address = address;
        o.createTime = now();
        return o;
    }

    /** A card order the user placed earlier for a saved address; it is unpaid until settled. */
    public synchronized CardOrder orderCard(String userId, Address a, String phone, String cardId) {
        CardOrder o = newCardOrder(userId, null, phone, a.idCallCenter, a.text());
        o.cards.add(cardById(cardId));
        o.amount = cardById(cardId).price;
        cardOrders.put(o.id, o);
        return o;
    }

    private Map<String, Object> cardOrderBean(CardOrder o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderSn", o.orderSn);
        // the list shows it as the row's type: what the app calls these orders ("权益订单查看")
        m.put("orderType", "权益订单");
        m.put("username", o.username);
        m.put("userPhone", o.userPhone);
        m.put("address", o.address);
        m.put("createTime", o.createTime);
        m.put("amount", money(o.amount));
        List<Map<String, Object>> details = new ArrayList<>();
        for (Card c : o.cards) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("serviceId", c.id);
            d.put("name", c.name);
            d.put("amount", money(c.price));
            d.put("salePrice", money(c.price));
            d.put("valid", o.validTimeEnd == null ? "" : o.validTimeBegin + "至" + o.validTimeEnd);
            details.add(d);
        }
        m.put("repairServiceOrderDetailVoList", details);
        return m;
    }

    private boolean active(CardOrder o) {
        return "PAID".equals(o.status) && !LocalDate.parse(o.validTimeEnd).isBefore(LocalDate.now());
    }

    private synchronized List<Map<String, Object>> paidCardOrders(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CardOrder o : cardOrders.values()) {
            if (o.userId.equals(userId) && "PAID".equals(o.status)) {
                list.add(0, cardOrderBean(o));
            }
        }
        return list;
    }

    /** The user's bought cards that are still valid, per address (PropertyVipCardAllBean). */
    private synchronized List<Map<String, Object>> boughtCards(String userId) {
        Map<String, Map<String, Object>> byAddress = new LinkedHashMap<>();
        for (CardOrder o : cardOrders.values()) {
            if (!o.userId.equals(userId) || !active(o)) {
                continue;
            }
            Map<String, Object> m = byAddress.get(o.address);
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("idCallCenter", o.idCallCenter);
                m.put("userPhone", o.userPhone);
                m.put("address", o.address);
                m.put("repairDiscountServiceVoList", new ArrayList<Map<String, Object>>());
                byAddress.put(o.address, m);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) m.get("repairDiscountServiceVoList");
            for (Card c : o.cards) {
                Map<String, Object> bought = server.gson().fromJson(server.gson().toJson(c), Map.class);
                bought.put("validTimeBegin", o.validTimeBegin);
                bought.put("validTimeEnd", o.validTimeEnd);
                list.add(bought);
            }
        }
        return new ArrayList<>(byAddress.values());
    }

    /** How many valid cards were bought for an address. */
    public synchronized int cardCount(String address) {
        int count = 0;
        for (CardOrder o : cardOrders.values()) {
            if (active(o) && o.address.equals(address)) {
                count += o.cards.size();
            }
        }
        return count;
    }

    /** Whether a valid card bought for the address covers the category (its door fee is waived). */
    private boolean covered(String address, String categoryId) {
        for (CardOrder o : cardOrders.values()) {
            if (active(o) && o.address.equals(address)) {
                for (Card c : o.cards) {
                    for (Map<String, Object> sub : c.repairDiscountLimitVOList) {
                        if (sub.get("id").equals(categoryId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ door fee and repair orders

    private synchronized Map<String, Object> doorFeeInfo(String categoryId, String address) {
        Category s = category(categoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        boolean waived = address != null && covered(address, categoryId);
        m.put("orinigalAmount", s.dtdServiceFee);
        m.put("amount", waived ? 0 : s.dtdServiceFee);
        m.put("discountRef", waived ? "特权卡免上门费" : "");
        return m;
    }

    /** The door fee of an order to place: a prepay order; with nothing to pay the app submits at once. */
    private synchronized Object prepay(StandInServer.Call call) {
        Category s = category(call.require("idRepairCategory"));
        Prepay p = new Prepay();
        p.orderSn = "DTD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + ids.incrementAndGet();
        p.userId = call.require("idUser");
        p.idRepairRegion = call.param("idRepairRegion");
        p.address = call.require("address");
        p.phone = call.param("tllPhone");
        p.remark = call.param("remark");
        p.categoryId = s.id;
        p.amount = "Y".equals(s.hasDtdServiceFee) && !covered(p.address, s.id) ? s.dtdServiceFee : 0;
        prepays.put(p.orderSn, p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", p.amount);
        m.put("defaultCouponList", new ArrayList<>());
        m.put("discountAmount", "0");
        m.put("orderSn", p.orderSn);
        m.put("payAmount", money(p.amount));
        m.put("serviceCategoryName", s.parentName);
        m.put("serviceName", s.name);
        return m;
    }

    private synchronized boolean payStatus(String orderSn) {
        Prepay p = prepays.get(orderSn);
        return p != null && p.paid;
    }

    private synchronized Object submitRepair(StandInServer.Call call) {
        String orderSn = call.param("orderSn");
        Prepay p = orderSn == null ? null : prepays.get(orderSn);
        if (p != null && p.amount > 0 && !p.paid) {
            throw new StandInServer.ApiError(4007, "请先支付上门费");
        }
        RepairOrder o = newOrder(call.require("idUser"), call.require("idRepairCategory"), call.require("address"),
                call.param("idRepairRegion"), call.param("tllPhone"));
        o.remark = call.param("remark");
        if (p != null) {
            p.repairOrderId = o.id;
        }
        return o.id;
    }

    private RepairOrder newOrder(String userId, String categoryId, String address, String regionId, String phone) {
        Category s = category(categoryId);
        RepairOrder o = new RepairOrder();
        o.id = "RO" + ids.incrementAndGet();
        o.orderSn = "BX" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + o.id.substring(2);
        o.userId = userId;
        o.categoryId = s.id;
        o.address = address;
        o.idRepairRegion = regionId;
        o.userPhone = phone;
        Map<String, Object> user = server.part(CommServer.class) == null ? null : server.part(CommServer.class).users.get(userId);
        Object info = user == null ? null : user.get("userInfo");
        Object name = info instanceof Map ? ((Map<?, ?>) info).get("nickName") : null;
        o.username = name == null ? "" : String.valueOf(name);
        o.hasDtdFee = s.hasDtdServiceFee;
        o.dtdFee = s.dtdServiceFee;
        o.dtdVip = covered(address, s.id) ? "Y" : "N";
        o.createTime = now();
        o.updateTime = System.currentTimeMillis();
        orders.put(o.id, o);
        return o;
    }

    /** An order the user placed earlier for a saved address. */
    public synchronized RepairOrder placeOrder(String userId, String categoryId, Address address, String phone) {
        RepairOrder o = newOrder(userId, categoryId, address.text(), address.idRepairRegion, phone);
        o.remark = "";
        return o;
    }

    /** A repair order; unknown ids are an error. */
    public synchronized RepairOrder order(String id) {
        RepairOrder o = orders.get(id);
        if (o == null) {
            throw new StandInServer.ApiError(4008, "报修单不存在");
        }
        return o;
    }

    /** The user's orders, newest first. */
    public synchronized List<RepairOrder> orders(String userId) {
        List<RepairOrder> list = new ArrayList<>();
        for (RepairOrder o : orders.values()) {
            if (o.userId.equals(userId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static String stateName(String state) {
        switch (state) {
            case "VYING": return "待分配";
            case "ASSIGNED": return "已派单";
            case "WAITING_DOOR": return "待预约";
            case "WAIT_DOOR": return "待上门";
            case "STAY_PAY": return "待支付";
            case "WAIT_SERVICE": return "待服务";
            case "FINISH": return "已完成";
            case "CANCEL": return "已取消";
            case "CLOSED": return "已关闭";
            case "AFTER_SALE": return "售后中";
            default: return "异常";
        }
    }

    private boolean inAfterSale(RepairOrder o) {
        return !o.afterSales.isEmpty() && !"FINISH".equals(o.afterSales.get(o.afterSales.size() - 1).state);
    }

    /** The orders of a tab: in hand, in warranty, in after-sale, or done. */
    private synchronized List<Map<String, Object>> orderList(String userId, String tab) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (RepairOrder o : orders(userId)) {
            boolean finished = "FINISH".equals(o.state);
            boolean done = finished || "CANCEL".equals(o.state) || "CLOSED".equals(o.state) || "EXCEPTION".equals(o.state);
            boolean show;
            switch (tab == null ? "" : tab) {
                case "HANDING": show = !done; break;
                case "WARRANTY": show = finished && "Y".equals(o.warranty) && !inAfterSale(o); break;
                case "AFTER_SALE": show = finished && inAfterSale(o); break;
                case "FINISH": show = done && !inAfterSale(o); break;
                default: show = true;
            }
            if (!show) {
                continue;
            }
            String state = finished && inAfterSale(o) ? "AFTER_SALE" : o.state;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("orderState", state);
            m.put("orderStateName", stateName(state));
            m.put("repairCategoryName", category(o.categoryId).name);
            m.put("createTime", o.createTime);
            m.put("updateTime", o.updateTime);
            m.put("warranty", "Y".equals(o.warranty));
            list.add(m);
        }
        return list;
    }

    private double planTotal(RepairOrder o) {
        double total = 0;
        for (Map<String, Object> plan : o.plans) {
            total += ((Number) plan.get("serviceCost")).doubleValue() * ((Number) plan.get("serviceNum")).intValue();
        }
        return total;
    }

    /** The order as the detail screen reads it (RepairDetailsBean). */
    private synchronized Map<String, Object> details(RepairOrder o) {
        Category s = category(o.categoryId);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("remark", o.remark);
        base.put("userPhone", o.userPhone);
        base.put("username", o.username);
        base.put("createTime", o.createTime);
        base.put("address", o.address);
        base.put("orderSn", o.orderSn);
        base.put("orderState", o.state);
        base.put("orderStateName", stateName(o.state));
        Map<String, String> region = o.idRepairRegion == null ? null : regions.get(o.idRepairRegion);
        base.put("repairRegionName", region == null ? "" : region.get("name"));
        if (o.stationId != null) {
            Map<String, String> station = stations.get("CC1");
            base.put("stationId", station.get("id"));
            base.put("stationName", station.get("name"));
            base.put("stationPhone", station.get("phone"));
        }
        base.put("hasDtdFee", o.hasDtdFee);
        base.put("repairCategoryName", s.name);
        base.put("dtdFee", money(o.dtdFee));

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("baseInfo", base);
        m.put("dtdVip", o.dtdVip);
        m.put("warranty", o.warranty);
        List<Map<String, Object>> offer = new ArrayList<>();
        List<Map<String, Object>> amounts = new ArrayList<>();
        if (!o.plans.isEmpty()) {
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("type", "offer");
            fee.put("name", s.name + "维修方案");
            fee.put("isPay", o.planPaid);
            fee.put("isUserCanPay", "N".equals(o.planPaid) ? "Y" : "N");
            fee.put("amount", money(planTotal(o)));
            fee.put("repairOrderOffPlanPayId", o.id + "_PLAN");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> plan : o.plans) {
                Map<String, Object> row = new LinkedHashMap<>(plan);
                double cost = ((Number) plan.get("serviceCost")).doubleValue();
                int num = ((Number) plan.get("serviceNum")).intValue();
                row.put("serviceCost", money(cost));
                row.put("serviceNum", String.valueOf(num));
                row.put("beforeAmount", money(cost * num));
                if ("FINISH".equals(o.state)) {
                    int days = ((Number) plan.get("warrantyDay")).intValue();
                    row.put("warrantyDay", String.valueOf(days));
                    row.put("warrantyDate", LocalDate.parse(o.createTime.substring(0, 10)).plusDays(days) + " 23:59:59");
                    row.put("isWarranty", "Y");
                } else {
                    row.put("warrantyDay", String.valueOf(plan.get("warrantyDay")));
                }
                rows.add(row);
            }
            fee.put("planList", rows);
            offer.add(fee);
            amounts.add(amount("allAmount", planTotal(o)));
            amounts.add(amount("discountAmount", 0));
            amounts.add(amount("tranAmount", "Y".equals(o.planPaid) ? planTotal(o) : 0));
        }
        m.put("repairOrderOfferPlanVos", offer);
        m.put("repairOrderAppendAmountVoList", new ArrayList<>());
        m.put("feeDetails", offer);
        m.put("repairOrderAmountVos", amounts);
        if (o.masterName != null) {
            Map<String, Object> dispatch = new LinkedHashMap<>();
            dispatch.put("masterName", o.masterName);
            dispatch.put("masterPhone", o.masterPhone);
            dispatch.put("invitedUsers", new ArrayList<>());
            List<Map<String, Object>> faults = new ArrayList<>();
            if (!o.plans.isEmpty()) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("faultReasonName", s.name.replace("维修", "") + "部件老化");
                faults.add(f);
            }
            dispatch.put("repairFaultReasons", faults);
            m.put("dispatchInfo", dispatch);
        }
        if ("FINISH".equals(o.state)) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("hasComment", o.comment == null ? "N" : "Y");
            comment.put("hasRemind", o.hasRemind);
            comment.put("comment", o.comment);
            m.put("commentInfo", comment);
            // the user is asked to rate once
            o.hasRemind = "Y";
        }
        return m;
    }

    private static Map<String, Object> amount(String type, double value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("amount", money(value));
        return m;
    }

    /**
     * The service staff work an order on: "ASSIGNED" (a station takes it), "WAIT_DOOR" (a
     * repairman is sent), "STAY_PAY" (he offers a plan to pay), "FINISH" (done, in warranty).
     */
    public synchronized RepairOrder progress(String id, String state) {
        RepairOrder o = order(id);
        switch (state) {
            case "FINISH":
                o.planPaid = "Y";
                o.warranty = "Y";
                // fall through: a finished order had a plan and a repairman
            case "STAY_PAY":
                if (o.plans.isEmpty()) {
                    Category s = category(o.categoryId);
                    o.plans.add(plan(s.name + "检修", 50, 1, 90));
                    o.plans.add(plan("更换配件", 35, 2, 180));
                }
                // fall through
            case "WAIT_DOOR":
                if (o.masterName == null) {
                    o.masterName = "王师傅";
                    o.masterPhone = "13700002222";
                }
                // fall through
            case "ASSIGNED":
                o.stationId = "S1";
                break;
            default:
                break;
        }
        o.state = state;
        o.updateTime = System.currentTimeMillis();
        return o;
    }

    private static Map<String, Object> plan(String name, double cost, int num, int warrantyDays) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("planName", name);
        m.put("planType", "SERVICE");
        m.put("spec", "");
        m.put("serviceCost", cost);
        m.put("serviceNum", num);
        m.put("warrantyDay", warrantyDays);
        m.put("materialUnit", "项");
        return m;
    }

    private Map<String, Object> privatePhone(RepairOrder o, String type) {
        String phone = "USER_SF".equals(type) ? o.masterPhone : (o.stationId == null ? null : stations.get("CC1").get("phone"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("privatePhone", phone == null ? "" : phone);
        return m;
    }

    private synchronized Object cancel(RepairOrder o, String reasonId, String message) {
        if ("FINISH".equals(o.state) || "CANCEL".equals(o.state) || "CLOSED".equals(o.state)) {
            throw new StandInServer.ApiError(4009, "该报修单不能取消");
        }
        String reason = message;
        for (Map<String, Object> r : cancelReasons) {
            if (r.get("id").equals(reasonId)) {
                reason = String.valueOf(r.get("reasonName"));
            }
        }
        if (reason == null || reason.isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择取消原因");
        }
        o.state = "CANCEL";
        o.cancelReason = reason;
        o.cancelTime = now();
        o.updateTime = System.currentTimeMillis();
        return "success";
    }

    private Map<String, Object> cancelRecord(RepairOrder o) {
        if (o.cancelReason == null) {
            throw new StandInServer.ApiError(4010, "该报修单未取消");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cancelReasonName", o.cancelReason);
        m.put("cancelTime", o.cancelTime);
        return m;
    }

    private synchronized Object applyAfterSale(RepairOrder o) {
        if (!"FINISH".equals(o.state) || !"Y".equals(o.warranty)) {
            throw new StandInServer.ApiError(4011, "该报修单不在质保期内");
        }
        if (inAfterSale(o)) {
            throw new StandInServer.ApiError(4012, "售后处理中");
        }
        AfterSale a = new AfterSale();
        a.createTime = now();
        a.updateTime = a.createTime;
        o.afterSales.add(a);
        o.updateTime = System.currentTimeMillis();
        return "success";
    }

    /** The staff work the latest after-sale on: "HANDING" (a repairman is sent) or "FINISH". */
    public synchronized AfterSale progressAfterSale(String orderId, String state) {
        RepairOrder o = order(orderId);
        AfterSale a = o.afterSales.get(o.afterSales.size() - 1);
        a.state = state;
        a.masterName = o.masterName;
        a.masterPhone = o.masterPhone;
        a.updateTime = now();
        o.updateTime = System.currentTimeMillis();
        return a;
    }

    private Map<String, Object> afterSaleInfo(RepairOrder o) {
        if (o.afterSales.isEmpty()) {
            throw new StandInServer.ApiError(4013, "没有售后记录");
        }
        AfterSale a = o.afterSales.get(o.afterSales.size() - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("afterSaleState", a.state);
        m.put("afterSaleSchedule", a.state);
        m.put("afterCreateTime", a.createTime);
        m.put("updateTime", a.updateTime);
        m.put("masterName", a.masterName);
        m.put("masterPhone", a.masterPhone);
        return m;
    }

    private List<Map<String, Object>> afterSaleRecords(RepairOrder o) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (AfterSale a : o.afterSales) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("afterSaleState", "SUBMITTED".equals(a.state) ? "已提交" : "HANDING".equals(a.state) ? "处理中" : "已完成");
            m.put("updateTime", a.updateTime);
            m.put("masterName", a.masterName == null ? "待分配" : a.masterName);
            m.put("masterPhone", a.masterPhone);
            m.put("repairOrderOfferPlanVos", new ArrayList<>());
            list.add(0, m);
        }
        return list;
    }

    private synchronized Map<String, Object> toRate(RepairOrder o) {
        if (!"FINISH".equals(o.state)) {
            throw new StandInServer.ApiError(4014, "报修单未完成");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("repairCategoryName", category(o.categoryId).name);
        List<Map<String, Object>> staff = new ArrayList<>();
        Map<String, Object> master = new LinkedHashMap<>();
        master.put("workNumber", "T1001");
        master.put("trueName", o.masterName);
        master.put("satisfaction", "98%");
        master.put("showFaceImage", null);
        staff.add(master);
        m.put("serviceUserVoList", staff);
        m.put("commentOptions", commentOptions);
        return m;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object comment(RepairOrder o, JsonObject body) {
        if (!"FINISH".equals(o.state)) {
            throw new StandInServer.ApiError(4014, "报修单未完成");
        }
        if (o.comment != null) {
            throw new StandInServer.ApiError(4015, "该报修单已评价");
        }
        String type = body == null || !body.has("type") || body.get("type").isJsonNull() ? null : body.get("type").getAsString();
        Map<String, Object> option = null;
        for (Map<String, Object> c : commentOptions) {
            if (c.get("type").equals(type)) {
                option = c;
            }
        }
        if (option == null) {
            throw new StandInServer.ApiError(400, "请选择满意度");
        }
        List<String> picked = new ArrayList<>();
        if (body.get("reasonIds") instanceof JsonArray) {
            for (JsonElement id : body.getAsJsonArray("reasonIds")) {
                picked.add(id.getAsString());
            }
        }
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> reason : (List<Map<String, Object>>) option.get("children")) {
            if (picked.contains(String.valueOf(reason.get("id")))) {
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("name", reason.get("name"));
                children.add(child);
            }
        }
        Map<String, Object> verdict = new LinkedHashMap<>();
        verdict.put("type", type);
        verdict.put("name", option.get("name"));
        verdict.put("children", children);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("commentType", "USER");
        comment.put("comment", verdict);
        o.comment = comment;
        o.updateTime = System.currentTimeMillis();
        return "success";
    }

    // ------------------------------------------------------------------ paying

    /** What a door fee (prepay order number), a card order (id or order number) or an agency payment still costs after its coupons, or what a top-up order costs; null if unknown. */
    public synchronized Double amountOf(String businessType, String id) {
        if (businessType.startsWith("AGENCY_ORDER_")) {
            TfpaymentServer tf = server.part(TfpaymentServer.class);
            return tf == null ? null : tf.agencyAmount(businessType, id);
        }
        if (PHONE_RECHARGE.equals(businessType)) {
            TfpaymentServer tf = server.part(TfpaymentServer.class);
            return tf == null ? null : tf.phoneAmount(id);
        }
        if (DOOR_FEE.equals(businessType)) {
            Prepay p = prepays.get(id);
            return p == null ? null : owed(p.amount, p.couponOff);
        }
        CardOrder o = cardOrder(id);
        if (o != null) {
            return owed(o.amount, o.couponOff);
        }
        Card c = cardById(id);
        return c == null ? null : c.price;
    }

    private static double owed(double amount, double couponOff) {
        return Math.max(0, Math.round((amount - couponOff) * 100) / 100.0);
    }

    /** Keeps what a coupon bind took off a door fee (its prepay order number) or off the card order to come under the bind's order number. */
    public synchronized void keepCoupons(String businessType, String id, String orderSn, double off) {
        if (DOOR_FEE.equals(businessType)) {
            prepays.get(id).couponOff += off;
        } else {
            cardCoupons.merge(orderSn, off, Double::sum);
        }
    }

    private CardOrder cardOrder(String id) {
        for (CardOrder o : cardOrders.values()) {
            if (o.id.equals(id) || o.orderSn.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Settles a paid order: a door fee places its repair order, a card order makes its cards valid
     * for its address from today.
     */
    public synchronized boolean markPaid(String businessType, String id) {
        if (businessType.startsWith("AGENCY_ORDER_")) {
            server.part(TfpaymentServer.class).markAgencyPaid(id, "AGENCY_ORDER_BALANCE".equals(businessType));
            return true;
        }
        if (PHONE_RECHARGE.equals(businessType)) {
            server.part(TfpaymentServer.class).markPhonePaid(id);
            return true;
        }
        if (DOOR_FEE.equals(businessType)) {
            Prepay p = prepays.get(id);
            if (p == null || p.paid) {
                return false;
            }
            p.paid = true;
            RepairOrder o = newOrder(p.userId, p.categoryId, p.address, p.idRepairRegion, p.phone);
            o.remark = p.remark;
            p.repairOrderId = o.id;
            return true;
        }
        if (CARD_ORDER.equals(businessType)) {
            CardOrder o = cardOrder(id);
            if (o == null || "PAID".equals(o.status)) {
                return false;
            }
            o.status = "PAID";
            int months = 0;
            for (Card c : o.cards) {
                months = Math.max(months, c.validMonth);
            }
            o.validTimeBegin = LocalDate.now().toString();
            o.validTimeEnd = LocalDate.now().plusMonths(months).toString();
            return true;
        }
        return false;
    }

    /**
     * The pay code (TongLianParam) of door fees or card orders: the free code settles an order
     * with nothing left to pay; WeChat gets its pay parameters and the order stays unpaid until
     * WeChat reports it paid.
     */
    private synchronized Object payCode(StandInServer.Call call) {
        String type = call.require("payBusinessType");
        boolean free = "FREE_SINGLE".equals(call.require("payCode"));
        JsonElement ids = call.json == null ? null : call.json.get("orderIds");
        if (!(ids instanceof JsonArray) || ((JsonArray) ids).size() == 0) {
            throw new StandInServer.ApiError(400, "缺少参数 orderIds");
        }
        for (JsonElement id : (JsonArray) ids) {
            Double amount = amountOf(type, id.getAsString());
            if (amount == null) {
                throw new StandInServer.ApiError(2007, "订单不存在");
            }
            if (free && amount > 0) {
                throw new StandInServer.ApiError(2009, "订单需支付");
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (free) {
            for (JsonElement id : (JsonArray) ids) {
                markPaid(type, id.getAsString());
            }
            return m;
        }
        String prepayId = "wx" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + this.ids.incrementAndGet();
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", CommonutilsServer.WECHAT_APP_ID);
        wx.put("partnerid", "1900000109");
        wx.put("prepayid", prepayId);
        wx.put("package", "Sign=WXPay");
        wx.put("noncestr", Integer.toHexString(prepayId.hashCode()));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the upper-case hex of the String hashCode of the prepay id joined to the
        // business type, and the nonce at the line above is the hex hashCode of the prepay id
        // alone. WeChat Pay instead takes a random nonce and a signature computed over these pay
        // parameters with the merchant's key.
        wx.put("sign", Integer.toHexString((prepayId + type).hashCode()).toUpperCase(java.util.Locale.ROOT));
        m.put("weChatAPPInfo", wx);
        return m;
    }

    // ------------------------------------------------------------------ worker face check

    /**
     * A face photo is matched against the registered worker; a request without a photo matches
     * nobody. The answer is read as a whole (@RealEntity), so a failed match is its code.
     */
    private synchronized Object identify(StandInServer.Call call) {
        boolean photo = call.body != null && call.body.contains("filename=") && call.body.length() > 200;
        if (!photo) {
            throw new StandInServer.ApiError(4016, "未检测到人脸");
        }
        return worker;
    }

    // ------------------------------------------------------------------ helpers

    private static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private String icon(String name, Color color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillRoundRect(4, 4, 88, 88, 24, 24);
        g.setColor(Color.WHITE);
        g.fillRect(30, 40, 36, 16);
        g.dispose();
        return server.putImage(name, image);
    }
}
