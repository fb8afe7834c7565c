/*
 * Lists Youzan write-off records, filtered by time range, applying user and product name, each
 * picked in a bottom dialog. The chosen filters live in four string fields, and the presenter
 * reads them through the view getters. Each filter change calls mPresenter.refresh. The presenter
 * owns the adapters for the records and both option lists; this activity only attaches them to
 * views and dialogs. loadData requests the options and the records. showOptions then fills both
 * lists with a leading "全部" entry and wires their item clicks.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.youzan.records

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.bean.ApplyUser
import com.brivevel.life001.mine.bean.ProductName
import com.brivevel.life001.mine.bean.YouzanRecordsOptions
import com.brivevel.life001.mine.databinding.ActivityWriteOffYouzanRecordsBinding
import com.brivevel.life001.mine.dialog.BottomListDialog
import com.brivevel.life001.mine.dialog.BottomTimePickerDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

/**
 * 有赞核销记录 view层
 */
@Route(path = "/mine/WriteOffYouzanRecordsActivity")
class WriteOffYouzanRecordsActivity : MineBaseRefreshActivity<WriteOffYouzanRecordsPresenter, ActivityWriteOffYouzanRecordsBinding>(), IWriteOffYouzanRecordsView {

    /**
     * An empty string is the starting value, and it is also what the "全部" entries set, since their
     * id is "".
     */
    private var startTime = ""
    private var endTime = ""
    private var applyUserId = ""
    private var productId = ""

    override fun getContentRes(): Int = R.layout.activity_write_off_youzan_records

    override fun injectPresenter(): WriteOffYouzanRecordsPresenter = WriteOffYouzanRecordsPresenter(this)

    override fun initVariable() {

    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.srl_records)
    }
    /**
     * The dialogs are lazy, so each one is built when initView first touches it.
     */
    private val nameDialog: BottomListDialog<ProductName> by lazy { BottomListDialog<ProductName>(this) }
    private val managerDialog: BottomListDialog<ApplyUser> by lazy {  BottomListDialog<ApplyUser>(this) }
    private val timeDialog: BottomTimePickerDialog by lazy { BottomTimePickerDialog(this) }

    override fun initView() {
        initStateLayout(findViewById(R.id.sl_records))
        findViewById<TextView>(R.id.tv_writeoff_time).setOnClickListener {
            timeDialog.show()
        }
        findViewById<TextView>(R.id.tv_manager).setOnClickListener {
            managerDialog.show()
        }
        findViewById<TextView>(R.id.tv_coupon_name).setOnClickListener {
            nameDialog.show()
        }
        // Both ends of the range are stored before refresh, so the presenter reads the new range
        // through getStartTime and getEndTime.
        timeDialog.setOnConfirmListener(object: BottomTimePickerDialog.ConfirmListener {
            override fun confirm(startDate: String, endDate: String) {
                startTime = startDate
                endTime = endDate
                mPresenter?.refresh()
            }
        })

        nameDialog.setManager(mPresenter.nameAdapter)
        nameDialog.setTitle("选择名称")
        // Applying users are laid out in a three-column grid. Product names use the dialog's
        // default layout manager.
        managerDialog.setManager(mPresenter.managerAdapter,GridLayoutManager(this,3))
        managerDialog.setTitle("选择核销人")

        findViewById<RecyclerView>(R.id.rv_records).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_records).adapter = mPresenter.recordAdapter
        findViewById<SmartRefreshLayout>(R.id.srl_records).setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
    }

    override fun loadData() {
        mPresenter?.getOptions()
        mPresenter?.getRecords()
    }

    /**
     * 显示所有下拉列表的VO
     * @param options YouzanRecordsOptions
     */
    override fun showOptions(options: YouzanRecordsOptions) {
        // The options lists are changed in place. Because "全部" takes index 0, click positions i
        // include that row. For example, i = 1 is the first product returned by the server.
        options.productNames.add(0,ProductName("","全部",true))
        mPresenter.nameAdapter.setNewData(options.productNames)
        options.applyUsers.add(0,ApplyUser("","全部",true))
        mPresenter.managerAdapter.setNewData(options.applyUsers)
        // 点击选项后隐藏dialog，并更新presenter
        mPresenter.nameAdapter.setOnItemChildClickListener { adapter, _, i ->
            productId = (adapter.data[i] as ProductName).id.toString()
            // The id is stored before refresh so the reload sees the new product. checkProduct
            // gets the same adapter position.
            mPresenter.checkProduct(i)
            mPresenter.refresh()
            nameDialog.dismiss()
        }
        mPresenter.managerAdapter.setOnItemChildClickListener { adapter, _, i ->
            applyUserId = (adapter.data[i] as ApplyUser).id.toString()
            // This follows the same order as the product click: store the id, mark the row,
            // reload, then close the dialog.
            mPresenter.checkManager(i)
            mPresenter.refresh()
            managerDialog.dismiss()
        }
        // The content state is shown only once the options have arrived, not when the records
        // load.
        showContentState()
    }

    override fun getStartTime(): String = startTime

    override fun getEndTime(): String = endTime

    override fun getApplyUserId(): String = applyUserId

    override fun getProductId(): String = productId
}
