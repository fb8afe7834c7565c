/*
 * Remote recharge screen for electricity or gas. initVariable registers for EventBus, fills yhbh
 * and ynlx from intent extras, and closes the screen when both are empty. initView puts either the
 * gas or the electric input view into fl_typed_input, and each view reports the chosen amount into
 * mRechargeMoney and the button text. loadData asks the presenter for user info, which comes back
 * through setSnowRemoteRechargeUserInfo. On commit the stored JSON gets payment fields and is
 * handed to PaymentActivity. A successful SnowPayEvent then passes that same JSON and amount to
 * the presenter's paySuccess.
 */
package com.brivevel.life001.tfpayment.mvp.recharge.remote.v2

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.util.CareUiUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.snowlotus.widgets.RechargeGasView
import com.brivevel.life001.snowlotus.widgets.RechargeSelectView
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.SnowPayEvent
import com.brivevel.life001.tfpayment.bean.response.RemoteRechargeInfo
import com.brivevel.life001.tfpayment.databinding.ActivityRemoteRechargeV2Binding
import com.brivevel.life001.tfpayment.mvp.payment.PaymentActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 远程缴费充值页
 */
@Route(path = "/snow/RemoteRechargeV2Activity")
class RemoteRechargeV2Activity : TfBaseActivity<RemoteRechargeV2Presenter, ActivityRemoteRechargeV2Binding>(), RemoteRechargeV2Contract.View {

    @Autowired(name = "ynlx")
    @JvmField
    var ynlx: String? = null

    @Autowired(name = "yhbh")
    @JvmField
    var yhbh: String? = null

    private lateinit var tvProtocol: TextView

    private lateinit var tvCommit: TextView

    private lateinit var ivType: ImageView

    private lateinit var tvType: TextView

    private lateinit var checkBox: CheckBox

    private lateinit var recyclerRechargeInfo: RecyclerView

    /**
     * User info from the presenter, null until it loads; commit adds keys to it in place, and the
     * same object later goes to paySuccess.
     */
    private var mJsonObject: JsonObject? = null

    private var mRemoteRechargeInfo: RemoteRechargeInfo? = null

    /**
     * Last amount reported by the active input view; 0.0 blocks commit.
     */
    private var mRechargeMoney = 0.0

    //气充值
    private val gasInputView by lazy {
        RechargeGasView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    //电充值
    private val electricInputView by lazy {
        RechargeSelectView(null, this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun getContentRes(): Int = R.layout.activity_remote_recharge_v2

    override fun injectPresenter(): RemoteRechargeV2Presenter = RemoteRechargeV2Presenter(this)

    override fun initVariable() {
        // Registration comes before the null-check below, so a finish() here still leaves this
        // activity registered until onDestroy.
        EventBus.getDefault().register(this)
        // Must run before initView and loadData, which both read ynlx and yhbh.
        ARouter.getInstance().inject(this)

        // The screen closes only when both values are empty; either one alone lets it continue.
        if (TextUtils.isEmpty(yhbh) && TextUtils.isEmpty(ynlx)) {
            ToastUtils.showErrorToast("用户信息有误")
            finish()
        }
    }

    override fun initView() {
        ivType = findViewById(R.id.iv_type)
        tvType = findViewById(R.id.tv_type)
        recyclerRechargeInfo = findViewById(R.id.recycler_recharge_info)
        tvCommit = findViewById(R.id.tv_commit)
        CareUiUtils.styleButtonText(tvCommit)
        checkBox = findViewById(R.id.charge_cb)
        tvProtocol = findViewById(R.id.charge_protocol) //点击协议链接webView
        recyclerRechargeInfo.layoutManager = LinearLayoutManager(this)
        recyclerRechargeInfo.addItemDecoration(SpaceItemDecoration(10))
        // A ynlx other than "E" or "G" leaves the label and icon as the layout has them.
        if (TextUtils.equals("E", ynlx)) {
            tvType.text = "电费"
            ivType.setImageResource(R.drawable.snow_icon_electricity_fee2)
        } else if ("G" == ynlx) {
            tvType.text = "燃气费"
            ivType.setImageResource(R.drawable.snow_icon_gas_fee2)
        }
        recyclerRechargeInfo.adapter = mPresenter.mRechargeAdapter
        tvProtocol.setOnClickListener(this)
        tvCommit.setOnClickListener(this)
        checkBox.setOnClickListener(this)
        // Any ynlx other than EnergyType.GAS.typeCode, including null, gets the electric input.
        if (ynlx == EnergyType.GAS.typeCode){
            initGasInputView()
        }else{
            initElectricInputView()
        }
    }



    override fun loadData() {
        // Null identifiers are sent as empty strings.
        mPresenter?.getSnowRemoteRechargeUserInfoAsyn(yhbh ?: "", ynlx ?: "")
    }

    override fun setSnowRemoteRechargeUserInfo(info: RemoteRechargeInfo, userInfo: JsonObject) {
        mRemoteRechargeInfo=info
        mJsonObject = userInfo
        if (ynlx == EnergyType.GAS.typeCode){
            gasInputView.setRemoteChargeInfo(info)
        }else{
            // The limit is the smaller of zdgml and bcxge that parse as Int, and unparseable ones
            // are dropped: "500" and "300" give 300, "500" and null give 500, and neither gives 0.
            electricInputView.setZdgml(listOfNotNull(info.zdgml?.toIntOrNull(),info.bcxge?.toIntOrNull()).minOrNull()?:0)
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.charge_cb -> checkCommit()
            R.id.charge_protocol -> {
                ARouter.getInstance()
                    .build("/common/html5")
                    .withString("url","https://api.example/h5/arg/arg.html")
                    .navigation()
            }

            R.id.tv_commit -> {
                // With the box unchecked a tap does nothing and shows no message.
                if (checkBox.isChecked) {
                    if (mRechargeMoney == 0.0) {
                        ToastUtils.showWarningToast("充值金额不能为0")
                        return
                    }
                    // Before user info has loaded this is null, so the tap starts no payment.
                    mJsonObject?.apply {
                        addProperty("ynlx", ynlx)
                        addProperty("money", mRechargeMoney)
                        if(ynlx == EnergyType.GAS.typeCode){
                            addProperty("buyGNum", gasInputView.getBuyCount())

                        }
                        // Copies lowercase fields to uppercase keys; a missing field is stored as
                        // a JSON null.
                        addProperty("YHBH", this.get("yhbh")?.asString)
                        addProperty("YHMC", this.get("yhmc")?.asString)
                        addProperty("YHDZ", this.get("yhdz")?.asString)
                        addProperty("YYQYBM", this.get("yyqybm")?.asString)
                        addProperty("GQDJ", this.get("gqdj")?.asString)
                        addProperty("JLDBH", this.get("jldbh")?.asString)
                        addProperty("ICKH", this.get("ickh")?.asString)
                        addProperty("czcs",-1)
                        // The JSON is passed as a string, but this object keeps the added keys,
                        // and a repeat commit overwrites them.
                        PaymentActivity.start(this@RemoteRechargeV2Activity,this.toString(),"REMOTE_PAYMENT")
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: SnowPayEvent) {
        // Failed payments, and events that arrive before user info has loaded, are ignored.
        if (event.isSuccess&&mPresenter!=null&&mJsonObject!=null) {
            mPresenter.paySuccess(mJsonObject!!,mRechargeMoney,event.payType,event.orderId)
        }
    }

    override fun needState(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        // After this, SnowPayEvent posts no longer reach onEventBus.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // A finish() during creation skips onStop, so the registration is released here.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 检测button状态
     */
    private fun checkCommit() {
        // The pay button is enabled exactly when the agreement box is checked.
        tvCommit.isEnabled = checkBox.isChecked
    }

    /**
     * 初始化气表界面
     */
    private fun initGasInputView() {
        // Clearing first keeps a single input view in the container.
        findViewById<FrameLayout>(R.id.fl_typed_input).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_typed_input).addView(gasInputView)
        gasInputView.setOnGasRechargeValueListener(object :RechargeGasView.OnGasRechargeValueChangedListener{
            override fun onchange(gasRechargeValue: Double) {
                mRechargeMoney = gasRechargeValue
                // Uses Double's string form, so 50.0 shows as "¥50.0 确认支付".
                tvCommit.text = "¥"+mRechargeMoney+" 确认支付"
            }

        })
    }

    /**
     * 初始化电表界面
     */
    private fun initElectricInputView() {
        findViewById<FrameLayout>(R.id.fl_typed_input).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_typed_input).addView(electricInputView)
        electricInputView.setSelectMoneyCallBack { money ->
            mRechargeMoney = money
            // Same amount handling as the gas view, driven by the selected amount.
            tvCommit.text = "¥"+mRechargeMoney+" 确认支付"
        }

    }
}
