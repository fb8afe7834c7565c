/*
 * Shows water, gas, electric and heating recharge cards for the current user and routes each
 * card's actions to other screens through ARouter paths. refreshData stores the user and asks the
 * presenter for that user's records. The presenter answers through the show* and enableReadMeter
 * callbacks. Water and electric results that are no longer LOADING trigger a presenter check that
 * decides whether their read-meter action may be shown. Payment results arrive over EventBus, with
 * registration in initVariable and unregistration in onDestroyView, and they make the presenter
 * refresh that type.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.ui.dialog.CommonNoticeDialog
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.PaymentResultEvent
import com.brivevel.life001.tfpayment.databinding.FragmentEnergyRechargeBinding
import com.brivevel.life001.tfpayment.widgets.EnergyRechargeItemView
import kotlinx.android.synthetic.main.fragment_energy_recharge.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnergyRechargeFragment :
    IEnergyRechargeFragment<EnergyRechargePresenter, FragmentEnergyRechargeBinding>(),
    IEnergyRechargeView,
    EnergyRechargeItemView.ActionListener,
    SelectChargeMethodsDialog.SelectRechargeListener {

    /**
     * Lazy, so requireContext() is only called when the dialog is first needed, after the fragment
     * is attached. The same dialog is passed to the presenter in onNFCRecharge.
     */
    private val mSelectRechargeDialog: SelectChargeMethodsDialog by lazy {
        SelectChargeMethodsDialog(
            requireContext(),
            this
        )
    }
    private var userBean: TFUserData.UserBean? = null;

    override fun getContentRes(): Int {
        return R.layout.fragment_energy_recharge
    }

    override fun injectPresenter(): EnergyRechargePresenter? {
        return EnergyRechargePresenter(this)
    }

    override fun initVariable() {
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        // 1.绑定Action回调
        eriv_electric.setActionListener(this)
        eriv_gas.setActionListener(this)
        eriv_heat.setActionListener(this)
        eriv_water.setActionListener(this)
    }

    override fun loadData() {

    }

    override fun showWater(status: EnergyCheckStatus, money: String, msg: String) {
        eriv_water?.showResult(status, money, msg)
        // While LOADING, the read-meter check is skipped. With a null userBean, the check gets a
        // null number.
        if (status != EnergyCheckStatus.LOADING) {
            mPresenter.checkCanRead(EnergyType.WATER.typeCode, userBean?.yhbh)
        }
    }

    override fun showGas(status: EnergyCheckStatus, money: String, msg: String) {
        eriv_gas?.showResult(status, money, msg)
    }

    override fun showElectric(status: EnergyCheckStatus, money: String, msg: String) {
        eriv_electric?.showResult(status, money, msg)
        if (status != EnergyCheckStatus.LOADING) {
            mPresenter.checkCanRead(EnergyType.ELECTRIC.typeCode, userBean?.yhbh)
        }
    }

    override fun showHeat(status: EnergyCheckStatus, money: String, msg: String) {
        eriv_heat?.showResult(status, money, msg)
    }

    /**
     * A code that matches none of the four types leaves every card unchanged.
     */
    override fun enableReadMeter(enable: Boolean, ynlx: String) {
        if (ynlx == EnergyType.ELECTRIC.typeCode) {
            eriv_electric?.showReadMeter(enable)
        } else if (ynlx == EnergyType.WATER.typeCode) {
            eriv_water?.showReadMeter(enable)
        } else if (ynlx == EnergyType.GAS.typeCode) {
            eriv_gas?.showReadMeter(enable)
        } else if (ynlx == EnergyType.HEATING.typeCode) {
            eriv_heat?.showReadMeter(enable)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: PaymentResultEvent) {
        // Uses the number carried by the event, not userBean's, so the refresh targets the account
        // that was paid.
        mPresenter?.refresh(event.yhbh, event.type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh(ynlx: String) {
        // Before any user is set, a refresh tap does nothing.
        userBean?.let {
            mPresenter.refresh(it.yhbh, ynlx)
        }
    }

    override fun onRecharge(ynlx: String) {
        ARouter.getInstance().build("/tfpayment/ReChargeActivity")
            .withString("type", ynlx)
            .withSerializable("yhbh", userBean?.yhbh)
            .navigation()

    }

    override fun onRemoteRecharge(ynlx: String, errorMsg: String?) {
        if (TextUtils.isEmpty(errorMsg)) {
            // 进入远程充值
            ARouter.getInstance().build("/snow/RemoteRechargeV2Activity")
                .withString("yhbh", userBean?.yhbh)
                .withString("ynlx", ynlx)
                .navigation()
        } else {
            // errorMsg is non-empty on this branch, so the fallback to "" is only there to satisfy
            // the type.
            CommonNoticeDialog(requireContext(), errorMsg ?: "") { }.show()
        }
    }

    override fun onPay(ynlx: String) {
        ARouter.getInstance().build("/tfpayment/FeeMainActivity")
            .withString("yhbh", userBean?.yhbh)
            .withString("type", ynlx)
            .navigation()
    }

    override fun onSwitchUser(ynlx: String) {
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            .withString("YHBH", userBean?.yhbh)
            .navigation(activity, 100)
    }

    override fun onGasHistory() {
        ARouter.getInstance().build("/tfpayment/PayRecordListActivity")
            .withInt("type", 3)
            .withString("YHBH", userBean?.yhbh)
            .withString("userName", userBean?.name)
            .withBoolean("fromTfPayment", true)
            .navigation()
    }

    override fun onSnowRecharge(ynlx: String) {
        // Without NFC support the chooser is skipped and the device flow starts at once. With NFC,
        // the dialog calls back into onDeviceRecharge or onNFCRecharge.
        if (NfcTransfer.isSupportNFC()) {
            mSelectRechargeDialog.show()
        } else {
            onDeviceRecharge()
        }
    }

    override fun onReadMeter(ynlx: String) {
        ARouter.getInstance().build("/tfpayment/readmeter/ReadMeterActivity")
            .withString("ynlx", ynlx)
            .withSerializable("tfuser", userBean)
            .also {
                // For water, the built but unlaunched postcard is handed to the presenter, which
                // decides whether to go there. Every other type navigates immediately.
                if (ynlx == "W") {
                    mPresenter.checkHasZzcb(it)
                } else {
                    it.navigation()
                }
            }
    }

    override
    fun onReadMeterH5(openZzcbUrl: String) {
        // Forwards the URL from the presenter with a fixed set of other arguments.
        ServerLinkUtils.getInstance().navigationByServer(
            "Y",
            "H5",
            openZzcbUrl,
            "",
            """{"include":"user","param":[{"demoId":"url_param_1111"}]}"""
        )
    }

    override fun refreshData(userBean: TFUserData.UserBean) {
        this.userBean = userBean
        // Hides read-meter on the two cards whose results re-run the read-meter check, so the
        // previous user's state is not left showing.
        eriv_water?.showReadMeter(false)
        eriv_electric?.showReadMeter(false)
        // 2.刷新信息
        if (mPresenter != null) {
            // If the presenter is still null, the user is stored but no records are requested.
            mPresenter?.dispose()
            mPresenter?.getUserRecord(userBean.yhbh)
        }
    }

    override fun onDeviceRecharge() {
        ARouter.getInstance().build("/nfc/NFCChargeActivity")
            .withString("rechargeType", "NYB")
            .withBoolean("need_login", true)
            .navigation()
    }

    override fun onNFCRecharge() {
        // The presenter gets the postcard and the chooser dialog rather than this fragment
        // navigating, so it decides whether and when the NFC screen opens.
        mPresenter.getNFCTrialProcess(
            ARouter.getInstance().build("/nfc/NFCChargeActivity")
                .withString("rechargeType", "NFC").withBoolean("need_login", true),
            mSelectRechargeDialog
        )
    }

    override fun showNFCApplyDialog() {
        // Only shows the notice: the confirm and cancel actions are null, and the dialog closes on
        // an outside touch.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true).asConfirm(
                "提示",
                getString(R.string.contact_customer_open_nfc),
                "",
                "确认",
                null,
                null,
                true
            ).show()
    }
}
