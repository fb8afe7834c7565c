/*
 * Holds one energy bill's detail fields as strings and derives display text from them. getRealYsfy
 * folds rjsje into ysfy, getJfsl appends a unit picked by an EnergyType code, and the two date
 * getters trim values down to their date part.
 */
package com.brivevel.life001.commonutils.bean.response

import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.util.MoneyUtils

/**
 * 描述:能源分项详情账单
 */
data class EnergyBillDetailBean(

    val bcbss: String = "",//本次表示数
    val fyny: String = "",//费用年月
    val zcbh: String = "",//站册编号
    var jfsl: String = "",//缴费数量
    var hyfl: String = "",//行业分类
    val zhbl: String = "",//综合倍率
    val scbss: String = "",//上次表示数
    val sccbrq: String = "",//上次抄表日期
    val cbsj: String = "",//抄表时间（当前账单日期）
    val ccbh: String = "",//仓储编号（号表编号）
    val ysfy: String = "",//原始费用
    val dj: String = "--",//单价

    //热费
    val rjsje: String = "",//热费减收额
    val rysje: String = "",//热费已收额
    val rmjjf: String = "",//热费面积_计费
    val rjfsl: String = "",//热费缴费数额
    val rdj: String = "",//热费单价
    val cnjlfs: String = "",//采暖计量形式
){
    /**
     * 真实应收费用： 需要将热费+核算费用算作应收费用
     */
    fun getRealYsfy():String{
        // An empty or non-numeric rjsje counts as 0.0, so the raw ysfy string is returned
        // unchanged; for example, ysfy "100" with rjsje "20.5" returns MoneyUtils.getMoney(120.5).
        val rjsjeDouble = rjsje.toDoubleOrNull()?:0.0
        if ((rjsjeDouble) != 0.0){
            val ysfyDouble = ysfy.toDoubleOrNull()?:0.0
            //需要相加
            val totalYsfy  = MoneyUtils.getMoney(ysfyDouble + rjsjeDouble)
            return  totalYsfy
        }
        return ysfy
    }

    fun getJfsl(ynlx:String):String{
        return when(ynlx){
            EnergyType.ELECTRIC.typeCode->{
                "${jfsl}千瓦时"
            }
            EnergyType.GAS.typeCode->{
                "${jfsl}立方"
            }
            EnergyType.HEATING.typeCode->{
                var sdfsd ="${jfsl}平方米"
                // rjfsl goes on a second line only when it parses to a positive number; blank or
                // non-numeric values are left out.
                if ((rjfsl.toDoubleOrNull()?:0.0)>0.0){
                    sdfsd += "\n(${rjfsl}吉焦)"
                }
                sdfsd
            }
            EnergyType.WATER.typeCode->{
                "${jfsl}立方"
            }
            else->{
                "$jfsl"
            }
        }
    }

    fun getLastcbrq():String{
        // Keeps only the text before the first space; a value with no space comes back whole, and
        // an empty one stays empty.
        return sccbrq.split(" ").first()
    }

    fun getThisCbrq():String{
        return cbsj.split(" ").first()
    }

}
