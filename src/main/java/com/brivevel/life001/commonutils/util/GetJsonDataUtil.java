/*
 * Loads one asset file as a single UTF-8 string, logs read failures through LogUtils and returns
 * whatever text was gathered.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON files shipped in assets.
 */
public class GetJsonDataUtil {

    /**
     * The whole text of assets/fileName, "" when it can't be read.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined with nothing between them,
                // which JSON's whitespace rules allow.
                sb.append(line);
            }
        } catch (IOException e) {
            // If opening fails the result is "", but a failure partway through returns the text
            // read up to that point.
            LogUtils.e("GetJsonDataUtil", "read " + fileName, e);
        }
        return sb.toString();
    }
}
