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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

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
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Payment> payments = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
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
                        Invoice invoice = new Invoice();
                        invoice.pjdyxxbs = "PJ" + account.yhbh + energy.ynlx + bill.fyny;
                        invoice.yhbh = account.yhbh;
                        invoice.ynlx = energy.ynlx;
                        invoice.fyny = bill.fyny;
                        invoice.pjje = bill.amount;
                        invoice.issued = bill.fyny.compareTo(YearMonth.now().minusMonths(6).format(MONTH)) < 0;
                        if (invoice.issued) {
                            invoice.pjhm = String.valueOf(24000000 + invoices.size());
                        }
                        invoices.add(invoice);
                    }
                }
            }
        }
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
                list.add(m);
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
            m.put("packageX", "Sign=WXPay");
            m.put("sign", nonce.toUpperCase());
        } else if (path.contains("ali")) {
            o.payType = "ZFB";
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
                list.add(0, m);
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
                m.put("sccbrq", YearMonth.parse(bill.fyny, MONTH).minusMonths(1).atDay(25).format(DAY));
                m.put("cbsj", YearMonth.parse(bill.fyny, MONTH).atDay(25).format(DAY));
                m.put("ysfy", money(bill.amount));
                m.put("dj", money(e.price));
                m.put("rjsje", money(bill.amount));
                m.put("rysje", money(bill.amount));
                m.put("rmjjf", money(bill.amount));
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
                m.put("yslx", "1".equals(p.jfType) ? "电费" : "预存");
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
        m.put("ysfydx", bill.paid ? "已结清" : "未结清");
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
        m.put("sfkj", invoice.issued ? "Y" : "N");
        m.put("sfy", invoice.issued ? "Y" : "N");
        m.put("sfsj", invoice.issued ? "Y" : "N");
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

    // ================================================================== business services (issue 10)

    private void registerBusiness(StandInServer s) {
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
