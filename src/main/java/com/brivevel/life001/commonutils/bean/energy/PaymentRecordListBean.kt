/*
 * Holds one payment record as 28 nullable string fields and lets Android pass it between
 * components through a Parcel. The secondary constructor rebuilds an instance by reading the
 * strings back in exactly the order writeToParcel writes them, and the CREATOR companion hands
 * that constructor to the framework.
 */
package com.brivevel.life001.commonutils.bean.energy

import android.os.Parcel
import android.os.Parcelable

data class PaymentRecordListBean(
    val ssfy: String? = "",
    val ssr: String? = "",
    val jldxh: String? = "",
    val sshx: String? = "",
    val sswyj: String? = "",
    val dfny: String? = "",
    val jlddz: String? = "",
    val ynlxdm: String? = "",
    val zjlx: String? = "",
    val jshh: String? = "",
    val jldbh: String? = "",
    val yhbh: String? = "",
    val jshmc: String? = "",
    val yhmc: String? = "",
    val ssze: String? = "",
    val jyfs: String? = "",
    val ssltfy: String? = "",
    val ydlx: String? = "",
    val sssj: String? = "",
    val jldmc: String? = "",
    val jfqddm: String? = "",
    val ssys: String? = "",
    val pcbh: String? = "",
    val yslx: String? = "",
    val zzt: String? = "",
    val ssjbfy: String? = "",
    val yyqy: String? = "",
    val ssmlfy: String? = "",
) : Parcelable {
    /**
     * Each readString call fills the next primary-constructor parameter by position, so a field
     * written as null comes back as null rather than the "" default; adding, removing or
     * reordering a field needs the same change here and in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * The flags are ignored; every field is written unconditionally, nulls included, so the parcel
     * always holds 28 strings in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssfy)
        parcel.writeString(ssr)
        parcel.writeString(jldxh)
        parcel.writeString(sshx)
        parcel.writeString(sswyj)
        parcel.writeString(dfny)
        parcel.writeString(jlddz)
        parcel.writeString(ynlxdm)
        parcel.writeString(zjlx)
        parcel.writeString(jshh)
        parcel.writeString(jldbh)
        parcel.writeString(yhbh)
        parcel.writeString(jshmc)
        parcel.writeString(yhmc)
        parcel.writeString(ssze)
        parcel.writeString(jyfs)
        parcel.writeString(ssltfy)
        parcel.writeString(ydlx)
        parcel.writeString(sssj)
        parcel.writeString(jldmc)
        parcel.writeString(jfqddm)
        parcel.writeString(ssys)
        parcel.writeString(pcbh)
        parcel.writeString(yslx)
        parcel.writeString(zzt)
        parcel.writeString(ssjbfy)
        parcel.writeString(yyqy)
        parcel.writeString(ssmlfy)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * machinery looks up when unparcelling it.
     */
    companion object CREATOR : Parcelable.Creator<PaymentRecordListBean> {
        override fun createFromParcel(parcel: Parcel): PaymentRecordListBean {
            return PaymentRecordListBean(parcel)
        }

        override fun newArray(size: Int): Array<PaymentRecordListBean?> {
            // Slots start as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }


}
