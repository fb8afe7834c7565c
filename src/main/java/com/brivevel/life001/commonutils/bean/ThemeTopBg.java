package com.brivevel.life001.commonutils.bean;

/**
 * Background of a tab page's top area. TabThemeManager.applyTopBg uses the first one set of
 * imageUrl, gradient and color. All fields are public and may be null.
 */
public class ThemeTopBg {

    /** Image URL, absolute or relative to the image host. */
    public String imageUrl;
    /** Plain colour, e.g. "#FF3A7BF6". */
    public String color;
    public Gradient gradient;

    /**
     * A two-colour linear gradient. deg is the angle in degrees as text, e.g. "90".
     */
    public static class Gradient {
        public String startColor;
        public String endColor;
        public String deg;
    }
}
