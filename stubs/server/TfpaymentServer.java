// Stand-in for the app's backend, energy-payment part: accounts, energy status, bills, payments, records, invoices, business services, meter reading, phone top-up, outages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The endpoints of TFMineApiService that the energy-payment screens call.
 * <p>
 * State is kept in memory: the utility's accounts (户号) with their energy types, monthly bills,
 * balances and payments; payment orders; invoices; business (new connection / change) orders and
 * their ratings; agency-service categories and orders; meter readings; phone top-up orders and
 * planned outages. The accounts a user has bound live in {@link CommServer#boundAccounts}, which
 * the common part serves as the user's account list.
 */
public final class TfpaymentServer implements StandInServer.Part {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** One energy type of an account (electricity E, gas G, heat H, water W). */
    public static final class Energy {
        public String ynlx;
        public String ynlb;
        public String htyl;
        public String dydj;
        public String yyqybm;
        /** "1": a card (prepaid) meter. */
        public String sfkb = "0";
        /** Card meters only: whether remote recharge is open. */
        public boolean remoteRecharge;
        public double balance;
        public double price;
        public String jldbh;
        public String zcbh;
        public String ickh;
        public final List<Bill> bills = new ArrayList<>();
        /** Meter readings per meter point, for self-reading (last reading and its time). */
        public String lastReading = "0";
        public String lastReadingTime;
    }

    /** A monthly bill (应收). */
    public static final class Bill {
        public String yslsh;
        public String fyny;
        public double jfnl;
        public double amount;
        public double lateFee;
        public boolean paid;
    }

    /** An account of the utility (户号). */
    public static final class Account {
        public String yhbh;
        public String yhmc;
        public String yndz;
        public String mobile;
        public String sfzh;
        public String cityCode;
        public String xqh;
        public String ldh;
        public String mph;
        public final Map<String, Energy> energies = new LinkedHashMap<>();
    }

    /** A payment (收费) of an account. */
    public static final class Payment {
        public String yhbh;
        public String ynlx;
        public String dfny;
        public double amount;
        public double lateFee;
        public String time;
        public String channel;
        /** "1" arrears (后付费), "2" prepaid (预存), "3" card recharge. */
        public String jfType;
    }

    /** A payment order (交费订单) created before paying through a channel. */
    public static final class Order {
        public String orderId;
        public String hyOrderSn;
        public String userId;
        public String yhbh;
        public String ynlx;
        public String jfType;
        public double amount;
        public String payType;
        public String createTime;
        public String payTime;
        /** "N" until the channel reports the payment, then "Y". */
        public String payState = "N";
        public final List<String> yslshs = new ArrayList<>();
    }

    /** An electronic invoice of a month's payment. */
    public static final class Invoice {
        public String pjdyxxbs;
        public String yhbh;
        public String ynlx;
        public String fyny;
        public double pjje;
        public String pjhm;
        public boolean issued;
        /** When the month's bill was paid. */
        public String time;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Payment> payments = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Invoice> invoices = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        registerAccounts(server);
        registerEnergyHome(server);
        registerPaying(server);
        registerBills(server);
        registerInvoices(server);
        registerBusiness(server);
    }

    // ================================================================== seed

    private void seed() {
        Account a = account("1000000001", "张三", "示例市东区幸福路1号1栋1单元101", "13800000001", "650102199001011234", "1", "1", "101");
        energy(a, "E", "居民生活用电", "5", "220V", "0101010001", "0", 0.56, 120.50, 2);
        energy(a, "G", "居民生活用气", "2", "", "0101010002", "0", 2.30, 36.80, 0);
        energy(a, "H", "居民供暖", "89.5", "", "0101110001", "0", 22.0, 0, 1);
        energy(a, "W", "居民生活用水", "", "", "0101120001", "0", 3.10, 15.00, 1);

        Account b = account("1000000002", "张三", "示例市西区和平街8号3栋2单元502", "13800000001", "650102199001011234", "3", "2", "502");
        Energy e = energy(b, "E", "居民生活用电", "5", "220V", "0101010001", "1", 0.56, 56.20, 0);
        e.remoteRecharge = true;
        e.ickh = "IC20230001";
        Energy g = energy(b, "G", "居民生活用气", "2", "", "0101010002", "1", 2.30, 20.00, 0);
        g.remoteRecharge = false;
        g.ickh = "IC20230002";

        Account c = account("1000000003", "李四", "示例市东区建设路66号", "13900000002", "650102198505052345", "", "6", "66");
        energy(c, "E", "一般工商业用电", "30", "380V", "0101010001", "0", 0.68, 300.00, 0);
        energy(c, "W", "非居民用水", "", "", "0101120001", "0", 4.20, 0, 2);

        // a year of paid bills and their payments for every non-card energy
        for (Account account : accounts.values()) {
            for (Energy energy : account.energies.values()) {
                if ("1".equals(energy.sfkb)) {
                    Payment p = new Payment();
                    p.yhbh = account.yhbh;
                    p.ynlx = energy.ynlx;
                    p.dfny = YearMonth.now().minusMonths(1).format(MONTH);
                    p.amount = 100;
                    p.time = LocalDateTime.now().minusDays(20).withNano(0).format(TIME);
                    p.channel = "微信支付";
                    p.jfType = "3";
                    payments.add(p);
                    continue;
                }
                for (Bill bill : energy.bills) {
                    if (bill.paid) {
                        Payment p = new Payment();
                        p.yhbh = account.yhbh;
                        p.ynlx = energy.ynlx;
                        p.dfny = bill.fyny;
                        p.amount = bill.amount;
                        p.time = YearMonth.parse(bill.fyny, MONTH).plusMonths(1).atDay(10).atTime(9, 30).format(TIME);
                        p.channel = "微信支付";
                        p.jfType = "1";
                        payments.add(p);
                        Invoice invoice = invoice(account.yhbh, energy.ynlx, bill, p.time);
                        invoice.issued = bill.fyny.compareTo(YearMonth.now().minusMonths(6).format(MONTH)) < 0;
                        if (invoice.issued) {
                            invoice.pjhm = String.valueOf(24000000 + invoices.indexOf(invoice));
                        }
                    }
                }
            }
        }
    }

    /** The unissued invoice of a paid bill, made when the bill is paid. */
    private Invoice invoice(String yhbh, String ynlx, Bill bill, String paidAt) {
        Invoice invoice = new Invoice();
        invoice.pjdyxxbs = "PJ" + yhbh + ynlx + bill.fyny;
        invoice.yhbh = yhbh;
        invoice.ynlx = ynlx;
        invoice.fyny = bill.fyny;
        invoice.pjje = bill.amount;
        invoice.time = paidAt;
        invoices.add(invoice);
        return invoice;
    }

    private Account account(String yhbh, String yhmc, String yndz, String mobile, String sfzh, String xqh, String ldh, String mph) {
        Account a = new Account();
        a.yhbh = yhbh;
        a.yhmc = yhmc;
        a.yndz = yndz;
        a.mobile = mobile;
        a.sfzh = sfzh;
        a.cityCode = "659001";
        a.xqh = xqh;
        a.ldh = ldh;
        a.mph = mph;
        accounts.put(yhbh, a);
        return a;
    }

    /** An energy type with twelve monthly bills; the last unpaidMonths of them are unpaid. */
    private Energy energy(Account a, String ynlx, String ynlb, String htyl, String dydj, String yyqybm, String sfkb,
                          double price, double balance, int unpaidMonths) {
        Energy e = new Energy();
        e.ynlx = ynlx;
        e.ynlb = ynlb;
        e.htyl = htyl;
        e.dydj = dydj;
        e.yyqybm = yyqybm;
        e.sfkb = sfkb;
        e.price = price;
        e.balance = balance;
        e.jldbh = "JLD" + a.yhbh.substring(6) + ynlx;
        e.zcbh = "ZC" + a.yhbh.substring(4) + ynlx;
        e.lastReading = String.valueOf(1200 + a.yhbh.hashCode() % 100);
        e.lastReadingTime = LocalDate.now().minusMonths(1).withDayOfMonth(25).atTime(10, 0).format(TIME);
        if (!"1".equals(sfkb)) {
            YearMonth now = YearMonth.now();
            for (int i = 12; i >= 1; i--) {
                Bill bill = new Bill();
                bill.fyny = now.minusMonths(i).format(MONTH);
                bill.yslsh = "YS" + a.yhbh + ynlx + bill.fyny;
                bill.jfnl = 80 + (i * 37 + ynlx.charAt(0)) % 120;
                bill.amount = Math.round(bill.jfnl * price * 100) / 100.0;
                bill.paid = i > unpaidMonths;
                bill.lateFee = bill.paid ? 0 : Math.round(bill.amount * 0.03 * 100) / 100.0;
                e.bills.add(bill);
            }
        }
        a.energies.put(ynlx, e);
        return e;
    }

    // ================================================================== accounts

    private void registerAccounts(StandInServer s) {
        s.route("api/v1/tft/getYhMsg/byLogin", call -> {
            String mobile = mobileOf(call.require("userId"));
            return findAccounts(a -> a.mobile.equals(mobile));
        });
        s.route("api/v1/tft/getYhMsg", call -> {
            String mobile = call.require("mobile");
            call.require("verifyCode");
            return findAccounts(a -> a.mobile.equals(mobile));
        });
        s.route("api/v1/tft/yhdacx", call -> {
            String cxz = call.require("cxz").trim();
            return findAccounts(a -> a.yhbh.equals(cxz)
                    || a.energies.values().stream().anyMatch(e -> cxz.equals(e.zcbh)));
        });
        s.route("api/v1/tft/yhdacxV2", call -> {
            String type = call.require("searchType");
            switch (type) {
                case "ADDRESS_MH": {
                    String xqh = call.param("xqh");
                    String ldh = call.require("ldh");
                    String mph = call.require("mph");
                    return findAccounts(a -> (xqh == null || xqh.equals(a.xqh)) && ldh.equals(a.ldh) && mph.equals(a.mph));
                }
                case "YHMC": {
                    String yhmc = call.require("yhmc").trim();
                    String sfzh = call.require("sfzh");
                    return findAccounts(a -> a.yhmc.equals(yhmc) && a.sfzh.equalsIgnoreCase(sfzh));
                }
                case "SFZH": {
                    String sfzh = call.require("sfzh");
                    return findAccounts(a -> a.sfzh.equalsIgnoreCase(sfzh));
                }
                default:
                    throw new StandInServer.ApiError(400, "不支持的查询方式");
            }
        });
        s.route("api/v2/tft/bindOrUnbindUser", call -> bind(call.require("userId"), call.json));
        s.route("api/v2/tft/yhdaXx", call -> userRecord(account(call.require("yhbh"))));
        s.route("api/v1/user/tft/config/remark", call -> {
            String userId = call.require("userId");
            JsonArray list = bodyArray(call);
            List<Map<String, Object>> bound = boundOf(userId);
            for (JsonElement element : list) {
                JsonObject req = element.getAsJsonObject();
                String yhbh = str(req, "settleUserNumber");
                for (Map<String, Object> item : bound) {
                    if (item.get("yhbh").equals(yhbh)) {
                        item.put("remark", str(req, "remark"));
                    }
                }
            }
            return "OK";
        });
    }

    interface AccountFilter {
        boolean test(Account a);
    }

    private synchronized List<Map<String, Object>> findAccounts(AccountFilter filter) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (filter.test(a)) {
                list.add(accountInfo(a));
            }
        }
        if (list.isEmpty()) {
            throw new StandInServer.ApiError(2001, "未查询到户号信息");
        }
        return list;
    }

    /** AccountInfo: the account with one detail per energy type. */
    private Map<String, Object> accountInfo(Account a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("yhbh", a.yhbh);
        info.put("yhmc", a.yhmc);
        info.put("yhAddress", a.yndz);
        List<Map<String, Object>> detail = new ArrayList<>();
        StringBuilder msg = new StringBuilder();
        for (Energy e : a.energies.values()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ynlx", e.ynlx);
            d.put("ynlb", e.ynlb);
            d.put("htyl", e.htyl);
            d.put("dydj", e.dydj);
            d.put("yyqybm", e.yyqybm);
            detail.add(d);
            msg.append(msg.length() == 0 ? "" : "、").append(e.ynlb);
        }
        info.put("detail", detail);
        info.put("ynMsg", msg.toString());
        return info;
    }

    /** UserRecordBean: the account's file (档案). */
    private synchronized Map<String, Object> userRecord(Account a) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("yhbh", a.yhbh);
        record.put("yhmc", a.yhmc);
        record.put("yndz", a.yndz);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Energy e : a.energies.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ynlx", e.ynlx);
            m.put("ynlb", e.ynlb);
            m.put("htyl", e.htyl);
            m.put("dydj", e.dydj);
            m.put("yyqybm", e.yyqybm);
            m.put("sfkb", e.sfkb);
            list.add(m);
        }
        record.put("ynlxModelList", list);
        return record;
    }

    /** Binds or unbinds the accounts of the body (PostBindBody) and gives the user's bound list. */
    private synchronized List<Map<String, Object>> bind(String userId, JsonObject body) {
        if (body == null || !body.has("list")) {
            throw new StandInServer.ApiError(400, "缺少参数 list");
        }
        String action = str(body, "action");
        List<Map<String, Object>> bound = boundOf(userId);
        for (JsonElement element : body.getAsJsonArray("list")) {
            String yhbh = str(element.getAsJsonObject(), "yhbh");
            if ("Bind".equals(action)) {
                Account a = account(yhbh);
                if (bound.stream().anyMatch(m -> yhbh.equals(m.get("yhbh")))) {
                    throw new StandInServer.ApiError(2002, "该户号已绑定");
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("yhbh", a.yhbh);
                item.put("yhmc", a.yhmc);
                item.put("yndz", a.yndz);
                item.put("remark", str(element.getAsJsonObject(), "remark"));
                item.put("cityCode", a.cityCode);
                bound.add(item);
            } else if ("UnBind".equals(action)) {
                bound.removeIf(m -> yhbh.equals(m.get("yhbh")));
            } else {
                throw new StandInServer.ApiError(400, "未知操作 " + action);
            }
        }
        return bound;
    }

    /** Binds accounts to a user as the app's 绑定 does (for a user who bound them before). */
    public List<Map<String, Object>> bindAccounts(String userId, String... yhbh) {
        JsonObject body = new JsonObject();
        JsonArray list = new JsonArray();
        for (String no : yhbh) {
            JsonObject item = new JsonObject();
            item.addProperty("yhbh", no);
            list.add(item);
        }
        body.add("list", list);
        body.addProperty("action", "Bind");
        return bind(userId, body);
    }

    /** The user's bound accounts, kept by the common part. */
    private List<Map<String, Object>> boundOf(String userId) {
        CommServer comm = server.part(CommServer.class);
        if (comm == null) {
            throw new StandInServer.ApiError(500, "用户服务不可用");
        }
        synchronized (comm) {
            return comm.boundAccounts.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    @SuppressWarnings("unchecked")
    private String mobileOf(String userId) {
        CommServer comm = server.part(CommServer.class);
        Map<String, Object> user = comm == null ? null : comm.users.get(userId);
        if (user == null) {
            throw new StandInServer.ApiError(1006, "登录已失效，请重新登录");
        }
        Object info = user.get("userInfo");
        Object mobile = info instanceof Map ? ((Map<String, Object>) info).get("mobile") : user.get("mobile");
        return mobile == null ? "" : mobile.toString();
    }

    synchronized Account account(String yhbh) {
        Account a = yhbh == null ? null : accounts.get(yhbh);
        if (a == null) {
            throw new StandInServer.ApiError(2001, "户号不存在");
        }
        return a;
    }

    synchronized Energy energy(String yhbh, String ynlx) {
        Energy e = account(yhbh).energies.get(ynlx);
        if (e == null) {
            throw new StandInServer.ApiError(2003, "该户号未开通此类用能");
        }
        return e;
    }

    // ================================================================== energy home

    private void registerEnergyHome(StandInServer s) {
        s.route("api/v1/tft/getYcczUserInfoV2", call -> remoteInfo(call.require("yhbh"), call.require("ynlx")));
        s.route("api/v1/tft/getQf", call -> arrears(call.require("yhbh"), call.require("ynlx")));
        s.route("api/v1/tft/getQf/tchw", call -> arrears(call.require("yhbh"), call.require("ynlx")));
        s.route("api/v1/tft/getYe", call -> {
            Energy e = energy(call.require("yhbh"), call.require("ynlx"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ynlxdm", e.ynlx);
            m.put("ysye", money(e.balance));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(m);
            return list;
        });
        s.route("api/v1/tft/pay/result/all/pageList", call -> {
            String yhbh = call.require("yhbh");
            String ynlx = call.param("ynlx");
            String start = call.param("startMonth");
            String end = call.param("endMonth");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Payment p : paymentsOf(yhbh, ynlx)) {
                String month = p.time.substring(0, 7).replace("-", "");
                if ((start != null && !start.isEmpty() && month.compareTo(start.replace("-", "").substring(0, 6)) < 0)
                        || (end != null && !end.isEmpty() && month.compareTo(end.replace("-", "").substring(0, 6)) > 0)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("payMoth", p.dfny);
                m.put("payTime", p.time);
                m.put("orderMoney", money(p.amount + p.lateFee));
                m.put("yhbh", p.yhbh);
                m.put("ynlx", p.ynlx);
                m.put("ynlxName", typeName(p.ynlx));
                m.put("jfType", p.jfType);
                m.put("jfTypeName", "1".equals(p.jfType) ? "缴费" : "2".equals(p.jfType) ? "预存" : "充值");
                // newest first: the energy home shows the first as 上次缴费
                list.add(0, m);
            }
            return pageOf(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
    }

    private Map<String, Object> remoteInfo(String yhbh, String ynlx) {
        Account a = account(yhbh);
        Energy e = energy(yhbh, ynlx);
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"1".equals(e.sfkb)) {
            m.put("ycczSupport", "N");
            m.put("tipsMsg", "非卡表用户");
            return m;
        }
        m.put("ycczSupport", e.remoteRecharge ? "Y" : "N");
        m.put("tipsMsg", e.remoteRecharge ? "" : "该表暂未开通远程充值，请使用卡表充值");
        m.put("yhbh", a.yhbh);
        m.put("yhmc", a.yhmc);
        m.put("yhdz", a.yndz);
        m.put("jlddz", a.yndz);
        m.put("ynlxdm", e.ynlx);
        m.put("sfyccz", e.remoteRecharge ? "Y" : "N");
        m.put("yyqybm", e.yyqybm);
        m.put("jldbh", e.jldbh);
        m.put("zcbh", e.zcbh);
        m.put("ickh", e.ickh);
        m.put("jldxh", "DDZY-1");
        m.put("zdgml", "E".equals(ynlx) ? "2000" : "500");
        m.put("bcxge", "E".equals(ynlx) ? "1000" : "300");
        m.put("gqdj", money(e.price));
        Payment last = null;
        for (Payment p : paymentsOf(yhbh, ynlx)) {
            last = p;
        }
        m.put("zjczje", last == null ? "0" : money(last.amount));
        m.put("zjczsj", last == null ? "" : last.time + ".0");
        return m;
    }

    /** FeeMainArrearsBean: the account's unpaid bills of a type. */
    private synchronized Map<String, Object> arrears(String yhbh, String ynlx) {
        Account a = account(yhbh);
        Energy e = energy(yhbh, ynlx);
        double qfje = 0;
        double wyj = 0;
        double jfnl = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bill bill : e.bills) {
            if (bill.paid) {
                continue;
            }
            qfje += bill.amount;
            wyj += bill.lateFee;
            jfnl += bill.jfnl;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("yhbh", a.yhbh);
            m.put("ynlx", ynlx);
            m.put("yswyj", bill.lateFee);
            m.put("jszt", "0");
            m.put("jshmc", a.yhmc);
            m.put("jshdz", a.yndz);
            m.put("fyny", bill.fyny);
            m.put("billMonth", bill.fyny);
            m.put("yslsh", bill.yslsh);
            m.put("receivableSerialNumber", bill.yslsh);
            m.put("qfje", bill.amount);
            m.put("jshh", a.yhbh);
            m.put("jfnl", String.valueOf(bill.jfnl));
            m.put("nldj", money(e.price));
            m.put("jlPrice", e.price);
            m.put("jlMoney", bill.amount);
            m.put("wyjMoney", bill.lateFee);
            m.put("needPayMoney", round(bill.amount + bill.lateFee));
            m.put("chargingAmount", String.valueOf(bill.jfnl));
            m.put("jlTypeName", typeName(ynlx));
            m.put("priceName", e.ynlb);
            list.add(0, m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("qfJe", round(qfje));
        m.put("yswyj", round(wyj));
        m.put("jfnlSum", jfnl);
        m.put("canPay", list.isEmpty() ? "N" : "Y");
        m.put("tipsMsg", list.isEmpty() ? "暂无欠费" : "");
        m.put("qfxxSumList", list);
        return m;
    }

    synchronized List<Payment> paymentsOf(String yhbh, String ynlx) {
        List<Payment> list = new ArrayList<>();
        for (Payment p : payments) {
            if (p.yhbh.equals(yhbh) && (ynlx == null || ynlx.isEmpty() || ynlx.equals(p.ynlx))) {
                list.add(p);
            }
        }
        list.sort((x, y) -> x.time.compareTo(y.time));
        return list;
    }

    // ================================================================== paying

    private void registerPaying(StandInServer s) {
        s.route("api/v2/tft/getPayAuthStatus", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[][] channels = {{"WX", "1", "Y"}, {"ZFB", "2", "N"}, {"ABC", "3", "N"}, {"CCB", "4", "N"},
                    {"ICBC", "5", "N"}, {"TELECOM_WING", "6", "N"}};
            for (String[] c : channels) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("payType", c[0]);
                m.put("isOpen", "Y");
                m.put("sortIndex", c[1]);
                m.put("isDefault", c[2]);
                m.put("isRecommend", c[2]);
                m.put("isOpenPayActive", "N");
                list.add(m);
            }
            return list;
        });
        s.route("api/v1/tft/apply/orderLsh/yff", call -> createOrder(call.require("userId"), call.json, true));
        s.route("api/v1/tft/apply/orderLsh/hff", call -> createOrder(call.require("userId"), call.json, false));
        StandInServer.Handler channel = call -> channelOrder(call.path, call.require("orderId"));
        s.route("api/v1/tft/app/wx/appPay", channel);
        s.route("api/v1/tft/app/ali/app", channel);
        s.route("nyapi/tfny/abcPay/v1/proCreateOrder", channel);
        s.route("nyapi/tfny/ccb/v1/proCreateOrder", channel);
        s.route("nyapi/tfny/mapiPay/v1/proCreateOrder", channel);
        s.route("nyapi/tfny/icbc/v1/b2c", call -> {
            Order o = order(call.require("orderId"));
            o.payType = "ICBC";
            return "interfaceName=ICBC_PAY&orderId=" + o.orderId + "&amount=" + money(o.amount);
        });
        s.route("api/v1/tft/getPayCallBackResult", call -> {
            Order o = order(call.require("orderId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("paySn", o.orderId);
            m.put("hyPaySn", o.hyOrderSn);
            m.put("orderAmount", o.amount);
            m.put("payAmount", "Y".equals(o.payState) ? o.amount : 0);
            m.put("payTime", o.payTime);
            m.put("payState", o.payState);
            return m;
        });
        // an interrupted third-party payment of the account is given up, so its bills can be paid again
        s.route("api/v1/tft/payOrderRzByYnlxV2", call -> unlock(call.require("settleUserNumber"), call.require("ynlx")));
        s.route("api/v1/tft/payOrderRzByYnlx", call -> {
            unlock(call.require("settleUserNumber"), call.require("ynlx"));
            return new LinkedHashMap<>();
        });
        s.route("api/v1/tft/cache/receivableSerialNumber", call -> "OK");
    }

    private synchronized Map<String, Object> createOrder(String userId, JsonObject req, boolean prepaid) {
        if (req == null) {
            throw new StandInServer.ApiError(400, "缺少订单参数");
        }
        String yhbh = str(req, "settleUserNumber");
        String ynlx = str(req, "ynlx");
        Energy e = energy(yhbh, ynlx);
        Order o = new Order();
        o.orderId = String.valueOf(ids.incrementAndGet());
        o.hyOrderSn = "HY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.orderId;
        o.userId = userId;
        o.yhbh = yhbh;
        o.ynlx = ynlx;
        o.jfType = str(req, "jfType");
        o.createTime = LocalDateTime.now().withNano(0).format(TIME);
        double amount = parse(str(req, "payAmount"));
        if (!prepaid && req.has("payDetailDtos") && req.get("payDetailDtos").isJsonArray()) {
            for (JsonElement d : req.getAsJsonArray("payDetailDtos")) {
                String yslsh = str(d.getAsJsonObject(), "receivableSerialNumber");
                if (yslsh == null) {
                    yslsh = str(d.getAsJsonObject(), "yslsh");
                }
                for (Bill bill : e.bills) {
                    if (bill.yslsh.equals(yslsh)) {
                        if (bill.paid) {
                            throw new StandInServer.ApiError(2004, "账单已缴清，请刷新");
                        }
                        o.yslshs.add(yslsh);
                    }
                }
            }
        }
        if (amount <= 0) {
            throw new StandInServer.ApiError(2005, "支付金额不正确");
        }
        o.amount = amount;
        orders.put(o.orderId, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("hyOrderSn", o.hyOrderSn);
        return m;
    }

    /** The channel's pay parameters (TfPayResult) for an order; the app hands them to the channel's SDK. */
    private synchronized Map<String, Object> channelOrder(String path, String orderId) {
        Order o = order(orderId);
        if ("Y".equals(o.payState)) {
            throw new StandInServer.ApiError(2006, "订单已支付");
        }
        String nonce = Integer.toHexString((orderId + path).hashCode());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("paySn", o.hyOrderSn);
        if (path.contains("wx")) {
            o.payType = "WX";
            m.put("appid", "wx-stand-in");
            m.put("partnerid", "1900000000");
            m.put("prepayid", "wx" + o.hyOrderSn);
            m.put("noncestr", nonce);
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("package", "Sign=WXPay");
            // The sign is only the upper-cased nonce, a hex form of a Java hash of the order id
            // and path. WeChat Pay's app payment instead needs a sign computed over appid,
            // partnerid, prepayid, package, noncestr and timestamp with the merchant's key. The
            // app id and partner id set above are also not ones WeChat issued. A WeChat SDK
            // payment started from these values cannot pass WeChat's check.
            m.put("sign", nonce.toUpperCase());
        } else if (path.contains("ali")) {
            o.payType = "ZFB";
            // This order string carries only app_id, biz_content (here a bare order number) and
            // total_amount, with no sign or sign_type. The order string that Alipay's app payment
            // takes is signed, and its biz_content is a JSON object. Alipay would refuse to pay
            // from this one.
            m.put("aliAppPayBody", "app_id=stand-in&biz_content=" + o.hyOrderSn + "&total_amount=" + money(o.amount));
        } else if (path.contains("mapiPay")) {
            o.payType = "TELECOM_WING";
            m.put("merchantNo", "0000000001");
            m.put("institutionCode", "0000000001");
            m.put("institutionType", "MERCHANT");
            m.put("signType", "RSA");
            m.put("platform", "ANDROID");
            m.put("tradeType", "acquiring");
            m.put("tradeNo", o.hyOrderSn);
            m.put("outTradeNo", o.orderId);
            m.put("tradeAmt", money(o.amount));
            m.put("tradeDesc", "能源缴费");
            m.put("sign", nonce);
        } else {
            o.payType = path.contains("abc") ? "ABC" : "CCB";
            m.put("payStr", "orderId=" + o.orderId + "&amount=" + money(o.amount) + "&sign=" + nonce);
            m.put("rst", "0000");
        }
        return m;
    }

    private synchronized String unlock(String yhbh, String ynlx) {
        energy(yhbh, ynlx);
        for (Order o : orders.values()) {
            if (o.yhbh.equals(yhbh) && o.ynlx.equals(ynlx) && "N".equals(o.payState)) {
                o.payState = "C";
            }
        }
        return "解锁成功";
    }

    synchronized Order order(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new StandInServer.ApiError(2007, "订单不存在");
        }
        return o;
    }

    /**
     * The channel reports an order paid (what a bank's notification does): the order's bills are
     * settled, a prepayment raises the balance, and the payment is recorded.
     */
    public synchronized void markPaid(String orderId, String channel) {
        Order o = order(orderId);
        if ("Y".equals(o.payState)) {
            return;
        }
        o.payState = "Y";
        o.payTime = LocalDateTime.now().withNano(0).format(TIME);
        Energy e = energy(o.yhbh, o.ynlx);
        double billsTotal = 0;
        for (Bill bill : e.bills) {
            if (o.yslshs.contains(bill.yslsh)) {
                bill.paid = true;
                billsTotal += bill.amount + bill.lateFee;
                Payment p = new Payment();
                p.yhbh = o.yhbh;
                p.ynlx = o.ynlx;
                p.dfny = bill.fyny;
                p.amount = bill.amount;
                p.lateFee = bill.lateFee;
                p.time = o.payTime;
                p.channel = channel;
                p.jfType = "1";
                payments.add(p);
                invoice(o.yhbh, o.ynlx, bill, o.payTime);
            }
        }
        if (o.yslshs.isEmpty()) {
            e.balance = round(e.balance + o.amount);
            Payment p = new Payment();
            p.yhbh = o.yhbh;
            p.ynlx = o.ynlx;
            p.dfny = YearMonth.now().format(MONTH);
            p.amount = o.amount;
            p.time = o.payTime;
            p.channel = channel;
            p.jfType = "1".equals(e.sfkb) ? "3" : "2";
            payments.add(p);
        } else if (o.amount > billsTotal) {
            e.balance = round(e.balance + o.amount - billsTotal);
        }
    }

    // ================================================================== bills and records

    private void registerBills(StandInServer s) {
        s.route("api/v1/tft/getZd", call -> {
            Account a = account(call.require("yhbh"));
            Energy e = energy(a.yhbh, call.require("ynlx"));
            String start = month(call.param("startDate"));
            String end = month(call.param("endDate"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bill bill : billsIn(e, start, end)) {
                list.add(inquiryBill(a, e, bill));
            }
            return list;
        });
        s.route("api/v1/tft/getZdV2", call -> {
            Energy e = energy(call.require("yhbh"), call.require("ynlx"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bill bill : billsIn(e, month(call.param("startDate")), month(call.param("endDate")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fyny", bill.fyny);
                m.put("ysfy", money(bill.amount));
                m.put("jfsl", String.valueOf(bill.jfnl));
                list.add(m);
            }
            return list;
        });
        s.route("api/v1/tft/getZd/detailV2", call -> {
            Energy e = energy(call.require("yhbh"), call.require("ynlx"));
            String fyny = month(call.require("fyny"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bill bill : billsIn(e, fyny, fyny)) {
                Map<String, Object> m = new LinkedHashMap<>();
                double last = 1000 + e.bills.indexOf(bill) * 150;
                m.put("fyny", bill.fyny);
                m.put("zcbh", e.zcbh);
                m.put("ccbh", e.jldbh);
                m.put("jfsl", String.valueOf(bill.jfnl));
                m.put("hyfl", e.ynlb);
                m.put("zhbl", "1");
                m.put("scbss", String.valueOf(last));
                m.put("bcbss", String.valueOf(last + bill.jfnl));
                m.put("sccbrq", YearMonth.parse(bill.fyny, MONTH).minusMonths(1).atDay(25).atTime(10, 0).format(TIME) + ".0");
                m.put("cbsj", YearMonth.parse(bill.fyny, MONTH).atDay(25).atTime(10, 0).format(TIME) + ".0");
                // heating only: billed by area (ysfy, rmjjf), the metered fee due (rysje) less by what metering saves (rjsje)
                double saved = "H".equals(e.ynlx) ? round(bill.amount * 0.1) : 0;
                m.put("ysfy", money(bill.amount + saved));
                m.put("dj", money(e.price));
                m.put("rjsje", saved > 0 ? money(-saved) : "");
                m.put("rysje", saved > 0 ? money(bill.amount) : "");
                m.put("rmjjf", saved > 0 ? money(bill.amount + saved) : "");
                m.put("rjfsl", String.valueOf(bill.jfnl));
                m.put("rdj", money(e.price));
                m.put("cnjlfs", "H".equals(e.ynlx) ? "1" : "0");
                list.add(m);
            }
            return list;
        });
        s.route("api/v3/app/rsf/electricity", call -> {
            Energy e = energy(call.require("yhbh"), "E");
            YearMonth ym = YearMonth.parse(month(call.require("month")), MONTH);
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int day = 1; day <= ym.lengthOfMonth(); day++) {
                LocalDate date = ym.atDay(day);
                if (!date.isBefore(today)) {
                    break;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("csrq", date.format(DAY));
                m.put("amount", money(3 + (day * 7 + e.jldbh.hashCode()) % 9 + day % 3 * 0.5));
                list.add(m);
            }
            return list;
        });
        s.route("api/v1/tft/getJfssjl", call -> {
            Account a = account(call.require("yhbh"));
            String start = call.param("startTime");
            String end = call.param("endTime");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Payment p : paymentsOf(a.yhbh, call.param("ynlx"))) {
                String day = p.time.substring(0, 10);
                if ((start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0)
                        || (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("yhbh", p.yhbh);
                m.put("yhmc", a.yhmc);
                m.put("jshh", p.yhbh);
                m.put("jshmc", a.yhmc);
                m.put("ynlxdm", p.ynlx);
                m.put("dfny", p.dfny);
                m.put("ssfy", money(p.amount));
                m.put("sswyj", money(p.lateFee));
                m.put("ssze", money(p.amount + p.lateFee));
                m.put("sssj", p.time);
                m.put("jyfs", p.channel);
                m.put("jfqddm", "掌上营业厅");
                m.put("jlddz", a.yndz);
                Energy e = a.energies.get(p.ynlx);
                m.put("jldbh", e == null ? "" : e.jldbh);
                m.put("yyqy", e == null ? "" : e.yyqybm);
                m.put("yslx", "1".equals(p.jfType) ? typeName(p.ynlx) : "预存");
                list.add(0, m);
            }
            return list;
        });
    }

    private List<Bill> billsIn(Energy e, String start, String end) {
        List<Bill> list = new ArrayList<>();
        for (Bill bill : e.bills) {
            if ((start == null || bill.fyny.compareTo(start) >= 0) && (end == null || bill.fyny.compareTo(end) <= 0)) {
                list.add(bill);
            }
        }
        return list;
    }

    /** InquiryBillBean: a month's bill in full. */
    private Map<String, Object> inquiryBill(Account a, Energy e, Bill bill) {
        double last = 1000 + e.bills.indexOf(bill) * 150;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("yhbh", a.yhbh);
        m.put("yhmc", a.yhmc);
        m.put("yndz", a.yndz);
        m.put("lxdh", a.mobile);
        m.put("jshbh", a.yhbh);
        m.put("jshmc", a.yhmc);
        m.put("jfyf", bill.fyny);
        m.put("dfny", bill.fyny);
        m.put("cbrq", YearMonth.parse(bill.fyny, MONTH).atDay(25).format(DAY) + " 10:00:00");
        m.put("jldbh", e.jldbh);
        m.put("zcbh", e.zcbh);
        m.put("zygqm", String.valueOf(last));
        m.put("zygzm", String.valueOf(last + bill.jfnl));
        m.put("zygbl", "1");
        m.put("zygcjdl", String.valueOf(bill.jfnl));
        m.put("zygtbdl", "0");
        m.put("zhjdl", String.valueOf(bill.jfnl));
        m.put("fsbz", "0");
        m.put("ynlb", e.ynlb);
        m.put("ynlbmc", e.ynlb);
        m.put("jgmc", e.ynlb + "价格");
        m.put("jlfs", "抄表计量");
        m.put("jfnl", String.valueOf(bill.jfnl));
        m.put("nldj", money(e.price));
        m.put("bqfy", money(bill.amount));
        m.put("lszqf", "0");
        m.put("zysfy", money(bill.amount));
        m.put("ysfydx", capital(bill.amount));
        m.put("fyStatus", bill.paid ? "已缴费" : "未缴费");
        m.put("jszt", bill.paid ? "1" : "0");
        m.put("sfdyfp", bill.paid ? "Y" : "N");
        m.put("bz", "");
        return m;
    }

    // ================================================================== invoices

    private void registerInvoices(StandInServer s) {
        s.route("api/v2/tft/dzfpCx", call -> {
            Account a = account(call.require("yhbh"));
            String ynlx = call.param("ynlx");
            String year = call.param("nd");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Invoice invoice : invoices) {
                    if (invoice.yhbh.equals(a.yhbh) && (ynlx == null || ynlx.equals(invoice.ynlx))
                            && (year == null || year.isEmpty() || invoice.fyny.startsWith(year))) {
                        list.add(0, invoiceItem(a, invoice));
                    }
                }
            }
            return list;
        });
        s.route("api/v2/tft/dzfpKj", call -> {
            String id = call.require("pjdyxxbs");
            synchronized (this) {
                for (Invoice invoice : invoices) {
                    if (invoice.pjdyxxbs.equals(id)) {
                        if (invoice.issued) {
                            throw new StandInServer.ApiError(2008, "该账单已开具发票");
                        }
                        invoice.issued = true;
                        invoice.pjhm = String.valueOf(24000000 + invoices.indexOf(invoice));
                        return invoiceItem(account(invoice.yhbh), invoice);
                    }
                }
            }
            throw new StandInServer.ApiError(2009, "票据不存在");
        });
    }

    /** InvoiceItem: an invoice (issued or not) with its download addresses once issued. */
    private Map<String, Object> invoiceItem(Account a, Invoice invoice) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pjdyxxbs", invoice.pjdyxxbs);
        m.put("yhbh", a.yhbh);
        m.put("jshh", a.yhbh);
        m.put("jshmc", a.yhmc);
        m.put("jshdz", a.yndz);
        m.put("ynlx", invoice.ynlx);
        m.put("fyny", invoice.fyny);
        m.put("pjje", invoice.pjje);
        m.put("pjys", 1);
        m.put("pjlxdm", "DZFP");
        m.put("dyfsdm", "1");
        m.put("sffsdm", "1");
        m.put("yyqybm", a.energies.containsKey(invoice.ynlx) ? a.energies.get(invoice.ynlx).yyqybm : "");
        m.put("sfkj", invoice.issued ? "1" : "0");
        m.put("sfy", invoice.issued ? "1" : "0");
        m.put("sfsj", invoice.time + ".0");
        if (invoice.issued) {
            m.put("pjhm", invoice.pjhm);
            String name = "invoice/" + invoice.pjdyxxbs;
            server.putFile(name + ".pdf", "application/pdf", pdf(a, invoice));
            server.putFile(name + ".xml", "application/xml", invoiceXml(a, invoice));
            m.put("pdfxzdz", server.fileUrl(name + ".pdf"));
            m.put("xmlxzdz", server.fileUrl(name + ".xml"));
            m.put("ofdxzdz", server.fileUrl(name + ".xml"));
        }
        return m;
    }

    private static byte[] invoiceXml(Account a, Invoice invoice) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<invoice><number>" + invoice.pjhm + "</number><account>"
                + a.yhbh + "</account><month>" + invoice.fyny + "</month><amount>" + money(invoice.pjje) + "</amount></invoice>\n";
        return xml.getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF with the invoice's number, account, month and amount. */
    private static byte[] pdf(Account a, Invoice invoice) {
        String text = "Invoice " + invoice.pjhm + "  Account " + a.yhbh + "  Month " + invoice.fyny + "  Amount " + money(invoice.pjje);
        String content = "BT /F1 14 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ================================================================== business services (new connection, change, progress)

    /** A business order (工单) of a new connection or a change. */
    public static final class WorkOrder {
        public String gdbh;
        public String userId;
        public String mobile;
        public String yhbh;
        public String yhmc;
        public String yhdz;
        public String lxr;
        public String lxrdh;
        public String ynlx;
        public String ywlbbh;
        public String ywzlbh;
        public String sqsj;
        /** Steps passed so far (0..3 of 受理, 审核, 施工, 归档). */
        public int step;
        public String closeTime;
        public String closeReason;
        public Map<String, Object> comment;
        public final List<String> images = new ArrayList<>();
    }

    static final String[] STEPS = {"受理", "审核", "施工", "归档"};

    public final Map<String, WorkOrder> workOrders = new LinkedHashMap<>();

    private void registerBusiness(StandInServer s) {
        s.route("api/v2/tft/getEnergyUseAddressConf", call -> addressConf());
        s.route("api/v2/tft/getEnergyUseYwlbConf", call -> businessTypes());
        s.route("api/v2/tft/submit/addEnergyUse", call -> submitBusiness(call.require("userId"), bodyArray(call)));
        s.route("api/v2/tft/search/ywjd", call -> {
            if (call.json == null) {
                throw new StandInServer.ApiError(400, "缺少查询条件");
            }
            String cxlx = str(call.json, "cxlx");
            String cxbh = str(call.json, "cxbh");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (WorkOrder o : workOrders.values()) {
                    boolean hit = "1".equals(cxlx) ? o.gdbh.equals(cxbh)
                            : "2".equals(cxlx) ? cxbh != null && cxbh.equals(o.yhbh)
                            : cxbh != null && (cxbh.equals(o.mobile) || cxbh.equals(o.lxrdh));
                    if (hit) {
                        list.add(0, workOrder(o));
                    }
                }
            }
            return list;
        });
        s.route("api/v2/tft/ywjd/pjtj", call -> {
            JsonObject body = call.json;
            String gdh = str(body, "gdh");
            synchronized (this) {
                WorkOrder o = workOrders.get(gdh);
                if (o == null) {
                    throw new StandInServer.ApiError(2010, "工单不存在");
                }
                if (o.step < STEPS.length - 1) {
                    throw new StandInServer.ApiError(2011, "工单未归档，暂不能评价");
                }
                if (o.comment != null) {
                    throw new StandInServer.ApiError(2012, "该工单已评价");
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("gdh", gdh);
                for (String key : new String[]{"ztpj", "sdpj", "fwzlpj", "gzzlpj", "plk"}) {
                    c.put(key, str(body, key));
                }
                String now = LocalDateTime.now().withNano(0).format(TIME);
                c.put("cjsj", now);
                c.put("czsj", now);
                o.comment = c;
                return c;
            }
        });
        registerAgency(s);
        registerReadMeter(s);
        registerPhone(s);
        registerOther(s);
        seedBusiness();
    }

    private void seedBusiness() {
        WorkOrder done = new WorkOrder();
        done.gdbh = "GD" + YearMonth.now().minusMonths(2).format(MONTH) + "0001";
        done.mobile = "13800000001";
        done.yhbh = "1000000001";
        done.yhmc = "张三";
        done.yhdz = "示例市东区幸福路1号1栋1单元101";
        done.lxr = "张三";
        done.lxrdh = "13800000001";
        done.ynlx = "E";
        done.ywlbbh = "F/E-MK01";
        done.ywzlbh = "F/E-MK01-01";
        done.sqsj = LocalDateTime.now().minusMonths(2).withNano(0).format(TIME);
        done.step = 3;
        workOrders.put(done.gdbh, done);
        WorkOrder closed = new WorkOrder();
        closed.gdbh = "GD" + YearMonth.now().minusMonths(1).format(MONTH) + "0002";
        closed.mobile = "13800000001";
        closed.yhbh = "1000000001";
        closed.yhmc = "张三";
        closed.yhdz = done.yhdz;
        closed.lxr = "张三";
        closed.lxrdh = "13800000001";
        closed.ynlx = "G";
        closed.ywlbbh = "F/G-MK01";
        closed.ywzlbh = "F/G-MK01-01";
        closed.sqsj = LocalDateTime.now().minusMonths(1).withNano(0).format(TIME);
        closed.step = 1;
        closed.closeTime = LocalDateTime.now().minusDays(20).withNano(0).format(TIME);
        closed.closeReason = "资料不全，请补充房屋产权证明后重新申请";
        workOrders.put(closed.gdbh, closed);
    }

    /** The region tree of the city: city → county → area → street → building. */
    private List<Map<String, Object>> addressConf() {
        List<Map<String, Object>> areas = new ArrayList<>();
        String[][] names = {{"东区", "幸福路", "建设路"}, {"西区", "和平街", "团结路"}};
        int id = 1100;
        for (String[] area : names) {
            List<Map<String, Object>> streets = new ArrayList<>();
            for (int i = 1; i < area.length; i++) {
                List<Map<String, Object>> buildings = new ArrayList<>();
                for (int b = 1; b <= 3; b++) {
                    buildings.add(node(String.valueOf(++id), area[i] + b + "号", null, new ArrayList<>()));
                }
                streets.add(node(String.valueOf(++id), area[i], null, buildings));
            }
            areas.add(node(String.valueOf(++id), area[0], null, streets));
        }
        List<Map<String, Object>> counties = new ArrayList<>();
        counties.add(node("1000010", "市辖区", null, areas));
        List<Map<String, Object>> cities = new ArrayList<>();
        cities.add(node("1000005", "示例市", "659001", counties));
        return cities;
    }

    private static Map<String, Object> node(String id, String name, String cityCode, List<Map<String, Object>> children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        if (cityCode != null) {
            m.put("cityCode", cityCode);
        }
        m.put("children", children);
        for (Map<String, Object> child : children) {
            child.put("parentId", id);
        }
        return m;
    }

    /** The business types: "XZ" new connections and "BG" changes, per energy type (TFEnergyUseConfigBean). */
    private List<Map<String, Object>> businessTypes() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> xz = new LinkedHashMap<>();
        xz.put("type", "XZ");
        Map<String, Object> xzModels = new LinkedHashMap<>();
        xzModels.put("E", items("E", new String[][]{{"F/E-XZ01", "F/E-XZ01-01", "居民用电新装"}, {"F/E-XZ02", "F/E-XZ02-01", "非居民用电新装"}}));
        xzModels.put("G", items("G", new String[][]{{"F/G-XZ01", "F/G-XZ01-01", "居民用气新装"}}));
        xzModels.put("H", items("H", new String[][]{{"F/H-XZ01", "F/H-XZ01-01", "居民供暖新装"}}));
        xzModels.put("W", items("W", new String[][]{{"F/W-XZ01", "F/W-XZ01-01", "居民用水新装"}}));
        xzModels.put("ALL", new ArrayList<>());
        xz.put("ywlbModelList", xzModels);
        list.add(xz);
        Map<String, Object> bg = new LinkedHashMap<>();
        bg.put("type", "BG");
        Map<String, Object> bgModels = new LinkedHashMap<>();
        bgModels.put("E", items("E", new String[][]{{"F/E-MK01", "F/E-MK01-01", "用电增容"}}));
        bgModels.put("G", items("G", new String[][]{{"F/G-MK01", "F/G-MK01-01", "用气变更"}}));
        bgModels.put("H", items("H", new String[][]{{"F/H-MK01-09", "F/H-MK01-09", "报停暖"}, {"F/H-MK01-12", "F/H-MK01-12", "缩短启用供暖期"},
                {"F/H-MK01-06", "F/H-MK01-06", "供暖面积变更"}}));
        bgModels.put("W", items("W", new String[][]{{"F/W-MK01", "F/W-MK01-01", "用水变更"}}));
        bgModels.put("ALL", items("A", new String[][]{{"YK_GM", "YK_GM", "更名"}, {"YK_GH", "YK_GH", "过户"}}));
        bg.put("ywlbModelList", bgModels);
        list.add(bg);
        return list;
    }

    private static List<Map<String, Object>> items(String energyType, String[][] rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (String[] row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id++);
            m.put("YWLBBM", row[0]);
            m.put("YWZLBM", row[1]);
            m.put("title", row[2]);
            m.put("type", row[0].contains("XZ") ? "apply" : "change");
            m.put("energyType", energyType);
            list.add(m);
        }
        return list;
    }

    /**
     * Opens a work order per body; a heating-period or area change (one body of type H with
     * F/H-MK01-12 or F/H-MK01-06) answers with one result, every other submission with a list.
     */
    private synchronized Object submitBusiness(String userId, JsonArray bodies) {
        if (bodies.size() == 0) {
            throw new StandInServer.ApiError(400, "申请内容为空");
        }
        String mobile = null;
        try {
            mobile = mobileOf(userId);
        } catch (StandInServer.ApiError ignored) {
            // the contact phone of the form identifies the applicant then
        }
        List<Map<String, Object>> results = new ArrayList<>();
        WorkOrder last = null;
        for (JsonElement element : bodies) {
            JsonObject b = element.getAsJsonObject();
            String ynlx = str(b, "ynlx");
            String ywlb = str(b, "ywlb");
            if (ynlx == null || ywlb == null) {
                throw new StandInServer.ApiError(400, "缺少用能类型或业务类别");
            }
            if ("F/H-MK01-09".equals(ywlb) && LocalDate.now().isAfter(LocalDate.of(LocalDate.now().getYear(), 10, 15))) {
                throw new StandInServer.ApiError(2013, "10月15日后不再受理报停暖业务");
            }
            WorkOrder o = new WorkOrder();
            o.gdbh = "GD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + nextId();
            o.userId = userId;
            o.mobile = mobile != null ? mobile : str(b, "jbrdh");
            o.yhbh = str(b, "yhbh");
            o.yhmc = str(b, "yhmc");
            o.yhdz = str(b, "yndz");
            o.lxr = str(b, "lxr");
            o.lxrdh = str(b, "lxdh");
            o.ynlx = ynlx;
            o.ywlbbh = ywlb;
            o.ywzlbh = str(b, "ywzl");
            o.sqsj = LocalDateTime.now().withNano(0).format(TIME);
            if (b.has("otherZpList") && b.get("otherZpList").isJsonArray()) {
                for (JsonElement img : b.getAsJsonArray("otherZpList")) {
                    o.images.add(img.getAsString());
                }
            }
            workOrders.put(o.gdbh, o);
            last = o;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("ynlx", ynlx);
            r.put("ywlb", ywlb);
            r.put("ywzl", o.ywzlbh);
            r.put("ywgdh", o.gdbh);
            r.put("sqlsh", o.gdbh);
            r.put("yhbh", o.yhbh);
            r.put("yhmc", o.yhmc);
            r.put("yndz", o.yhdz);
            r.put("lxr", o.lxr);
            r.put("lxdh", o.lxrdh);
            r.put("jszt", "0");
            results.add(r);
        }
        String ywlb = last.ywlbbh;
        if (bodies.size() == 1 && "H".equals(last.ynlx) && ("F/H-MK01-12".equals(ywlb) || "F/H-MK01-06".equals(ywlb))) {
            Map<String, Object> simple = new LinkedHashMap<>();
            simple.put("jszt", "0");
            simple.put("yslbh", last.gdbh);
            return simple;
        }
        return results;
    }

    /** EnergyBusinessOrder: a work order with its steps. */
    private Map<String, Object> workOrder(WorkOrder o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gdbh", o.gdbh);
        m.put("yhbh", o.yhbh);
        m.put("yhmc", o.yhmc);
        m.put("yhdz", o.yhdz);
        m.put("lxr", o.lxr);
        m.put("lxrdh", o.lxrdh);
        m.put("ywlbbh", o.ywlbbh);
        m.put("ywzlbh", o.ywzlbh);
        m.put("sqsj", o.sqsj);
        m.put("sqqddm", "APP");
        m.put("jszt", "0");
        boolean closed = o.closeReason != null;
        m.put("gdzt", closed ? "关闭" : STEPS[o.step]);
        m.put("xsjdmc", closed ? "已关闭" : STEPS[o.step]);
        m.put("dqhj", STEPS[o.step]);
        m.put("dqhjdm", String.valueOf(o.step + 1));
        m.put("ddzfsj", o.closeTime);
        m.put("ddzfyy", o.closeReason);
        m.put("yjwcsj", LocalDateTime.parse(o.sqsj, TIME).plusDays(15).format(TIME));
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 0; i < STEPS.length; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("hjdm", String.valueOf(i + 1));
            d.put("hjmc", STEPS[i]);
            d.put("status", i < o.step ? 0 : i == o.step ? 1 : 2);
            d.put("jsdate", i <= o.step ? LocalDateTime.parse(o.sqsj, TIME).plusDays(i * 3L).format(TIME) : "");
            steps.add(d);
        }
        m.put("detailList", steps);
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (int i = 0; i < o.images.size(); i++) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("imgOrder", String.valueOf(i + 1));
            img.put("imgUrl", o.images.get(i));
            imgs.add(img);
        }
        m.put("imgList", imgs);
        m.put("sfpj", o.comment == null ? "0" : "1");
        m.put("ywjdPjModel", o.comment);
        return m;
    }

    /** Moves a work order on by one step (what the utility's staff do). */
    public synchronized void advance(String gdbh) {
        WorkOrder o = workOrders.get(gdbh);
        if (o != null && o.closeReason == null && o.step < STEPS.length - 1) {
            o.step++;
        }
    }

    // ================================================================== agency services (代办)

    /** A service of an agency category. */
    public static final class Service {
        public String id;
        public String name;
        public String price;
        public String earnest;
        public String balance;
        public String type;
    }

    /** An agency order. */
    public static final class AgencyOrder {
        public String id;
        public String orderSn;
        public String userId;
        public String categoryId;
        public String categoryName;
        public String name;
        public String phone;
        public final List<Service> services = new ArrayList<>();
        /** STAY_PAY (deposit due), TAKE_ORDERS (deposit paid, the balance due), SUCCESS (balance paid; the order keeps its balance). */
        public String stateType = "STAY_PAY";
        /** What the coupons bound take off the deposit and off the balance. */
        public double couponEarnest;
        public double couponBalance;
        public final List<Map<String, Object>> log = new ArrayList<>();
        public final List<String> vouchers = new ArrayList<>();
    }

    final Map<String, List<Service>> categoryServices = new LinkedHashMap<>();
    final Map<String, String> categoryNames = new LinkedHashMap<>();
    public final Map<String, AgencyOrder> agencyOrders = new LinkedHashMap<>();
    /** Deposit coupons bound before their order exists, by the order number the bind gave. */
    private final Map<String, Double> depositCoupons = new LinkedHashMap<>();

    private void registerAgency(StandInServer s) {
        String[][] categories = {{"11", "用电业务", "用电新装代办", "用电增容代办"}, {"12", "用气业务", "燃气开户代办"}, {"21", "房屋业务", "过户代办"}};
        for (String[] c : categories) {
            categoryNames.put(c[0], c[1]);
            List<Service> list = new ArrayList<>();
            for (int i = 2; i < c.length; i++) {
                Service sv = new Service();
                sv.id = c[0] + "0" + (i - 1);
                sv.name = c[i];
                sv.type = i == 2 ? "FIXATION" : "NEGOTIATE";
                sv.price = i == 2 ? "200" : "0";
                sv.earnest = "50";
                sv.balance = i == 2 ? "150" : "0";
                list.add(sv);
            }
            categoryServices.put(c[0], list);
        }
        s.route("api/v1/agency/getCategory/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", "1");
            group.put("name", "能源代办");
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map.Entry<String, String> c : categoryNames.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", c.getKey());
                item.put("name", c.getValue());
                item.put("iconUrl", "");
                item.put("isTitle", false);
                children.add(item);
            }
            group.put("list", children);
            list.add(group);
            return list;
        });
        s.route("api/v1/agency/getCategory/detail", call -> {
            String id = call.require("categoryId");
            List<Service> services = categoryServices.get(id);
            if (services == null) {
                throw new StandInServer.ApiError(2020, "服务类别不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", categoryNames.get(id));
            m.put("explains", "<p>" + categoryNames.get(id) + "：专人上门办理，办理完成后上传凭证。</p>");
            m.put("imageList", new ArrayList<String>());
            m.put("list", services);
            return m;
        });
        s.route("api/v1/agency/binding/order", call -> {
            String userId = call.require("userId");
            JsonObject body = call.json;
            String categoryId = str(body, "categoryId");
            List<Service> services = categoryServices.get(categoryId);
            if (services == null) {
                throw new StandInServer.ApiError(2020, "服务类别不存在");
            }
            AgencyOrder o = new AgencyOrder();
            // the order takes the number of the coupon bind before it, and what that bind took off
            String sn = str(body, "orderSn");
            synchronized (this) {
                o.id = nextId();
                o.couponEarnest = sn == null ? 0 : depositCoupons.getOrDefault(sn, 0.0);
            }
            o.orderSn = sn != null && !sn.isEmpty() ? sn : "DB" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
            o.userId = userId;
            o.categoryId = categoryId;
            o.categoryName = categoryNames.get(categoryId);
            o.name = str(body, "name");
            o.phone = str(body, "phone");
            if (body.has("ids") && body.get("ids").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("ids")) {
                    for (Service sv : services) {
                        if (sv.id.equals(id.getAsString())) {
                            o.services.add(sv);
                        }
                    }
                }
            }
            if (o.services.isEmpty()) {
                throw new StandInServer.ApiError(2021, "请选择服务");
            }
            log(o, "下单", "订单已提交，待支付定金");
            synchronized (this) {
                agencyOrders.put(o.id, o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rechargeOrderId", o.id);
            return m;
        });
        s.route("api/v1/agency/order/detail", call -> agencyDetail(agencyOrder(call.require("orderId"))));
        s.route("api/v1/agency/order/list", call -> {
            String userId = call.require("userId");
            String state = call.param("stateType");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (AgencyOrder o : agencyOrders.values()) {
                    // the app's 进行中 (PAYOFF) lists the orders whose deposit is paid (TAKE_ORDERS)
                    if (o.userId.equals(userId) && (state == null || state.isEmpty() || state.equals(o.stateType)
                            || "PAYOFF".equals(state) && "TAKE_ORDERS".equals(o.stateType))) {
                        list.add(0, agencyListItem(o));
                    }
                }
            }
            return pageOf(list, call.intParam("pageNo", 1), call.intParam("pageSize", 15));
        });
        s.route("api/v1/agency/order/voucher", call -> agencyOrder(call.require("orderId")).vouchers);
    }

    private synchronized AgencyOrder agencyOrder(String id) {
        AgencyOrder o = agencyOrders.get(id);
        if (o == null) {
            throw new StandInServer.ApiError(2022, "订单不存在");
        }
        return o;
    }

    private static void log(AgencyOrder o, String type, String description) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("type", type);
        step.put("description", description);
        step.put("createTime", LocalDateTime.now().withNano(0).format(TIME));
        step.put("conductor", "客服");
        o.log.add(0, step);
    }

    private static double sum(AgencyOrder o, String field) {
        double total = 0;
        for (Service sv : o.services) {
            total += parse("price".equals(field) ? sv.price : "earnest".equals(field) ? sv.earnest : sv.balance);
        }
        return total;
    }

    private static String stateName(String state) {
        return "STAY_PAY".equals(state) ? "待支付" : "SUCCESS".equals(state) ? "已完成" : "进行中";
    }

    private Map<String, Object> agencyListItem(AgencyOrder o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderSn", o.orderSn);
        m.put("categoryName", o.categoryName);
        m.put("allPrice", money(sum(o, "price")));
        m.put("earnest", money(sum(o, "earnest")));
        m.put("balance", money(sum(o, "balance")));
        m.put("payBalance", "STAY_PAY".equals(o.stateType) ? 0 : sum(o, "balance"));
        m.put("stateType", o.stateType);
        m.put("stateTypeName", stateName(o.stateType));
        List<Map<String, Object>> details = new ArrayList<>();
        for (Service sv : o.services) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("name", sv.name);
            d.put("price", sv.price);
            d.put("earnest", sv.earnest);
            details.add(d);
        }
        m.put("detailList", details);
        return m;
    }

    private Map<String, Object> agencyDetail(AgencyOrder o) {
        Map<String, Object> m = agencyListItem(o);
        m.put("userId", o.userId);
        m.put("categoryId", o.categoryId);
        m.put("allEarnest", money(sum(o, "earnest")));
        m.put("allBalance", money(sum(o, "balance")));
        m.put("payBalance", "STAY_PAY".equals(o.stateType) ? "0" : money(sum(o, "balance")));
        m.put("couponEarnest", money(o.couponEarnest));
        m.put("couponBalance", money(o.couponBalance));
        m.put("couponList", new ArrayList<>());
        m.put("conductor", "STAY_PAY".equals(o.stateType) ? null : "代办员王五");
        m.put("phone", "STAY_PAY".equals(o.stateType) ? null : "13700000003");
        m.put("number", String.valueOf(o.services.size()));
        m.put("imgList", o.vouchers);
        m.put("logList", o.log);
        return m;
    }

    /**
     * What an agency payment costs: the deposit of the chosen services (AGENCY_ORDER_EARNEST_1, the
     * id being the service ids joined by commas, before the order exists), or an order's deposit
     * (AGENCY_ORDER_EARNEST_2, AGENCY_ORDER_EARNEST) or balance (AGENCY_ORDER_BALANCE) less the
     * coupons already bound to it; null when there is no such order or service.
     */
    public synchronized Double agencyAmount(String businessType, String id) {
        if ("AGENCY_ORDER_EARNEST_1".equals(businessType)) {
            List<String> wanted = Arrays.asList(id.split(","));
            double total = 0;
            boolean found = false;
            for (List<Service> services : categoryServices.values()) {
                for (Service sv : services) {
                    if (wanted.contains(sv.id)) {
                        total += parse(sv.earnest);
                        found = true;
                    }
                }
            }
            return found ? round(total) : null;
        }
        AgencyOrder o = agencyOrders.get(id);
        if (o == null) {
            return null;
        }
        boolean balance = "AGENCY_ORDER_BALANCE".equals(businessType);
        return round(Math.max(0, sum(o, balance ? "balance" : "earnest") - (balance ? o.couponBalance : o.couponEarnest)));
    }

    /** Keeps what a coupon bind took off an order's deposit or balance, or off the deposit of the order to come (AGENCY_ORDER_EARNEST_1). */
    public synchronized void keepAgencyCoupons(String businessType, String id, String orderSn, double off) {
        if ("AGENCY_ORDER_EARNEST_1".equals(businessType)) {
            depositCoupons.merge(orderSn, off, Double::sum);
        } else if ("AGENCY_ORDER_BALANCE".equals(businessType)) {
            agencyOrder(id).couponBalance += off;
        } else {
            agencyOrder(id).couponEarnest += off;
        }
    }

    /** The pay channel reports an agency order's deposit or balance paid. */
    public synchronized void markAgencyPaid(String orderId, boolean balance) {
        AgencyOrder o = agencyOrder(orderId);
        if (balance) {
            o.stateType = "SUCCESS";
            log(o, "支付尾款", "尾款已支付，订单完成");
        } else {
            o.stateType = "TAKE_ORDERS";
            log(o, "支付定金", "定金已支付，代办员将与您联系");
        }
    }

    // ================================================================== meter self-reading (自助抄表)

    /** A submitted reading. */
    public static final class Reading {
        public String id;
        public String gzdbh;
        public String userId;
        public String yhbh;
        public String yhName;
        public String yhAddress;
        public String ynlx;
        public String cby;
        public String fyny;
        public String createTime;
        /** "0" approved, "1" waiting for the manager, "-1" refused. */
        public String operatorState;
        public String operatorRemark;
        /** "90" once the fee is issued. */
        public String hszt = "10";
        public final List<Map<String, Object>> meters = new ArrayList<>();
    }

    /** Readings above this usage wait for the manager. */
    static final double AUTO_APPROVE_LIMIT = 300;

    public final Map<String, Reading> readings = new LinkedHashMap<>();

    private void registerReadMeter(StandInServer s) {
        // self-reading is done in the app, not on a web page of the utility
        s.route("api/v1/comm/pay/hasZzcb", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("openZzcb", "N");
            m.put("openZzcbUrl", "");
            return m;
        });
        seedReadings();
        s.route("api/v1/tft/zzcb/get/meterReading/info", call -> {
            String yhbh = call.require("yhbh");
            String ynlx = call.require("ynlx");
            Energy e = energy(yhbh, ynlx);
            if ("1".equals(e.sfkb)) {
                throw new StandInServer.ApiError(2003, "卡表用户无需抄表");
            }
            String fyny = YearMonth.now().format(MONTH);
            synchronized (this) {
                for (Reading r : readings.values()) {
                    if (r.yhbh.equals(yhbh) && r.ynlx.equals(ynlx) && r.fyny.equals(fyny) && !"-1".equals(r.operatorState)) {
                        throw new StandInServer.ApiError(2026, "本月已提交抄表数据");
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("azwz", "W".equals(ynlx) ? "厨房" : "楼道电表箱");
            m.put("cby", "CBY01");
            m.put("fyny", fyny);
            m.put("scbss", e.lastReading);
            m.put("sccbsj", e.lastReadingTime);
            m.put("sfkcb", "Y");
            m.put("zcbh", e.zcbh);
            m.put("jldbh", e.jldbh);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(m);
            return list;
        });
        s.route("api/v1/tft/zzcb/save/record", call -> {
            String userId = call.require("userId");
            JsonObject body = call.json;
            if (body == null || !body.has("list")) {
                throw new StandInServer.ApiError(400, "缺少抄表数据");
            }
            Reading r = new Reading();
            r.userId = userId;
            r.yhbh = str(body, "yhbh");
            r.ynlx = str(body, "ynlx");
            r.yhName = str(body, "yhName");
            r.yhAddress = str(body, "yhAddress");
            r.cby = str(body, "cby");
            r.fyny = str(body, "fyny");
            Energy e = energy(r.yhbh, r.ynlx);
            for (JsonElement element : body.getAsJsonArray("list")) {
                JsonObject v = element.getAsJsonObject();
                String photo = str(v, "bctp");
                r.meters.add(meter(str(v, "azwz"), str(v, "jldbh"), str(v, "scbss"), str(v, "sccbsj"), str(v, "bcbss"),
                        photo == null || photo.startsWith("http") ? photo : server.fileUrl(photo)));
            }
            keep(r, e);
            Map<String, Object> m = new LinkedHashMap<>();
            // "2": approved and the fee issued; "1": over the limit, waiting for the manager
            m.put("operatorState", "0".equals(r.operatorState) ? "2" : "1");
            return m;
        });
        s.route("api/v1/tft/zzcb/record/list", call -> {
            String yhbh = call.require("yhbh");
            List<Map<String, Object>> list = newestFirst(readings.values(), r -> r.yhbh.equals(yhbh), r -> reading(r, false));
            return pageOf(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        s.route("api/v1/tft/zzcb/record/detail", call -> reading(readingOf(call.require("recordId")), false));
        s.route("api/v1/tft/zzcb/operator", call -> {
            String type = call.require("type");
            synchronized (this) {
                Reading r = readingOf(call.require("recordId"));
                if (!"1".equals(r.operatorState)) {
                    throw new StandInServer.ApiError(2028, "该记录已审核");
                }
                if ("1".equals(type)) {
                    r.operatorState = "0";
                    approve(r, energy(r.yhbh, r.ynlx), usage(r));
                } else {
                    String remark = call.param("remake");
                    if (remark == null || remark.trim().isEmpty()) {
                        throw new StandInServer.ApiError(400, "请填写不通过原因");
                    }
                    r.operatorState = "-1";
                    r.operatorRemark = remark;
                }
            }
            return "OK";
        });
        s.route("api/v1/tft/zzcb/get/person", call -> rows(new String[][]{{"CBY01", "抄表员赵六"}, {"CBY02", "抄表员钱七"}}, "id", "cbyName"));
        s.route("api/v1/tft/zzcb/person/record/list/v2", call -> {
            String cbyId = call.param("cbyId");
            String state = call.param("operatorState");
            String name = call.param("username");
            String ynlx = call.param("ynlx");
            String start = call.param("startTime");
            String end = call.param("endTime");
            List<Map<String, Object>> list = newestFirst(readings.values(), r -> {
                String day = r.createTime.substring(0, 10);
                return (cbyId == null || cbyId.isEmpty() || cbyId.equals(r.cby))
                        && (state == null || state.isEmpty() || state.equals(r.operatorState))
                        && (name == null || name.isEmpty() || (r.yhName != null && r.yhName.contains(name)) || r.yhbh.contains(name))
                        && (ynlx == null || ynlx.isEmpty() || ynlx.equals(r.ynlx))
                        && (start == null || start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                        && (end == null || end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
            }, r -> reading(r, true));
            return pageOf(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
    }

    /** A meter's reading of a submission: where it is, its number, the last reading and time, this reading and its photo. */
    private static Map<String, Object> meter(String azwz, String jldbh, String scbss, String sccbsj, String bcbss, String photo) {
        if (parse(bcbss) < parse(scbss)) {
            throw new StandInServer.ApiError(2027, "本期读数不能小于上期读数");
        }
        return object(new String[]{"azwz", "bcbss", "scbss", "sccbsj", "jldbh", "bctp", "bccbsj"},
                azwz, bcbss, scbss, sccbsj, jldbh, photo, LocalDateTime.now().withNano(0).format(TIME));
    }

    /** The usage of a submission: this reading less the last one, summed over its meters. */
    private static double usage(Reading r) {
        double usage = 0;
        for (Map<String, Object> meter : r.meters) {
            usage += parse((String) meter.get("bcbss")) - parse((String) meter.get("scbss"));
        }
        return usage;
    }

    /** Keeps a submission: approved at once (the fee issued) up to the limit, else waiting for the manager. */
    private synchronized void keep(Reading r, Energy e) {
        r.id = nextId();
        r.gzdbh = "CB" + r.id;
        r.createTime = LocalDateTime.now().withNano(0).format(TIME);
        double usage = usage(r);
        if (usage <= AUTO_APPROVE_LIMIT) {
            r.operatorState = "0";
            approve(r, e, usage);
        } else {
            r.operatorState = "1";
        }
        readings.put(r.id, r);
    }

    /** Readings of other users' water meters that went over the limit, waiting for the manager. */
    private void seedReadings() {
        String[][] waiting = {{"1000000001", "420"}, {"1000000003", "380"}};
        for (String[] w : waiting) {
            Account a = account(w[0]);
            Energy e = energy(w[0], "W");
            Reading r = new Reading();
            r.userId = "other";
            r.yhbh = a.yhbh;
            r.ynlx = "W";
            r.yhName = a.yhmc;
            r.yhAddress = a.yndz;
            r.cby = "CBY01";
            r.fyny = YearMonth.now().format(MONTH);
            String now = String.valueOf((int) parse(e.lastReading) + Integer.parseInt(w[1]));
            r.meters.add(meter("厨房", e.jldbh, e.lastReading, e.lastReadingTime, now,
                    server.picture("tfpayment/meter_" + a.yhbh + ".png", 320, 240, new java.awt.Color(64, 96, 128))));
            keep(r, e);
        }
    }

    /** An approved reading issues the month's bill and becomes the meter's last reading. */
    private void approve(Reading r, Energy e, double usage) {
        Bill bill = new Bill();
        bill.fyny = r.fyny;
        bill.yslsh = "YS" + r.yhbh + r.ynlx + r.fyny + "R" + r.id;
        bill.jfnl = usage;
        bill.amount = round(usage * e.price);
        e.bills.add(bill);
        r.hszt = "90";
        if (!r.meters.isEmpty()) {
            e.lastReading = (String) r.meters.get(0).get("bcbss");
            e.lastReadingTime = r.createTime;
        }
    }

    private synchronized Reading readingOf(String id) {
        Reading r = readings.get(id);
        if (r == null) {
            throw new StandInServer.ApiError(2029, "抄表记录不存在");
        }
        return r;
    }

    /** ReadMeterRecord / RecordDetail (photos as meter values) or ReadMeterApprove (photo URLs only). */
    private Map<String, Object> reading(Reading r, boolean forManager) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("gzdbh", r.gzdbh);
        m.put("createTime", r.createTime);
        m.put("yhbh", r.yhbh);
        m.put("yhName", r.yhName);
        m.put("yhAddress", r.yhAddress);
        m.put("ynlx", "W".equals(r.ynlx) ? "水表" : "电表");
        m.put("operatorState", r.operatorState);
        m.put("operatorStateCh", "0".equals(r.operatorState) ? "审核通过" : "1".equals(r.operatorState) ? "待审核" : "审核未通过");
        m.put("operatorRemark", r.operatorRemark);
        m.put("hszt", r.hszt);
        m.put("hsztCh", "90".equals(r.hszt) ? "费用已发行" : "待发行");
        if (forManager) {
            List<String> photos = new ArrayList<>();
            for (Map<String, Object> meter : r.meters) {
                photos.add((String) meter.get("bctp"));
            }
            m.put("list", photos);
        } else {
            m.put("list", r.meters);
        }
        return m;
    }

    // ================================================================== phone top-up (话费充值)

    /** A top-up order. */
    public static final class PhoneOrder {
        public String id;
        public String orderSn;
        public String userId;
        public String phone;
        public String home;
        public String operator;
        public double faceValue;
        public double price;
        public String createTime;
        /** STAY_PAY, VOUCHER (paid, waiting for staff), SUCCESS, FAIL. */
        public String stateType = "STAY_PAY";
        public String cause;
        public String handler;
        public String operationDate;
    }

    public final Map<String, PhoneOrder> phoneOrders = new LinkedHashMap<>();
    static final String[][] FACE_VALUES = {{"1", "30", "29.90"}, {"2", "50", "49.80"}, {"3", "100", "99.50"}, {"4", "200", "199.00"}};
    static final String[][] FAIL_CAUSES = {{"1", "号码已停机"}, {"2", "运营商系统维护"}, {"3", "号码不支持充值"}};

    private void registerPhone(StandInServer s) {
        s.route("api/v1/recharge/checkPhone", call -> {
            String phone = call.require("phone").replace(" ", "");
            Map<String, Object> m = new LinkedHashMap<>();
            if (!phone.matches("1[3-9]\\d{9}")) {
                m.put("status", "1");
                m.put("msg", "请输入正确的手机号码");
                m.put("list", new ArrayList<>());
                return m;
            }
            m.put("status", "0");
            m.put("msg", "");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("phone", phone);
            result.put("province", "示例省");
            result.put("company", operatorOf(phone));
            result.put("areaCode", "0991");
            result.put("cardType", "手机");
            m.put("result", result);
            m.put("list", rows(FACE_VALUES, "id", "faceValue", "price"));
            return m;
        });
        s.route("api/v1/recharge/binding/order", call -> {
            String phone = call.require("phone");
            String[] face = rowOf(FACE_VALUES, call.require("rechargePriceId"), 2030, "充值面额不存在");
            PhoneOrder o = new PhoneOrder();
            synchronized (this) {
                o.id = nextId();
                o.orderSn = "HF" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
                o.userId = call.require("userId");
                o.phone = phone;
                o.home = call.param("home");
                o.operator = call.param("operator");
                o.faceValue = parse(face[1]);
                o.price = parse(face[2]);
                o.createTime = LocalDateTime.now().withNano(0).format(TIME);
                phoneOrders.put(o.id, o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rechargeOrderId", o.id);
            return m;
        });
        s.route("api/v1/recharge/getOrder", call -> phoneOrder(phoneOrderOf(call.require("orderId"))));
        s.route("api/v1/recharge/order/detail", call -> phoneOrder(phoneOrderOf(call.require("orderId"))));
        s.route("api/v1/recharge/user/orderList", call -> {
            String userId = call.require("userId");
            // the user's top-ups once paid: an unpaid order is no top-up yet
            List<Map<String, Object>> list = newestFirst(phoneOrders.values(), o -> o.userId.equals(userId) && !"STAY_PAY".equals(o.stateType), o -> {
                Map<String, Object> m = phoneOrder(o);
                m.put("id", o.id);
                return m;
            });
            return pageOf(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        s.route("api/v1/recharge/order/voucher", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (PhoneOrder o : phoneOrders.values()) {
                    if ("VOUCHER".equals(o.stateType)) {
                        list.add(handling(o));
                    }
                }
            }
            return pageOf(list, call.intParam("pageNo", 1), 10);
        });
        s.route("api/v1/recharge/cause", call -> rows(FAIL_CAUSES, "id", "cause"));
        s.route("api/v1/recharge/option", call -> {
            String type = call.require("type");
            synchronized (this) {
                PhoneOrder o = phoneOrderOf(call.require("orderId"));
                if (!"VOUCHER".equals(o.stateType)) {
                    throw new StandInServer.ApiError(2031, "该订单不在待处理状态");
                }
                o.handler = call.require("userId");
                o.operationDate = LocalDateTime.now().withNano(0).format(TIME);
                if ("1".equals(type) || "SUCCESS".equals(type)) {
                    o.stateType = "SUCCESS";
                } else {
                    o.cause = rowOf(FAIL_CAUSES, call.require("causeId"), 2032, "失败原因不存在")[1];
                    o.stateType = "FAIL";
                }
            }
            return null;
        });
        s.route("api/v1/recharge/order/operation", call -> {
            String userId = call.require("userId");
            String phone = call.param("phone");
            List<Map<String, Object>> list = newestFirst(phoneOrders.values(),
                    o -> userId.equals(o.handler) && (phone == null || phone.isEmpty() || o.phone.contains(phone)), TfpaymentServer::handling);
            return pageOf(list, call.intParam("pageNo", 1), 10);
        });
        // orders of other users, paid and waiting for the staff
        String[] phones = {"13600000011", "18900000012"};
        for (int i = 0; i < phones.length; i++) {
            PhoneOrder o = new PhoneOrder();
            o.id = nextId();
            o.orderSn = "HF" + o.id;
            o.userId = "other";
            o.phone = phones[i];
            o.operator = operatorOf(phones[i]);
            o.home = "示例省";
            o.faceValue = parse(FACE_VALUES[i][1]);
            o.price = parse(FACE_VALUES[i][2]);
            o.createTime = LocalDateTime.now().minusHours(i + 1).withNano(0).format(TIME);
            o.stateType = "VOUCHER";
            phoneOrders.put(o.id, o);
        }
    }

    /** The [items] that [keep] lets through, as [view] shows them, the newest first. */
    private synchronized <T> List<Map<String, Object>> newestFirst(Collection<T> items, Predicate<T> keep, Function<T, Map<String, Object>> view) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (T item : items) {
            if (keep.test(item)) {
                list.add(0, view.apply(item));
            }
        }
        return list;
    }

    /** A list of objects, one a row, the row's values under [keys] in their order. */
    private static List<Map<String, Object>> rows(String[][] rows, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : rows) {
            list.add(object(keys, (Object[]) row));
        }
        return list;
    }

    /** An object with [values] under [keys] in their order. */
    private static Map<String, Object> object(String[] keys, Object... values) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            m.put(keys[i], values[i]);
        }
        return m;
    }

    /** The row whose first value is [id]; an API error [code] with [message] when there is none. */
    private static String[] rowOf(String[][] rows, String id, int code, String message) {
        for (String[] row : rows) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        throw new StandInServer.ApiError(code, message);
    }

    private static String operatorOf(String phone) {
        char c = phone.length() > 2 ? phone.charAt(2) : '0';
        return phone.startsWith("13") && c < '5' || phone.startsWith("18") && c < '3' ? "联通" : phone.startsWith("18") || phone.startsWith("19") ? "电信" : "移动";
    }

    private synchronized PhoneOrder phoneOrderOf(String id) {
        PhoneOrder o = phoneOrders.get(id);
        if (o == null) {
            throw new StandInServer.ApiError(2033, "订单不存在");
        }
        return o;
    }

    private static String phoneStateName(String state) {
        switch (state) {
            case "STAY_PAY":
                return "待支付";
            case "VOUCHER":
                return "充值中";
            case "SUCCESS":
                return "充值成功";
            default:
                return "充值失败";
        }
    }

    /** RechargeMoneyResult / RechargeOrderDetail / UserRechargeRecord. */
    private Map<String, Object> phoneOrder(PhoneOrder o) {
        Map<String, Object> m = handled(o);
        m.put("orderSn", o.orderSn);
        m.put("home", o.home);
        m.put("faceValue", o.faceValue);
        m.put("price", o.price);
        m.put("stateType", o.stateType);
        m.put("stateTypeName", phoneStateName(o.stateType));
        m.put("cause", o.cause);
        m.put("conductor", o.handler);
        m.put("payType", "STAY_PAY".equals(o.stateType) ? "" : "WX");
        m.put("payCode", "STAY_PAY".equals(o.stateType) ? "" : "UNION_WX_APP");
        m.put("paySn", "STAY_PAY".equals(o.stateType) ? "" : "P" + o.orderSn);
        // paid and waiting for the staff: expected within a day
        m.put("accountingDate", "VOUCHER".equals(o.stateType) ? LocalDateTime.parse(o.createTime, TIME).plusDays(1).format(TIME) : o.operationDate);
        return m;
    }

    /** HandingRecharge / HandingRechargeRecords. */
    private static Map<String, Object> handling(PhoneOrder o) {
        Map<String, Object> m = handled(o);
        m.put("orderId", o.id);
        m.put("faceValue", money(o.faceValue));
        return m;
    }

    /** What every view of an order shows: the number and its operator, when it was ordered, when and how the staff handled it. */
    private static Map<String, Object> handled(PhoneOrder o) {
        return object(new String[]{"phone", "operator", "createTime", "operationDate", "operationType"}, o.phone, o.operator, o.createTime,
                o.operationDate, "SUCCESS".equals(o.stateType) ? "成功" : "FAIL".equals(o.stateType) ? "失败" : "");
    }

    /** What a top-up order costs; null if there is none. */
    public synchronized Double phoneAmount(String orderId) {
        PhoneOrder o = phoneOrders.get(orderId);
        return o == null ? null : o.price;
    }

    /** The pay channel reports a top-up order paid: it waits for the staff then. */
    public synchronized void markPhonePaid(String orderId) {
        PhoneOrder o = phoneOrderOf(orderId);
        if ("STAY_PAY".equals(o.stateType)) {
            o.stateType = "VOUCHER";
        }
    }

    // ================================================================== outages, social-security card

    private void registerOther(StandInServer s) {
        s.route("api/v1/tft/tncx/byYhbh", call -> {
            Account a = account(call.require("yhbh"));
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDateTime start = LocalDate.now().plusDays(3).atTime(9, 0);
            for (Energy e : a.energies.values()) {
                // notices of electricity, gas and heat: the app titles them by the energy code
                if ("W".equals(e.ynlx)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tnlx", e.ynlx);
                m.put("tnlb", "计划检修");
                m.put("yxfw", a.yndz.substring(0, Math.min(a.yndz.length(), 8)) + "及周边");
                m.put("tnyy", "E".equals(e.ynlx) ? "线路检修" : "管网改造");
                m.put("qybm", e.yyqybm);
                m.put("tnsb", "E".equals(e.ynlx) ? "10kV 幸福线" : "DN200 主管");
                m.put("jhlx", "计划");
                m.put("jhkssj", start.format(TIME));
                m.put("jhjssj", start.plusHours(8).format(TIME));
                list.add(m);
            }
            return list;
        });
        s.route("api/v1/sbk/getSign", call -> {
            String userId = call.require("userId");
            return "channelNo=stand-in&userId=" + userId + "&sign=" + Integer.toHexString((userId + LocalDate.now()).hashCode());
        });
        s.route("api/v1/user/identity", call -> {
            JsonObject body = call.json;
            String idCard = str(body, "idCard");
            String name = str(body, "trueName");
            if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]") || name == null || name.trim().isEmpty()) {
                throw new StandInServer.ApiError(2040, "身份信息有误");
            }
            return "OK";
        });
    }

    // ================================================================== helpers

    static String typeName(String ynlx) {
        switch (ynlx == null ? "" : ynlx) {
            case "E":
                return "电费";
            case "G":
                return "燃气费";
            case "H":
                return "热费";
            case "W":
                return "水费";
            default:
                return "";
        }
    }

    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    /** An amount in Chinese capital numerals (大写), e.g. 1203.5 gives 壹仟贰佰零叁元伍角. */
    static String capital(double value) {
        String digits = "零壹贰叁肆伍陆柒捌玖";
        String units = "分角元拾佰仟万拾佰仟亿拾佰仟";
        StringBuilder s = new StringBuilder();
        for (long n = Math.round(value * 100), i = 0; n > 0; n /= 10, i++) {
            s.insert(0, "" + digits.charAt((int) (n % 10)) + units.charAt((int) i));
        }
        return s.length() == 0 ? "零元整" : s.toString().replaceAll("零[拾佰仟角分]", "零").replaceAll("零+", "零")
                .replaceAll("零([万亿元])", "$1").replace("亿万", "亿").replaceAll("零$", "").replaceAll("元$", "元整");
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A month as yyyyMM from yyyyMM, yyyy-MM or yyyy-MM-dd; null stays null. */
    static String month(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String digits = value.replace("-", "").replace("/", "");
        return digits.length() >= 6 ? digits.substring(0, 6) : digits;
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A JSON array body (the skeleton keeps only object bodies as json). */
    static JsonArray bodyArray(StandInServer.Call call) {
        String body = call.body;
        JsonElement element = body == null || body.isEmpty() ? null : com.google.gson.JsonParser.parseString(body);
        if (element == null || !element.isJsonArray()) {
            throw new StandInServer.ApiError(400, "请求体应为列表");
        }
        return element.getAsJsonArray();
    }

    /** PageBean: one page of a list. */
    static <T> Map<String, Object> pageOf(List<T> all, int pageNo, int pageSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("totalCount", all.size());
        m.put("totalPage", pageSize <= 0 ? 1 : (all.size() + pageSize - 1) / pageSize);
        m.put("list", StandInServer.page(all, pageNo, pageSize));
        return m;
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }
}
