/*
 * Drives the card top-up screen. It builds the list of card types that can be topped up and shows
 * them in a grid where one card can be selected. It reads a card over NFC or through a Bluetooth
 * reader, asks the server whether that card has an unwritten top-up record, and fetches the banner
 * and the water switch state. `mSelectCard` is shared between `setChargeCards`, the item click
 * handler and `convert`. `locationDevices` is filled only by `getNeedLocationDevices`, so
 * `hasContainBrand` returns false until that request has succeeded.
 */
package com.brivevel.life001.nfc.mvp

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.ext.visibleOrInvisible
import com.brivevel.life001.nfc.NfcChargeManager
import com.brivevel.life001.nfc.constant.CardProperty
import com.brivevel.life001.snowlotus.SnowLotusSdkManager
import com.brivevel.life001.snowlotus.bean.ChargeCard
import com.brivevel.life001.snowlotus.bean.LocationDevice
import com.brivevel.life001.snowlotus.callback.BluetoothSearchCallback
import com.brivevel.life001.snowlotus.callback.ReadCardCallback
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.CheckCardWriteBean

class NfcChargePresenter(view: NfcChargeContract.View) : TfBasePresenter<NfcChargeContract.View>(view), NfcChargeContract.Presenter {

    /**
     * Rebuilt on every `setChargeCards` call; the adapter gets either this list itself or a
     * six-item `subList` view of it.
     */
    private val cardList = arrayListOf<ChargeCard>()
    private var locationDevices: List<LocationDevice>? = null
    /**
     * Compared by `codeId` in `convert`, so any card with the same `codeId` counts as selected,
     * not only this instance.
     */
    var mSelectCard: ChargeCard? = null

    val mCardsAdapter: BaseQuickAdapter<ChargeCard, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ChargeCard, BaseViewHolder>(R.layout.item_nfc_card) {
            override fun convert(helper: BaseViewHolder, item: ChargeCard?) {
                item?.let {
                    val imageShadow = helper.getView<ImageView>(R.id.imageShadow)
                    val imageView = helper.getView<ImageView>(R.id.imageView)
                    val imageForeground = helper.getView<ImageView>(R.id.imageForeground)
                    Glide.with(Utils.getContext())
                            .load(it.resId)
                            .into(imageView)
                    // The shadow shows only on the selected row and the foreground on every other
                    // row, so each row has exactly one of the two overlays visible.
                    imageShadow.visibleOrInvisible(mSelectCard != null && item.codeId == mSelectCard!!.codeId)
                    imageForeground.visibleOrInvisible(mSelectCard == null || item.codeId != mSelectCard!!.codeId)
                    helper.itemView.setOnClickListener {
                        mSelectCard = item
                        mView?.onCardSelected(mSelectCard)
                        // Refreshes all rows, because the previously selected row also has to swap
                        // its overlay.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * @param ynlx 用能类型
     * @param rechargeType 打开充值界面类型
     * @param isInit 自动选中第一张卡
     */
    fun setChargeCards(ynlx: String, rechargeType: String, limitSize: Boolean, isInit: Boolean) {
        // Cards are added in a fixed order, and their codes follow that order. For example, when
        // `ynlx` matches only E, the list is codes 1, 2, 7; when it matches only G and
        // `rechargeType` is not "NFC", the list is 1, 2, 3, 6.
        cardList.clear()
        if (ynlx != CardProperty.W.value) {
            cardList.add(ChargeCard("一卡通", R.drawable.card_recharge_1, "CPU", 1))
        }
        // Code 2 is added whatever the inputs are, so the list is never empty and `cardList[0]`
        // below cannot go out of range.
        cardList.add(ChargeCard("一卡通", R.drawable.card_recharge_2, "CPU", 2))
        if (ynlx == CardProperty.E.value) {
            cardList.add(ChargeCard("一卡通", R.drawable.card_recharge_7, "CPU", 7))
        }
        if (ynlx == CardProperty.G.value) {
            // When `rechargeType` is "NFC", the two IC gas cards are left out.
            if (rechargeType != "NFC") {
                cardList.add(ChargeCard("燃气充值IC卡", R.drawable.card_recharge_3, "IC", 3))
                cardList.add(ChargeCard("燃气充值IC卡", R.drawable.card_recharge_6, "IC", 6))
            }
        }
        //折叠 默认显示6条卡 展开显示全部
        if (limitSize && cardList.size > 6) {
            mCardsAdapter.setNewData(cardList.subList(0, 6))
            mView?.showSpreadAll()
        } else {
            mCardsAdapter.setNewData(cardList)
        }
        if (isInit) {
            // Auto-selects the first card in the full list, which is code 1 unless `ynlx` matches
            // W, in which case it is code 2.
            mSelectCard = cardList[0]
            mView?.onCardSelected(mSelectCard)
        }
    }

    override fun getTopBanner() {
        commonApi.advertisement("KB_BANNER_TOP")
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<AdvertisementBean>>() {
                    override fun onFail(e: ApiException?) {
                        e?.printStackTrace()
                    }

                    override fun onSuccess(data: List<AdvertisementBean>) {
                        // An empty result is passed to the view as null, so the view can hide the
                        // banner.
                        if (data.isEmpty()) {
                            mView?.setTopBanner(null)
                        } else {
                            mView?.setTopBanner(data)
                        }
                    }

                    override fun finished(success: Boolean) {
                        // Called after either the success or the failure callback, with the
                        // outcome passed on.
                        mView?.onLoadFinish(success)
                    }
                })
    }

    /**
     *  检查水表开关状态
     */
    fun checkWaterOpenStatus() {
        tfMineApi.waterOpenStatus
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        // A missing value counts as open (true).
                        mView?.onWaterOpenStatus(data?:true)
                    }

                    override fun onFail(e: ApiException?) {
                        // A failed request also counts as open (true), so the water option stays
                        // available.
                        mView?.onWaterOpenStatus(true)
                    }

                    override fun finished(success: Boolean) {
                    }

                })
    }

    override fun readCardByNfc(cardType: String, ynlx: String, readCardCallback: ReadCardCallback,isReplenishmentCard: Boolean) {
        // On an error, the NFC transfer is closed before the caller's error callback runs; on
        // success, the map is forwarded unchanged.
        NfcChargeManager.readCard(cardType, ynlx, isReplenishmentCard, object : ReadCardCallback {
            override fun readCardSuccess(map: JsonObject) {
                readCardCallback.readCardSuccess(map)
            }

            override fun readCardError(errorMsg: String?) {
                NfcChargeManager.nfcTransfer.close()
                readCardCallback.readCardError(errorMsg)
            }
        })
    }


    override fun checkHasNotWriteCardRecord(map: JsonObject) {
        val czCard = map["YHBH"].asString
        val ynlx = map["ynlx"].asString
        // When "czcs" is absent, the call on null yields the string "null", and that string is
        // sent to the server.
        val czcs = map["czcs"]?.asString.toString()
        // Without a card number or `ynlx`, the server check is skipped and the flow continues as
        // if there were no unwritten record.
        if (TextUtils.isEmpty(czCard) || TextUtils.isEmpty(ynlx)) {
            mView?.hasNotWriteCardRecord(map)
            return
        }
        // Matched by `hideLoading` in `finished`, which runs on both success and failure.
        mView!!.showLoading()
        tfMineApi.checkHasNotWriteCardRecord(Data.getUserId(), czCard, ynlx,czcs)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<CheckCardWriteBean>() {
                    override fun onSuccess(data: CheckCardWriteBean?) {
                        // A non-empty record id means an earlier top-up was not written to the
                        // card, so the view shows a dialog carrying that id instead of continuing.
                        if (data == null || TextUtils.isEmpty(data.id)) {
                            mView?.hasNotWriteCardRecord(map)
                        } else {
                            mView?.showNotWriteCardRecordDialog(data.id)
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        if(e!=null){
                            LogUtils.d(e.message)
                        }
                        //请求失败时按无未写卡记录继续
                        mView?.hasNotWriteCardRecord(map)
                    }

                    override fun finished(success: Boolean) {
                        mView!!.hideLoading()
                    }
                })
    }

    fun getNeedLocationDevices() {
        // The result is kept for `hasContainBrand`; on failure, the previous value stays
        // unchanged.
        tfMineApi.needLocationDevices
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<LocationDevice>>() {

                    override fun onSuccess(locationDevices: List<LocationDevice>?) {
                        this@NfcChargePresenter.locationDevices = locationDevices
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                    }
                })
    }

    /**
     * Goes through the server list in order. It skips entries whose brand is empty or differs,
     * ignoring case, from `Build.BRAND`. For example, a matching brand entry with no models
     * accepts any model of that brand, while one that lists models needs `Build.MODEL` to equal
     * one of them, ignoring case.
     */
    fun hasContainBrand(): Boolean {
        if (TextUtils.isEmpty(Build.BRAND)) {
            return false
        }
        if (locationDevices == null || locationDevices!!.isEmpty()) {
            return false
        }
        for (locationDevice in locationDevices!!) {
            if (locationDevice == null || TextUtils.isEmpty(locationDevice.brandName)) {
                continue
            }
            if (!locationDevice.brandName.equals(Build.BRAND, true)) {
                continue
            }
            //型号为空时，只要手机品牌支持的机型即可通过
            if (locationDevice.modelList == null || locationDevice.modelList.isEmpty()) {
                return true
            }
            // Returns false at once, without checking any later entries for the same brand.
            if (TextUtils.isEmpty(Build.MODEL)) {
                return false
            }
            for (locationModel in locationDevice.modelList) {
                if (locationModel != null && !TextUtils.isEmpty(locationModel.modelName)) {
                    if (locationModel.modelName.equals(Build.MODEL, true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun scanBluetoothDevices(cardType: String,cardProperty:String){
        // The foreground activity supplies the context for the search.
        SnowLotusSdkManager.getInstance().searchBluetoothDevices(ActivityTask.getInstance().currentActivity() as Context,cardType,cardProperty,object : BluetoothSearchCallback {
            override fun bluetoothSearchSuccess(device: List<BluetoothDevice?>) {
                val bleDevices = arrayListOf<BluetoothDevice>()
                for (d in device) {
                    // Keeps only devices whose name is exactly 12 characters long; a device with
                    // no name has a null length and is dropped.
                    if(d!!.name?.length == 12){
                        bleDevices.add(d)
                    }
                }
                mView?.notifyBluetoothDevices(bleDevices)
            }

            override fun bluetoothSearchError() {
                // A failed search is reported as an empty list, so the view handles "none found"
                // and "error" the same way.
                mView?.notifyBluetoothDevices(arrayListOf())
            }
        })
    }

    fun readCardFromDevice(device: BluetoothDevice?,readCardCallback: ReadCardCallback,isReplenishmentCard:Boolean){
        // The device and callback are passed straight to the SDK, with no filtering or wrapping.
        SnowLotusSdkManager.getInstance().readCard(device,readCardCallback,isReplenishmentCard)
    }
}
