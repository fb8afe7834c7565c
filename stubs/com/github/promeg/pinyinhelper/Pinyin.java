// Stand-in for TinyPinyin (not served): holds the pinyin configuration the app installs at start (the app only installs it).
package com.github.promeg.pinyinhelper;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {
    private static Config config;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Installs the dictionaries to use from now on. */
    public static void init(Config config) {
        Pinyin.config = config;
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
