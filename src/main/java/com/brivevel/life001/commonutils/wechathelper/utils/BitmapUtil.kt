/*
 * Encodes a bitmap as PNG bytes, and can recycle the bitmap once they are taken.
 */
package com.brivevel.life001.commonutils.wechathelper.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object BitmapUtil {
    /**
     * Bitmap转换成PNG格式的byte[]
     * @param bmp
     * @param needRecycle 是否释放这个Bitmap
     * @return 转换结果，失败时为null
     */
    fun bitmapToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        try {
            // PNG is lossless, so the quality value 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            // Recycling happens only after compress has read the pixels; the bitmap cannot be used
            // afterwards.
            if (needRecycle) {
                bmp.recycle()
            }
            return output.toByteArray()
        } catch (e: Exception) {
            // Any exception ends up at the null return below, after the stream is closed.
            e.printStackTrace()
        } finally {
            output.close()
        }
        return null
    }
}
