/*
 * Static store for the logged-in user, location, city code, bound accounts, per-account records
 * and the open-city list. Part of it is persisted through UserManager and Utils.getSpUtils(). init
 * loads the saved User and sets isLogin from it; the getters that read sUser when isLogin is true
 * need sUser set whenever the flag is. The static initializer reads the city code as soon as the
 * class loads, so preferences must be usable by then. Account changes post a YouZanLoginEvent on
 * the default EventBus.
 */
package com.brivevel.life001.commonutils.util;

import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.brivevel.life001.commonutils.bean.Location;
import com.brivevel.life001.commonutils.bean.OpenCity;
import com.brivevel.life001.commonutils.bean.TFUser;
import com.brivevel.life001.commonutils.bean.TFUserData;
import com.brivevel.life001.commonutils.bean.TFUserListBean;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserRecordBean;
import com.brivevel.life001.commonutils.bean.YouZanLoginEvent;
import com.brivevel.life001.commonutils.bean.YouZanUser;
import com.brivevel.life001.commonutils.db.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class Data {

    /**
     * Held in memory only and keyed by Yhbh; a second record with the same key replaces the first.
     */
    private static final HashMap<String, UserRecordBean> sTFUserRecords = new HashMap<>();
    private static Location sLocation;
    private static User sUser;
    private static final String LAST_SELECT_USER_KEY = "lastSelectUserKey";
    private static boolean isLogin = false;
    private static TFUserData sTFUser;
    private static boolean mineVisible;
    private static Boolean isEnergyToCoupon;
    private static YouZanUser youZanUser;
    private static ArrayList<OpenCity> sOpenCityCache;

    private static String currentCityCode;

    static {
        currentCityCode = getCityCode();
    }

    //获取pigToken
    public static String getPigToken(boolean isUrlFirstParams) {
        // Logged in gives "?ticket=" plus the token when isUrlFirstParams is true, else "&ticket="
        // plus the token; logged out gives "" either way, so the result can always be appended.
        String ticket = "";
        if (isUrlFirstParams)
            if (isLogin)
                ticket = "?ticket=" + sUser.getPigToken();
            else
                ticket = "";
        else if (isLogin)
            ticket = "&ticket=" + sUser.getPigToken();
        else
            ticket = "";

        return ticket;
    }


    public static boolean isLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        Data.isLogin = isLogin;
    }


    private Data() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init() {
        // A null saved user means logged out; the location is always reset to a new Location.
        sUser = UserManager.getInstance().getUser();
        isLogin = sUser != null;
        sLocation = new Location();
    }


    //退出登录
    public static void exitAccount() {
        // Clears the saved user, the login flag, youZanUser and the coupon flag, then posts the
        // event so listeners see the logged-out state.
        UserManager.getInstance().deleteUser();
        sUser = null;
        isLogin = false;
        youZanUser = null;
        isEnergyToCoupon = null;
        EventBus.getDefault().post(new YouZanLoginEvent());
    }

    /**
     * 更新
     *
     * @param user              user
     * @param isDiffAccessToken 为 true 时保留原有的 accessToken
     */
    public static void updateUser(User user, boolean isDiffAccessToken) {
        if (user == null) return;
        // A null user is ignored. With isDiffAccessToken true and an existing token, the old token
        // is copied onto the new user before it replaces sUser; isLogin is not changed here.
        if (isDiffAccessToken && sUser != null && sUser.getAccessToken() != null) {
            user.setAccessToken(sUser.getAccessToken());
        }
        sUser = user;
        UserManager.getInstance().saveUser(sUser);
    }

    /**
     * 更新并保存用户，同时按用户是否为空更新登录状态
     */
    public static void updateUserData(User user) {
        // Unlike updateUser this accepts null: it saves null, marks logged out and skips
        // CrashReport. A non-null user needs non-null user info, whose mobile becomes the crash
        // report user id.
        sUser = user;
        UserManager.getInstance().saveUser(sUser);
        setIsLogin(user != null);
        if (user != null) {
            CrashReport.setUserId(user.getUserInfo().getMobile());
        }
    }

    /**
     * 判断新用户：以注册时间为准（使用 User.UserInfo.regTime）
     *
     * @return true 注册时间在 1 分钟内判定为新用户；无法获取注册时间或解析失败返回 false
     */
    public static boolean isNewUserByRegTime() {
        User user = getUser();
        if (user == null || user.getUserInfo() == null) {
            return false;
        }

        String regTime = user.getUserInfo().getRegTime();
        if (TextUtils.isEmpty(regTime)) {
            return false;
        }

        long now = System.currentTimeMillis();

        Long regTs = parseRegTime(regTime);
        if (regTs == null) {
            return false;
        }

        // Milliseconds since registration: 30000 is inside 0..60000 and returns true; a future
        // time (negative) or 61000 returns false.
        long diff = now - regTs;
        return diff >= 0 && diff <= 60 * 1000L;
    }

    /**
     * 解析注册时间字符串（兼容多种常见格式）
     * 支持：数字时间戳(毫秒)、yyyy-MM-dd HH:mm:ss、yyyy-MM-dd'T'HH:mm:ss、
     *      yyyy-MM-dd'T'HH:mm:ss.SSS、yyyy-MM-dd（按当天00:00）
     */
    private static Long parseRegTime(String regTime) {
        try {
            // Any string that parses as a long is returned at once as epoch milliseconds.
            return Long.parseLong(regTime);
        } catch (NumberFormatException ignore) {
        }

        final String[] patterns = new String[]{
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd"
        };

        // Patterns are tried in order and the first that parses wins; parse accepts a leading
        // match, so trailing text is ignored. Times are read as GMT+8 whatever the device zone,
        // and null means no pattern matched.
        for (String p : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                return sdf.parse(regTime).getTime();
            } catch (Exception ignore) {
            }
        }
        return null;
    }


    public static void setLocation(Location location) {
        sLocation = location;
    }

    public static Location getLocation() {
        return sLocation;
    }


    /**
     * Copies each entry's Yhmc, Yndz, Yhbh, remark and city code into a BdyhListBean, then passes
     * the result to setTFUser; an empty list gives an empty bound list.
     */
    public static void constructSetTFUser(ArrayList<TFUserListBean> userList) {
        TFUser tfUser = new TFUser();
        ArrayList<TFUser.BdyhListBean> bdyhList = new ArrayList<>();
        for (TFUserListBean userListBean : userList) {
            TFUser.BdyhListBean bdyhListBean = new TFUser.BdyhListBean();
            bdyhListBean.setYhmc(userListBean.getYhmc());
            bdyhListBean.setYndz(userListBean.getYndz());
            bdyhListBean.setYhbh(userListBean.getYhbh());
            bdyhListBean.setRemarkName(userListBean.getRemark());
            bdyhListBean.setCityCode(userListBean.getCityCode());
            bdyhList.add(bdyhListBean);
        }
        tfUser.setBdyhList(bdyhList);
        setTFUser(tfUser);
    }

    public static void setTFUser(TFUser tfUser) {
        // Saves the TFUser under "tfuser", then rebuilds sTFUser from scratch, so earlier
        // in-memory entries are replaced.
        Utils.getSpUtils().saveObject("tfuser", tfUser);

        List<TFUserData.UserBean> userBeans = new ArrayList<>();
        if (tfUser.getBdyhList() != null && !tfUser.getBdyhList().isEmpty()) {
            for (TFUser.BdyhListBean bdyhListBean : tfUser.getBdyhList()) {
                TFUserData.UserBean userBean = new TFUserData.UserBean();
                userBean.setYHBH(bdyhListBean.getYhbh());
                userBean.setName(bdyhListBean.getYhmc());
                userBean.setAddress(bdyhListBean.getYndz());
                userBean.setCityCode(bdyhListBean.getCityCode());
                // The remark name is used when it is not empty, otherwise Yhmc.
                userBean.setNickName(!TextUtils.isEmpty(bdyhListBean.getRemarkName())
                        ? bdyhListBean.getRemarkName() : bdyhListBean.getYhmc());
                userBean.setYNLBS(new ArrayList<>());
                userBeans.add(userBean);
            }
        }

        sTFUser = new TFUserData(userBeans);
    }

    public static void setTFUserRecord(UserRecordBean userRecordBean) {
        sTFUserRecords.put(userRecordBean.getYhbh(), userRecordBean);
        // The saved Yhbh is the last selection that getSwitchedTFUserBean prefers.
        Utils.getSpUtils().put(LAST_SELECT_USER_KEY, userRecordBean.getYhbh());
    }

    public static TFUserData.UserBean getYHBHBy(String yhbh) {

        if (getTFUser() == null) return null;
        List<TFUserData.UserBean> userBeans = getTFUser().getUserBeans();
        if (userBeans == null) return null;

        for (int i = 0; i < userBeans.size(); i++) {
            if (userBeans.get(i).getYHBH().equals(yhbh)) return userBeans.get(i);
        }
        return null;
    }

    public static TFUserData.UserBean getSwitchedTFUserBean() {
        if (getTFUser() == null) return null;

        if (getTFUser().getUserBeans() == null || getTFUser().getUserBeans().isEmpty()) return null;


        // Starts from the first entry; the loop has no break, so the last entry whose YHBH equals
        // the saved key wins, and a null key keeps the first entry.
        TFUserData.UserBean userBean = getTFUser().getUserBeans().get(0);

        String lastSaved = Utils.getSpUtils().getString(LAST_SELECT_USER_KEY, null);

        for (TFUserData.UserBean candidate : getTFUser().getUserBeans()) {
            if (candidate.getYHBH().equals(lastSaved)) userBean = candidate;
        }

        return userBean;
    }

    public static TFUserData getTFUser() {
        return sTFUser;
    }

    public static boolean hasBindAccount() {
        TFUserData tfUser = sTFUser;
        return tfUser != null && tfUser.getUserBeans() != null && !sTFUser.getUserBeans().isEmpty();
    }

    public static UserRecordBean getTFUserRecord(String currYhbh) {
        return sTFUserRecords.get(currYhbh);
    }

    public static String getYyqybm(String ynlx, String currYhbh) {
        // Returns the Yyqybm of the first model whose Ynlx equals ynlx, or null for no record, an
        // empty list or no match.
        UserRecordBean tfUserRecord = getTFUserRecord(currYhbh);
        if (tfUserRecord == null
                || tfUserRecord.getYnlxModelList() == null
                || tfUserRecord.getYnlxModelList().isEmpty()) return null;

        for (UserRecordBean.YnlxModelList userBean : tfUserRecord.getYnlxModelList()) {
            if (userBean.getYnlx().equals(ynlx)) return userBean.getYyqybm();
        }

        return null;
    }

    public static void setYZUser(YouZanUser yzUser) {
        // Persists under "yzuser", updates the field and posts the event so listeners can read
        // getYouZanUser().
        Utils.getSpUtils().saveObject("yzuser", yzUser);
        youZanUser = yzUser;
        EventBus.getDefault().post(new YouZanLoginEvent());
    }

    public static YouZanUser getYouZanUser() {
        return youZanUser;
    }


    public static void setUser(User user) {
        // Memory only: nothing is saved and isLogin is unchanged.
        sUser = user;
    }

    public static User getUser() {
        return sUser;
    }

    public static String getUserId() {
        return isLogin ? sUser.getUserInfo().getUserId() : "";
    }

    public static boolean hasSetCityEver() {
        return Utils.getSpUtils().getBoolean("has_set_city_ever", false);
    }

    public static String getCityCode() {
        // Preferences are read only while the cache is null; the default "659001" is the code of
        // the first entry in getOpenCity's built-in list.
        if (currentCityCode == null) {
            currentCityCode = Utils.getSpUtils().getString("Latest_CityCode", "659001");
        }
        return currentCityCode;
    }


    public static void setCityCode(String cityCode) {
        // Persists the code and sets has_set_city_ever, so hasSetCityEver returns true from then
        // on.
        currentCityCode = cityCode;

        Utils.getSpUtils().put("Latest_CityCode", cityCode);
        Utils.getSpUtils().put("has_set_city_ever", true);
    }

    public static String getUserNickName() {
        if (isLogin && sUser.getUserInfo() != null) {
            String nickName = sUser.getUserInfo().getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                return nickName;
            }
        }

        return "";
    }

    public static boolean isMineVisible() {
        return mineVisible;
    }

    public static void setMineVisible(boolean mineVisible) {
        Data.mineVisible = mineVisible;
    }

    public static Boolean getIsEnergyToCoupon() {
        return isEnergyToCoupon;
    }

    public static void setIsEnergyToCoupon(Boolean isEnergyToCoupon) {
        Data.isEnergyToCoupon = isEnergyToCoupon;
    }

    public static ArrayList<OpenCity> getOpenCity() {
        // A hit returns the same list instance each time; a miss parses the saved "CITY_LIST"
        // JSON, or the three-city default when nothing is saved.
        if (sOpenCityCache != null) {
            return sOpenCityCache;
        }

        String open_cities = Utils.getSpUtils().getString("CITY_LIST", "[\n" +
                "        {\n" +
                "            \"cityInitial\": \"S\",\n" +
                "            \"cityName\": \"石河子\",\n" +
                "            \"cityCode\": \"659001\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"cityInitial\": \"T\",\n" +
                "            \"cityName\": \"图木舒克市\",\n" +
                "            \"cityCode\": \"659003\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"cityInitial\": \"H\",\n" +
                "            \"cityName\": \"胡杨河市\",\n" +
                "            \"cityCode\": \"659010\"\n" +
                "        }\n" +
                "    ]");

        if (!TextUtils.isEmpty(open_cities)) {
            sOpenCityCache = (ArrayList<OpenCity>) (Object) GsonUtil.fromJson(open_cities, OpenCity.class);
            return sOpenCityCache;
        }

        // An empty saved string is not cached, so the next call reads preferences again.
        return new ArrayList<>();
    }

    public static void saveOpenCity(List<OpenCity> openCities) {
        String json = GsonUtil.toJson(openCities);
        Utils.getSpUtils().put("CITY_LIST", json);
        // Caches a copy, so later changes to the caller's list do not reach the cache.
        sOpenCityCache = new ArrayList<>(openCities);
    }

}
