/*
 * Formats and rounds money amounts to two decimal places, does decimal arithmetic through
 * BigDecimal, and limits an EditText to amounts with at most two digits after the point. The
 * formatting methods share one pattern: DecimalFormat with ".00" drops the integer zero, so a
 * leading "0" is put back before the string is returned or parsed. The arithmetic methods build
 * each BigDecimal from Double.toString, or from the caller's string, and not from the raw binary
 * double. All members are static.
 */
package com.brivevel.life001.commonutils.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * DecimalFormat转换最简便
 */

public class MoneyUtils
{
    private MoneyUtils()
    {
    	// Throwing here also blocks instances made through reflection.
    	throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getMoney(float f) {
        // The ".00" pattern sets no minimum integer digits, so 0.5 formats as ".50". DecimalFormat
        // rounds HALF_EVEN by default, so the exactly representable 0.125 becomes ".12".
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        String p = decimalFormat.format(f);
        if (p.startsWith(".")){
            p = "0" + p;
        }
        // Turns "-.50" into "-0.50". replaceAll reads "-." as a regex where "." matches any
        // character, but here the only match is at the start.
        if(p.startsWith("-.")){
            p = p.replaceAll("-.","-0.");
        }
        return p;
    }
    public static String getMoney(double f) {
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        String p = decimalFormat.format(f);
        if (p.startsWith(".")){
            p = "0" + p;
        }
        if(p.startsWith("-.")){
            p = p.replaceAll("-.","-0.");
        }
        return p;
    }

    public static double getMoneyValue(double f) {
        // US symbols fix the separator to ".", so the prefix checks and Double.parseDouble work
        // whatever the device locale is. For example, 2.5 becomes "2.50" and then 2.5.
        DecimalFormat decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
        String p = decimalFormat.format(f);
        if (p.startsWith(".")){
            p = "0" + p;
        }
        if(p.startsWith("-.")){
            p = p.replaceAll("-.","-0.");
        }
        return Double.parseDouble(p);
    }

    public static double getMoneyValue(float f) {
        DecimalFormat decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
        String p = decimalFormat.format(f);
        if (p.startsWith(".")){
            p = "0" + p;
        }
        if(p.startsWith("-.")){
            p = p.replaceAll("-.","-0.");
        }
        return Double.parseDouble(p);
    }
    public static double getMoneyValueDrop(double f) {
        //因为DecimalFormat默认会进行舍入，我们重新创建一个BigDecimal让它舍，得到的value就是舍之后的值
        BigDecimal bigDecimal = (BigDecimal.valueOf(f)).setScale(2, RoundingMode.DOWN);
        // RoundingMode.DOWN moves toward zero, so 1.239 gives 1.23 and -1.239 gives -1.23. The
        // DecimalFormat pass below then finds nothing left to round.
        double value = bigDecimal.doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
        String p = decimalFormat.format(value);
        if (p.startsWith(".")){
            p = "0" + p;
        }
        if(p.startsWith("-.")){
            p = p.replaceAll("-.","-0.");
        }
        return Double.parseDouble(p);
    }
    public static void keepTwoDecimals(EditText etCash) {
        if (etCash == null) {
            return;
        }
        //保留两位小数
        InputFilter lengthfilter = new InputFilter() {
            // Returning "" rejects the typed or pasted text, and returning null accepts it
            // unchanged. dest holds the text as it was before this edit.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 内容为空时不允许以小数点或0开头
                if ((source.equals(".") || source.equals("0")) && dest.toString().length() == 0) {
                    return "";
                }
                // Inserting before the dot is still allowed. For "12.34" the dot is at index 2, so
                // an edit at dstart 3 is rejected while an edit at dstart 0 passes.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    // A dot plus two characters after it has length 3. From then on every
                    // insertion after the dot is rejected.
                    if (mlength == 3 && dstart > index) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces every filter already set on the field, including any length limit.
        etCash.setFilters(new InputFilter[]{lengthfilter});

    }

    /**
     * 当参数 str 为空时，返回 0
     * @param  str
     * @return
     */
    public static double stringToDouble(String str) {
        // Null and "" both give 0.0. Any other text that is not a number makes parseDouble throw
        // NumberFormatException.
        return TextUtils.isEmpty(str) ? 0.0 : Double.parseDouble(str);
    }

    /**
     * 提供精确的加法运算。
     * @param value1 被加数
     * @param value2 加数
     * @return
     */
    public static double add(double value1, double value2) {
        // Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3 rather
        // than 0.30000000000000004.
        BigDecimal value1BigDecimal = new BigDecimal(Double.toString(value1));
        BigDecimal value2BigDecimal = new BigDecimal(Double.toString(value2));
        return value1BigDecimal.add(value2BigDecimal).doubleValue();
    }

    /** 
     * 提供精确的加法运算。
     * @param value1 被加数
     * @param value2 加数
     * @return
     */
    public static double add(double value1, String value2) {
        BigDecimal value1BigDecimal = new BigDecimal(Double.toString(value1));
        // A null string counts as zero. Text that is not a number throws NumberFormatException.
        BigDecimal value2BigDecimal = new BigDecimal(value2 == null ? "0.00" : value2);
        return value1BigDecimal.add(value2BigDecimal).doubleValue();
    }

    /** 
     * 提供精确的加法运算。
     * @param value1 被加数
     * @param value2 加数
     * @param value3 加数
     * @return 三个参数的和
     */
    public static double add(double value1, double value2, double value3) {
        BigDecimal value1BigDecimal = new BigDecimal(Double.toString(value1));
        BigDecimal value2BigDecimal = new BigDecimal(Double.toString(value2));
        BigDecimal value3BigDecimal = new BigDecimal(Double.toString(value3));
        return value1BigDecimal.add(value2BigDecimal).add(value3BigDecimal).doubleValue();
    }

    /** 
     * 提供精确的乘法运算。
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mul(double value1, int value2) {
        BigDecimal value1BigDecimal = new BigDecimal(Double.toString(value1));
        // The int converts to BigDecimal exactly through its decimal string.
        BigDecimal value2BigDecimal = new BigDecimal(String.valueOf(value2));
        return value1BigDecimal.multiply(value2BigDecimal).doubleValue();
    }
    
    /** 
     * 提供精确的乘法运算。设置最大精度为2位
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mulScale2(double value1, int value2) {
        BigDecimal value1BigDecimal = new BigDecimal(Double.toString(value1));
        BigDecimal value2BigDecimal = new BigDecimal(String.valueOf(value2));
        // setScale(2) with no rounding mode throws ArithmeticException when the product needs more
        // than two decimals. For example, 1.25 × 3 = 3.75 passes, but 1.005 × 1 throws.
        return value1BigDecimal.multiply(value2BigDecimal).setScale(2).doubleValue();
    }
    
    
    /** 
     * 提供精确的乘法运算。
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mul(double value1, Double value2) {
        BigDecimal value1BigDecimal = new BigDecimal(Double.toString(value1));
        BigDecimal value2BigDecimal = new BigDecimal(Double.toString(value2));
        // The Double argument is unboxed, so null causes a NullPointerException.
        return value1BigDecimal.multiply(value2BigDecimal).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // This uses the same decimal-string conversion as add, so sub(0.3, 0.1) returns 0.2.
        return b1.subtract(b2).doubleValue();
    }
    
    /**
     * 提供精确的减法运算。
     * @param value1 被减数
     * @param value2 减数
     * @param value3 减数
     * @return 三个参数的差
     */
    public static double sub(double value1, double value2, double value3) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        BigDecimal b3 = new BigDecimal(Double.toString(value3));
        // value2 and value3 are subtracted in turn from value1.
        return b1.subtract(b2).subtract(b3).doubleValue();
    }

    /**
     * 字符串类型转换为小数点两位 string to double 0.00  五入
     * @param value 输入的字符串
     * @return
     */
    public static String stringTo2Point(String value){
        if (!TextUtils.isEmpty(value)){
            try {
                // This goes through getMoney, so the separator follows the default locale. Text
                // that does not parse is caught and falls through to "0.00".
                return  MoneyUtils.getMoney(Double.parseDouble(value));
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return "0.00";
    }
    /**
     * 提供精确的加法运算。
     * @param value1 被加数
     * @param value2 加数
     * @return
     */
    public static String add(String value1, String value2) {
        // Both strings must be valid decimals, and null throws. The sum keeps the larger scale, so
        // "1.10" + "2" gives "3.10".
        BigDecimal value1BigDecimal = new BigDecimal(value1);
        BigDecimal value2BigDecimal = new BigDecimal(value2);
        return value1BigDecimal.add(value2BigDecimal).toString();
    }
    /**
     * 提供精确的乘法运算。
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static String mul(String value1, String value2) {
        BigDecimal value1BigDecimal = new BigDecimal(value1);
        BigDecimal value2BigDecimal = new BigDecimal(value2);
        // The product's scale is the sum of the input scales, so "1.5" × "2.00" gives "3.000".
        return value1BigDecimal.multiply(value2BigDecimal).toString();
    }
}
