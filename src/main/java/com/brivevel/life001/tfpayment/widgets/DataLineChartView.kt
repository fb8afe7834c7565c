/*
 * A custom View that draws a line chart of bill entries: a title, five horizontal reference lines
 * with value labels, x-axis date labels, a filled area under a polyline, and a dot with value text
 * at each point, plus tap selection. Data arrives through setLineChartData or
 * setDailyLineChartData, which reset the state and request a layout. onMeasure then builds the
 * paints, derives the y-scale from the data and sizes the plot area, and onDraw draws the axes
 * first and then the curve. Touches only cause a redraw when they land in a hit square recorded in
 * rectList by an earlier draw, and the draw pass itself reports the marked point to the listener.
 * Daily mode reads jfsl values and can widen the view; the other mode reads ysfy.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ext.dpToPx
import com.brivevel.life001.tfpayment.R
import java.util.Locale

/**
 * 绘制表格的曲线图
 */
class DataLineChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Called from inside drawPath with the index and formatted value text of the marked point, so
     * it can fire again on every redraw.
     */
    interface OnChartSelectedListener {
        fun onSelectedIndex(index: Int, value: String)
    }

    /**
     * 曲线图所需要的数据列表
     */
    private var lineChartData: List<EnergyBillListBean> = ArrayList()
    private var mOnChartSelectedListener: OnChartSelectedListener? = null

    private var chartTitle = ""

    /**
     * 是否已经有数据进来，初始化时会设置一个默认选中
     */
    private var initData = false

    /**
     * 可否点击
     */
    private var canClick = false

    /**
     * 单元格的个数，总是4
     */
    private var mUnitSize = 0

    /**
     * 文本离图表的间距
     */
    private var mTextMarginX = dpToPx(9)
    /**
     * y轴左侧的文字区域的宽度
     */
    private var mLeftTextWidth = dpToPx(38).toFloat()
    /**
     * y轴右侧的文字区域的宽度
     */
    private var mRightTextWidth = dpToPx(38)
    /**
     * 上侧标题的高度
     */
    private var mTopTextHeight = dpToPx(58)

    /**
     * x轴下侧的文字区域的高度
     */
    private var mBottomTextHeight = dpToPx(33)
    /**
     * 曲线图中单元格的高度
     */
    private var mUnitHeight = 0f
    /**
     * 单元格所表示的值
     */
    private var mUnitValue = 40f
    /**
     * 曲线图中间区域，除去文字之外的宽度
     */
    private var mChartWidth = 0f
    /**
     * 曲线图中间区域，除去文字之外的高度
     */
    private var mChartHeight = 0f

    /**
     * Measured size in pixels, taken straight from the measure specs in onMeasure.
     */
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * y轴所需文本
     */
    private lateinit var mYTextPaint: Paint
    /**
     * x轴所需文本
     */
    private lateinit var mXTextPaint: Paint
    /**
     * 标题所需文本
     */
    private lateinit var mTitleTextPaint: Paint
    /**
     * 轴线paint
     */
    private lateinit var mAxisPaint: Paint
    /**
     * 曲线paint
     */
    private lateinit var mLinePaint: Paint
    /**
     * 区域paint
     */
    private lateinit var mAreaPaint: Paint
    /**
     * 画笔paint，用于绘制图案
     */
    private lateinit var mPicturePaint: Paint
    /**
     * 虚线画笔
     */
    private lateinit var mDottedPaint: Paint
    /** 点击背景位置 */
    private lateinit var mRangePaint: Paint
    /**
     * 选中文本画笔
     */
    private lateinit var mSelectedTextPaint: Paint

    /**
     * mPath is the open polyline through the points; mPathArea is the same outline closed down to
     * the baseline so it can be filled.
     */
    private var mPath = Path()
    private var mPathArea = Path()

    /**
     * Last touch position that hit a point's square; drawPath marks the point whose square
     * contains it.
     */
    private var mTouchX = 0f
    private var mTouchY = 0f

    /**
     * Value shown at the top reference line, recomputed in onMeasure; pixel heights are derived as
     * value divided by mMaxValue / mChartHeight.
     */
    private var mMaxValue = 160f
    /**
     * Largest y coordinate among the points, which on screen is the point closest to the baseline;
     * reset to 0 when new data is set.
     */
    private var mMaxPointY = 0f

    /**
     * One square per drawn point, added in drawPath and cleared in setLineChartData;
     * checkInvalidate tests touches against it.
     */
    private val rectList: ArrayList<RectF> = ArrayList()
    /**
     * Half the side of each point's hit square.
     */
    val clickSize = SizeUtils.dp2px(10f)

    /**
     * Data units per pixel, set in getPoints.
     */
    private var heightScale = 1f

    /**
     * dailyMode switches date format, label thinning, width handling and per-point text;
     * useJfslValue picks which field is plotted; desiredWidth and maxValueRounding are used only
     * after setDailyLineChartData.
     */
    private var dailyMode = false
    private var useJfslValue = false
    private var chartUnit = "元"
    private var desiredWidth = 0
    private var maxValueRounding: ((Float) -> Float)? = null

    /**
     * ROUNDING_BY_5 example: 12.3 becomes (12 / 5 + 1) * 5 = 15, and an exact 15 becomes (15 / 5 +
     * 1) * 5 = 20, so the result is always above the input.
     */
    companion object {
        /** 将数值向上取整到 5 的倍数 */
        val ROUNDING_BY_5: (Float) -> Float = { value ->
            ((value + 0.5f).toInt() / 5 + 1) * 5f
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun setOnChartSelectedListener(listener: OnChartSelectedListener) {
        mOnChartSelectedListener = listener
    }

    /**
     * Resets every daily-mode setting to the monthly defaults, so a later call here undoes
     * setDailyLineChartData; requestLayout is needed because the scale is only recomputed in
     * onMeasure.
     */
    fun setLineChartData(arrayList: ArrayList<EnergyBillListBean>, title: String) {
        dailyMode = false
        useJfslValue = false
        chartUnit = "元"
        maxValueRounding = null
        chartTitle = title
        mTouchX = 0f
        mTouchY = 0f
        // Makes the next draw mark a default point until the user touches one.
        initData = true
        lineChartData = arrayList
        rectList.clear()
        mMaxPointY = 0f
        invalidate()
        requestLayout()
    }

    /**
     * Lets Java callers omit the rounding function, in which case the multiple-of-40 rounding is
     * used.
     */
    @JvmOverloads
    fun setDailyLineChartData(
        arrayList: List<EnergyBillListBean>,
        title: String,
        unit: String,
        maxValueRounding: ((Float) -> Float)? = null
    ) {
        // Must run first: setLineChartData clears the daily flags, which are set again on the
        // following lines.
        setLineChartData(ArrayList(arrayList), title)
        dailyMode = true
        useJfslValue = true
        chartUnit = unit
        this.maxValueRounding = maxValueRounding
        // Example: 10 entries give 11 * 36dp + 20dp = 416dp of width.
        desiredWidth = (arrayList.size + 1) * SizeUtils.dp2px(36f) + SizeUtils.dp2px(20f)
        invalidate()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces desiredWidth only in daily mode and only when the parent has not fixed the width
        // exactly.
        val measuredWidthSpec = if (dailyMode && desiredWidth > 0 &&
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(measuredWidthSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(measuredWidthSpec)
        // Replaces the size chosen by super with the raw spec sizes, so the height is always the
        // spec size whatever its mode.
        setMeasuredDimension(width, height)
        mWidth = width.toFloat()
        mHeight = height.toFloat()

        // Paints are rebuilt on each measure pass; drawing relies on them, so onDraw must not run
        // before the first onMeasure.
        initPaint()

        // Reads the current value field, so the mode flags must already be set when layout runs.
        setMaxAndUnitValue(lineChartData)
        // Example: 1080px width with 114px reserved on each side leaves 852px for the plot.
        mChartWidth = mWidth - mLeftTextWidth - mRightTextWidth
        mChartHeight = mHeight - mTopTextHeight - mBottomTextHeight
        mUnitSize = 4
        // Four bands, which drawAxis separates with five lines.
        mUnitHeight = mChartHeight / mUnitSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Axes come first so the area and line are painted over the grid.
        drawAxis(canvas)
        drawPath(canvas)
    }

    /**
     * Events outside every hit square go to super; ACTION_DOWN on a point also clears initData so
     * the touched point replaces the default selection.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if(checkInvalidate(event.x, event.y)) {
                    mTouchX = event.x
                    mTouchY = event.y
                    initData = false
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if(checkInvalidate(event.x, event.y)) {
                    mTouchX = event.x
                    mTouchY = event.y
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                if(checkInvalidate(event.x, event.y)) {
                    mTouchX = event.x
                    mTouchY = event.y
                    invalidate()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun initPaint() {
        mAxisPaint = Paint().apply {
            color = Color.parseColor("#EEEEEE")
            strokeWidth = 2f
            isAntiAlias = true
        }
        mTitleTextPaint = TextPaint().apply {
            color = Color.parseColor("#333333")
            textSize = SizeUtils.sp2px(16f).toFloat()
            isFakeBoldText = true
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }
        mYTextPaint = TextPaint().apply {
            color = Color.parseColor("#999999")
            textSize = SizeUtils.sp2px(8f).toFloat()
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
        }
        mXTextPaint = TextPaint().apply {
            color = Color.parseColor("#999999")
            textSize = SizeUtils.sp2px(10f).toFloat()
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

        mLinePaint = Paint().apply {
            color = resources.getColor(R.color.colorAccent)
            strokeWidth = (SizeUtils.dp2px(1f)).toFloat()
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        mAreaPaint = Paint().apply {
            color = Color.parseColor("#1a33A879")
            strokeWidth = 3f
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        mPicturePaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            alpha = (255f * 0.8f).toInt()
        }

        mDottedPaint = Paint().apply {
            color = resources.getColor(R.color.colorAccent)
            strokeWidth = 3f
            isAntiAlias = true
            style = Paint.Style.FILL
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 2f)
        }

        mRangePaint = Paint().apply {
            color = Color.parseColor("#F7F9FC")
            strokeWidth = 3f
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        mSelectedTextPaint = TextPaint().apply {
            color = Color.parseColor("#222222")
            textSize = SizeUtils.sp2px(10f).toFloat()
            isFakeBoldText = true
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * 画坐标轴
     */
    private fun drawAxis(canvas: Canvas) {
        //画标题
        val rect = Rect()
        // Text height is measured from at most the first two characters; an empty title gives an
        // empty rect.
        mTitleTextPaint.getTextBounds(chartTitle, 0, minOf(2, chartTitle.length), rect)
        canvas.drawText(
            chartTitle, mLeftTextWidth - mTextMarginX,
            (dpToPx(16) + rect.height()).toFloat(),
            mTitleTextPaint
        )

        // 绘制参考线
        // 左侧位置
        var startY = mHeight - mBottomTextHeight
        // 右侧位置
        val endY = mWidth - mRightTextWidth
        // The range includes both ends, giving five lines from the baseline upward labelled index
        // * mUnitValue, e.g. 0, 40, 80, 120, 160 for a maximum of 160.
        for (index in 0..mUnitSize) {
            if (index > 0) {
                startY -= mUnitHeight
            }
            canvas.drawLine(
                mLeftTextWidth - mTextMarginX,
                startY,
                endY + mTextMarginX,
                startY,
                mAxisPaint
            )
            // toInt truncates, so a maximum of 15 with unit 3.75 gives labels 0, 3, 7, 11, 15.
            val value = (index * mUnitValue).toInt().toString()
            val rect1 = Rect()
            mYTextPaint.getTextBounds(value, 0, value.length, rect1)
            // The unit label is drawn once, above the top line.
            if (index == 0) {
                canvas.drawText(
                    chartUnit,
                    mLeftTextWidth - mTextMarginX,
                    mTopTextHeight - (rect1.height()).toFloat(),
                    mYTextPaint
                )
            }

            // Shifting by half the text height centres the label on its line.
            canvas.drawText(
                value,
                mLeftTextWidth - mTextMarginX,
                startY + rect1.height() / 2,
                mYTextPaint
            )

        }

        if (lineChartData.isEmpty()) {
            return
        }

        // 绘制x轴的间隔
        val textWidth = (mXTextPaint.measureText("00:00"))
        // textWidth + space simplifies to mChartWidth / (size - 1), the same step getPoints uses,
        // so each centred label sits under its point; e.g. 852px, 60px text and 12 entries give
        // 17.45px gaps and a 77.45px step.
        val space = if (lineChartData.size == 1) {
            0f
        } else {
            // 例如 9个 刻度，总共划分为8份
            (mChartWidth + textWidth - lineChartData.size * textWidth) / (lineChartData.size - 1)
        }
        // 绘制第一个x轴的位置
        var itemStartX = mLeftTextWidth
        val metrics: Paint.FontMetrics = mXTextPaint.fontMetrics
        // -------------------------------------最底部一行单独处理------------------------------
        val labelInterval = if (dailyMode && lineChartData.size > 8) {
            Math.ceil(lineChartData.size / 8.0).toInt()
        } else {
            1
        }
        lineChartData.forEachIndexed { itemIndex, item ->
            if (itemIndex % labelInterval != 0) {
                return@forEachIndexed
            }
            val showTextString = getShowTime(item.fyny ?: "")
            canvas.drawText(
                showTextString,
                itemStartX,
                mHeight - metrics.bottom - SizeUtils.dp2px(16f),
                mXTextPaint
            )
            // The step is multiplied by the interval because skipped entries never advance
            // itemStartX.
            itemStartX += (textWidth + space) * labelInterval
        }
    }

    /**
     * Daily dates are read as yyyyMMdd and shown as MM/dd; monthly ones as yyyyMM and shown as the
     * month number with the 月 suffix.
     */
    private fun getShowTime(time: String): String {
        return if (dailyMode) {
            DateUtil.getStringByFormat(time, "yyyyMMdd", "MM/dd")
        } else {
            // 显示月份界面，并且只保留月份
            "${DateUtil.getStringByFormat(time, "yyyyMM", "M")}月"
        }
    }

    /** 画曲线图 */
    private fun drawPath(canvas: Canvas) {
        if (lineChartData.isEmpty()) {
            return
        }
        val points = getPoints(lineChartData)
        // 绘制折现连线
        generateNewPath(points)
        //x1, y1：起始点
        //x2, y2：终止点
        //color0，color1：渐变初始颜色，渐变结束颜色
        //tile：着色器的平铺效果
        //CLAMP：当处理超出范围的位置（0或者1）时，着色器将复制最近的本地图像的边界颜色渐变
        LinearGradient(
            mWidth,
            mMaxPointY,
            mWidth,
            mHeight - mBottomTextHeight,
            intArrayOf(Color.parseColor("#FF8992"), Color.parseColor("#00000000")),
            null,
            Shader.TileMode.CLAMP
        )

        // 区域内部图
        canvas.drawPath(mPathArea, mAreaPaint)

        // 折线图绘制
        canvas.drawPath(mPath, mLinePaint)

        // 默认选中最后一个高于底线的点
        var firstValid = points.size - 1
        var rect = RectF()
        // Keeps the last index whose point lies above the baseline, i.e. the last positive value;
        // if none is, the last index is kept.
        points.forEachIndexed { pointIndex, point ->
            if (point.y < mHeight - mBottomTextHeight) {
                firstValid = pointIndex
            }
        }
        var showText = ""
        var isFirstMark = true
        // isFirstMark limits the enlarged dot and listener call to one point per draw.
        points.forEachIndexed { pointIndex, point ->
            //判断手指触摸的位置在矩形的非空区域内
            showText = getItemValueText(lineChartData[pointIndex])
            // Marking needs canClick plus either the default selection on the first draw after new
            // data or a touch within clickSize of this point on both axes.
            if (canClick && isFirstMark && ((initData && pointIndex == firstValid)
                            || (((mTouchX > point.x - clickSize && mTouchX < point.x + clickSize) && (mTouchY > point.y - clickSize && mTouchY < point.y + clickSize))))
            ) {
                mOnChartSelectedListener?.onSelectedIndex(pointIndex, showText)
                // 画一个实心圆点
                canvas.drawCircle(
                    point.x,
                    point.y,
                    (SizeUtils.dp2px(4f)).toFloat(),
                    mDottedPaint
                )
                // 文字
                canvas.drawText(
                    showText,
                    point.x,
                    point.y - SizeUtils.dp2px(12f),
                    mSelectedTextPaint
                )
                isFirstMark = false
            } else {
                // 画一个实心圆点
                canvas.drawCircle(
                    point.x,
                    point.y,
                    (SizeUtils.dp2px(2f)).toFloat(),
                    mDottedPaint
                )

                // Monthly charts label every point; daily charts show text only on the marked
                // point.
                if (!dailyMode) {
                    canvas.drawText(
                        showText,
                        point.x,
                        point.y - SizeUtils.dp2px(6f),
                        mSelectedTextPaint
                    )
                }
            }

            // 设置一个点击区域的范围
            rect = RectF(
                point.x - clickSize,
                point.y - clickSize,
                point.x + clickSize,
                point.y + clickSize
            )
            // The hit square matches the area checkInvalidate accepts for this point.
            rectList.add(rect)
        }
    }

    /**
     * 根据数据点生成折线路径和填充区域路径
     */
    private fun generateNewPath(points: List<PointF>) {
        // The area outline starts on the baseline below the first point, follows the points, then
        // drops to the baseline below the last and returns, forming a closed shape for filling.
        if (points.isEmpty()) {
            return
        }

        mPath.reset()
        mPathArea.reset()
        points.forEachIndexed { index, po ->
            if (index == 0) {
                mPath.moveTo(po.x, po.y)
                mPathArea.moveTo(po.x, mHeight - mBottomTextHeight)
                mPathArea.lineTo(po.x, po.y)
            } else {
                mPath.lineTo(po.x, po.y)
                mPathArea.lineTo(po.x, po.y)
            }
        }
        mPathArea.lineTo(points[points.size - 1].x, mHeight - mBottomTextHeight)
        mPathArea.lineTo(points[0].x, mHeight - mBottomTextHeight)
    }

    /**
     * 计算每个数据点在图中的坐标
     */
    private fun getPoints(values: List<EnergyBillListBean>): List<PointF> {
        // A single entry is laid out as if there were five, which keeps size - 1 above zero and
        // puts the point at the left edge.
        val originSize = values.size
        val size = if (originSize == 1) {
            5
        } else {
            originSize
        }
        // X轴数据点间隔
        val itemWidth = mChartWidth / (size - 1)
        val points = ArrayList<PointF>()

        // Example: max 160 over an 800px plot gives 0.2 units per pixel, so a value of 40 sits
        // 200px above the baseline.
        heightScale = mMaxValue / mChartHeight

        values.forEachIndexed { index, value ->
            var itemValue = getItemValue(value)
            // Negative values are clamped so no point falls below the baseline.
            if (itemValue < 0f) {
                itemValue = 0f
            }
            val y = mHeight - mBottomTextHeight - itemValue / heightScale
            val x = mLeftTextWidth + index * itemWidth
            if (y > mMaxPointY) {
                mMaxPointY = y
            }
            points.add(PointF(x, y))
        }
        return points
    }

    /**
     * A null or unparseable field counts as 0.
     */
    private fun getItemValue(value: EnergyBillListBean): Float {
        return if (useJfslValue) {
            value.jfsl?.toFloatOrNull() ?: 0f
        } else {
            value.ysfy?.toFloatOrNull() ?: 0f
        }
    }

    /**
     * Daily text always has two decimals with a dot separator (3.456 becomes "3.46"); monthly text
     * uses Float.toString, e.g. "12.5", and is empty when the field is null or unparseable.
     */
    private fun getItemValueText(value: EnergyBillListBean): String {
        return if (useJfslValue) {
            "%.2f".format(Locale.US, getItemValue(value))
        } else {
            value.ysfy?.toFloatOrNull()?.toString() ?: ""
        }
    }

    /**判断手指触摸的位置在矩形的非空区域内*/
    private fun checkInvalidate(x: Float, y: Float): Boolean {
        // Bounds are inclusive on all four sides.
        rectList.forEach { rect ->
            if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                return true
            }
        }
        return false
    }

    /**
     * 设置数据之后，就应该确定一个最大的值，根据这个值来确定曲线图中心的高
     */
    private fun setMaxAndUnitValue(list: List<EnergyBillListBean>) {
        // Starting at 0 means empty or all-negative data gives a maximum of 0, which the default
        // rounding turns into 40.
        var maxValue = 0f
        list.forEach {
            if (getItemValue(it) > maxValue) {
                maxValue = getItemValue(it)
            }
        }
        // 如果最高的是150,那 i=3,就是 3*40+40 = 160
        // 如果最高的是120,那 i=3,就是 3*40+40 = 160
        mMaxValue = maxValueRounding?.invoke(maxValue) ?: roundUpToMultipleOf40(maxValue)
        // A quarter of the maximum, one value per band between the five reference lines.
        mUnitValue = mMaxValue / 4
    }

    /** 将数值向上取整到 40 的倍数 */
    private fun roundUpToMultipleOf40(value: Float): Float {
        // Always moves up to the next multiple of 40: exactly 160 gives (160 / 40 + 1) * 40 = 200,
        // and 0 gives 40.
        return (((value + 0.5f).toInt() / 40 + 1) * 40).toFloat()
    }
}
