// Stand-in for the app's backend, mall part: coupon packages, coupon orders and their payment state, user tags.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The endpoints of the mall's ApiService that the coupon shop calls: package list, package
 * detail, guesses, building an order, order records and detail, the order's payment result, and
 * the tag list of the personal-info screens.
 * <p>
 * State is kept in memory: the packages with their stock and per-user limit, the orders. Buying
 * needs a completed profile (sex and birthday, written by the user-info endpoint the mine part
 * serves); otherwise the answer is code 933. An order is unpaid until the bank reports it paid
 * ({@link #markPaid}) and closes unpaid after 15 minutes. The pay channels of the energy part
 * create the bank order for it, so each order is also kept there as a payment order of business
 * COUPON_ORDER.
 */
public final class MallServer implements StandInServer.Part {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A coupon of a package (CouponLimit). */
    public static final class Coupon {
        public String id;
        public String couponName;
        public String couponType;
        public int num;
        public String useTime;
    }

    /** A coupon package (CouponGoods / CouponProduct). */
    public static final class Product {
        public String id;
        public String productName;
        public String productDesc;
        public double productPrice;
        /** 0 off sale, 1 on sale, 2 sold out. */
        public int status = 1;
        public int surplusNum;
        /** The most one user may buy. */
        transient int limit;
        /** The bank the package is paid with (ABC, CCB or ICBC). */
        public String userPayType = "ABC";
        public final List<Coupon> couponLimitList = new ArrayList<>();
    }

    /** A line of an order (OrderDetail). */
    public static final class OrderLine {
        public String productName;
        public String productDesc;
        public double productPrice;
        public int buyNum;
        public List<Coupon> couponLimitList;
        transient String productId;
    }

    /** An order (CouponOrder). */
    public static final class Order {
        public String id;
        public String orderSn;
        public double payAmount;
        public String payTime;
        public final List<OrderLine> orderDetailList = new ArrayList<>();
        transient String userId;
        transient boolean paid;
        transient LocalDateTime createTime = LocalDateTime.now();
    }

    private final List<Product> products = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> labels = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        server.route("api/v1/couponProduct/product/search", call -> HomeServer.page(search(call.param("productName")),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/couponProduct/product/detail", call -> detail(call.require("id"), call.param("userId")));
        server.route("api/v1/couponProduct/product/guess", call -> guess());
        server.route("api/v1/couponProduct/buildOrder", call -> buildOrder(call.require("userId"), call.json));
        server.route("api/v1/couponProduct/order/search", call -> HomeServer.page(paidOrders(call.require("userId")),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/couponProduct/order/detail", call -> order(call.require("userId"), call.require("orderId")));
        server.route("nyapi/tfny/orderPay/v1/getOrderPayResult", call -> payResult(call.require("orderId")));
        server.route("api/v1/label/list", call -> labels);
    }

    private void seed() {
        String validity = LocalDate.now() + " 至 " + LocalDate.now().plusMonths(3);
        product("P1", "电费优惠券礼包", 9.9, 50, 2, "<p>内含电费抵扣券，缴纳电费时使用。</p>",
                coupon("C11", "满100减5元电费券", "RETURN", 2, validity),
                coupon("C12", "5元电费代金券", "CASH", 1, validity));
        product("P2", "燃气缴费折扣包", 19.9, 30, 1, "<p>燃气缴费享 9.5 折。</p>",
                coupon("C21", "燃气缴费9.5折券", "DISCOUNT", 3, validity));
        product("P3", "水费代金券", 4.9, 100, 5, "<p>水费缴纳时直接抵扣。</p>",
                coupon("C31", "3元水费代金券", "CASH", 2, validity));
        product("P4", "采暖季优惠礼包", 49.0, 20, 1, "<p>采暖费满减券组合。</p>",
                coupon("C41", "满1000减30元采暖券", "RETURN", 1, validity),
                coupon("C42", "采暖费9.8折券", "DISCOUNT", 1, validity));
        product("P5", "新用户体验礼包", 1.0, 0, 1, "<p>新用户专享，已售罄。</p>",
                coupon("C51", "1元电费代金券", "CASH", 1, validity));
        products.get(4).status = 2;
        String[] tags = {"节能达人", "上班族", "宝妈", "学生", "退休", "运动", "美食", "旅行", "数码", "阅读"};
        for (int i = 0; i < tags.length; i++) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("id", "L" + (i + 1));
            label.put("name", tags[i]);
            labels.add(label);
        }
    }

    private void product(String id, String name, double price, int stock, int limit, String desc, Coupon... coupons) {
        Product p = new Product();
        p.id = id;
        p.productName = name;
        p.productPrice = price;
        p.surplusNum = stock;
        p.limit = limit;
        p.productDesc = desc;
        for (Coupon c : coupons) {
            p.couponLimitList.add(c);
        }
        products.add(p);
    }

    private static Coupon coupon(String id, String name, String type, int num, String useTime) {
        Coupon c = new Coupon();
        c.id = id;
        c.couponName = name;
        c.couponType = type;
        c.num = num;
        c.useTime = useTime;
        return c;
    }

    // ------------------------------------------------------------------ endpoints

    private synchronized List<Product> search(String name) {
        List<Product> list = new ArrayList<>();
        for (Product p : products) {
            if (p.status != 0 && (name == null || name.isEmpty() || p.productName.contains(name))) {
                list.add(p);
            }
        }
        return list;
    }

    private synchronized Product product(String id) {
        for (Product p : products) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new StandInServer.ApiError(404, "商品不存在");
    }

    /** The package with how many more the user may buy (canBuyNum). */
    private synchronized Map<String, Object> detail(String id, String userId) {
        Product p = product(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("productName", p.productName);
        m.put("productDesc", p.productDesc);
        m.put("productPrice", p.productPrice);
        m.put("status", p.status);
        m.put("surplusNum", p.surplusNum);
        m.put("canBuyNum", Math.min(p.surplusNum, Math.max(0, p.limit - bought(userId, p.id))));
        m.put("userPayType", p.userPayType);
        m.put("couponLimitList", p.couponLimitList);
        return m;
    }

    /** What the user has bought of a package, counting paid orders. */
    private int bought(String userId, String productId) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.paid && o.userId.equals(userId)) {
                for (OrderLine line : o.orderDetailList) {
                    if (line.productId.equals(productId)) {
                        n += line.buyNum;
                    }
                }
            }
        }
        return n;
    }

    /** Packages on sale, for the result page's "you may also like". */
    private synchronized List<Product> guess() {
        List<Product> list = new ArrayList<>();
        for (Product p : products) {
            if (p.status == 1 && list.size() < 4) {
                list.add(p);
            }
        }
        return list;
    }

    private synchronized Map<String, Object> buildOrder(String userId, JsonObject req) {
        Map<String, Object> user = server.part(CommServer.class).user(userId);
        Object info = user.get("userInfo");
        Object sex = info instanceof Map ? ((Map<?, ?>) info).get("sex") : null;
        Object birthday = info instanceof Map ? ((Map<?, ?>) info).get("birthday") : null;
        if (sex == null || "-1".equals(String.valueOf(sex)) || birthday == null || String.valueOf(birthday).isEmpty()) {
            throw new StandInServer.ApiError(933, "请先完善个人信息");
        }
        if (req == null || !req.has("couponProductOrderDetailList") || !req.get("couponProductOrderDetailList").isJsonArray()) {
            throw new StandInServer.ApiError(400, "缺少订单商品");
        }
        Order o = new Order();
        o.id = "CP" + ids.incrementAndGet();
        o.orderSn = "CP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id.substring(2);
        o.userId = userId;
        for (JsonElement element : req.getAsJsonArray("couponProductOrderDetailList")) {
            JsonObject line = element.getAsJsonObject();
            Product p = product(line.get("idCouponProduct").getAsString());
            int num = line.get("buyNum").getAsInt();
            if (p.status != 1) {
                throw new StandInServer.ApiError(2101, p.status == 2 ? "商品已售罄" : "商品已下架");
            }
            if (num <= 0) {
                throw new StandInServer.ApiError(400, "购买数量有误");
            }
            if (num > p.surplusNum) {
                throw new StandInServer.ApiError(2102, "库存不足");
            }
            if (bought(userId, p.id) + num > p.limit) {
                throw new StandInServer.ApiError(2103, "该商品每人限购" + p.limit + "件");
            }
            OrderLine l = new OrderLine();
            l.productId = p.id;
            l.productName = p.productName;
            l.productDesc = p.productDesc;
            l.productPrice = p.productPrice;
            l.buyNum = num;
            l.couponLimitList = p.couponLimitList;
            o.orderDetailList.add(l);
            o.payAmount += p.productPrice * num;
        }
        o.payAmount = Math.round(o.payAmount * 100) / 100.0;
        orders.put(o.id, o);
        // the bank order is created by the energy part's pay channels, which look the order up there
        TfpaymentServer tf = server.part(TfpaymentServer.class);
        if (tf != null) {
            TfpaymentServer.Order payOrder = new TfpaymentServer.Order();
            payOrder.orderId = o.id;
            payOrder.hyOrderSn = o.orderSn;
            payOrder.userId = userId;
            payOrder.yhbh = "";
            payOrder.ynlx = "";
            payOrder.jfType = "COUPON_ORDER";
            payOrder.amount = o.payAmount;
            payOrder.createTime = LocalDateTime.now().withNano(0).format(TIME);
            synchronized (tf) {
                tf.orders.put(o.id, payOrder);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        m.put("orderAmount", o.payAmount);
        return m;
    }

    /**
     * true once the bank reported the order paid; false once an unpaid order is closed (15 minutes
     * after it was placed); while it waits for the bank, an error (code 2008) that the app's
     * polling retries.
     */
    private synchronized boolean payResult(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new StandInServer.ApiError(2007, "订单不存在");
        }
        if (o.paid) {
            return true;
        }
        if (LocalDateTime.now().isAfter(o.createTime.plusMinutes(15))) {
            return false;
        }
        throw new StandInServer.ApiError(2008, "订单支付中");
    }

    private synchronized List<Order> paidOrders(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.paid && o.userId.equals(userId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    private synchronized Order order(String userId, String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.userId.equals(userId)) {
            throw new StandInServer.ApiError(2007, "订单不存在");
        }
        return o;
    }

    // ------------------------------------------------------------------ operator side

    /**
     * The bank reports the order paid: the stock goes down, the order gets its pay time and shows
     * in the user's purchase records.
     */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) {
            return;
        }
        o.paid = true;
        o.payTime = LocalDateTime.now().withNano(0).format(TIME);
        for (OrderLine line : o.orderDetailList) {
            Product p = product(line.productId);
            p.surplusNum = Math.max(0, p.surplusNum - line.buyNum);
            if (p.surplusNum == 0) {
                p.status = 2;
            }
        }
        TfpaymentServer tf = server.part(TfpaymentServer.class);
        if (tf != null) {
            synchronized (tf) {
                TfpaymentServer.Order payOrder = tf.orders.get(orderId);
                if (payOrder != null) {
                    payOrder.payState = "Y";
                    payOrder.payTime = o.payTime;
                }
            }
        }
    }

    /** An order the user placed earlier (as buildOrder makes it); gives its id. */
    public synchronized String placeOrder(String userId, String productId, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("idCouponProduct", productId);
        line.addProperty("buyNum", num);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(line);
        JsonObject req = new JsonObject();
        req.add("couponProductOrderDetailList", list);
        return (String) buildOrder(userId, req).get("orderId");
    }

    /** The orders of a user, paid or not (newest last). */
    public synchronized List<Order> ordersOf(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId)) {
                list.add(o);
            }
        }
        return list;
    }
}
