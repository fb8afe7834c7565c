/*
 * Loads a user's energy accounts and bills and pushes them to an IZdListView. getUserRecord
 * fetches the energy types the account has and asks the view to build tabs from them. getZd loads
 * one year of monthly bills for a single type, filters them into the shared adapter and the line
 * chart, and switches the view between loading, empty and content states. getDailyZd loads one
 * month of daily amounts, dedupes and sorts them by date, and hands them to the view. queryYnlx is
 * shared state: getZd sets it before each request, and the adapter reads it to pick the row icon
 * and usage text.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.response.DailyElectricityBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.util.ext.gone
import com.brivevel.life001.commonutils.util.ext.visible
import com.brivevel.life001.tfpayment.R
import java.util.Locale

/**
 * Function: 用户账单列表（电、水、热、气）
 */
class ZdListPresenter(view: IZdListView) :
    TfBasePresenter<IZdListView>(view) {

    /**
     * Type code passed to the latest getZd call. It stays empty until then, so the adapter's when
     * matches no branch and leaves the icon and usage views as they were.
     */
    private var queryYnlx: String = ""

    /**
     * Built on first access through adapter. Every row reads queryYnlx at bind time rather than
     * anything on the item itself.
     */
    private val adapterDelegate = lazy {
        object : BaseQuickAdapter<EnergyBillListBean, BaseViewHolder>(R.layout.item_zd) {
            override fun convert(helper: BaseViewHolder, item: EnergyBillListBean) {
                // The amount text is shown exactly as received, with no number formatting.
                helper.setText(R.id.bill_amount, "¥ ${item.ysfy}")

                // A month such as "202403" is reformatted to "3" and displayed as "3月"; a missing
                // month shows "--月".
                if (item.fyny.isNotNullOrEmpty()) {
                    // yyyyMM的格式，格式化为：M月 的文字显示
                    val convertString = DateUtil.getStringByFormat(
                        item.fyny,
                        "yyyyMM",
                        "M"
                    )
                    helper.setText(R.id.bill_month_tv, "${convertString}月")
                } else {
                    helper.setText(R.id.bill_month_tv, "--月")
                }

                val imageView: AppCompatImageView = helper.getView(R.id.icon_ynlx)
                // Heat and gas rows hide the usage line. Water and electricity rows fill it with
                // jfsl plus a unit. Codes other than these four match no branch.
                when (queryYnlx) {
                    "H" -> {
                        // 热
                        imageView.setImageResource(R.drawable.icon_heat_item)
                        helper.getView<View>(R.id.tv_yn_jl).gone()
                    }
                    "G" -> {
                        // 气
                        imageView.setImageResource(R.drawable.icon_gas_item)
                        helper.getView<View>(R.id.tv_yn_jl).gone()
                    }
                    "W" -> {
                        // 水
                        imageView.setImageResource(R.drawable.icon_water_item)
                        // "%1s" prints jfsl as a string at least one character wide, so "12.5"
                        // becomes "合计用量：12.5/方".
                        val useLiang = String.format("合计用量：%1s/方", item.jfsl)
                        helper.setText(R.id.tv_yn_jl, useLiang)
                        helper.getView<View>(R.id.tv_yn_jl).visible()
                    }
                    "E" -> {
                        // 电
                        imageView.setImageResource(R.drawable.icon_electric_item)
                        val useLiang = String.format("合计用量：%1s/千瓦时", item.jfsl)
                        helper.setText(R.id.tv_yn_jl, useLiang)
                        helper.getView<View>(R.id.tv_yn_jl).visible()
                    }
                }
            }
        }
    }

    /**
     * A single adapter instance serves every getZd call; setNewData replaces its rows each time.
     */
    val adapter by adapterDelegate

    /**
     * Asks for the record of account yhbh under the logged-in user's id. The subscription is
     * registered with addDisposable, and errors go to handleError.
     */
    fun getUserRecord(yhbh: String) {
        tfMineApi
            .getYhdaXx(Data.getUserId(), yhbh)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean>() {
                override fun onSuccess(data: UserRecordBean?) {
                    val ynlxList = data?.ynlxModelList
                    // When the response or its list is null, neither tabs nor the empty state are
                    // shown. Otherwise each model contributes its ynlx code, in list order.
                    if (ynlxList != null) {
                        val strList = ynlxList.map { it.ynlx }
                        if (strList.isNotNullEmpty()) {
                            mView?.initYNTab(strList)
                        } else {
                            mView?.showEmptyState()
                        }
                    }
                }

                // No completion work is needed; success and failure are fully handled in their own
                // callbacks.
                override fun finished(success: Boolean) = Unit

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }
            })
    }

    /**
     * 根据用户给定的用能类型获取其历史账单
     */
    fun getZd(yhbh: String?, ynlx: String, queryYear: String) {
        // Set before the request so the adapter binds the new type's icon and so late responses
        // for a previous type can be recognised.
        queryYnlx = ynlx
        mView?.showLoadingState()
        // The range covers the whole year, e.g. queryYear "2024" queries "202401" to "202412".
        tfMineApi
            .getZdV2(Data.getUserId(), yhbh, ynlx, "${queryYear}01", "${queryYear}12")
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<EnergyBillListBean>>() {
                override fun onSuccess(data: ArrayList<EnergyBillListBean>) {
                    // Drops a response whose type no longer matches queryYnlx, i.e. the user
                    // switched types before it arrived. Only the type is compared, not the year.
                    if (ynlx != queryYnlx) return
                    // 用于更新界面展示的数据
                    val adapterData = arrayListOf<EnergyBillListBean>()
                    for (bean in data) {
                        // A null or unparsable ysfy stays at 0.0, so the filter below excludes
                        // that bill.
                        var ysfyDouble = 0.0
                        try {
                            val ysfy = bean.ysfy
                            if (ysfy != null) {
                                ysfyDouble = ysfy.toDouble()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // 对账单集合进行清洗判断
                        // 只有费用月（fyny）不为空，费用金额（ysfy）大于0的账单才进行展示
                        if (bean.fyny.isNotNullOrEmpty() && ysfyDouble > 0) {
                            adapterData.add(bean)
                        }
                    }

                    // Set before the empty check so old rows are cleared even when nothing passes
                    // the filter.
                    adapter.setNewData(adapterData)
                    if (adapterData.isEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        // The chart title comes from getYnlxName; for example, an unknown code
                        // yields just "费用能曲线图".
                        mView?.getLineChartView()?.setLineChartData(
                            adapterData,
                            String.format("%s费用能曲线图", getYnlxName(ynlx))
                        )
                        mView?.showContentState()
                    }
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) = Unit
            })
    }

    /**
     * Maps a type code to its EnergyType display name and returns "" for any code not among the
     * four types.
     */
    fun getYnlxName(ynlx: String): String {
        return when (ynlx) {
            EnergyType.ELECTRIC.typeCode -> {
                EnergyType.ELECTRIC.typeName
            }
            EnergyType.HEATING.typeCode -> {
                EnergyType.HEATING.typeName
            }
            EnergyType.GAS.typeCode -> {
                EnergyType.GAS.typeName
            }
            EnergyType.WATER.typeCode -> {
                EnergyType.WATER.typeName
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 查询用户日用电的金额
     */
    fun getDailyZd(yhbh: String?, ynlx: String, year: String, month: Int) {
        // 查询用户的日用电
        val ym = String.format(Locale.US, "%s-%02d", year, month)
        // The month string is zero-padded, e.g. year "2024" and month 3 give "2024-03". The
        // request uses only the user id, yhbh and this month.
        tfMineApi.getDailyElectricity(Data.getUserId(), yhbh, ym)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<DailyElectricityBean>>() {
                override fun onSuccess(data: ArrayList<DailyElectricityBean>) {

                    val useData = arrayListOf<EnergyBillListBean>()
                    val set = hashSetOf<String?>()
                    for (bean in data) {
                        // A date such as "2024-03-05" becomes "20240305" and is stored in fyny, so
                        // daily points reuse the bill bean shape.
                        val csrq = bean.csrq?.replace("-", "")
                        // set.add returns false for a date already seen, so only the first entry
                        // per day is kept. Unlike getZd, zero amounts are kept, and a null amount
                        // becomes "0".
                        if (!csrq.isNullOrEmpty() && set.add(csrq)) {
                            useData.add(
                                EnergyBillListBean(
                                    jfsl = null,
                                    fyny = csrq,
                                    ysfy = bean.amount ?: "0"
                                )
                            )
                        }
                    }

                    // Equal-length yyyyMMdd strings sort lexicographically in date order, so this
                    // gives an ascending timeline.
                    if (useData.size > 1) {
                        useData.sortWith(kotlin.Comparator { o1, o2 ->
                            compareValues(
                                o1.fyny ?: "",
                                o2.fyny ?: ""
                            )
                        })
                    }
                    // No loading, empty or content state is changed here; the view receives the
                    // list even when it is empty.
                    mView?.showDailyEnergy(useData)
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) = Unit
            })
    }

}
