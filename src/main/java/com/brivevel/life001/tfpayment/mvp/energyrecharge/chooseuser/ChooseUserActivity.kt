/*
 * Shows the current account's saved users in a list and reloads that list on every resume. Tapping
 * a row's root layout opens the energy recharge screen with that row's yhbh and stores the row's
 * position. A redraw 200 ms later then gives that row the highlight foreground. The back key and
 * back press both return RESULT_OK with a "BACK" extra, and the toolbar's right button opens user
 * management.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge.chooseuser

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityChooseRechargeUserBinding

@Route(path = "/tfpayment/energyrecharge/chooseuser/ChooseUserActivity")
class ChooseUserActivity : TfBaseActivity<TfBasePresenter<*>, ActivityChooseRechargeUserBinding>() {


    /**
     * -1 matches no adapter position, so no row is highlighted until a tap. The value is kept when
     * onResume loads a new list.
     */
    var selectedPosition = -1

    private val adapter by lazy {
        object : BaseQuickAdapter<TFUserData.UserBean, BaseViewHolder>(R.layout.item_choose_user) {


            override fun convert(helper: BaseViewHolder, item: TFUserData.UserBean?) {
                val itemView = helper.itemView

                itemView.findViewById<TextView>(R.id.user_item_hh).text = item?.yhbh
                // Renders as "nickName(name)". String.format prints a null argument as "null", so
                // a user with nickName "Li" and no name shows "Li(null)".
                itemView.findViewById<TextView>(R.id.user_item_mc).text = String.format("%s(%s)", item?.nickName, item?.name)
                itemView.findViewById<TextView>(R.id.user_item_dz).text = item?.address

                // highlight the selected user, other items keep the ripple
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    // Rows are compared by adapter position on each bind. The version check guards
                    // the whole if/else, so below API 23 neither drawable is applied.
                    if (this@ChooseUserActivity.selectedPosition == helper.adapterPosition) {
                        itemView.findViewById<RelativeLayout>(R.id.root_layout).foreground = itemView.resources.getDrawable(R.drawable.choose_user_item_fg)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.root_layout).foreground = itemView.resources.getDrawable(R.drawable.ripple_user_choose_item)
                    }

                // Registering root_layout as a child click view is what routes taps to
                // setOnItemChildClickListener in initView.
                helper.addOnClickListener(R.id.root_layout)
            }
        }
    }

    override fun getContentRes(): Int {
        return R.layout.activity_choose_recharge_user
    }

    override fun initVariable() {

    }

    override fun injectPresenter(): TfBasePresenter<*>? {
        return null
    }

    override fun loadData() {

    }

    override fun initView() {
        setTbRightView(Toolbar(false, "户号管理", R.color.nodeTextColor))
        findViewById<RecyclerView>(R.id.user_rv).layoutManager = LinearLayoutManager(this@ChooseUserActivity)
        findViewById<RecyclerView>(R.id.user_rv).adapter = adapter
        // Navigation starts before the position is stored. The full notifyDataSetChanged is posted
        // 200 ms later on the RecyclerView, which rebinds every row so the old selection loses its
        // highlight and the new one gains it.
        adapter.setOnItemChildClickListener { _, _, position ->
            ARouter.getInstance().build("/tfpayment/EnergyRechargeActivity").withString("YHBH", adapter.getItem(position)?.yhbh).navigation()
            selectedPosition = position
            findViewById<RecyclerView>(R.id.user_rv).postDelayed({
                adapter.notifyDataSetChanged()
            }, 200)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles the back key here without calling super. It sets the same result as
        // onBackPressed, so the caller gets RESULT_OK with "BACK" by either path.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, Intent().putExtra("BACK", "BACK"))
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().putExtra("BACK", "BACK"))
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up any changes made in user management before returning
        // here.
        adapter.setNewData(Data.getTFUser()?.userBeans)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> {
                ARouter.getInstance().build("/tfpayment/TFUserManageActivity")
                        .navigation()
            }
        }
    }
}
