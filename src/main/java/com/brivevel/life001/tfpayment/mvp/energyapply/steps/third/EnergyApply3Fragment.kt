/*
 * Third step of the energy installation application, where the handler enters an operator name, an
 * ID card type and a card number. Card types are read from a bundled JSON file in loadData, and
 * the user picks one through a CommonItemDialog. Each text change or pick recomputes whether the
 * host activity's next button is enabled. Submission happens when an ApplyFormAgainEvent arrives
 * on EventBus or commitApply is called: the body list from setData goes to EnergyApply3Presenter,
 * which reads the entered values back through this fragment's getters and answers with
 * applySuccess or applyFail.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.third

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GetJsonDataUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ApplyFormAgainEvent
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.EnergyOrderData
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody
import com.brivevel.life001.tfpayment.databinding.FragmentEnergyApplyThirdBinding
import com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity
import com.brivevel.life001.tfpayment.widgets.CommonItemDialog

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 能源报装省地市一体化――申请信息三 经办人信息填写
 */

class EnergyApply3Fragment : TfBaseFragment<EnergyApply3Presenter, FragmentEnergyApplyThirdBinding>(),
    EnergyApply3View, TextWatcher {

    /**
     * Card types parsed from card_type.json, handed to the picker dialog on every tap of the card
     * type field.
     */
    private var mMCommonItems: MutableList<CommonItem>? = null
    private var cardItem: CommonItem? = null//所选证件类型数据
    /**
     * Created in loadData; the click handler only uses safe calls, so a tap before that shows
     * nothing.
     */
    private var dialog: CommonItemDialog? = null
    override fun getContentRes(): Int {
        return R.layout.fragment_energy_apply_third
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEnergyApplyThirdBinding {
        return FragmentEnergyApplyThirdBinding.inflate(inflater, container, false)
    }

    override fun injectPresenter() = EnergyApply3Presenter(this)
    override fun initVariable() {
        // Pairs with the unregister in onDestroy; without this registration applyAgain never
        // receives events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resubmits whatever bodyData holds now, so an event arriving before setData sends an empty
     * list.
     */
    @Subscribe
    fun applyAgain(event: ApplyFormAgainEvent) {
        commitApply()
    }
    /**
     * Replaced as a whole by setData; the presenter writes the handler fields into these same
     * objects before sending them.
     */
    private var bodyData: MutableList<EnergyApplyBody> = ArrayList()

    override fun initView(rootView: View?) {
        if (rootView == null) return
        binding.jbrPhone.text = Data.getUser()?.userInfo?.mobile
        binding.cardType.setOnClickListener {
            dialog?.setCommonItems(mMCommonItems)
            dialog?.setTitle("证件类型")
            dialog?.setItemClickLisetener { item ->
                cardItem = item
                binding.cardType.text = cardItem?.title
                dialog?.dismiss()
                checkCanNext()
            }
            dialog?.show()
        }
        binding.operator.addTextChangedListener(this)
        binding.cardNumber.addTextChangedListener(this)
    }

    override fun loadData() {
        dialog = CommonItemDialog(context)
        // GetJsonDataUtil reads the named file and Gson maps its JSON array to CommonItem objects.
        mMCommonItems = getList("card_type.json")
    }

    private fun getList(fileName: String): MutableList<CommonItem> {
        val jsonData: String = GetJsonDataUtil().getJson(requireContext(), fileName)
        //创建Gson对象
        val gson = Gson()
        //将json数据转为列表对象，并返回结果
        return gson.fromJson(jsonData, Array<CommonItem>::class.java).toList() as MutableList<CommonItem>
    }

    /**
     * All three inputs are required: operator "A" and card number "123" with no card type picked
     * gives false. The cast assumes the host is an EnergyApplyActivity and throws otherwise.
     */
    fun checkCanNext() {
        val isFill =
            binding.operator.text.toString().isNotEmpty() && cardItem != null && binding.cardNumber.text.toString().isNotEmpty()
        (activity as EnergyApplyActivity).nextEnable(isFill)
    }

    fun commitApply() {
        mPresenter.applyNew(bodyData)
    }

    fun setData(data: MutableList<EnergyApplyBody>) {
        bodyData = data
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Called for both the operator and card number fields, since the fragment is registered as the
     * watcher on each.
     */
    override fun afterTextChanged(s: Editable?) {
        checkCanNext()
    }

    override fun applySuccess(data: ArrayList<EnergyOrderData>) {
        ARouter.getInstance()
            .build("/tfpayment/HandleSuccessActivity")
            .withSerializable("applySn", data)
            .withBoolean("change", false)
            .withBoolean("isSuccess", true)
            .navigation()
        // Unlike applyFail, the form activities are finished here through ActivityTask, so only
        // the failure path leaves the form open for another attempt.
        ActivityTask.getInstance().finishActivityStartsWith("EnergyApplyActivity")
    }

    override fun applyFail(msg: String?) {
        ARouter.getInstance()
            .build("/tfpayment/HandleSuccessActivity")
            .withString("sn", "")
            .withBoolean("change", false)
            .withString("errMsg", msg)
            .withBoolean("isSuccess", false)
            .navigation()
    }

    override fun getOperator(): String {
        return binding.operator.text.toString()
    }

    override fun getCardType(): CommonItem? {
        return cardItem
    }

    override fun getCardNumber(): String {
        return binding.cardNumber.text.toString()
    }
}
