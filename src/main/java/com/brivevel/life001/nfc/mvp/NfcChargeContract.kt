/*
 * Defines the screen's view callbacks and presenter requests as an MVP contract. The presenter
 * reads a card, loads the top banner and checks for unwritten card records. The view receives the
 * outcomes: banners, the selected card, water open status, unwritten-record data and Bluetooth
 * device lists.
 */
package com.brivevel.life001.nfc.mvp

import android.bluetooth.BluetoothDevice
import com.google.gson.JsonObject
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.snowlotus.bean.ChargeCard
import com.brivevel.life001.snowlotus.callback.ReadCardCallback

class NfcChargeContract {

    interface View : IContract.IBaseNetworkView {

        fun showSpreadAll()

        fun setTopBanner(list: List<AdvertisementBean>?)

        fun onCardSelected(chargeCard: ChargeCard?)

        fun onWaterOpenStatus(
            isOpen: Boolean
        )

        //展示未写卡记录
        fun showNotWriteCardRecordDialog(id: String?)

        fun hasNotWriteCardRecord(map: JsonObject?)

        fun notifyBluetoothDevices(list: List<BluetoothDevice>)
    }

    interface Presenter {
        /**
         * Returns nothing, so read results reach the caller only through readCardCallback.
         */
        fun readCardByNfc(
            cardType: String,
            ynlx: String,
            readCardCallback: ReadCardCallback,
            isReplenishmentCard: Boolean
        )

        fun getTopBanner()
        //检测是否有未写卡记录
        fun checkHasNotWriteCardRecord(map: JsonObject)
    }
}
