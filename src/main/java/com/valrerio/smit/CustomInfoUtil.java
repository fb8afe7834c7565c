/*
 * Wraps one per-package preferences file for login state. Reads and writes are plain strings, and
 * each write commits immediately. It also offers pass-through 3DES ECB encryption and decryption,
 * which return an empty string on failure. The constructor opens the file and a single editor that
 * every later write reuses.
 */
package com.valrerio.smit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valrerio.smit.crypt.ThreeDES;

public class CustomInfoUtil {
    public SharedPreferences sp;
    private SharedPreferences.Editor edit;
    private PackageInfo pack;
    private Activity activity;

    public CustomInfoUtil(Activity activity) {
        this.activity = activity;
        try {
            pack = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The file name is the package name plus a fixed suffix, so it is a separate file from the
        // one AppUtils uses.
        sp = activity.getSharedPreferences(pack.packageName + "LOGIN_STATE_INFO", Context.MODE_PRIVATE);
        edit = sp.edit();
    }

    public String getCustomID() {
        // Falls back to "0000" when no customer ID is stored.
        return sp.getString("customerID", "0000");
    }

    public void saveItem(String key, String value) {
        edit.putString(key, value);
        // commit is synchronous, so the value is on disk before this returns.
        edit.commit();
    }

    public void removeItem(String key) {
        edit.remove(key);
        edit.commit();
    }

    public String getValue(String key) {
        return sp.getString(key, "");
    }

    public String getToken() {
        String token = "";
        try {
            token = sp.getString("token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public String encrypt(String content, String password) {
        try {
            return ThreeDES.encryptThreeDESECB(content, password);
        } catch (Exception e) {
            // A cipher exception is printed, and the empty string returned below signals the
            // failure.
            e.printStackTrace();
        }
        return "";
    }

    public String decrypt(String content, String password) {
        try {
            return ThreeDES.decryptThreeDESECB(content, password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
