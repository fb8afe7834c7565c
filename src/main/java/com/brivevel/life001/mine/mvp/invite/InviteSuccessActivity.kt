/*
 * Shows the inviter's phone number and invite confirmation time passed from the invite form, and
 * it uses no presenter. Leaving by the system back key or the back view sets isShowInvitePage on
 * the cached user to "N" and posts RefreshUserInfoEvent, so EventBus subscribers can reload user
 * info.
 */
package com.brivevel.life001.mine.mvp.invite

import android.view.View
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.RefreshUserInfoEvent
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import kotlinx.android.synthetic.main.activity_invite_success.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/InviteSuccessActivity")
class InviteSuccessActivity : MineBaseActivity<MineBasePresenter<*>, ViewBinding>() {

    @Autowired(name = "phone")
    @JvmField
    var phone: String? = null

    @Autowired(name = "time")
    @JvmField
    var time: String? = null

    override fun initVariable() {
        // Only this injection sets phone and time, so it must run before initView reads them.
        // Otherwise the labels show the text "null".
        ARouter.getInstance().inject(this)
    }

    override fun getContentRes(): Int {
        return R.layout.activity_invite_success
    }

    override fun injectPresenter(): MineBasePresenter<*>? {
        return null
    }

    override fun initView() {
        invite_phone_text.text = "邀请人电话：" + phone
        invite_time_text.text = "确认邀请时间：" + time
        // Registers this activity as the click listener, so taps on back arrive in onClick below.
        back.setOnClickListener(this)
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        // If Data.getUser() returns null, the flag update is skipped, but the event is still
        // posted and the screen still closes.
        Data.getUser()?.isShowInvitePage = "N"
        EventBus.getDefault().post(RefreshUserInfoEvent())
        finish()
    }

    override fun onClick(v: View?) {
        // Lets the base handler run first, then treats the back view the same as the system back
        // key.
        super.onClick(v)
        if (v?.id == R.id.back){
            onBackPressed()
        }
    }
}
