/*
 * Declares the screen side of an MVP contract for a change form, extending IContract.IMvpView.
 * Calls flow both ways: setters and upload-success callbacks push data and upload results into the
 * view, while the getters read the current form state back as strings.
 */
package com.brivevel.life001.tfpayment.mvp.energychange

import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.ModelListBean
import com.brivevel.life001.tfpayment.bean.TFAddressBean

interface BusinessChange1Contract {

    interface View : IContract.IMvpView {
        fun setChangeType(userRecordBean: UserRecordBean?)

        /**
         * Each of the three address beans is nullable, so an implementation must cope with any of
         * them being missing.
         */
        fun setAddressNew(citylist: TFAddressBean?, arealist1: TFAddressBean?, arealist2: TFAddressBean?)

        /**
         * Pairs the city text with its dsbs and qxbs values, which getDsbs and getQxbs later
         * return.
         */
        fun setCity(city: String, dsbs: String, qxbs: String)

        fun setYnlxListData(data: ModelListBean)

        fun uploadFrontSuccess(result: String)

        fun uploadBackgroundSuccess(result: String)

        fun uploadHouseProprietarySuccess(result: String)

        fun getUserCityCode(): String

        fun getYndz(): String

        fun getCbs(): String

        fun getDsbs(): String

        fun getQxbs(): String

        fun getQybs(): String

        fun getXzbs(): String

        fun getAddressDetail():String

        /**
         * The only getter returning a list, so several values travel in one call.
         */
        fun getOtherZPList(): List<String>

        /**
         * Start and end dates come back as plain strings; the contract fixes no format.
         */
        fun getHeatStartDate():String

        fun getHeatEndDate():String

        fun getBackgroundImage():String

        fun getFrontImage():String

        fun getChangedArea():String

    }
}
