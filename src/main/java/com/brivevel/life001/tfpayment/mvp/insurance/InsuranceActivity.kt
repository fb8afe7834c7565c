/*
 * Collects an ID number and name, gets a signed string from the server and launches the
 * social-security card SDK with it. loadData first requests a signature with an empty ID and name,
 * and the submit button requests one with the entered values. Each successful reply reaches
 * toInsuranceSdk, which opens the SDK. Callbacks from the SDK arrive in onESSCResult, which can
 * close the screen or submit the identity. The presenter closes the screen when that identity
 * request finishes.
 */
package com.brivevel.life001.tfpayment.mvp.insurance

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.MoudleBean
import com.brivevel.life001.tfpayment.databinding.ActivityInsuranceBinding

import essclib.pingan.ai.request.biap.Biap
import essclib.pingan.ai.request.biap.net.LogUtils

import hc.mhis.paic.com.essclibrary.EsscSDK
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack

/**
 * Acts as its own SDK callback and as the text watcher for both input fields, so either field's
 * edits re-check the form.
 */
class InsuranceActivity : TfBaseActivity<InsurancePresenter, ActivityInsuranceBinding>(), InsuranceContract.View, ESSCCallBack, TextWatcher {


    override fun needState(): Boolean {
        return true
    }

    override fun getContentRes(): Int {
        return R.layout.activity_insurance
    }

    override fun injectPresenter(): InsurancePresenter {
        return InsurancePresenter(this)
    }

    override fun initVariable() {
        // Sets the SDK's server address. toInsuranceSdk later reaches the SDK only through
        // EsscSDK.getInstance().
        EsscSDK.init(application, "https://ssc.mohrss.gov.cn")
    }

    override fun showContentState() {
        super.showContentState()
        // The title is set only here. The presenter calls this when the signature request fails
        // with code 18801 or 18802.
        mTbCenterView?.text = "领取电子社保卡"
    }

    override fun initView() {
        findViewById<TextView>(R.id.apply_commit).setOnClickListener(this)
        findViewById<SecureEditText>(R.id.card_no).addTextChangedListener(this)
        findViewById<SecureEditText>(R.id.name).addTextChangedListener(this)
        val mobile = Data.getUser()?.userInfo?.mobile
        // Only an 11-character mobile is masked; any other length, or null, is shown as stored.
        if (mobile != null && mobile.length == 11) {
            findViewById<TextView>(R.id.phone).text = RegexUtils.hiddenPhone(mobile)
        } else {
            findViewById<TextView>(R.id.phone).text = mobile
        }
    }
    
    override fun loadData() {
        // The first signature request carries an empty ID and name, and on success the SDK opens
        // straight away.
        mPresenter?.genSign("", "")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val card = findViewById<SecureEditText>(R.id.card_no).text.toString().trim()
        val name = findViewById<SecureEditText>(R.id.name).text.toString().trim()
        val apply_commit = findViewById<TextView>(R.id.apply_commit)
        // Fields are trimmed before checking, so a name of only spaces keeps the button disabled.
        // A valid 18-digit or 15-digit ID plus a name "A" enables it.
        apply_commit.isEnabled = (RegexUtils.isIDCard18(card) || RegexUtils.isIDCard15(card)) && name.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun toInsuranceSdk(data: String) {
        // The signed data is appended as the query string after Biap's mainUrl, and this activity
        // receives the results.
        EsscSDK.getInstance().startSdk(this, "${Biap.getInstance().mainUrl}?${data}", this)
    }

    override fun onESSCResult(result: String) {
        //处理SDK回调信息
        LogUtils.e("result", result)
        // A result that parses to null is ignored after logging.
        val jsonObj = JSONObject.parseObject(result, MoudleBean::class.java) ?: return
        //处理回调页面返回的json随传参数
        if (jsonObj.actionType == "111") {
            val card = findViewById<SecureEditText>(R.id.card_no).text.toString().trim()
            val name = findViewById<SecureEditText>(R.id.name).text.toString().trim()
            // && binds tighter than ||, so the screen closes when the ID matches neither format or
            // the name is empty.
            if (!RegexUtils.isIDCard18(card) && !RegexUtils.isIDCard15(card) || name.isEmpty())
                finish()
        } else if (jsonObj.actionType == "003") {
        } else if (jsonObj.actionType == "006" || jsonObj.actionType == "001") {
            val card = findViewById<SecureEditText>(R.id.card_no).text.toString().trim()
            val name = findViewById<SecureEditText>(R.id.name).text.toString().trim()
            if ((RegexUtils.isIDCard18(card) || RegexUtils.isIDCard15(card)) && name.isNotEmpty())
                // Identity is submitted only when the form would pass the same check that enables
                // the button.
                mPresenter?.identity(name, card)
        } else if (jsonObj.actionType == "007") {
        } else if (jsonObj.actionType == "008") {
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.apply_commit -> {
                mPresenter?.genSign(findViewById<SecureEditText>(R.id.card_no).text.toString().trim(), findViewById<SecureEditText>(R.id.name).text.toString().trim())
            }
        }
    }

    override fun closeActivity() {
        finish()
    }
}
