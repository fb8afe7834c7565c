/*
 * Holds one health-analysis entry: a coded result plus sub-entries, with getResultZh turning the
 * code into a Chinese label. The meaning of result depends on name, so getResultZh matches name
 * first and then result, both as exact strings. The HealthyKV sub-entries in items are relabelled
 * and filtered later by HealthyReportBean.
 */
package com.brivevel.life001.home.bean

//健康分析数据

/**注意：名字含有zh的是中文，不含有的是英文
 * **/
class HealthyItemBean {

    /**
     * Key read by getResultZh and by HealthyReportBean to classify the entry; matching is
     * case-sensitive, so "Ua" and "BMD" match but "ua" or "bmd" do not.
     */
    var name = ""
    var nameZh = ""
    /**
     * HealthyReportBean reads this plain value only for the UnitName and MeasureTime entries.
     */
    var value = ""

    //-1代表偏低，0代表正常，1代表偏高
    //BloodPressure 血压 result -1低压 0正常 1正常高压 2轻度高压 3中度高压 4重度高压
    //Hb 血红蛋白 result -1 偏低 0正常 1 偏高
    //ua 尿酸 result -1 偏低 0 正常 1偏高
    //bmd 骨密度 result -1 骨质疏松 -2骨强度不足 0 正常
    //fat 肥胖 result -1 稍瘦 0 标准 1 超重 2 肥胖 3 肥胖
    var result = ""
    /**
     * HealthyReportBean reads the Member and Height sub-entries for header fields and strips the
     * Advice entry.
     */
    var items = ArrayList<HealthyKV>()

    /**
     * Returns the Chinese label for result under this name. Any pair not listed, including an
     * unknown name, falls through and returns result unchanged, so name "Bo" with result "1" gives
     * "1".
     */
    fun getResultZh(): String {
        when (name) {
            "MinFat" -> {
                when (result) {
                    "1" -> {
                        return "偏低"
                    }
                    "2" -> {
                        return "标准"
                    }
                    "3" -> {
                        return "偏高"
                    }
                    "4" -> {
                        return "高"
                    }
                }
            }
            "BloodPressure" -> {
                when (result) {
                    "-1" -> {
                        return "低压"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "正常高压"
                    }
                    "2" -> {
                        return "轻度高压"
                    }
                    "3" -> {
                        return "中度高压"
                    }
                    "4" -> {
                        return "重度高压"
                    }
                }
            }
            "BloodFat" -> {
                when (result) {
                    "-1" -> {
                        return "低"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "高"
                    }
                }
            }
            "Bo" -> {
                when (result) {
                    "-1" -> {
                        return "低血氧"
                    }
                    "0" -> {
                        return "正常"
                    }
                }
            }
            "Hb" -> {
                // Hb labels name the measure itself rather than a bare low or high.
                when (result) {
                    "-1" -> {
                        return "血红蛋白偏低"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "血红蛋白偏高"
                    }
                }
            }
            "Ua" -> {
                when (result) {
                    "-1" -> {
                        return "低"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "高"
                    }
                }
            }
            "BMD" -> {
                // BMD uses two negative codes, -1 and -2, and has no high code.
                when (result) {
                    "-1" -> {
                        return "骨质疏松"
                    }
                    "-2" -> {
                        return "骨强度不足"
                    }
                    "0" -> {
                        return "正常"
                    }
                }
            }
            "Fat" -> {
                // Codes 2 and 3 give the same label, so the label alone cannot tell them apart.
                when (result) {
                    "-1" -> {
                        return "稍瘦"
                    }
                    "0" -> {
                        return "标准"
                    }
                    "1" -> {
                        return "超重"
                    }
                    "2" -> {
                        return "肥胖"
                    }
                    "3" -> {
                        return "肥胖"
                    }
                }
            }
            "Whr" -> {
                // Whr has no low code; codes 1 and 2 split upper-body from lower-body obesity.
                when (result) {
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "上身肥胖"
                    }
                    "2" -> {
                        return "下身肥胖"
                    }
                }
            }
            "Chol" -> {
                // Chol adds a fourth level, 2, above plain high.
                when (result) {
                    "-1" -> {
                        return "低"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "高"
                    }
                    "2" -> {
                        return "过高"
                    }
                }
            }
            "Alcohol" -> {
                // Alcohol codes are non-negative: 0 normal, 1 drinking, 2 drunk.
                when (result) {
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "饮酒"
                    }
                    "2" -> {
                        return "醉酒"
                    }

                }
            }
            "BloodSugar" -> {
                // BloodSugar separates slightly high (1) from high (2).
                when (result) {
                    "-1" -> {
                        return "低血糖"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "偏高"
                    }
                    "2" -> {
                        return "高"
                    }
                }
            }
            "Cardiovascular" -> {
                when (result) {
                    "-1" -> {
                        return "低"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "高"
                    }
                }
            }
            "Temperature" -> {
                when (result) {
                    "-1" -> {
                        return "低温"
                    }
                    "0" -> {
                        return "正常"
                    }
                    "1" -> {
                        return "高温"
                    }
                }
            }
        }
        // Reached when no branch returns; for example, name "Hb" with result "" returns "".
        return result
    }
}
