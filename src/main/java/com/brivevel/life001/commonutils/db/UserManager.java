package com.brivevel.life001.commonutils.db;

import android.text.TextUtils;

import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.util.GsonUtil;
import com.brivevel.life001.commonutils.util.Utils;

/**
 * Keeps the logged-in user across restarts, as JSON in the app preferences.
 */
public class UserManager {

    private static final String KEY_USER = "login_user";
    private static volatile UserManager sInstance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The stored user, or null when none is stored.
     */
    public User getUser() {
        String json = Utils.getSpUtils().getString(KEY_USER, null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GsonUtil.jsonToBean(json, User.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores the user; null removes the stored one.
     */
    public void saveUser(User user) {
        if (user == null) {
            deleteUser();
            return;
        }
        Utils.getSpUtils().put(KEY_USER, GsonUtil.toJson(user));
    }

    public void deleteUser() {
        Utils.getSpUtils().remove(KEY_USER);
    }
}
