/*
 * Shows a bound user's account record as sections keyed by the type codes E, G, H and W, and
 * includes a tap-to-toggle document info panel. initView wires the toggle. setUserRecord fills
 * each section's text from the matching model, then shows or hides every section and its divider
 * based on which codes were present. Both methods read views through view!!, so they must only run
 * while the fragment's view exists.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.infomation

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentFileInfomationBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.routes.RoutePath

@Route(path = RoutePath.TF_PAYFILEINFO_DOCUMENT_FRAGMENT)
class TFPayFileInformationFragment :
  TfBaseFragment<TFPayFileInformationPresenter, FragmentFileInfomationBinding>(), TFPayFileInformationContract.View {
  /**
   * Holds the panel's expanded state. It starts false, so the first tap selects the label and
   * shows the panel, and the next tap reverses both.
   */
  private var mDocumentSelected = false

  override fun getContentRes(): Int {
    return R.layout.fragment_file_infomation
  }

  /**
   * The presenter is built with this fragment as its view, so presenter callbacks land on the
   * Contract.View overrides below.
   */
  override fun injectPresenter(): TFPayFileInformationPresenter {
    return TFPayFileInformationPresenter(this)
  }

  override fun initVariable() {
  }

  override fun loadData() {
  }

  override fun initView(rootView: View?) {
    // Looks views up through the fragment's view rather than rootView, which throws if view is
    // still null when this runs.
    view!!.findViewById<AppCompatTextView>(R.id.tv_document_info).setOnClickListener(View.OnClickListener {
      mDocumentSelected = !mDocumentSelected
      if (mDocumentSelected) {
        view!!.findViewById<AppCompatTextView>(R.id.tv_document_info).setSelected(true)
        view!!.findViewById<LinearLayoutCompat>(R.id.layout_document_info).setVisibility(View.VISIBLE)
      } else {
        view!!.findViewById<AppCompatTextView>(R.id.tv_document_info).setSelected(false)
        view!!.findViewById<LinearLayoutCompat>(R.id.layout_document_info).setVisibility(View.GONE)
      }
    })
  }

  /**
   * A null bean or a null ynlxModelList leaves types empty, so all four sections end up hidden. If
   * two models share a code, the later one's text overwrites the earlier one's.
   */
  fun setUserRecord(bean: UserRecordBean?) {
    val types: MutableList<String> = ArrayList()
    if (bean!=null){
      val models =
        bean.ynlxModelList
      if (models != null) {
        for (model in models) {
          // Every code is recorded, including ones no branch matches. Only E, G, H and W affect
          // visibility below.
          types.add(model.ynlx)
          // The units are appended to htyl as given. For example, an "H" model with htyl "120"
          // shows "120㎡", and an "E" model with htyl "50" shows "50KW".
          when (model.ynlx) {
            "E" -> {
              view!!.findViewById<TextView>(R.id.tv_username).setText(bean.yhmc)
              view!!.findViewById<TextView>(R.id.tv_powertype).setText(model.ynlb)
              view!!.findViewById<TextView>(R.id.tv_capacity).setText("${model.htyl}KW")
              view!!.findViewById<TextView>(R.id.tv_e_class).setText(model.dydj)
            }
            "G" -> {
              view!!.findViewById<TextView>(R.id.tv_username_gas).setText(bean.yhmc)
              view!!.findViewById<TextView>(R.id.tv_powertype_gas).setText(model.ynlb)
            }
            "H" -> {
              view!!.findViewById<TextView>(R.id.tv_username_heat).setText(bean.yhmc)
              view!!.findViewById<TextView>(R.id.tv_capacity_heat).setText("${model.htyl}㎡")
            }
            "W" -> {
              view!!.findViewById<TextView>(R.id.tv_username_water).setText(bean.yhmc)
              view!!.findViewById<TextView>(R.id.tv_powertype_water).setText(model.ynlb)
            }
          }
        }
      }
    }

    // Visibility is set only after the loop, and every call resets all four sections. A section
    // from an earlier call is hidden if its code is now absent, though its text views keep their
    // old values.
    if (types.contains("E")) {
      view!!.findViewById<ConstraintLayout>(R.id.cl_e_power).setVisibility(View.VISIBLE)
      view!!.findViewById<View>(R.id.divider_e_power).setVisibility(View.VISIBLE)
    } else {
      view!!.findViewById<ConstraintLayout>(R.id.cl_e_power).setVisibility(View.GONE)
      view!!.findViewById<View>(R.id.divider_e_power).setVisibility(View.GONE)
    }

    if (types.contains("G")) {
      view!!.findViewById<ConstraintLayout>(R.id.cl_g_power).setVisibility(View.VISIBLE)
      view!!.findViewById<View>(R.id.divider_g_power).setVisibility(View.VISIBLE)
    } else {
      view!!.findViewById<ConstraintLayout>(R.id.cl_g_power).setVisibility(View.GONE)
      view!!.findViewById<View>(R.id.divider_g_power).setVisibility(View.GONE)
    }

    if (types.contains("H")) {
      view!!.findViewById<ConstraintLayout>(R.id.cl_h_power).setVisibility(View.VISIBLE)
      view!!.findViewById<View>(R.id.divider_h_power).setVisibility(View.VISIBLE)
    } else {
      view!!.findViewById<ConstraintLayout>(R.id.cl_h_power).setVisibility(View.GONE)
      view!!.findViewById<View>(R.id.divider_h_power).setVisibility(View.GONE)
    }

    if (types.contains("W")) {
      view!!.findViewById<ConstraintLayout>(R.id.cl_w_power).setVisibility(View.VISIBLE)
      view!!.findViewById<View>(R.id.divider_w_power).setVisibility(View.VISIBLE)
    } else {
      view!!.findViewById<ConstraintLayout>(R.id.cl_w_power).setVisibility(View.GONE)
      view!!.findViewById<View>(R.id.divider_w_power).setVisibility(View.GONE)
    }
  }

  override fun notifyUserRecord(bean: UserRecordBean?) {

  }

  override fun notifyUserInfo(bean: TFUser.BdyhListBean?) {

  }

  override fun changeNickNameSuccess(nickname: String?) {

  }

}
