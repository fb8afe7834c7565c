/*
 * Owns the adapter for the query-result list and decides how each account row is drawn. The
 * adapter is created lazily on first access, which happens in the fragment's initView, and is then
 * kept. For each row, convert sends clicks on the switch button and on the whole row to the view's
 * detail navigation. It shows a bound mark when the account number appears in Data's stored user
 * list. It fills the number, name and address, shows one icon per service-type code in the item's
 * detail entries, and puts a 15dp icon left of the name.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount.result

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.ShadowLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

class QueryResultListPresenter(view: QueryResultContract.View) : TfPaymentBasePresenter<QueryResultContract.View>(view) {

    val houseAdapter: BaseQuickAdapter<AccountInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<AccountInfo, BaseViewHolder>(R.layout.item_account_query) {
            override fun convert(helper: BaseViewHolder, item: AccountInfo?) {
                val itemView = helper.itemView
                helper.getView<ShadowLayout>(R.id.user_switch_button).setOnClickListener { mView?.toAccountDetailActivity(item) }
                val imageView: ImageView = helper.getView(R.id.user_already_bind_iv)
                // Rows are recycled, so the mark is reset first. Otherwise a reused row could keep
                // the previous row's mark.
                imageView.visibility = View.GONE
                // Mark accounts that are already bound to the current user
                val tfUser = Data.getTFUser()
                tfUser?.userBeans?.let {
                    // Matches on yhbh alone. For example, if the stored users have "A1" and "B2"
                    // and the item has "B2", the mark shows. A null item gives a null key.
                    if (it.any { it.yhbh == item?.yhbh }) {
                        imageView.visibility = View.VISIBLE
                    }
                }
                helper.getView<ConstraintLayout>(R.id.root_layout).setOnClickListener { mView?.toAccountDetailActivity(item) }
                helper.setText(R.id.user_item_hh, item?.yhbh)
                helper.setText(R.id.user_item_mc, item?.yhmc)
                helper.setText(R.id.user_item_dz, item?.yhAddress)
                // Codes are compared as strings. For example, detail entries with ynlx G and W
                // make icon_ranqi and icon_water visible and hide the other two icons.
                val iconTypeData = ArrayList<String>()
                item?.detail?.forEach {
                    iconTypeData.add(it.ynlx.toString()) }

                helper.getView<ImageView>(R.id.icon_ranqi).visibility =
                    if (iconTypeData.contains("G")) View.VISIBLE else View.GONE

                helper.getView<ImageView>(R.id.icon_gongdian).visibility =
                    if (iconTypeData.contains("E")) View.VISIBLE else View.GONE

                helper.getView<ImageView>(R.id.icon_gongnuan).visibility =
                    if (iconTypeData.contains("H")) View.VISIBLE else View.GONE

                helper.getView<ImageView>(R.id.icon_water).visibility =
                    if (iconTypeData.contains("W")) View.VISIBLE else View.GONE

                val drawable = itemView.resources.getDrawable(R.drawable.user_item_mc_icon)
                // setCompoundDrawables draws using the drawable's bounds. Without these 15dp
                // bounds the icon would not appear.
                drawable.setBounds(
                    0, 0, SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(15f)
                )
                helper.getView<TextView>(R.id.user_item_mc).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
