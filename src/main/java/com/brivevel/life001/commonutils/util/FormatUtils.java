/*
 * Turns a price into a SpannableString with separate text appearances for the currency sign, the
 * integer part and the decimals. Both methods format with two decimals and locate the dot. They
 * then apply three non-overlapping TextAppearanceSpans.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.brivevel.life001.commonutils.R;

import java.util.Locale;

public class FormatUtils {
    public static SpannableString formatPrice(Context context, double price) {
        // 固定使用"."作为小数点，便于下面按小数点分段
        String priceText = String.format(Locale.US, "¥ %.2f", price);
        SpannableString spannableString = new SpannableString(priceText);

        // Index 0 is the "¥" sign.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.Product_Price_small),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Example: 12.5 formats to "¥ 12.50"; the dot is at index 4, so the large span covers "
        // 12." (indices 1–4) and the small span covers "50".
        int dot_index = priceText.indexOf(".");
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.Product_Price_large),
                1,
                dot_index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers the digits after the dot through the end of the string.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.Product_Price_small),
                dot_index + 1,
                priceText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString formatNewPrice(Context context, double price) {
        // 固定使用"."作为小数点，便于下面按小数点分段
        String priceText = String.format(Locale.US, "¥ %.2f", price);
        SpannableString spannableString = new SpannableString(priceText);

        // Unlike formatPrice, the currency sign gets the large style too, so only the decimals are
        // small.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.New_Product_Price_large),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int dot_index = priceText.indexOf(".");
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.New_Product_Price_large),
                1,
                dot_index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new TextAppearanceSpan(context, R.style.New_Product_Price_small),
                dot_index + 1,
                priceText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
