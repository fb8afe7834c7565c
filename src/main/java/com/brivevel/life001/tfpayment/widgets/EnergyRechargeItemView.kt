/*
 * Shows one utility account card, inflated from layout_energy_recharge, whose icon, texts, colors
 * and action button depend on an EnergyCheckStatus and the ynlx code. The host sets ynlx through
 * the XML attribute or setYnlx, registers an ActionListener, and then calls showResult for each
 * new status. showResult first hides the loading and error texts and resets the title color. It
 * then lets setButtonWithStatus set up the button and store the status, sets the icon, and toggles
 * the text views for that status. Click handlers read ynlx and actionListener when clicked, and
 * showReadMeter depends on the status stored by the last showResult call.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.tfpayment.R

class EnergyRechargeItemView : ConstraintLayout {
    /**
     * Chooses the icon and the name text; the constructor always overwrites this first value with
     * the XML attribute or "E".
     */
    private var ynlx = EnergyType.ELECTRIC.typeCode
    /**
     * Stored by setButtonWithStatus on every showResult call and read by showReadMeter.
     */
    private var status: EnergyCheckStatus = EnergyCheckStatus.LOADING
    /**
     * Stays null until setActionListener is called; every handler uses a safe call, so clicks
     * before that do nothing.
     */
    private var actionListener: ActionListener? = null

    private lateinit var ivIcon: ImageView
    private lateinit var feeTitle: TextView
    private lateinit var feeMoney: TextView
    private lateinit var feeMoneyBottom: TextView
    private lateinit var tvErrorMsg: TextView
    private lateinit var tvLoading: TextView
    private lateinit var tvSupRemote: TextView
    private lateinit var actionButton: TextView


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The attribute is read before inflating; with no attrs or no ynlx value the code falls
        // back to "E".
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EnergyRechargeItemView,
            0,
            0
        )
        ynlx = typedArray.getString(R.styleable.EnergyRechargeItemView_ynlx) ?: "E"
        // The TypedArray must be recycled once the value has been copied out.
        typedArray.recycle()
        // Inflates into this view itself, so the findViewById calls below search the new children
        // and must come after this call.
        View.inflate(context, R.layout.layout_energy_recharge, this)
        ivIcon = findViewById(R.id.iv_icon)
        feeTitle = findViewById(R.id.fee_title)
        feeMoney = findViewById(R.id.fee_money)
        feeMoneyBottom = findViewById(R.id.fee_money_bottom)
        tvErrorMsg = findViewById(R.id.tv_error_msg)
        tvLoading = findViewById(R.id.tv_loading)
        tvSupRemote = findViewById(R.id.tv_sup_remote)
        actionButton = findViewById(R.id.action_button)
        // 适老化模式适配
        if (CareModeManager.isCareMode()) {
            // Stacks the title and the amount vertically at the start edge and drops the amount's
            // start margin, so the amount sits under the title.
            val feeTitleRow = findViewById<LinearLayout>(R.id.fee_title_row)
            feeTitleRow.orientation = LinearLayout.VERTICAL
            feeTitleRow.gravity = Gravity.START
            // The cast assumes fee_money's parent is a LinearLayout; the params are changed in
            // place before the first layout.
            val feeMoneyLp = feeMoney.getLayoutParams() as LinearLayout.LayoutParams
            feeMoneyLp.marginStart = 0
        }
    }

    /**
     * Only stores the code; the icon, title and button text change on the next showResult call,
     * while existing click handlers pick up the new value at once.
     */
    fun setYnlx(ynlx: String) {
        this.ynlx = ynlx
    }


    /**
     * msg defaults to empty; ERROR shows it as the error text, and setButtonWithStatus also
     * receives it as errorMsg for the remote recharge callback.
     */
    fun showResult(status: EnergyCheckStatus, money:String, msg:String = "") {
        // 隐藏加载和错误状态相关
        tvLoading.visibility = View.GONE
        tvErrorMsg.visibility = View.GONE
        // Undoes the grey color that NOT_OPEN applies, so a later status does not keep the grey
        // title.
        feeTitle.setTextColor(Color.parseColor("#000000"))

        // The button is set up before the text views, and this call also records status for
        // showReadMeter.
        setButtonWithStatus(status, msg)
        setIconWithYnlx()
        when (status) {
            EnergyCheckStatus.NORMAL -> {
                visibility = VISIBLE
                feeTitle.visibility = VISIBLE
                feeTitle.text = "${getNameStrByYnlx()}费余额"
                // A string longer than six characters, such as "1234.56" (7), goes to
                // feeMoneyBottom, while "123.45" (6) stays in feeMoney; only one of the two is
                // visible.
                if (money.length > 6){
                    feeMoneyBottom.text = money + "元"
                    feeMoney.visibility = GONE
                    feeMoneyBottom.visibility = VISIBLE
                    feeMoneyBottom.setTextColor(Color.parseColor("#00C8C1"))
                }else{
                    feeMoney.text = "${money}元"
                    feeMoneyBottom.visibility = GONE
                    feeMoney.visibility = VISIBLE
                    feeMoney.setTextColor(Color.parseColor("#00C8C1"))
                }
            }

            // Same layout rule as NORMAL, but the title reads as an amount due and the amount uses
            // a different color.
            EnergyCheckStatus.ARREARS -> {
                visibility = VISIBLE
                feeTitle.visibility = VISIBLE
                feeTitle.text = "${getNameStrByYnlx()}费应缴"

                if (money.length > 6){
                    feeMoneyBottom.text = money + "元"
                    feeMoney.visibility = GONE
                    feeMoneyBottom.visibility = VISIBLE
                    feeMoneyBottom.setTextColor(Color.parseColor("#E60012"))
                }else{
                    feeMoney.text = "${money}元"
                    feeMoneyBottom.visibility = GONE
                    feeMoney.visibility = VISIBLE
                    feeMoney.setTextColor(Color.parseColor("#E60012"))
                }


            }

            EnergyCheckStatus.ERROR -> {
                visibility = VISIBLE
                // showError hides the title and both amounts, and the button has already been
                // turned into a refresh button.
                showError(false, msg)

            }

            // tvErrorMsg was already hidden above, so only the loading text is left visible.
            EnergyCheckStatus.LOADING -> {
                visibility = VISIBLE
                tvLoading.visibility = VISIBLE
                feeTitle.visibility = GONE
                feeMoney.visibility = GONE
               feeMoneyBottom.visibility = GONE
                actionButton.visibility = GONE
            }

            EnergyCheckStatus.NOT_OPEN -> {
                // The whole card is set to GONE, but its children are still updated: showError
                // hides the title first, and the next lines show it again with the no-service text
                // in grey, so this order matters.
                visibility = GONE
                // The name string fills the switch-account prompt that showError builds.
                showError(true, getNameStrByYnlx())
                feeTitle.visibility = VISIBLE
                feeTitle.text = "该账户暂无供${getNameStrByYnlx()}业务"
                feeTitle.setTextColor(Color.parseColor("#808080"))
            }
            // Both amounts are hidden and the title shows only the name plus fee; tvErrorMsg stays
            // hidden from the reset above.
            EnergyCheckStatus.REMOTE_RECHARGE ->{
                visibility = VISIBLE
                feeTitle.visibility = VISIBLE
                feeMoneyBottom.visibility = GONE
                feeTitle.text = "${getNameStrByYnlx()}费"
                feeMoney.visibility = GONE

            }
            EnergyCheckStatus.SNOW_LOTUS ->{
                visibility = VISIBLE
                feeTitle.visibility = VISIBLE
                feeMoneyBottom.visibility = GONE
                feeTitle.text = "${getNameStrByYnlx()}费"
                feeMoney.visibility = GONE
                tvErrorMsg.visibility = VISIBLE
                // "W" users are told to pay at a service hall, matching the hidden button in
                // setButtonWithStatus; other codes are told to recharge by app or NFC.
                if ("W" == ynlx) {
                    tvErrorMsg.text = "卡表用户，请前往营业厅缴费"
                } else {
                    tvErrorMsg.text = "卡表用户，请通过充值宝或NFC充值"
                }

            }
            else -> {

            }
        }
    }

    /**
     * An unknown code leaves whatever image was set before.
     */
    private fun setIconWithYnlx() {
        when (ynlx) {
            "E" -> {
                ivIcon.setImageResource(R.drawable.icon_electric_enable_large)
            }
            "W" -> {
                ivIcon.setImageResource(R.drawable.icon_water_enable_large)
            }
            "G" -> {
                ivIcon.setImageResource(R.drawable.icon_gas_enable_large)
            }
            "H" -> {
                ivIcon.setImageResource(R.drawable.icon_heat_enable_large)
            }
        }
    }

    /**
     * Returns empty for unknown codes, so titles then show only the suffix, for example "费余额".
     */
    private fun getNameStrByYnlx(): String {
        when (ynlx) {
            "E" -> {
                return  "电"
            }
            "W" -> {
                return  "水"
            }
            "G" -> {
                return  "气"
            }
            "H" -> {
                return  "暖"
            }
            else ->{
                return ""
            }
        }
    }

    /**
     * Leaves the button alone; when notOpen is false, msg is shown in red or, if empty, replaced
     * by a generic retry prompt; when true, msg is the energy name placed into the switch-account
     * prompt.
     */
    private fun showError(notOpen: Boolean, msg:String = "") {
        feeTitle.visibility = GONE
        feeMoneyBottom.visibility = GONE
        feeMoney.visibility = GONE
        tvErrorMsg.visibility = VISIBLE

        if (!notOpen) {
            // 错误提示
            tvErrorMsg.setTextColor(Color.parseColor("#ff0000"))
            if (msg.isEmpty()){
                tvErrorMsg.text = "读取失败，请尝试刷新"
            }else{
                tvErrorMsg.text = msg
            }
        } else {
            tvErrorMsg.setTextColor(Color.parseColor("#F2624C"))
            tvErrorMsg.text = "请切换到供${msg}账户下，进行缴费"
        }
    }

    /**
     * 设置按钮展示状态
     */
    private fun setButtonWithStatus(status: EnergyCheckStatus, errorMsg:String? = null) {
        // Stored before the branch, so even LOADING and unmatched statuses are recorded.
        this.status = status
        when (status) {
            // setOnClickListener replaces the earlier handler, so each status leaves exactly one
            // click action on the button.
            EnergyCheckStatus.NORMAL -> {
                actionButton.visibility = VISIBLE
                setTagIcon(actionButton, R.drawable.icon_recharge)
                actionButton.setBackgroundResource(R.drawable.normal_button_circular_selector)
                // 如果是气，就展示缴费历史
                actionButton.setTextColor(Color.parseColor("#FFFFFF"))
                if (ynlx == "G") {
                    actionButton.text = "缴费历史"
                    actionButton.setOnClickListener {
                        actionListener?.onGasHistory()
                    }
                } else {
                    actionButton.text = "立即充值"
                    actionButton.setOnClickListener {
                        actionListener?.onRecharge(ynlx)
                    }
                }
            }
            EnergyCheckStatus.ARREARS -> {
                actionButton.visibility = VISIBLE
                setTagIcon(actionButton,R.drawable.icon_pay)
                actionButton.setBackgroundResource(R.drawable.normal_button_circular_selector)
                // 如果是气，就展示缴费历史
                actionButton.setTextColor(Color.parseColor("#FFFFFF"))
                if (ynlx == "G") {
                    actionButton.text = "缴费历史"
                    actionButton.setOnClickListener {
                        actionListener?.onGasHistory()
                    }
                } else {
                    actionButton.text = "立即缴费"
                    actionButton.setOnClickListener {
                        actionListener?.onPay(ynlx)
                    }
                }
            }
            EnergyCheckStatus.ERROR -> {
                actionButton.visibility = VISIBLE
                setTagIcon(actionButton,R.drawable.refresh_icon)
                actionButton.setBackgroundResource(R.drawable.background_retry_tfcost)
                actionButton.text = "  刷新  "
                actionButton.setTextColor(Color.parseColor("#5489FF"))
                actionButton.setOnClickListener {
                    actionListener?.onRefresh(ynlx)
                }
            }
            EnergyCheckStatus.REMOTE_RECHARGE -> {
                actionButton.visibility = VISIBLE
                setTagIcon(actionButton,R.drawable.icon_remote_recharge)
                actionButton.setBackgroundResource(R.drawable.normal_button_circular_selector)
                actionButton.text = "远程充值"
                actionButton.setTextColor(Color.parseColor("#FFFFFF"))
                actionButton.setOnClickListener {
                    // errorMsg is captured when the button is set up, so the click passes the msg
                    // from that showResult call.
                    actionListener?.onRemoteRecharge(ynlx, errorMsg)
                }
            }
            EnergyCheckStatus.SNOW_LOTUS ->{
                // Water card-meter users get no button, since the text tells them to pay at a
                // service hall.
                if (ynlx == "W") {
                    actionButton.visibility = GONE
                } else {
                    actionButton.visibility = VISIBLE
                    setTagIcon(actionButton,R.drawable.icon_recharge)
                    actionButton.setBackgroundResource(R.drawable.normal_button_circular_selector)
                    actionButton.text = "立即充值"
                    actionButton.setTextColor(Color.parseColor("#FFFFFF"))
                    actionButton.setOnClickListener {
                        actionListener?.onSnowRecharge(ynlx)
                    }
                }
            }
            EnergyCheckStatus.NOT_OPEN -> {
                actionButton.visibility = VISIBLE
                setTagIcon(actionButton,R.drawable.user_item_switch_icon)
                actionButton.setBackgroundResource(R.drawable.normal_button_circular_selector)
                actionButton.text = "切换账户"
                actionButton.setTextColor(Color.parseColor("#FFFFFF"))
                actionButton.setOnClickListener {
                    actionListener?.onSwitchUser(ynlx)
                }
            }
            EnergyCheckStatus.LOADING -> {
                // Only hidden; the click handler from the previous status stays attached.
                actionButton.visibility = GONE
            }
            else -> {

            }
        }
    }

    fun showReadMeter(show: Boolean) {
        // In NOT_OPEN the read-meter button keeps its current visibility; in every other stored
        // status, including LOADING, it follows show.
        if (status == EnergyCheckStatus.NOT_OPEN) {
            return
        }
        // Looked up on each call instead of cached in a field.
        findViewById<TextView>(R.id.action_read_meter).visibility = if (show) VISIBLE else GONE
        findViewById<TextView>(R.id.action_read_meter).setOnClickListener {
            actionListener?.onReadMeter(ynlx)
        }
    }

    /**
     * 监听事件
     */
    interface ActionListener {
        /**
         * Each callback except onGasHistory receives the ynlx value current at click time.
         */
        fun onRecharge(ynlx: String)

        fun onPay(ynlx: String)

        fun onReadMeter(ynlx: String)

        fun onSnowRecharge(ynlx: String)

        fun onRefresh(ynlx: String)

        fun onRemoteRecharge(ynlx: String, errorMsg: String?)

        fun onSwitchUser(ynlx: String)

        fun onGasHistory()
    }

    private fun setTagIcon(text: TextView, iconId: Int) {
        // Resources.getDrawable throws NotFoundException for an unknown id.
        val rechargeDrawable = resources.getDrawable(iconId)
        //这一步必须要做,否则不会显示.
        rechargeDrawable.setBounds(0,0,
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(16f))
        // Puts the icon at the start of the text and clears any previous compound drawables.
        text.setCompoundDrawables(rechargeDrawable,null,null,null)
    }

    /**
     * Replaces any earlier listener; handlers read this field when clicked, so registering after
     * showResult still works.
     */
    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }
}
