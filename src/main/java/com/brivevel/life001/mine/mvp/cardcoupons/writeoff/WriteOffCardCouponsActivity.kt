/*
 * Coordinates the coupon write-off flow by swapping three fragments in one container: a
 * no-permission screen, a search screen and a commit form. The permission object passed in as an
 * extra decides whether search or no-permission appears first. After that it is exposed through
 * permissionInfo for the fragments to read. Search results come back through searchSuccess, which
 * either lists reasons in a dialog or opens the commit form with the data. Back presses and
 * activity results are routed across the fragments.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CardCouponsGifts
import com.brivevel.life001.mine.bean.WriteOffPermission
import com.brivevel.life001.mine.databinding.ActivityWriteOffCouponsBinding
import com.brivevel.life001.mine.dialog.CenterListDialog
import com.brivevel.life001.mine.mvp.cardcoupons.writeoff.commit.WriteOffCouponsCommitFragment
import com.brivevel.life001.mine.mvp.cardcoupons.writeoff.records.WriteOffRecordsActivity
import com.brivevel.life001.mine.mvp.cardcoupons.writeoff.search.WriteOffCouponsSearchFragment

@Route(path = "/mine/WriteOffCardCouponsActivity")
class WriteOffCardCouponsActivity : MineBaseActivity<MineBasePresenter<*>, ActivityWriteOffCouponsBinding>() {
    override fun getContentRes(): Int {
        return R.layout.activity_write_off_coupons
    }

    /**
     * Holds the raw extra. permissionInfo only receives it once setPermission runs.
     */
    private var data: WriteOffPermission? = null
    /**
     * Public read, private write. The no-permission fragment reads it when it builds its view.
     */
    var permissionInfo: WriteOffPermission? = null
        private set
    /**
     * initView fixes the order: index 0 is no-permission, 1 is search and 2 is commit. Other
     * methods address fragments by these indexes, so reordering the adds breaks them.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * switchFragment receives this as the fragment to leave and returns the new one, which is
     * stored back here.
     */
    private var currentFragment: Fragment? = null

    override fun initVariable() {
        data = intent?.getSerializableExtra("permissionInfo") as? WriteOffPermission
    }

    override fun initView() {
        setTbRightView(Toolbar(show = false, title = getString(R.string.text_write_off_records), titleColor = R.color.Color216E))
        //无权限
        fragments.add(WriteOffCouponsNoPermissionFragment())
        //搜索
        fragments.add(WriteOffCouponsSearchFragment())
        //信息填写
        fragments.add(WriteOffCouponsCommitFragment())
        setPermission(data)
    }

    private fun setPermission(result: WriteOffPermission?) {
        // A null result, or one whose valid() is false, shows fragments[0]. Only a non-null result
        // with valid() true shows the search screen.
        currentFragment = switchFragment(R.id.cl_container, currentFragment, if (result != null && result.valid()) fragments[1] else fragments[0])
        permissionInfo = result
    }

    private val reasonDialog: CenterListDialog<String> by lazy { CenterListDialog<String>(this) }
    /**
     * Public and lazy, so the dialog reuses one adapter across every reason list.
     */
    val reasonAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_writeoff_reason) {

            override fun convert(helper: BaseViewHolder, item: String) {
                // For example, position 0 with item "X" gives "（1）X", and the span bolds its first
                // three characters, "（1）".
                val string = SpannableString("（${(helper.adapterPosition + 1)}）$item")
                string.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_reason, string)
            }
        }
    }

    fun searchSuccess(data: CardCouponsGifts, codeInfo: String) {
        // The reason dialog opens only when there are no items and at least one reason exists. A
        // totalCount of 0 with no reasons still opens the commit form.
        if (data.totalCount == 0 && data.reasonMsg.isNotNullOrEmpty()) {
            showWriteOffReason(data)
        } else {
            // The cast relies on index 2 being the commit fragment. The switch happens before
            // setInitData, which fills the form.
            val fragment = fragments[2] as WriteOffCouponsCommitFragment
            currentFragment = switchFragment(R.id.cl_container, currentFragment, fragment)
            fragment.setInitData(data, codeInfo)
        }
    }

    /**
     * Follows the same rule as the two-argument overload but passes an empty codeInfo.
     */
    fun searchSuccess(data: CardCouponsGifts) {
        if (data.totalCount == 0 && data.reasonMsg.isNotNullOrEmpty()) {
            showWriteOffReason(data)
        } else {
            val fragment = fragments[2] as WriteOffCouponsCommitFragment
            currentFragment = switchFragment(R.id.cl_container, currentFragment, fragment)
            fragment.setInitData(data, "")
        }
    }

    private fun showWriteOffReason(data: CardCouponsGifts) {
        // The dialog is lazy, so the same instance is reused. Its adapter is attached before the
        // new reason list replaces the old data.
        reasonDialog.setTitle("礼品劵礼品核销详情")
        reasonDialog.setManager(reasonAdapter)
        reasonAdapter.setNewData(data.reasonMsg)
        reasonDialog.show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> startActivity(Intent(this, WriteOffRecordsActivity::class.java))
        }
    }

    override fun injectPresenter(): MineBasePresenter<*>? {
        return null
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        // The search and no-permission screens close the activity. Back from any other screen
        // returns to search.
        when (currentFragment) {
            is WriteOffCouponsSearchFragment, is WriteOffCouponsNoPermissionFragment -> {
                super.onBackPressed()
            }
            else -> {
                currentFragment = switchFragment(R.id.cl_container, currentFragment, fragments[1])
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to all three fragments whether or not they are shown, so each one
        // must ignore request codes it did not start.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
