/*
 * Enum giving each energy kind a display name and a one-letter code.
 */
package com.brivevel.life001.commonutils.bean.energy

enum class EnergyType(val typeName: String, val typeCode: String) {
    ELECTRIC("电", "E"), HEATING("热", "H"), GAS("燃气", "G"), WATER("水", "W");

    /**
     * JvmName stops these functions clashing with the properties' generated JVM getters.
     */
    @JvmName("typeCodeOf") fun getTypeCode(): String = typeCode
    @JvmName("typeNameOf") fun getTypeName(): String = typeName
}
