/*
 * Mutable card holder with a name, a resource id, a type and a codeId that defaults to 0.
 */
package com.brivevel.life001.snowlotus.bean

class ChargeCard(@JvmField var name: String, @JvmField var resId: Int, @JvmField var type: String, @JvmField var codeId:Int = 0) {
}
