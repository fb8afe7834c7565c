/*
 * Maps numeric sensor or air readings and text quality labels to background drawables, colours and
 * display text for list items. Each get…Bg method parses the reading string to a double and walks
 * an if/else chain of ascending ranges. The first matching branch picks one of the weather_index_*
 * shape drawables, and anything past the last range falls into the final else. The colour helpers
 * compare exact label strings and fall back to a grey for unknown labels. getQualityText and
 * getQualityTextsize work as a pair, wrapping long labels onto two lines and shrinking their text
 * size.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.brivevel.life001.commonutils.R;

/**
 * <p>描述：环境室内侧Item背景</p>
 */
public class EnvironmentBgUtils {
    /**
     * Throwing here stops instantiation even through reflection; all members are static.
     */
    private EnvironmentBgUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * pm2.5户外指标
     */
    public static Drawable getPM25Bg(Context context, String value) {
        Drawable drawables;
        // A non-numeric string throws NumberFormatException and null throws NullPointerException,
        // so callers must pass a parseable reading; decimals such as "12.5" are accepted.
        double valueInt = Double.parseDouble(value);
        // Branches are tested in order and the first match wins, so a boundary value such as 35
        // satisfies both of the first two tests but gets the green shape. Example: 80 fails the
        // first two tests and lands in the 75–115 orange branch.
        if (valueInt >= 0 && valueInt <= 35) {
            // A Drawable is loaded from resources on every call.
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt >= 35 && valueInt <= 75) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 75 && valueInt <= 115) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else if (valueInt > 115 && valueInt <= 150) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        } else if (valueInt > 150 && valueInt <= 250) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_purple_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_maroon_shape);
        }
        return drawables;
    }

    /**
     * pm2.5室内指标
     */
    public static Drawable getPM25IndoorBg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Only four levels, unlike getPM25Bg: everything above 150 is red. For example, 120 is
        // orange here but red in getPM25Bg.
        if (valueInt >= 0 && valueInt <= 35) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 35 && valueInt <= 75) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 75 && valueInt <= 150) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        }
        return drawables;
    }

    /**
     * pm10指标
     */
    public static Drawable getPM10Bg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Levels at 50, 150, 250, 350 and 420. Example: 300 falls in the 250–350 branch, so it is
        // red.
        if (valueInt >= 0 && valueInt <= 50) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 50 && valueInt <= 150) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 150 && valueInt <= 250) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else if (valueInt > 250 && valueInt <= 350) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        } else if (valueInt > 350 && valueInt <= 420) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_purple_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_maroon_shape);
        }
        return drawables;
    }

    /**
     * O3指标
     */
    public static Drawable getO3Bg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // 100 exactly is caught by this first test, so it is green. The purple band is wide, from
        // above 265 up to 800.
        if (valueInt >= 0 && valueInt <= 100) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt >= 100 && valueInt <= 160) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 160 && valueInt <= 215) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else if (valueInt > 215 && valueInt <= 265) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        } else if (valueInt > 265 && valueInt <= 800) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_purple_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_maroon_shape);
        }
        return drawables;
    }

    /**
     * co指标
     */
    public static Drawable getCOBg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Example: 250 falls between 200 and 300, so it is orange; above 800 it is maroon.
        if (valueInt >= 0 && valueInt <= 160) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 160 && valueInt <= 200) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 200 && valueInt <= 300) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else if (valueInt > 300 && valueInt <= 400) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        } else if (valueInt > 400 && valueInt <= 800) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_purple_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_maroon_shape);
        }
        return drawables;
    }

    /**
     * NO2指标
     */
    public static Drawable getNO2Bg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Example: 1500 falls between 1200 and 2340, so it is purple.
        if (valueInt >= 0 && valueInt <= 100) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 100 && valueInt <= 200) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 200 && valueInt <= 700) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else if (valueInt > 700 && valueInt <= 1200) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        } else if (valueInt > 1200 && valueInt <= 2340) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_purple_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_maroon_shape);
        }
        return drawables;
    }

    /**
     * SO2指标
     */
    public static Drawable getSO2Bg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Example: 600 falls between 500 and 650, so it is orange.
        if (valueInt >= 0 && valueInt <= 150) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 150 && valueInt <= 500) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 500 && valueInt <= 650) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else if (valueInt > 650 && valueInt <= 800) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        } else if (valueInt > 800 && valueInt <= 1600) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_purple_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_maroon_shape);
        }
        return drawables;
    }

    /**
     * 甲醛
     */
    public static Drawable getHCHOBg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // The thresholds are fractional; "0.08" parses to the same double as the literal 0.08, so
        // it stays yellow, while 0.09 is orange and anything above 0.1 is red.
        if (valueInt >= 0 && valueInt <= 0.03) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 0.03 && valueInt <= 0.08) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else if (valueInt > 0.08 && valueInt <= 0.1) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_orange_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        }
        return drawables;
    }

    /**
     * 汞
     */
    public static Drawable getHgBg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // There is no lower bound, so any value up to 0.0005 is green; 0.0008 is yellow and above
        // 0.001 is red.
        if (valueInt <= 0.0005) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 0.0005 && valueInt <= 0.001) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        }
        return drawables;
    }

    /**
     * 镉
     */
    public static Drawable getCdCl2Bg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Same three-level shape as getHgBg with a wider yellow band: 0.002 is yellow, above 0.005
        // is red.
        if (valueInt <= 0.0005) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 0.0005 && valueInt <= 0.005) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        }
        return drawables;
    }

    /**
     * 电磁干扰
     */
    public static Drawable getDCGJBg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Only zero or below is green; any positive value up to 100, for example 0.5, is yellow.
        if (valueInt <= 0) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt > 0 && valueInt <= 100) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        }
        return drawables;
    }

    /**
     * 酸碱度
     */
    public static Drawable getPHBg(Context context, String value) {
        Drawable drawables;
        double valueInt = Double.parseDouble(value);
        // Green is the narrow 7.35–7.45 band; 7.00 up to just under 7.35 is yellow; everything
        // else, on either side, is red. Example: 7.2 is yellow and 7.5 is red.
        if (valueInt >= 7.35 && valueInt <= 7.45) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_gree_shape);
        } else if (valueInt >= 7.00 && valueInt < 7.35) {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_yellow_shape);
        } else {
            drawables = context.getResources().getDrawable(R.drawable.weather_index_red_shape);
        }
        return drawables;
    }


    /**
     * Ignores any reading and returns one fixed drawable.
     */
    public static Drawable getoffLineBg(Context context) {
        return context.getResources().getDrawable(R.drawable.weather_index_offline_shape);
    }

    /**
     * Exact string match against six labels; null or any other text returns the fallback grey,
     * since equals is called on the literals.
     */
    public static int getStateColor(String stateColor) {
        if ("优".equals(stateColor)) {
            return Color.parseColor("#00E400");
        } else if ("良".equals(stateColor)) {
            return Color.parseColor("#216EC6");
        } else if ("轻度污染".equals(stateColor)) {
            return Color.parseColor("#FF7E00");
        } else if ("中度污染".equals(stateColor)) {
            return Color.parseColor("#FF0000");
        } else if ("重度污染".equals(stateColor)) {
            return Color.parseColor("#99004C");
        } else if ("严重污染".equals(stateColor)) {
            return Color.parseColor("#7E0023");
        }

        return Color.parseColor("#BABABA");
    }

    /**
     * Four-level variant; "优" and "良" map to the same colours as in getStateColor.
     */
    public static int getAirStateColor(String stateColor) {
        if ("优".equals(stateColor)) {
            return Color.parseColor("#00E400");
        } else if ("良".equals(stateColor)) {
            return Color.parseColor("#216EC6");
        } else if ("中".equals(stateColor)) {
            return Color.parseColor("#FF7E00");
        } else if ("差".equals(stateColor)) {
            return Color.parseColor("#FF0000");
        }
        return Color.parseColor("#BABABA");
    }

    /**
     * Three labels; "差" returns the same colour as in getAirStateColor, and "良" is not recognised
     * here.
     */
    public static int getWaterStateColor(String stateColor) {
        if ("好".equals(stateColor)) {
            return Color.parseColor("#00E400");
        } else if ("稍差".equals(stateColor)) {
            return Color.parseColor("#FF7E00");
        } else if ("差".equals(stateColor)) {
            return Color.parseColor("#FF0000");
        }
        return Color.parseColor("#BABABA");
    }

    /**
     * 设置质量的标识 优 p1
     */
    public static String getQualityText(String text) {
        // Labels longer than two characters are split after the second character, so "轻度污染"
        // becomes "轻度\n污染"; null throws NullPointerException.
        if (text.length() > 2) {
            String firstLine = text.substring(0, 2);
            String secondLine = text.substring(2, text.length());
            return firstLine + "\n" + secondLine;
        }
        // Labels of two characters or fewer are returned unchanged.
        return text;
    }

    /**
     * 设置质量的标识 优 p1
     */
    public static int getQualityTextsize(String text) {
        // Uses the same length test as getQualityText, so a wrapped two-line label gets the
        // smaller size 24 and a single-line label gets 36.
        if (text.length() > 2) {
            return 24;
        }
        return 36;
    }
}
