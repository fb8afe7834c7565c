/*
 * Loads bundled JSON through GetJsonDataUtil and parses it with Gson, then turns business items
 * into lookups and display labels. getEnergyTypeJsonData parses energy_type.json. getBusinessType
 * rebuilds a code-to-item map from that data on every call. getTypeStr is independent: it works
 * only on the item it is given. No state is kept between calls.
 */
package com.brivevel.life001.tfpayment.base

import com.google.gson.Gson
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.GetJsonDataUtil
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.EnergyTypeJsonData
import java.util.HashMap

open class TfPaymentBasePresenter<V>(view: V) : TfBasePresenter<V>(view) {
    /**
     * A new empty map is returned on each call, so callers never share query parameters.
     */
    protected fun getQueryMap(): MutableMap<String, Any> {
        return HashMap()
    }

    fun getEnergyTypeJsonData(): EnergyTypeJsonData {
        val gson = Gson()
        return gson.fromJson(GetJsonDataUtil().getJson(ContextUtils.getContext(), "energy_type.json"), EnergyTypeJsonData::class.java)
    }

    fun getAssetList(fileName: String): List<CommonItem> {
        val gson = Gson()
        val arr = gson.fromJson(GetJsonDataUtil().getJson(ContextUtils.getContext(), fileName),
            Array<CommonItem>::class.java)
        // Spreads the parsed array into a read-only list.
        return listOf(*arr)
    }

    fun getBusinessType(ywzlbbh: String): CommonItem? {
        // The asset is read and parsed again on every lookup; nothing is cached.
        val energyTypeJsonData = getEnergyTypeJsonData()
        // Keys are YWZLBM codes, and a later group overwrites an earlier item with the same code,
        // so change.all wins over every other group.
        val map = mutableMapOf<String, CommonItem>()
        energyTypeJsonData.apply {
            apply.electric.forEach {
                map[it.YWZLBM] = it
            }
            apply.gas.forEach {
                map[it.YWZLBM] = it
            }
            apply.heat.forEach {
                map[it.YWZLBM] = it
            }
            apply.water.forEach {
                map[it.YWZLBM] = it
            }

            change.electric.forEach {
                map[it.YWZLBM] = it
            }
            change.gas.forEach {
                map[it.YWZLBM] = it
            }
            change.heat.forEach {
                map[it.YWZLBM] = it
            }
            change.water.forEach {
                map[it.YWZLBM] = it
            }

            change.all.forEach {
                map[it.YWZLBM] = it
            }
        }

        // Returns null when no group holds the given code.
        return map[ywzlbbh]
    }

    /**
     * 通过CommonItem来获取其类型和能源类型
     */
    fun getTypeStr(item: CommonItem): String {
        // Stays empty when energyType matches no branch.
        var typeStr = ""
        if (item.type == "change") {
            when (item.energyType) {
                "A" -> typeStr = "变更 + 一体化"
                "E" -> typeStr = "变更 + 电"
                "G" -> typeStr = "变更 + 气"
                "W" -> typeStr = "变更 + 水"
                "H" -> typeStr = "变更 + 暖"
            }
        } else {
            // Any type other than "change" is labelled as a new install, and "A" gets no label
            // here.
            when (item.energyType) {
                "E" -> typeStr = "新装 + 电"
                "G" -> typeStr = "新装 + 气"
                "W" -> typeStr = "新装 + 水"
                "H" -> typeStr = "新装 + 暖"
            }
        }

        return typeStr
    }
}
