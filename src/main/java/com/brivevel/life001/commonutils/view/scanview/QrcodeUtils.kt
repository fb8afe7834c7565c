/*
 * Builds a w×h QR code bitmap with high error correction and no margin, with an optional logo in
 * the centre. getScaleLogo shrinks the logo to fit within a fifth of each side. createImage then
 * fills every pixel from the logo where it covers the code and the pixel is not 0. Elsewhere the
 * pixel is black or white from the ZXing bit matrix. Empty text or a WriterException returns null.
 */
package com.brivevel.life001.commonutils.view.scanview

import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.TextUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.Hashtable

/**
 * @des 添加logo生成二维码
 */
 object QrcodeUtils {
    fun createImage(text:String,
                    w:Int,
                    h:Int,
                    logo: Bitmap?):Bitmap?{
        val format = BarcodeFormat.QR_CODE
        if(TextUtils.isEmpty(text)){
            return null
        }
        try {
            //处理logo图像
            val overLay = getScaleLogo(logo, w, h)
            // Without a logo, logoWidth and logoHeight stay 0, so the logo test in the loop never
            // matches and these centre values go unused.
            var left = w / 2
            var top = h / 2
            var logoWidth = 0
            var logoHeight = 0
            if(overLay!=null){
                logoWidth = overLay.width
                logoHeight = overLay.height
                // Centres the logo; e.g. w=500 with a 100-pixel-wide logo gives left=200, covering
                // x 200..299.
                left = (w - logoWidth) / 2
                top = (h - logoHeight) / 2
            }

            //生成二维码
            //设置二维码相关配置,生成BitMatrix(位矩阵)对象
            val hst = Hashtable<EncodeHintType, Any>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8"
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H//设置二维码的容错性
            //设置外边框的空白区域宽度
            hst[EncodeHintType.MARGIN] = 0

            val writer = QRCodeWriter()
            val matrix = writer.encode(text, format, w, h, hst) //生成二维码矩阵信息

            //循环为每个像素点设置颜色
            val pixels = IntArray(w * h)
            val color_black = -0x1000000//色块颜色
            val color_white = -0x1


            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (x >= left && x < left + logoWidth && y >= top && y < top + logoHeight) {
                        //logo的像素点的坐标
                        val pixel = overLay!!.getPixel(x - left, y - top)
                        // Only the exact value 0, fully transparent black, lets the QR module show
                        // through. Any other pixel, even a partly transparent one, is copied as
                        // is.
                        if (pixel == 0) {
                            //如果logo的颜色值为透明色，则填充二维码颜色值
                            pixels[y * w + x] = if (matrix[x, y]) {
                                color_black
                            } else {
                                color_white
                            }

                        } else {
                            pixels[y * w + x] = pixel
                        }
                    } else {
                        //遍历每个像素点，进行二维码的填充
                        if (matrix[x, y]) {
                            //之前生成的二维码信息矩阵中有值，填充颜色
                            pixels[y * w + x] = color_black
                        } else {
                            pixels[y * w + x] = color_white
                        }

                    }
                }

            }
            //new一个bitmap矩阵
            val scaleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // Stride w matches the row-major index y*w+x used to fill pixels.
            scaleBitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return scaleBitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 缩放logo，使其尺寸为二维码的1/5
     *
     * @param src
     * logo图像
     * @param w
     * @param h
     * @return
     */
  private  fun getScaleLogo(src: Bitmap?, w: Int, h: Int): Bitmap? {
        if (src == null) {
            return null
        }

        //取宽高缩放比中较小的值
        val width = src.width.toFloat()
        val height = src.height.toFloat()
        // The smaller ratio keeps both sides within a fifth of the code; e.g. a 200×100 logo on a
        // 500×500 code gives min(0.5, 1.0)=0.5, giving 100×50.
        val scaleSize = Math.min(w.toFloat() / 5 / width, h.toFloat() / 5 / height)
        //产生缩放后的Bitmap对象
        val matrix = Matrix()
        matrix.postScale(scaleSize, scaleSize)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
