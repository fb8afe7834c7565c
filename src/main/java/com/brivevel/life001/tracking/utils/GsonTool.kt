/*
 * Turns an object into a parameter map through a Gson tree. Primitives are kept as text, nested
 * objects and arrays as JSON, and nulls are skipped. A non-object input gives an empty map.
 */
package com.brivevel.life001.tracking.utils

import com.google.gson.Gson

/**
 * 对象转参数表：字段名为键，值转为字符串，null 字段不出现
 */
object GsonTool {
    private val gson = Gson()

    fun object2Map(obj: Any): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val tree = gson.toJsonTree(obj)
        if (tree.isJsonObject) {
            for ((key, value) in tree.asJsonObject.entrySet()) {
                if (value.isJsonNull) continue
                // For {"a":1,"b":{"c":2}}, a becomes "1" and b becomes {"c":2}.
                map[key] = if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
        return map
    }
}
