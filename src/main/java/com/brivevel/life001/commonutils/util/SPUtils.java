/*
 * Wraps one private SharedPreferences file with typed getters and putters, and stores whole
 * objects as Base64 text of their Java serialisation. Every write goes through apply, so it
 * returns before the disk write completes, while reads in the same process already see the new
 * value. saveObject and getObject form a pair: the first serialises and encodes with NO_WRAP, the
 * second decodes with the same flag and deserialises. Failures in either are logged and swallowed.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SharedPreferences store behind Utils.getSpUtils(). Objects are kept as Base64 of their Java
 * serialisation, so they must be Serializable.
 */
public class SPUtils {

    /**
     * Every instance opens this same name, so all values share one preferences file.
     */
    private static final String SP_NAME = "cn_ysy_sp";
    private final SharedPreferences sp;

    SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background without reporting
        // success.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", so an absent value and a stored empty string cannot be told
        // apart.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key) {
        // A missing long reads as -1; getInt has no one-argument form and needs an explicit
        // default.
        return getLong(key, -1L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object. null removes the key.
     */
    public void saveObject(String key, Object object) {
        if (object == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // A non-Serializable object throws ClassCastException here; the catch logs it and
            // nothing is stored.
            oos.writeObject((Serializable) object);
            // Closing before toByteArray flushes the stream's buffered data, so the encoded bytes
            // are complete.
            oos.close();
            put(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            LogUtils.e("SPUtils", "saveObject " + key, e);
        }
    }

    /**
     * Reads an object stored by saveObject. Returns null when none is stored or it can't be read.
     */
    public Object getObject(String key) {
        String data = sp.getString(key, null);
        // Missing or empty data returns null without reaching the decoder.
        if (TextUtils.isEmpty(data)) return null;
        try {
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            LogUtils.e("SPUtils", "getObject " + key, e);
            // Corrupt data or a class that no longer deserialises ends here as null, and the
            // stored string is left in place.
            return null;
        }
    }
}
