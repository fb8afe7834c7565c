/*
 * Collects a phone number, checks it with RegexUtils.checkPhone, and passes only a matching number
 * to InviteMinePeoplePresenter, which reports back through success or failed. On success it routes
 * to /mine/InviteSuccessActivity with the returned mobile and time as the "phone" and "time"
 * extras, then closes itself. On bad input or a failed request, it makes the prompt view visible
 * with a message.
 */
package com.brivevel.life001.mine.mvp.invite

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.InviteBackBean
import kotlinx.android.synthetic.main.activity_invite_mine_people.*

@Route(path = "/mine/InviteMinePeopleActivity")
class InviteMinePeopleActivity : MineBaseActivity<InviteMinePeoplePresenter, ViewBinding>(), InviteMinePeopleContract.IView {

    override fun initVariable() {
    }

    override fun getContentRes(): Int {
        return R.layout.activity_invite_mine_people
    }

    override fun injectPresenter(): InviteMinePeoplePresenter {
        return InviteMinePeoplePresenter(this)
    }

    override fun initView() {
        commit.setOnClickListener({
            // Invalid input never reaches the presenter. Nothing in this class hides the prompt
            // again, so it stays visible until a later message replaces its text.
            if (RegexUtils.checkPhone(phone.text.toString())){
                mPresenter.inviteMinePeople(phone.text.toString())
            }else{
                prompt.visibility = View.VISIBLE
                prompt.text = "请核对邀请人电话"
            }
        })
    }

    override fun success(t: InviteBackBean) {
        ARouter.getInstance().build("/mine/InviteSuccessActivity")
                .withString("phone",t.inviteUserMobile)
                .withString("time",t.inviteUserTime)
                .navigation()
        // Finishing after the navigation call removes this form from the back stack, so leaving
        // the success screen does not return to it.
        finish()
    }

    override fun failed(msg: String?) {
        prompt.visibility = View.VISIBLE
        prompt.text = msg
    }

    override fun loadData() {
    }


}
