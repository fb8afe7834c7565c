/*
 * Collects the user's sex and birthday into a PrefectUser before moving on to the tag-selection
 * screen. The two sex buttons and the date picker each set one field and then recompute whether
 * Next is enabled. The code treats sex -1 and an empty birthday as not chosen. Next checks both
 * fields again and then routes to PrefectTagActivity with the object as a serializable extra.
 */
package com.brivevel.life001.mall.mvp.coupon.perfectinfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseActivity
import com.brivevel.life001.mall.beans.PrefectUser
import com.brivevel.life001.mall.databinding.ActivityPrefectInfoBinding
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@Route(path = "/mall/PrefectInfoActivity")
class PrefectInfoActivity :
    MallBaseActivity<PrefectPresenter, ActivityPrefectInfoBinding>(),
    IPrefectView, OnTimeSelectListener {
    private var prefectUser = PrefectUser()

    /**
     * The picker is built on the first tap. Its range runs from the current date and time set back
     * to 1900, up to now, and it opens on today. The flags show only year, month and day.
     */
    private val datePickerDialog: TimePickerView by lazy {
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = 1900
        val endDate = Calendar.getInstance()
        TimePickerBuilder(this, this)
            .setCancelText("取消").setSubmitText("确定")
            .setRangDate(startDate, GregorianCalendar())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(endDate).isCenterLabel(false).build()
    }

    override fun initView() {
        binding.sexMan.setOnClickListener {
            binding.sexManCheckedBg.visibility = View.VISIBLE
            binding.sexManCheckedIcon.visibility = View.VISIBLE
            binding.sexWomanCheckedBg.visibility = View.GONE
            binding.sexWomanCheckedIcon.visibility = View.GONE
            // Sex 1 is stored for man and 0 for woman.
            prefectUser!!.sex = 1
            // Next becomes enabled only once a birthday has also been picked.
            binding.btnNext.isEnabled = prefectUser!!.sex != -1 && prefectUser!!.birthday.isNotEmpty()
        }
        binding.sexWoman.setOnClickListener {
            binding.sexManCheckedBg.visibility = View.GONE
            binding.sexManCheckedIcon.visibility = View.GONE
            binding.sexWomanCheckedBg.visibility = View.VISIBLE
            binding.sexWomanCheckedIcon.visibility = View.VISIBLE
            prefectUser!!.sex = 0
            binding.btnNext.isEnabled = prefectUser!!.sex != -1 && prefectUser!!.birthday.isNotEmpty()
        }
        // Sex is checked before birthday, so one tap shows at most one warning.
        binding.btnNext.setOnClickListener {
            when {
                (prefectUser!!.sex == -1) -> {
                    ToastUtils.showWarningToast("请选择性别")
                }
                (prefectUser!!.birthday.isEmpty()) -> {
                    ToastUtils.showWarningToast("请选择出生年月")
                }
                else -> {
                    ARouter.getInstance().build("/mall/PrefectTagActivity")
                        .withSerializable("prefectUser", prefectUser).navigation()
                }
            }
        }
        binding.userAge.setOnClickListener {
            datePickerDialog.show()
        }
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }

    override fun injectPresenter(): PrefectPresenter {
        return PrefectPresenter(this)
    }

    /**
     * This screen gives both presenter callbacks no action.
     */
    override fun onTagCheckedChange() {
    }

    override fun showTagCount(count: Int) {

    }


    override fun getContentRes(): Int {
        return R.layout.activity_prefect_info
    }

    override fun viewBinding(): ActivityPrefectInfoBinding {
        return ActivityPrefectInfoBinding.inflate(layoutInflater)
    }

    /**
     * Formats the picked date as yyyy-MM-dd, so 5 March 1990 becomes "1990-03-05". It shows that
     * text and recomputes whether Next is enabled.
     */
    override fun onTimeSelect(date: Date, v: View) {
        prefectUser.birthday = DateUtil.getStringByFormat(date, "yyyy-MM-dd")
        binding.userAge.text = prefectUser.birthday
        binding.btnNext.isEnabled = prefectUser.sex != -1 && prefectUser.birthday.isNotEmpty()
    }
}
