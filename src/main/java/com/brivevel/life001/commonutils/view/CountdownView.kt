/*
 * Shows a live countdown to an end time in day, hour, minute and second text views. These views
 * come from one of two layouts, chosen by the styleNormal attribute. setTime converts the end time
 * to milliseconds and hides the view if that time has passed. Otherwise it starts a CountDownTimer
 * whose ticks split the remaining time into two-digit fields. Calling setTime again or stop
 * cancels the running timer.
 */
package com.brivevel.life001.commonutils.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.brivevel.life001.commonutils.R

class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init after inflation; both layouts must contain these ids.
     */
    var tvDay: TextView
    var tvHours: TextView
    var tvMinute: TextView
    var tvSecond: TextView
    var tvSecondUnit: TextView

    /**
     * Holds the single running timer, replaced on each setTime.
     */
    private var countDownTimer: CountDownTimer? = null

    private var styleNormal = false

    /**
     * Tick interval in milliseconds, set by setTime.
     */
    private var stepSecond: Long = 1

    /**
     * 设置显示时间
     *
     * @param finishTime 结束时间戳，不足 13 位时按秒处理
     */
    fun setTime(finishTime: Long, showSecond: Boolean = true) {
        // Cancels any earlier countdown so two timers never write the same views.
        countDownTimer?.cancel()
        var finishTime = finishTime
        // A value with fewer than 13 digits is taken as seconds, so a 10-digit value is multiplied
        // by 1000.
        if (finishTime.toString().length < 13) {
            finishTime *= 1000
        }
        // 1000 ms when seconds are shown, otherwise 60000 ms.
        stepSecond = (if (showSecond) 1 else 60) * 1000L
        if (finishTime < System.currentTimeMillis()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            countDownTimer = object : CountDownTimer(finishTime - System.currentTimeMillis(), stepSecond) {
                override fun onTick(millisTime: Long) {
                    // Example: 90061 s gives day 1, hour 1, minute 1, second 1, all shown as "01".
                    var time = millisTime / 1000

                    val day = time / (24 * 3600)
                    time %= (24 * 3600)

                    val hour = time / 3600
                    time %= 3600

                    val minute = time / 60
                    time %= 60

                    val second = time

                    // Values below 10 get a leading zero; days above 99 are shown in full.
                    tvDay.text = if (day >= 10) day.toString() else {
                        "0$day"
                    }

                    tvHours.text = if (hour >= 10) hour.toString() else {
                        "0$hour"
                    }

                    tvMinute.text = if (minute >= 10) minute.toString() else {
                        "0$minute"
                    }

                    // With showSecond false, the seconds value and its unit are hidden on every
                    // tick.
                    if (showSecond){
                        tvSecond.text = if (second >= 10) second.toString() else {
                            "0$second"
                        }
                        tvSecond.visibility = VISIBLE
                        tvSecondUnit.visibility = VISIBLE
                    }else{
                        tvSecond.visibility = GONE
                        tvSecondUnit.visibility = GONE
                    }

                }

                override fun onFinish() {
                }
            }.start()
        }
    }


    fun stop(){
        countDownTimer?.cancel()
    }




    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        styleNormal = a.getBoolean(R.styleable.CountdownView_styleNormal, false)
        a.recycle()
        // Inflates the layout chosen by styleNormal and attaches it to this view, so the
        // findViewById calls below see its children.
        inflate(context, if (styleNormal) R.layout.layout_count_down_normal else R.layout.layout_count_down, this)

        tvDay = findViewById(R.id.tv_day)
        tvHours = findViewById(R.id.tv_hours)
        tvMinute = findViewById(R.id.tv_minute)
        tvSecond = findViewById(R.id.tv_seconds)
        tvSecondUnit = findViewById(R.id.tv_second_unit)

    }


}
