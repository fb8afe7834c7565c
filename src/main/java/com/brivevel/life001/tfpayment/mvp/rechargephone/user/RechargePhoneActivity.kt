/*
 * Screen for topping up a phone: the user types a number or picks one from contacts, and at 11
 * digits the presenter looks up the number's carrier and region and refills the amount grid. The
 * activity is its own TextWatcher on the formatting input field, and any shorter input hides the
 * region line and restores the default amounts, which cannot be clicked. A picked contact is
 * written into the field with the watcher detached, and then the lookup is started by hand.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.util.IntentUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityRechargePhoneBinding

@Route(path = "/tfpayment/RechargePhoneActivity")
class RechargePhoneActivity : TfBaseActivity<RechargePhonePresenter, ActivityRechargePhoneBinding>(),
    RechargePhoneContract.View, TextWatcher {

    override fun getContentRes(): Int {
        return R.layout.activity_recharge_phone
    }

    override fun viewBinding(): ActivityRechargePhoneBinding {
        return ActivityRechargePhoneBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): RechargePhonePresenter {
        return RechargePhonePresenter(this)
    }

    /**
     * The region text is shown in blue when the number is supported and in red when it is not.
     */
    override fun showMobileHoneMsg(support: Boolean, msg: String) {
        binding.phoneNumberAttributionTv.visibility = View.VISIBLE
        binding.phoneNumberAttributionTv.text = msg
        binding.phoneNumberAttributionTv.setTextColor(
            if (support){
               Color.parseColor("#216EC6")
            }else{
               Color.parseColor("#FF0000")
            }
        )

    }

    /**
     * Returns digits only, because the field strips its separator spaces.
     */
    override fun getInputPhoneNumber(): String {
        return binding.phoneInputEt.getPhone()
    }

    override fun initView() {
        setTbRightView(
            Toolbar(
                false,
                "充值记录",
                R.color.ColorFF216E
            )
        )
        binding.chooseAddressbookIv.setOnClickListener(this)
        binding.phoneInputEt.addTextChangedListener(this)
        // The grid has three columns. The adapter instance belongs to the presenter, which also
        // swaps the adapter's data.
        binding.rechargeRv.layoutManager = GridLayoutManager(this@RechargePhoneActivity, 3)
        binding.rechargeRv.adapter = mPresenter.rechargeAdapter
    }

    override fun initVariable() {}

    override fun loadData() {
        mPresenter?.initItemData()
    }

    private val REQUEST_CODE_SELECT_CONTACT = 1

    private fun startSelectContact() {
        // Asks for permission to read contacts first; the contact picker starts only if it is
        // granted.
        RxPermissions(this).request(Manifest.permission.READ_CONTACTS)
            .subscribe { isGranted ->
                if (isGranted) {
                    val intentContact = IntentUtils.getContactList()
                    startActivityForResult(intentContact, REQUEST_CODE_SELECT_CONTACT)
                } else {
                    // 权限被拒绝，去设置打开
                    ToastUtils.showWarningToast("去设置打开相应权限")
                }
            }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_SELECT_CONTACT && resultCode == RESULT_OK) {
            val uri = data!!.data
            try {
                // If index 1 of the returned array is non-empty, it is used as the number.
                // Otherwise index 0 is passed to selectPhone to fetch one.
                val contacts = IntentUtils.inquireContact(uri)
                // 因为拿到的手机号码中有非号码的字符，所以需要处理
                val phone: String = if (!TextUtils.isEmpty(contacts!![1])) {
                    IntentUtils.getStandardPhoneNumber(contacts[1])
                } else {
                    // 获取具体的手机号码
                    IntentUtils.getStandardPhoneNumber(IntentUtils.selectPhone(contacts[0])!!)
                }
                //先移除监听器，避免无效请求
                binding.phoneInputEt.removeTextChangedListener(this)
                binding.phoneInputEt.setText(phone)
                // Puts the cursor at the end of the text as the field holds it after its own
                // spacing has been applied.
                binding.phoneInputEt.setSelection(binding.phoneInputEt.getText().toString().trim().length)
                binding.phoneInputEt.addTextChangedListener(this)
                // This repeats the afterTextChanged logic, which did not run because the watcher
                // was detached.
                if (phone.length == 11) {
                    mPresenter.getRechargeFeeByPhone(binding.phoneInputEt.getPhone())
                } else {
                    binding.phoneNumberAttributionTv.visibility = View.INVISIBLE
                    mPresenter?.initItemData()
                }
            }catch (e:Exception){
                e.printStackTrace()
                ToastUtils.showWarningToast("权限拒绝，请在设置中打开")
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Every edit reaches this point. A complete 11-digit number starts a carrier lookup, and
        // anything else resets the grid.
        if (binding.phoneInputEt.getPhone().length == 11) {
            mPresenter.getRechargeFeeByPhone(binding.phoneInputEt.getPhone())
        } else {
            binding.phoneNumberAttributionTv.visibility = View.INVISIBLE
            mPresenter?.initItemData()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The base class's onClick runs first. Then the toolbar's right button opens the recharge
        // record screen, and the contact icon opens the picker.
        if (v?.id == R.id.toolbar_right) {
            ARouter.getInstance()
                .build("/tfpayment/RechargeRecordActivity")
                .navigation();
        } else if (v?.id == R.id.choose_addressbook_iv) {
            startSelectContact()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter dismiss any open payment dialog and drop its reference to the last
        // selected cell.
        mPresenter?.onDestoryPresenter()
    }

}
