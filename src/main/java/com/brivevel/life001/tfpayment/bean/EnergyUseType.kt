/*
 * Holds two string constants, BG and XZ, each equal to its own name.
 */
package com.brivevel.life001.tfpayment.bean

class EnergyUseType{
    companion object {
        const val BG = "BG"
        const val XZ = "XZ"

    }
}
