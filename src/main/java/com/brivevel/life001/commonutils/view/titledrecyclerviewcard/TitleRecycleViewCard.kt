/*
 * Compound layout that inflates a titled card, sets up its title, colors, padding and visibility
 * from XML attributes, and hosts a list of ad groups shown through MultiAdImageAdapter. Indicator
 * and title colors come from a per-page theme when set, otherwise from HomeThemeManager's global
 * gradient when it is active, otherwise from defaults. applyThemeTitleIfNeeded resolves that order
 * and runs again after applyPageTheme and on each HomeThemeUpdatedEvent. The card listens on the
 * default EventBus only while attached to a window.
 */
package com.brivevel.life001.commonutils.view.titledrecyclerviewcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollLinearLayoutManager
import kotlinx.android.synthetic.main.layout_title_recyclerview_card.view.*
import org.greenrobot.eventbus.EventBus

class TitleRecycleViewCard : RelativeLayout {
    /**
     * Init blocks run after the super call but before the constructor body, so the synthetic view
     * references such as tv_title and card_root already exist when attributes are applied.
     */
    init {
        View.inflate(context, R.layout.layout_title_recyclerview_card, this)
    }
    private var ads: List<IMultiAd>? = null
    /**
     * Assigned at the end of the constructor, after isEService has been read, because the adapter
     * takes that flag.
     */
    private var headerAdapter: MultiAdImageAdapter

    private var pageIndicatorColors: IntArray? = null
    private var pageTitleColor: Int? = null
    private var isEService: Boolean = false
    /**
     * The constructor overwrites this with the titleColor attribute, and theme passes fall back to
     * it whenever no page title color is set.
     */
    private var defaultTitleColor: Int = resources.getColor(R.color.Color3333)

    /**
     * Stores a per-page theme and repaints right away; passing null for both arguments reverts to
     * the global or default look.
     */
    fun applyPageTheme(indicatorColors: IntArray?, titleColor: Int?) {
        // An empty array counts as unset, so the indicator falls back to the global theme or the
        // default drawable.
        // A single color is repeated so the gradient always has two stops.
        pageIndicatorColors = if (indicatorColors == null || indicatorColors.isEmpty()) null
        else if (indicatorColors.size == 1) intArrayOf(indicatorColors[0], indicatorColors[0])
        else indicatorColors
        pageTitleColor = titleColor
        applyThemeTitleIfNeeded()
    }

    /**
     * The title color ignores the global theme: it uses the page color or defaultTitleColor. The
     * indicator tries page colors first, then the active global gradient, then the drawable
     * resource.
     */
    private fun applyThemeTitleIfNeeded() {
        // 仅影响指示器/标题颜色，不改其他
        val finalTitleColor = pageTitleColor ?: defaultTitleColor
        tv_title.setTextColor(finalTitleColor)

        val colors = pageIndicatorColors
        if (colors != null) {
            title_drawable.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            ).apply {
                // A 100dp radius gives rounded ends for any bar up to 200dp tall.
                cornerRadius = SizeUtils.dp2px(100f).toFloat()
            }
        } else if (HomeThemeManager.isThemeActive()) {
            // 使用全局渐变色
            title_drawable.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    HomeThemeManager.getSectionTitleStart(),
                    HomeThemeManager.getSectionTitleCenter(),
                    HomeThemeManager.getSectionTitleEnd()
                )
            ).apply {
                cornerRadius = SizeUtils.dp2px(100f).toFloat()
            }
        } else {
            // 恢复默认指示器样式
            title_drawable.setBackgroundResource(R.drawable.shape_recommend_title)
        }
    }

    /**
     * Generates the (Context) and (Context, AttributeSet) constructors, so the card can be built
     * in code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (attrs != null) {
            // Resources.obtainAttributes reads the attribute set without applying the context
            // theme; the array is recycled at the end of this block.
            var ta = resources.obtainAttributes(attrs, R.styleable.TitleRecycleViewCard)
            var title = ta.getString(R.styleable.TitleRecycleViewCard_title)
            title?.let {
                setTitle(it)
            }
            // The background is transparent unless recyclerCardBgColor is given.
            val bgColor = ta.getColor(
                R.styleable.TitleRecycleViewCard_recyclerCardBgColor,
                Color.parseColor("#00000000")
            )
            card_root.setBackgroundColor(bgColor)
            val paddingStart = ta.getDimension(
                R.styleable.TitleRecycleViewCard_cardPaddingStart,
                0f
            ).toInt()
            val paddingTop = ta.getDimension(
                R.styleable.TitleRecycleViewCard_cardPaddingTop,
                0f
            ).toInt()
            val paddingEnd = ta.getDimension(
                R.styleable.TitleRecycleViewCard_cardPaddingEnd,
                0f
            ).toInt()
            val paddingBottom = ta.getDimension(
                R.styleable.TitleRecycleViewCard_cardPaddingBottom,
                0f
            ).toInt()
            card_root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            val titleColor = ta.getColor(
                R.styleable.TitleRecycleViewCard_titleColor,
                resources.getColor(R.color.Color3333)
            )
            // Kept so later theme passes restore this color, not Color3333, when no page color
            // exists.
            defaultTitleColor = titleColor
            tv_title.setTextColor(defaultTitleColor)
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX below; the 17sp default
            // is converted to pixels for the same reason.
            val titleSize = ta.getDimension(
                R.styleable.TitleRecycleViewCard_titleSize,
                SizeUtils.sp2px(17f).toFloat()
            )
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

            val showTitle = ta.getBoolean(
                R.styleable.TitleRecycleViewCard_showTitle,
                true
            )
            // By default the title is shown and the indicator drawable is hidden.
            val showTitlePrefix = ta.getBoolean(
                R.styleable.TitleRecycleViewCard_showTitleDrawable,
                false
            )
            if (showTitlePrefix) {
                title_drawable.visibility = View.VISIBLE
            } else {
                title_drawable.visibility = View.GONE
            }
            tv_title.visibility = if (showTitle) View.VISIBLE else View.GONE
            val titleStartPadding = ta.getDimension(
                R.styleable.TitleRecycleViewCard_titlePaddingStart,
                0f
            )
            tv_title.setPadding(titleStartPadding.toInt(), 0, 0, 0)
            isEService = ta.getBoolean(R.styleable.TitleRecycleViewCard_isEService, false)
            ta.recycle()
        }
        // Runs even without attributes, so the indicator gets a theme or default background from
        // the start.
        applyThemeTitleIfNeeded()
        // Must come after attribute parsing so the adapter receives the configured isEService
        // value.
        headerAdapter = MultiAdImageAdapter(isEService)
    }

    /**
     * Called on each setRecommendAds, which reassigns the adapter and layout manager every time.
     * The decoration count check keeps repeated calls from stacking extra 10-unit spacing.
     */
    private fun initHeaderRv() {
        rv_recommend_header.adapter = headerAdapter
        rv_recommend_header.isNestedScrollingEnabled = true
        if (rv_recommend_header.itemDecorationCount == 0) {
            rv_recommend_header.addItemDecoration(
                SpaceItemDecoration(10)
            )
        }
        rv_recommend_header.layoutManager =
            CanScrollLinearLayoutManager(context)
    }

    /**
     * Works before any ads are set because headerAdapter exists from construction.
     */
    fun setAdOnclickListener(itemClickListener: MultiAdImageAdapter.OnItemClickListener) {
        this.headerAdapter.setOnItemClickListener(itemClickListener)
    }

    fun setRecommendAds(ads: List<IMultiAd>) {
        initHeaderRv()
        // An empty list hides the view, but it is still passed to the adapter so stale items are
        // replaced.
        if (ads.isEmpty()) {
            rv_recommend_header.visibility = View.GONE
        } else {
            rv_recommend_header.visibility = View.VISIBLE
        }
        headerAdapter.notifyData(ads)
        this.ads = ads
    }

    /**
     * A null title leaves the current text unchanged.
     */
    fun setTitle(title: String?) {
        title?.let {
            tv_title.text = title
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps a re-attach from registering the same view twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach stops a detached card from receiving theme events.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * MAIN delivery is needed because the handler updates views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onThemeUpdated(event: com.brivevel.life001.commonutils.bean.HomeThemeUpdatedEvent) {
        applyThemeTitleIfNeeded()
    }
}
