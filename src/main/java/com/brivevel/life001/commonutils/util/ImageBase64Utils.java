/*
 * Converts between image files and Base64 text using Android's Base64 with the DEFAULT flag, which
 * wraps encoded output in lines and accepts line breaks when decoding. Both methods catch and
 * print I/O errors instead of throwing them, reporting failure through a null result or false.
 */
package com.brivevel.life001.commonutils.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageBase64Utils {

    /**
     * Returns null for a null or empty path and whenever opening, reading or encoding throws; once
     * opened, the stream is closed in finally on every path.
     */
    public static String imageToBase64(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(url);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Overwrites any existing file at targetPath and returns true only after the write and flush
     * succeed; a malformed base64Code fails in Base64.decode before any file is opened, and that
     * error is not caught here.
     */
    public static boolean base64ToFile(String base64Code, String targetPath) {

        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] < 0) {//调整异常数据
                buffer[i] += 256;
            }
        }

        OutputStream out = null;
        try {
            out = new FileOutputStream(targetPath);
            out.write(buffer);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening or writing the file failed.
        return false;
    }
}
