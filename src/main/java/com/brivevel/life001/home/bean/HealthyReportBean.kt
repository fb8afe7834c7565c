/*
 * Builds one display report from a flat list of analysis items and a name-to-Chinese-name map. The
 * constructor makes two passes. The first copies header fields out of the Member, Height, UnitName
 * and MeasureTime entries. The second labels each item, drops its Advice sub-entry and sorts it
 * into a list. The passed item objects are changed in place.
 */
package com.brivevel.life001.home.bean

import java.util.ArrayList
import java.util.HashMap

//健康分析报告
class HealthyReportBean(items: List<HealthyItemBean>, nameMap: HashMap<String, String>) {

    var name = ""
    var avatar = ""
    var unitName = ""
    var sex = ""
    var age = ""
    var height = ""
    var weight = ""
    var measureTime = ""
    var bmi = ""
    var itemList = ArrayList<HealthyItemBean>()

    //无须结果的项检查
    var noResultItemList = ArrayList<HealthyItemBean>()

    init {
        // If a key appears more than once, the last value wins.
        items.forEach {
            when {
                it.name == "Member" -> {
                    it.items.forEach { kv ->
                        when (kv.name) {
                            "UserIcon" -> {
                                avatar = kv.value
                            }
                            "Age" -> {
                                age = kv.value
                            }
                            "Sex" -> {
                                // Only "1" maps to male; any other value, including empty, gives
                                // female.
                                sex =
                                    if (kv.value == "1") "男" else "女"
                            }
                            "Name" -> {
                                name = kv.value
                            }
                        }
                    }
                }
                it.name == "Height" -> {
                    it.items.forEach { kv ->
                        when (kv.name) {
                            "BMI" -> {
                                bmi = kv.value
                            }
                            "Weight" -> {
                                weight = kv.value
                            }
                            "Height" -> {
                                height = kv.value
                            }
                        }
                    }
                }
                it.name == "UnitName" -> {
                    unitName = it.value
                }
                it.name == "MeasureTime" -> {
                    measureTime = it.value
                }

            }
        }
        items.forEach {
            // A name missing from nameMap yields the string "null", not an empty string.
            it.nameZh = nameMap[it.name].toString()
            var advice:HealthyKV ?=null
            it.items.forEach { healthyKV ->
                if (healthyKV.name == "Advice"){
                    advice=healthyKV
                }
                healthyKV.nameZh = nameMap[healthyKV.name].toString()
            }
            // Removal happens after the loop because removing inside forEach would break the
            // iteration; only the last Advice entry found is removed.
            advice?.let { it1 -> it.items.remove(it1) }
            // These kinds go to noResultItemList whatever their result is.
            if (it.name == "Lung" || it.name == "Ecg" || it.name == "Urinalysis" || it.name == "ArteryAve" || it.name == "PEEcg") {
                noResultItemList.add(it)
            } else {
                var hasValue = false
                // An entry counts as scored only if result parses as an Int. For example, "2"
                // passes, while "" or "1.5" throws and the entry is left out of both lists.
                try {
                    it.result.toInt()
                    hasValue = true
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                // Height is left out even with a numeric result; its data appear only as header
                // fields.
                if (hasValue && it.name != "Height")
                    itemList.add(it)
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getNoResultHealthyItemList(): List<HealthyItemBean> {
        return noResultItemList
    }
}
