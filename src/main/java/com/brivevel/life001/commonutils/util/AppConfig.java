package com.brivevel.life001.commonutils.util;

/**
 * 应用配置（通用模块）
 */
public class AppConfig {

    /** 是否跟随系统字体大小，false=固定字体大小 */
    private static volatile boolean sEnableSystemFontScale = false;

    /**
     * 设置是否跟随系统字体大小缩放
     *
     * @param enable true=跟随系统，false=固定
     */
    public static void setEnableSystemFontScale(boolean enable) {
        // Read by ConfigurationHelper.applyCareModeFontScale. True leaves every Context at the
        // system font scale.
        sEnableSystemFontScale = enable;
    }

    /**
     * 是否跟随系统字体大小缩放
     *
     * @return true 跟随系统，false 固定字体大小
     */
    public static boolean isEnableSystemFontScale() {
        return sEnableSystemFontScale;
    }
}
