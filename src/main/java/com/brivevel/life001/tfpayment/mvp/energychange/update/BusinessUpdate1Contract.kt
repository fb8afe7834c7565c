/*
 * Declares the view for the update flow, with the same set, upload-success and getter split as
 * BusinessChange1Contract. It leaves out the heating-date and changed-area getters and adds one
 * getter that takes a name.
 */
package com.brivevel.life001.tfpayment.mvp.energychange.update

import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.ModelListBean
import com.brivevel.life001.tfpayment.bean.TFAddressBean

interface BusinessUpdate1Contract {

    interface View : IContract.IMvpView {
        fun setChangeType(userRecordBean: UserRecordBean?)

        /**
         * Any of the three address beans may be null.
         */
        fun setAddressNew(citylist: TFAddressBean?, arealist1: TFAddressBean?, arealist2: TFAddressBean?)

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

        fun getOtherZPList(): List<String>

        fun getBackgroundImage():String

        fun getFrontImage():String

        /**
         * Looks up a value by name and returns a non-null String, so implementations must return a
         * string even for a name they do not handle.
         */
        fun getExpandParam(name: String): String
    }
}
