package com.torroria.rxpanda.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance the request layer parses with.
 */
public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson gson() {
        return GSON;
    }
}
