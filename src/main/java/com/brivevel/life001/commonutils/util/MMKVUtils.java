/*
 * Wraps one MMKV instance, opened under a fixed id after MMKV.initialize, with static typed put
 * and get helpers plus a Gson-based object store. init must run before any other call, because
 * every helper reads the static mmkv field.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * <pre>
 *     desc   : MMKV 封装类（高性能key-value存储框架）
 * </pre>
 */
public class MMKVUtils {

    private MMKVUtils() {
    }

    /**
     * Null until init runs, so a helper called earlier throws NullPointerException.
     */
    private static MMKV mmkv;
    private static final String MMKV_ID = "cn_ysy_mmkv";

    public static void init(Context context) {
        MMKV.initialize(context);
        // All helpers share this one instance named by MMKV_ID, not MMKV's default instance.
        mmkv = MMKV.mmkvWithID(MMKV_ID);
    }

    public static MMKV get() {
        return mmkv;
    }

    public static void put(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * The one-argument getters supply defaults: null for strings, -1 for int, long and float, and
     * false for booleans, so a stored -1 cannot be told apart from a missing key without contains.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static void put(String key, int value) {
        mmkv.encode(key, value);
    }

    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static void put(String key, long value) {
        mmkv.encode(key, value);
    }

    public static long getLong(String key) {
        return getLong(key, -1L);
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static void put(String key, float value) {
        mmkv.encode(key, value);
    }

    public static float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public static float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static void put(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static void remove(String key) {
        mmkv.removeValueForKey(key);
    }

    public static boolean contains(String key) {
        return mmkv.containsKey(key);
    }

    public static void clear() {
        mmkv.clearAll();
    }

    /**
     * 往mmkv中存任意类型数据，将实体类序列化
     *
     * @param key   存放数据全局key
     * @param value 数据
     */
    public static void putObject(String key, Object value) {
        // A null value is ignored, so any existing entry under key is kept rather than removed.
        if (value == null) {
            return;
        }
        mmkv.encode(key, GsonUtil.toJson(value));
    }

    /**
     * 从mmkv中获取任意类型数据，将实体类反序列化
     *
     * @param key   存放数据全局key
     * @param clazz 数据类型
     * @return 读取到的数据
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        //先从mmkv中取出json字符串，如果为空就返回null
        String json = mmkv.decodeString(key, "");
        // A missing key decodes to the empty default, so an absent key and a stored empty string
        // both return null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Any exception from GsonUtil.jsonToBean is printed and turned into a null result, the
        // same as a missing entry.
        try {
            //从json字符串中获取实体类
            return GsonUtil.jsonToBean(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
