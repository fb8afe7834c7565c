/*
 * Maps each energy type to a display name and two-digit code.
 */
package com.brivevel.life001.nfc.constant

enum class CardProperty(val property: String, val value: String, val propertyValue: String) {
    E("电", "E", "01"),
    G("燃气", "G", "03"),
    W("水", "W", "02")
}
