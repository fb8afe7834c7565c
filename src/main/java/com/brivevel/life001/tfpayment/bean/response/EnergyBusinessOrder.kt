/*
 * Holds one energy business work order as a Serializable data class and derives display values
 * from its raw fields. getStatusList writes each Detail's status in place from the jsdate values,
 * and the other helpers turn codes and nullable fields into display strings, with "--" as the
 * usual fallback.
 */
package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

data class EnergyBusinessOrder(
    val bz: String?,//备注
    val ddzfsj: String?,//订单支付时间

    val ddzfyy: String?,//订单支付原因
    val detailList: List<Detail>,
    val dqhj: String?,//当前环节
    val dqhjdm: String?,//当前环节代码
    val gdbh: String?,//工单编号
    val gdzt: String?,//工单状态
    val gzdlx: String?,//工作单类型
    val imgList: ArrayList<Img>?,
    val jszt: String?,//结算状态
    val khzjhm: String?,//客户证件号码
    val lxr: String?,//联系人
    val lxrdh: String?,//联系人电话
    val sqqddm: String?,
    val sqsj: String?,//申请时间
    val xsjdmc: String?,
    val yhbh: String?,//用户编号
    val yhmc: String?,//用户名称
    val yjwcsj: String?,//预计完成时间
    val ywlbbh: String?,//业务类别编号
    val ywzlbh: String?,//业务种类编号
    val zjhm: String?,//证件号码
    val zjlx: String?,//证件类型
    val zsslrq: String?,
    val yhdz: String?,//用户地址
    val ycxx: String?,//异常信息
    val sfpj: String,//是否评价
    val ywjdPjModel: Comment?,//评价信息

    var businessType:String?,
    var orderType:String?,
    var isApplyNew:Boolean,

    ): Serializable{
    fun hasDone() = gdzt == "归档"
    fun hasComment() = sfpj == "1"
    /**
     * Example: yhmc "Li" and yhbh "A1" give "Li(A1)"; an empty yhbh gives yhmc alone or "--", and
     * an empty yhmc gives yhbh alone.
     */
    fun getYhmcStr(): String? {
        return when {
            yhbh.isNullOrEmpty() -> {
                if (yhmc.isNullOrEmpty()) "--" else yhmc
            }
            yhmc.isNullOrEmpty() -> yhbh
            else -> "${yhmc}(${yhbh})"
        }
    }
    /**
     * Marks each step 0 when its jsdate is filled, 1 for the first unfilled step, and 2 for later
     * unfilled ones; jsdates "x", "", "" give 0, 1, 2.
     */
    fun getStatusList() {
        detailList.forEachIndexed { index, detail ->
            when (index) {
                0 -> {
                    if (detail.jsdate.isEmpty()) {
                        detail.status = 1
                    }else{
                        detail.status = 0
                    }
                }
                else -> {
                    if (detail.jsdate.isEmpty()) {
                        // Checks the previous entry's jsdate, not its computed status.
                        if (detailList[index-1].jsdate.isNotEmpty()) {
                            detail.status = 1
                        }else{
                            detail.status = 2
                        }
                    }else{
                        detail.status = 0
                    }
                }
            }
        }
    }
    fun getCardType(): String{
        // Null and unknown codes fall through to "--".
        return when(zjlx){
            "01"-> "居民身份证"
            "02"-> "户口簿"
            "09"-> "护照"
            "10"-> "房产证"
            "99"-> "其他"
            else-> "--"
        }
    }

    fun getWishDate(): String {
        // Keeps at most the first 19 characters, so a 21-character value is cut to 19; null gives
        // "--".
        return yjwcsj?.run { if (this.length > 19) this.substring(0, 19) else this } ?: "--"
    }
}
