package com.brivevel.life001.commonutils.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversion through one shared Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses json into cls. A JSON array is parsed into an ArrayList of cls, which callers cast
     * to their list type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null) return null;
        if (json.trim().startsWith("[") && !cls.isArray()
                && !com.google.gson.JsonElement.class.isAssignableFrom(cls)) {
            return (T) jsonToBeanList(json, cls);
        }
        return GSON.fromJson(json, cls);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Parses a JSON array into a list of cls. null gives an empty list.
     */
    public static <T> List<T> jsonToBeanList(String json, Class<T> cls) {
        Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        List<T> list = GSON.fromJson(json, type);
        return list != null ? list : new ArrayList<>();
    }
}
