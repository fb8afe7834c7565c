/*
 * Holds one meter-reading record; only localPhotoPath and bcbss are mutable, and both default to
 * null.
 */
package com.brivevel.life001.tfpayment.bean.response

data class MeterInfo(
    val azwz: String?,
    val bkcbyy: String?,
    val cby: String?,
    val fyny: String?,
    val scbss: String?,
    val sccbsj: String?,
    val sfkcb: String?,
    val zcbh: String?,
    val jldbh: String?,
    var localPhotoPath: String? = null, // 本地拍照的图片路径
    var bcbss: String? = null // 本期抄

) {
    // 判断该抄表记录是否已上传图片
    fun isImageUploaded(): Boolean {
        return localPhotoPath?.let {
            it.startsWith("http://") || it.startsWith("https://")
        } ?: false
    }
}
