/*
 * Runs a card-recharge screen that reads a recharge card through the phone's NFC reader when
 * rechargeType is "NFC", or through a Bluetooth recharge device for any other value, then hands
 * the read data on to a payment route. As the presenter's view, the activity forwards taps and
 * selections to NfcChargePresenter and gets results back through the contract methods and
 * ReadCardCallback. NFC foreground dispatch is switched on in onResume and off in onPause, and
 * onNewIntent passes discovered tags to NfcChargeManager. The read button is enabled only while an
 * energy type, a card type and the agreement checkbox are all set.
 */
package com.brivevel.life001.nfc.mvp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.brivevel.life001.news.adapter.AdBannerAdapter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.photo.PictureVideoPlayActivity
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.ext.visibleOrGone
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.recyclerview.GridSpaceItemDecoration
import com.brivevel.life001.nfc.NfcChargeManager
import com.brivevel.life001.nfc.constant.CardProperty
import com.brivevel.life001.nfc.mvp.detail.NfcChargeDetailActivity
import com.brivevel.life001.nfc.util.CardUtils
import com.brivevel.life001.nfc.widgets.EnergyTypeSelectView
import com.brivevel.life001.snowlotus.bean.ChargeCard
import com.brivevel.life001.snowlotus.callback.ReadCardCallback
import com.brivevel.life001.snowlotus.mvp.detail.ChargeDetailActivity
import com.brivevel.life001.snowlotus.mvp.detail.SureDialog
import com.brivevel.life001.snowlotus.widgets.BluetoolthFailedDialog
import com.brivevel.life001.snowlotus.widgets.LocationFailedDialog
import com.brivevel.life001.snowlotus.widgets.ReadCardDialog
import com.brivevel.life001.snowlotus.widgets.SelectBluetoolthDeviceDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityNfcchargeBinding

/**
 * NFC充值
 */
@Route(path = "/nfc/NFCChargeActivity")
class NfcChargeActivity : TfBaseActivity<NfcChargePresenter, ActivityNfcchargeBinding>(),
    NfcChargeContract.View, ReadCardCallback, EnergyTypeSelectView.EnergySelectedListener {

    companion object {
        /**
         * Remote guide video, handed to the player screen under the video_path extra.
         */
        private const val VIDEO_GUIDE_URL = "https://img.lifepay.example/shipin/kbyhczbx.mp4"
    }

    /**
     * Built on first use and then reused; its confirm handler reads mConfirmRecordId when clicked,
     * so a later call with a new id still opens the newest record.
     */
    private var mConfirmDialog: SureDialog? = null
    private var mConfirmRecordId: String? = null
    private var mTopBannerHolderCreator: MZHolderCreator<AdBannerAdapter>? = null
    /**
     * Assigned in initView, so setTopBanner must not run before initView.
     */
    private lateinit var topBanner: BannerView<AdvertisementBean>
    /**
     * Pages currently shown in the banner; the click listener indexes into this list and ignores
     * positions past its end.
     */
    private var mTopBannerList = emptyList<AdvertisementBean>()

    /**
     * Energy type code, replaced by onYnlxSelect; it is also turned into a property value by
     * CardUtils before a Bluetooth scan.
     */
    private var mYnlx: String = CardProperty.E.value
    /**
     * Card type of the selected card; a null selection makes it empty, which disables the read
     * button.
     */
    private var mCardType: String = "CPU"

    /**
     * Filled by ARouter.inject in initVariable from the route extras and keeps its "NFC" default
     * until then; it picks titles, tips, the read path and the detail screen throughout the class.
     */
    @Autowired
    @JvmField
    var rechargeType = "NFC"

    /**
     * Created lazily and shared by NFC reading, device searching and device reading, so each path
     * resets its text before showing it.
     */
    private val readCardDialog: ReadCardDialog by lazy {
        ReadCardDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NfcChargeManager.initNfc(this)
    }

    override fun getContentRes(): Int {
        return R.layout.activity_nfccharge
    }

    override fun viewBinding(): ActivityNfcchargeBinding {
        return ActivityNfcchargeBinding.inflate(layoutInflater)
    }

    /**
     * NFC is re-initialised only when no tag is held, so a tag found earlier survives a pause;
     * foreground dispatch is enabled here and disabled in onPause, and the two calls must stay
     * paired.
     */
    override fun onResume() {
        super.onResume()
        if (!NfcChargeManager.isTagDiscovered()) {
            NfcChargeManager.initNfc(this)
        }
        NfcChargeManager.enableForegroundDispatch(this)
    }

    override fun onPause() {
        super.onPause()
        NfcChargeManager.disableForegroundDispatch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the held tag so it does not outlive this screen.
        NfcChargeManager.removeTagDiscovered()
    }

    override fun injectPresenter(): NfcChargePresenter {
        return NfcChargePresenter(this)
    }

    override fun initVariable() {
        // Must run before rechargeType is read, or every branch takes the "NFC" default.
        ARouter.getInstance().inject(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only ACTION_TECH_DISCOVERED intents are acted on; the status text changes to a connected
        // message and the tag intent goes to NfcChargeManager, while other intents are ignored.
        if (intent != null && intent.action == NfcAdapter.ACTION_TECH_DISCOVERED) {
            binding.tvResult.text = "NFC与充值卡片已连接！"
            NfcChargeManager.onTagDiscovered(intent)
        }
    }

    override fun initView() {
        // Title, tips visibility, card image and status text all switch on whether rechargeType is
        // "NFC".
        mTbCenterView?.text = if (rechargeType == "NFC") "NFC充值" else "充值宝"
        binding.tvNfcTips.visibleOrGone(rechargeType == "NFC")
        binding.ivTouchCard.setImageResource(
            if (rechargeType == "NFC") R.drawable.nfc_recharge_card_touch_img
            else R.drawable.device_recharge_card_touch_img
        )
        binding.tvResult.text =
            if (rechargeType == "NFC") "请将卡片放置到手机NFC读取区域"
            else "请开启蓝牙，将充值卡插入充值宝中，点击读卡"

        mTopBannerHolderCreator = MZHolderCreator<AdBannerAdapter> { AdBannerAdapter(8) }
        topBanner = binding.topBanner as BannerView<AdvertisementBean>
        topBanner.setIndicatorRes(R.drawable.home_top_banner_unselect, R.drawable.home_top_banner_select)
        topBanner.setBannerPageClickListener { _, position ->
            if (mTopBannerList.size > position) {
                val advertisementBean = mTopBannerList[position]
                //跳转
                ServerLinkUtils.getInstance().navigationByServer(
                    advertisementBean.needLogin, advertisementBean.serviceCategoryCode,
                    advertisementBean.target, advertisementBean.title, advertisementBean.expandParam
                )
            }
        }
        // The toolbar's right view opens the charge records through the toolbar_right branch of
        // onClick.
        setTbRightView(Toolbar(false, "充值记录(补写)", R.color.Color3C6DF8))
        binding.recyclerCards.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerCards.addItemDecoration(GridSpaceItemDecoration(2, 2,0,false))
        // The card grid's adapter belongs to the presenter, which fills it through setChargeCards.
        binding.recyclerCards.adapter = mPresenter.mCardsAdapter
        // Every listed view is routed to onClick, which dispatches on the view id.
        val listener: View.OnClickListener = this
        binding.tvNfcTips.setOnClickListener(listener)
        binding.tvVideoGuide.setOnClickListener(listener)
        binding.btnStart.setOnClickListener(listener)
        binding.tvShowAllCards.setOnClickListener(listener)
        binding.tfChargeProtocol.setOnClickListener(listener)
        binding.tfChargeCb.setOnClickListener(listener)
        binding.energySelectView.setEnergySelectedListener(this)
        // Prompts at start-up when NFC is off; the returned flag is not needed here.
        if (rechargeType == "NFC") {
            checkNfcEnable()
        }
    }

    override fun loadData() {
        mPresenter.getTopBanner()
        // Loads the card list for the current energy type; the tvShowAllCards branch calls it with
        // false flags and hides that button, and showSpreadAll shows it again.
        mPresenter.setChargeCards(mYnlx, rechargeType, true, true)
        mPresenter.checkWaterOpenStatus()
        if (rechargeType == "NFC") {
            // Only the NFC path asks the presenter for the devices that need location.
            mPresenter?.getNeedLocationDevices()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> ARouter.getInstance().build("/snow/ChargeRecordActivity").navigation(this)
            R.id.tvNfcTips -> {
                ARouter.getInstance().build("/common/html5")
                    .withString("url", "https://api.lifepay.example/h5/webapp/nfc/nfcGuide.html")
                    .withString("title", "NFC操作要点")
                    .navigation()
            }
            R.id.tvVideoGuide -> {
                val intent = Intent(this, PictureVideoPlayActivity::class.java).apply {
                    putExtra("video_path", VIDEO_GUIDE_URL)
                }
                startActivity(intent)
            }
            R.id.btnStart -> {
                // On the NFC path the read starts only when NFC is on; the dialog is shown before
                // the presenter read, and readCardSuccess or readCardError dismisses it.
                if (rechargeType == "NFC") {
                    if (checkNfcEnable()) {
                        readCardDialog.setText("读卡中，请稍后...")
                            .setContent("请将卡片放置到手机NFC读取区域")
                            .setImageResId(R.drawable.nfc_card_reading)
                        readCardDialog.show()
                        mPresenter.readCardByNfc("", mYnlx, this, false)
                    }
                } else {
                    clickCzbRecharge()
                }
            }
            R.id.tvShowAllCards -> {
                mPresenter.setChargeCards(mYnlx, rechargeType, false, false)
                binding.tvShowAllCards.visibility = View.GONE
            }
            R.id.tf_charge_protocol -> {
                ARouter.getInstance().build("/common/html5")
                    .withString("url", "https://api.lifepay.example/h5/webapp/xlbIntro.html")
                    .withString("title", "用户使用协议")
                    .navigation()
            }
            R.id.tf_charge_cb -> {
                // Ticking or unticking the agreement re-evaluates whether the read button is
                // enabled.
                checkReadCardBEnable()
            }
        }
    }

    override fun readCardSuccess(map: JsonObject) {
        readCardDialog.dismiss()
        // A successful read is first checked for an unfinished record, which leads either to
        // showNotWriteCardRecordDialog or to hasNotWriteCardRecord.
        mPresenter.checkHasNotWriteCardRecord(map)
    }

    override fun readCardError(errorMsg: String?) {
        readCardDialog.dismiss()
        // A null message becomes empty dialog content rather than being skipped.
        showErrorDialog(errorMsg ?: "")
    }

    override fun setTopBanner(list: List<AdvertisementBean>?) {
        // A null list hides the banner; an empty list still shows it, with no pages.
        if (list==null){
            topBanner.visibility = View.GONE
        }else{
            topBanner.visibility = View.VISIBLE
            mTopBannerList = list
            topBanner.setPages(mTopBannerList, mTopBannerHolderCreator)
        }
    }

    override fun hasNotWriteCardRecord(map: JsonObject?) {
        // A null map does nothing; otherwise the map is serialised to JSON and passed to the
        // payment route with the recharge type and isReplenishmentCard set to false.
        if (map != null) {
            ARouter.getInstance().build("/tfpayment/SnowLotusPaymentActivity")
                .withString("readJsonStr", map.toString())
                .withBoolean("isReplenishmentCard", false)
                .withString(
                    "SnowChargeType",
                    rechargeType
                )
                .navigation()
        }
    }

    override fun showNotWriteCardRecordDialog(id: String?) {
        mConfirmRecordId = id
        if (mConfirmDialog == null) {
            mConfirmDialog = SureDialog(this,
                "您可能有一笔交易未充值成功，是否前往查看？",
                "查看详情",
                object : SureDialog.ConfirmListener{
                    override fun conFirm() {
                        // An NFC recharge opens NfcChargeDetailActivity with NFC_PAYMENT, and any
                        // other type opens ChargeDetailActivity with XLB_PAYMENT, both carrying
                        // the stored record id.
                        if (rechargeType == "NFC") {
                            val intent = Intent(this@NfcChargeActivity, NfcChargeDetailActivity::class.java).apply {
                                putExtra("recordId", mConfirmRecordId)
                                putExtra("payment", "NFC_PAYMENT")
                            }
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@NfcChargeActivity, ChargeDetailActivity::class.java).apply {
                                putExtra("recordId", mConfirmRecordId)
                                putExtra("payment", "XLB_PAYMENT")
                            }
                            startActivity(intent)
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }
        mConfirmDialog?.show()
    }

    override fun onCardSelected(chargeCard: ChargeCard?) {
        // A null card gives an empty type, so checkReadCardBEnable disables the button.
        mCardType = chargeCard?.type ?: ""
        checkReadCardBEnable()
    }

    override fun onYnlxSelect(ynlx: String, ynlxName: String) {
        // Changing the energy type reloads the card list but leaves mCardType as it was, then
        // rechecks the button.
        mYnlx = ynlx
        mPresenter.setChargeCards(mYnlx, rechargeType, true, true)
        checkReadCardBEnable()
    }

    override fun showSpreadAll() {
        binding.tvShowAllCards.visibility = View.VISIBLE
    }

    override fun onWaterOpenStatus(isOpen: Boolean) {
        binding.energySelectView.setWaterVisible(isOpen)
    }

    private fun checkReadCardBEnable() {
        // All three must hold; for example, a set energy type with an empty card type leaves the
        // button disabled whatever the checkbox says.
        binding.btnStart.isEnabled = mYnlx.isNotNullOrEmpty()
            && mCardType.isNotNullOrEmpty()
            && binding.tfChargeCb.isChecked
    }

    override fun notifyBluetoothDevices(list: List<BluetoothDevice>) {
        // The search dialog is dismissed in both branches; an empty list shows an error, otherwise
        // the picked device goes to verifyBluetoothDevice.
        if (list.isNotEmpty()) {
            readCardDialog.dismiss()
            val dialog = SelectBluetoolthDeviceDialog(this)
            dialog.setDeviceList(list)
            dialog.setOnBluetoolthSelectedListener {
                verifyBluetoothDevice(it)
            }
            dialog.show()
        } else {
            readCardDialog.dismiss()
            showErrorDialog("未搜索到设备，请检查充值宝处于开启状态。")
        }
    }

    /**
     * Reads from the chosen device; the result comes back through readCardSuccess or
     * readCardError.
     */
    fun verifyBluetoothDevice(bluetoolth: BluetoothDevice?) {
        readCardDialog.setText("读卡中，请稍候").show()
        mPresenter?.readCardFromDevice(bluetoolth, this, false)
    }

    /**
     * Checks run in order: Bluetooth present and on, then location only when the presenter reports
     * hasContainBrand, then BLE permission; the scan starts only when permission is granted.
     */
    private fun clickCzbRecharge() {
        if (CheckBluetoothEnable()) {
            //判断定位是否开启
            if (mPresenter != null && mPresenter.hasContainBrand() && !isLocationEnabled()){
                LocationFailedDialog(this).show()
                return
            }
            PermissionUtils.checkBleAccessPermission(this, true) {
                if (mPresenter != null) {
                    if (it) {
                        readCardDialog.setText("搜索设备中•请稍等......").show()
                        readCardDialog.show()
                        // The scan gets the selected card type and the property value derived from
                        // the energy type.
                        mPresenter.scanBluetoothDevices(mCardType, CardUtils.getPropertyValueBy(mYnlx))
                    }
                }
            }
        }
    }

    /**
     * A missing adapter shows a toast, and a disabled one shows a dialog; both return false, so no
     * scan starts.
     */
    private fun CheckBluetoothEnable(): Boolean {
        val bAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (bAdapter == null) {
            ToastUtils.showErrorToast("当前手机蓝牙不可用！")
            return false
        } else if (!bAdapter.isEnabled) {
            BluetoolthFailedDialog(this).show()
            return false
        }
        return true
    }

    /**
     * A missing LOCATION_MODE setting counts as location off; any mode other than
     * LOCATION_MODE_OFF counts as on.
     */
    private fun isLocationEnabled(): Boolean {
        var locationMode = 0
        try {
            locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    /**
     * Shows a single confirm button, because the cancel text is empty and the confirm-only flag is
     * true.
     */
    private fun showErrorDialog(content: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asConfirm("读卡失败", content, "", "确认", null, null, true)
            .show()
    }

    /**
     * Returns true at once when NFC is on; otherwise it shows a prompt whose confirm opens the NFC
     * settings and returns false, so the caller does not start a read.
     */
    private fun checkNfcEnable(): Boolean {
        if (NfcTransfer.isEnableNFC()) return true
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asConfirm(
                "提示", "请先打开NFC功能", "取消", "去打开",
                object : OnConfirmListener{
                    override fun onConfirm() {
                        NfcTransfer.openNFCSetting(this@NfcChargeActivity)
                    }
                }, null, false
            ).show()
        return false
    }
}
