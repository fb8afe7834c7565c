/*
 * Carries a bill-list entry's three nullable strings through an Android Parcel and formats jfsl
 * with a unit suffix chosen by an EnergyType code.
 */
package com.brivevel.life001.commonutils.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.brivevel.life001.commonutils.bean.energy.EnergyType

data class EnergyBillListBean(
    val ysfy: String?,
    val fyny: String?,
    val jfsl: String?,
                              ) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ysfy)
        parcel.writeString(fyny)
        parcel.writeString(jfsl)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getJfsl(ynlx:String):String{
        return   when(ynlx){
                EnergyType.ELECTRIC.typeCode->{
                    "${jfsl}kW.h"
                }
                EnergyType.GAS.typeCode->{
                    "${jfsl}m³"
                }
                EnergyType.HEATING.typeCode->{
                    "${jfsl}m²"
                }
                EnergyType.WATER.typeCode->{
                    "${jfsl}m³"
                }
                else->{
                    "${jfsl?:""}"
                }
            }
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcel unmarshalling looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<EnergyBillListBean> {
        override fun createFromParcel(parcel: Parcel): EnergyBillListBean {
            return EnergyBillListBean(parcel)
        }

        override fun newArray(size: Int): Array<EnergyBillListBean?> {
            return arrayOfNulls(size)
        }
    }
}
