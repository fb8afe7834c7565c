package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

/**
 * The pdf, xml and ofd download addresses are var, so they can be set after creation; pjje and
 * pjys are the only non-null fields.
 */
data class InvoiceItem(
    /**
     *缴费方式代码
     */
    val dyfsdm: String?,
    /**
     * 费用年月 201808
     */
    val fyny: String?,
    /**
     * 缴费户地址
     */
    val jshdz: String?,
    /**
     * 缴费户号
     */
    val jshh: String?,
    /**
     * 缴费户名称
     */
    val jshmc: String?,
    /**
     * 票据号码
     */
    val pjhm: String?,
    /**
     * 票据打印信息标示
     */
    val pjdyxxbs: String?,
    /**
     * 金额（以元为单位） 25
     */
    val pjje: Double,
    /**
     * 票据样式代码 04
     */
    val pjlxdm: String?,
    /**
     * 票据联数 1
     */
    val pjys: Int,
    /**
     * 收费方式代码 2
     */
    val sffsdm: String?,
    /**
     * 是否开具 0 未开具 1 已开具
     */
    val sfkj: String?,
    /**
     * 是否已现金开票（只对已开具的发票有效） 1是，0否
     */
    val sfsj: String?,
    /**
     * 是否有电子发票：用于判断是否显示下载按钮 1有，0无
     */
    val sfy: String?,
    /**
     * 用户编号
     */
    val yhbh: String?,
    /**
     * 用能类型 11
     */
    val ynlx: String?,
    /**
     * 运营企业编码
     */
    val yyqybm: String?,
    /**
     * pdf下载地址
     */
    var pdfxzdz: String?,
    /**
     * xml下载地址
     */
    var xmlxzdz: String?,
    /**
     * ofd下载地址
     */
    var ofdxzdz: String?
) : Serializable{
   /**
    * Only the exact string "1" counts as issued; null, "0" or any other value returns false.
    */
   fun hasApplied(): Boolean = sfkj == "1"
}
