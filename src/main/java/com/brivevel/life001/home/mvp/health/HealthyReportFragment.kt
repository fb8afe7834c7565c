/*
 * Shows one family member's health check reports: the member arrives as a serialized fragment
 * argument, and the first of its brief reports is requested through the presenter. The presenter's
 * callback then fills the header fields, a two-column grid of items and a list of items without
 * results. Tapping the subtitle, when more than one report exists, opens a picker that requests
 * another report by id, and tapping a grid cell opens a detail dialog for that item.
 */
package com.brivevel.life001.home.mvp.health

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.dialog.widget.NormalListDialog
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.home.R
import com.brivevel.life001.home.adapter.GridViewAdapter
import com.brivevel.life001.home.base.HomeBaseFragment
import com.brivevel.life001.home.bean.HealthyBriefReport
import com.brivevel.life001.home.bean.HealthyFamilyMember
import com.brivevel.life001.home.bean.HealthyReportBean
import com.brivevel.life001.home.databinding.FragmentHealthyReportBinding
import com.brivevel.life001.home.ui.widget.HealthyReportItemDialog
import com.brivevel.life001.home.ui.widget.NoResultHealthyItemView

class HealthyReportFragment : HomeBaseFragment<HealthyReportPresenter, FragmentHealthyReportBinding>(),
    HealthyReportContract.IView,
    AdapterView.OnItemClickListener,
    View.OnClickListener {

    /**
     * Read from the arguments in initVariable; initView and every later method read it, so it must
     * be set before the view is built.
     */
    private lateinit var familyMember: HealthyFamilyMember

    /**
     * Kept so loadReportData can look up the header views once the data arrives.
     */
    private lateinit var rootView: View
    private lateinit var loadingStatusView: StateLayout
    private lateinit var contentContainer: LinearLayout
    private lateinit var subtitle: TextView
    private lateinit var gridView: GridView


    override fun getContentRes(): Int = R.layout.fragment_healthy_report

    override fun injectPresenter() = HealthyReportPresenter(this)

    override fun initVariable() {
        // The cast throws if the argument is missing or of another type; getInstance is the path
        // that stores it.
        familyMember = arguments?.getSerializable(EXTRA_FAMILY_MEMBER) as HealthyFamilyMember
    }

    override fun initView(rootView: View?) {
        rootView?.let {
            this.rootView = it
            loadingStatusView = rootView.findViewById(R.id.loading_status)
            contentContainer = rootView.findViewById(R.id.content_container)
            subtitle = rootView.findViewById(R.id.subtitle)
            gridView = rootView.findViewById(R.id.grid_view)
            // The arrow hints that the subtitle opens a picker; onClick applies the same
            // more-than-one check, so with a single report the subtitle does nothing.
            if (familyMember.reportList.size > 1) {
                rootView.findViewById<View>(R.id.subtitle_arrow).visibility = View.VISIBLE
            }
        }
        subtitle.setOnClickListener(this)
        gridView.onItemClickListener = this
        loadingStatusView.setEmptyHintText("暂无体检报告")
        loadingStatusView.setEmptyImageRes(R.drawable.img_no_data1)
        // Loads the first report; a member without reports shows the empty view.
        if (familyMember.reportList.isEmpty()) {
            loadingStatusView.showEmptyView()
        } else {
            getHealthyReport(familyMember.reportList[0])
            loadingStatusView.showLoadingView()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.subtitle -> if (familyMember.reportList.size > 1) {
                showHealthyReportSelectDialog()
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter: GridViewAdapter = gridView.adapter as GridViewAdapter
        // The dialog needs an Activity, so a click after the fragment is detached is ignored.
        activity?.let { it1 ->
            HealthyReportItemDialog(it1, adapter.getItem(position)).show()
        }
    }

    override fun onHealthyReportLoaded(report: HealthyReportBean?, success: Boolean) {
        if (success) {
            loadingStatusView.showContentView()
            // A success call must carry a non-null report; the presenter builds one on every
            // success.
            loadReportData(report!!)
        } else {
            loadingStatusView.showEmptyView()
        }
    }

    private fun loadReportData(reportBean: HealthyReportBean) {
        val v = rootView
        val avatar = v.findViewById<ImageView>(R.id.avatar)
        val userName = v.findViewById<TextView>(R.id.user_name)
        val sex = v.findViewById<TextView>(R.id.sex)
        val age = v.findViewById<TextView>(R.id.age)
        val bmi = v.findViewById<TextView>(R.id.bmi)
        val weight = v.findViewById<TextView>(R.id.weight)
        val height = v.findViewById<TextView>(R.id.height)
        val layoutParams: ViewGroup.LayoutParams? = gridView.layoutParams
        if (layoutParams != null) {
            // Fixed to the height of all rows so every item is laid out; see getGridViewHeight.
            layoutParams.height = getGridViewHeight(reportBean.itemList.size)
        }
        gridView.adapter = GridViewAdapter(reportBean.itemList)
        sex.text = reportBean.sex
        userName.text = reportBean.name
        age.text = reportBean.age
        weight.text = reportBean.weight
        height.text = reportBean.height
        bmi.text = reportBean.bmi
        GlideUtil.getInstance().loadUrl(avatar, reportBean.avatar, R.drawable.mine_default_head)
        // Cleared first because this runs again for each report picked, and the old views would
        // otherwise stay above the new ones.
        contentContainer.removeAllViews()
        reportBean.getNoResultHealthyItemList()
            .forEach {
                NoResultHealthyItemView(contentContainer, it, 0)
                    .attachToViewGroup(contentContainer)
            }
    }

    private fun showHealthyReportSelectDialog() {
        // Times are filled in reportList order, so the position the dialog returns indexes the
        // same report.
        val measureTimes = arrayOfNulls<String>(familyMember.reportList.size)
        for (i in 0 until familyMember.reportList.size) {
            measureTimes[i] = familyMember.reportList[i].measureTime
        }
        val dialog = NormalListDialog(activity, measureTimes)
        dialog.layoutAnimation(null)
            .title("选择体检报告")
            .setOnOperItemClickL { parent, view, position, id ->
                val report = familyMember.reportList[position]
                getHealthyReport(report)
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * Inflates one item without attaching it, measures it unconstrained and adds 11dp of spacing
     * to get a row height, then returns 16dp plus rows times that height; for 5 items 5/2 = 2.5
     * rounds up to 3 rows, and for 4 items to 2.
     */
    private fun getGridViewHeight(itemNum: Int): Int {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_healthy_report, gridView, false)
        view.measure(0, 0)
        val width: Int = view.measuredHeight + SizeUtils.dp2px(11f)
        // two items per row
        val lineCount = Math.round(itemNum.toFloat() / 2)
        return SizeUtils.dp2px(16f) + lineCount * width
    }

    private fun getHealthyReport(briefReport: HealthyBriefReport) {
        // The loading view stays until the presenter answers through onHealthyReportLoaded, which
        // switches to the content or to the empty view.
        loadingStatusView.showLoadingView()
        // With no unitName the subtitle shows only the measure time, so it stays tappable.
        if (!TextUtils.isEmpty(briefReport.unitName)) {
            subtitle.text = briefReport.unitName + " " + briefReport.measureTime
        } else {
            subtitle.text = briefReport.measureTime
        }

        mPresenter.getHealthyReport(briefReport.reportId)
    }

    override fun loadData() {
    }

    companion object {
        /**
         * 家庭成员数据
         */
        const val EXTRA_FAMILY_MEMBER = "familyMember"
        /**
         * Packs the member into the arguments Bundle under EXTRA_FAMILY_MEMBER, which initVariable
         * reads back; arguments survive the fragment being recreated.
         */
        fun getInstance(familyMember: HealthyFamilyMember): HealthyReportFragment {
            val args = Bundle()
            val fragment = HealthyReportFragment()
            args.putSerializable(EXTRA_FAMILY_MEMBER, familyMember)
            fragment.arguments = args
            return fragment
        }
    }
}
