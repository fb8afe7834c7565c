/*
 * Gives back a Context whose font scale comes from CareModeManager instead of the system setting,
 * unless AppConfig allows the system scale. disableFontScale only forwards to
 * applyCareModeFontScale.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.brivevel.life001.commonutils.theme.CareModeManager;

/**
 * Configuration 工具类（通用模块）
 * 字体大小缩放
 */
public class ConfigurationHelper {

    /**
     * 不跟随系统字体缩放，改用关怀模式的字体大小。
     *
     * @param base 原始 Context
     * @return 应用字体大小后的 Context
     */
    public static Context disableFontScale(Context base) {
        return applyCareModeFontScale(base);
    }

    /**
     * 应用字体大小缩放
     *
     * @param base Context
     * @return 应用字体大小后的 Context
     */
    public static Context applyCareModeFontScale(Context base) {
        if (base == null) return base;
        if (AppConfig.isEnableSystemFontScale()) return base;

        float fontScale = CareModeManager.getFontScale();
        Configuration config = new Configuration(base.getResources().getConfiguration());
        // Differences under 0.01 count as equal: current 1.0 and target 1.005 returns base
        // unchanged.
        if (Math.abs(config.fontScale - fontScale) < 0.01f) {
            return base;
        }
        config.fontScale = fontScale;
        Context result;
        // Up to API 25 base's Resources are updated in place and base is returned; later versions
        // return a new Context built from the copied Configuration.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            base.getResources().updateConfiguration(config, null);
            result = base;
        } else {
            result = base.createConfigurationContext(config);
        }
        return result;
    }
}
