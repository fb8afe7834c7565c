/*
 * Runs the app's launch screen. Once the user has accepted the privacy terms, it asks the
 * presenter for a start-up ad and shows its image with a skip button and a once-per-second
 * countdown. It then hands off to the presenter's maintenance check, which ends on either the main
 * page or the maintenance page. The remaining seconds live in the duration field, and
 * timerRunnable counts them down on the handler. Timer end, a skip tap, a failed image load and a
 * return from an ad page all funnel through showMainActivity, whose navigating flag lets only the
 * first of them proceed.
 */
package com.brivevel.life001.mvp.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.flyco.dialog.widget.NormalDialog
import com.gyf.immersionbar.ImmersionBar
import com.brivevel.life001.PrivacyAndProtocolActivity
import com.brivevel.life001.R
import com.brivevel.life001.base.AppBaseActivity
import com.brivevel.life001.commonutils.http.GlideApp
import com.brivevel.life001.databinding.ActivityWelcomeBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : AppBaseActivity<SplashPresenter, ActivityWelcomeBinding>(), SplashContract.View {

    /**
     * Seconds left on the countdown. setDuration overwrites the initial 3 with the ad's value
     * before the timer is first posted, and timerRunnable then counts it down to 0.
     */
    private var duration = 3
    /**
     * Created on the thread that constructs the activity, so timerRunnable runs there. Every stop
     * of the countdown is a removeCallbacks on this handler.
     */
    private val handler = Handler()

    private val splashSkipButtonBg = GradientDrawable()

    /**
     * The button and its placement are built in initComponents and added to the layout only once
     * the ad image has loaded. Until then they are null, and setDuration's ?. call leaves the
     * label alone.
     */
    private var skipButton: TextView? = null
    private var skipButtonLayoutParams: FrameLayout.LayoutParams? = null

    /**
     * Ticks every delayTime ms. At 0 it leaves through showMainActivity; otherwise it decrements,
     * relabels and reposts itself. With a duration of 3, the label reads 3s, 2s, 1s, 0s at
     * one-second steps, and navigation comes one second later, about 4 s after the image appears.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (this@SplashActivity.duration == 0) {
                showMainActivity()
                return
            }
            this@SplashActivity.duration--
            setDuration(this@SplashActivity.duration)
            this@SplashActivity.handler.postDelayed(this, delayTime.toLong())
        }
    }

    /**
     * The ad handed over by the presenter. The bind-dialog callback reads its duration to decide
     * whether to restart the countdown.
     */
    private var splashBean: com.brivevel.life001.commonutils.bean.AdInfoBean? = null

    /**
     * Set when the user leaves for an ad's target or for the binding page, so that onResume
     * continues to the next page on return. A BindEvent clears it so the dialog can keep the user
     * here.
     */
    private var isAdClick = false
    /**
     * Built on the first BindEvent and reused after that. onStop dismisses it and drops it.
     */
    private var mNormalDialog: NormalDialog? = null


    override fun injectPresenter(): SplashPresenter = SplashPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a duplicate launch is finished before the base class's
        // onCreate does anything.
        LauncherAgain()
        super.onCreate(savedInstanceState)
    }

    override fun viewBinding(): ActivityWelcomeBinding = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun initView() {}

    override fun initVariable() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init()
        // Unregistered in onDestroy, so a BindEvent posted while another page is on top still arrives.
        EventBus.getDefault().register(this@SplashActivity)
    }

    override fun loadData() {
        // The ReadPrivacy flag picks the entry path. If it is set, the ad is requested at once; if
        // not, the privacy page opens first, and its result comes back under request code 100.
        if (com.brivevel.life001.commonutils.util.Utils.getSpUtils().getBoolean("ReadPrivacy")) {
            readPrivacyNext()
        } else {
            startActivityForResult(Intent(this, PrivacyAndProtocolActivity::class.java), 100)
        }
    }

    /**
     * Shared continuation for both privacy paths. It starts the home prefetch, then asks for the
     * ad, whose reply arrives as setSplashAd or showMainActivity.
     */
    private fun readPrivacyNext() {
        com.brivevel.life001.home.mvp.home.HomePrefetcher.prefetch()
        mPresenter.getSplashAd()
    }

    /**
     * The presenter calls this only for an ad with a non-empty image name. Components are built
     * first because the load callbacks add skipButton to the layout and label it. The placeholder
     * fills the screen while the image loads, and a failed load skips the ad entirely.
     */
    override fun setSplashAd(splash: com.brivevel.life001.commonutils.bean.AdInfoBean) {
        splashBean = splash
        initComponents()
        GlideApp.with(this)
            .load(splash.imgName.toString())
            .placeholder(R.drawable.welcome_bg_drawable)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    showMainActivity()
                    // Returning false leaves Glide's own failure handling for the target in place.
                    return false
                }

                // Returning false from this callback lets Glide still put the image into
                // imageSplash.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The image becomes tappable only after it has loaded, and a tap navigates
                    // only when the ad has both a category code and a target. Tapping stops the
                    // countdown and sets isAdClick, so coming back to this page moves on.
                    binding.imageSplash.setOnClickListener {
                        if (!TextUtils.isEmpty(splash.serviceCategoryCode) && !TextUtils.isEmpty(splash.target)) {
                            isAdClick = true
                            com.brivevel.life001.commonutils.util.ServerLinkUtils.getInstance().navigationByServer(
                                splash.needLogin, splash.serviceCategoryCode, splash.target, splash.title, splash.expandParam
                            )
                            handler.removeCallbacks(timerRunnable)
                        }
                    }
                    binding.activityWelcome.addView(skipButton, skipButtonLayoutParams)
                    // 设置倒计时
                    if (splash.duration!! < 0) {
                        skipButton?.text = "跳过"
                        return false
                    }
                    setDuration(splash.duration!!)
                    // Removing before posting keeps a single timer chain running even if this
                    // callback fires again.
                    handler.removeCallbacks(timerRunnable)
                    handler.postDelayed(timerRunnable, delayTime.toLong())
                    return false
                }
            })
            .into(binding.imageSplash)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted privacy result continues. Any other result does nothing here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            readPrivacyNext()
        }
    }


    /**
     * Builds the skip button's look and position. The dp constants are converted to pixels for the
     * screen density; for example, a width of 69 dp at density 2.0 gives 138 px.
     */
    private fun initComponents() {
        splashSkipButtonBg.shape = GradientDrawable.RECTANGLE
        splashSkipButtonBg.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, skipButtonSizeRadiusInDip.toFloat(), resources.displayMetrics)
        // The stroke width is 1 px, not dp. Both colors are ARGB with partial alpha, so the ad
        // shows through the button.
        splashSkipButtonBg.setStroke(1, Color.parseColor("#66FFFFFF"))
        splashSkipButtonBg.setColor(Color.parseColor("#99000000"))

        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, skipButtonSizeWithInDip.toFloat(), resources.displayMetrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, skipButtonSizeHeightInDip.toFloat(), resources.displayMetrics).toInt()
        skipButtonLayoutParams = FrameLayout.LayoutParams(width, height)

        skipButton = TextView(this)
        // Pins the button to the top-right corner, with the same margin above it and to its right.
        skipButtonLayoutParams!!.gravity = Gravity.RIGHT or Gravity.TOP
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, skipButtonMarginInDip.toFloat(), resources.displayMetrics).toInt()
        skipButtonLayoutParams!!.setMargins(0, margin, margin, 0)
        skipButton!!.gravity = Gravity.CENTER
        skipButton!!.setTextColor(resources.getColor(R.color.white))
        skipButton!!.setBackgroundDrawable(splashSkipButtonBg)
        // The size is given in dp rather than sp, so the text does not follow the system font
        // scale.
        skipButton!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        // Skipping goes through showMainActivity, which also stops the timer.
        skipButton!!.setOnClickListener {
            showMainActivity()
        }

    }

    /**
     * If other activities already sit below this one in its task and it was started by a launcher
     * MAIN intent, this copy finishes instead of showing the splash again.
     */
    private fun LauncherAgain() {
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }
    }

    override val contentRes: Int get() {
        return R.layout.activity_welcome
    }

    /**
     * Stores the value and relabels the button; for example, 2 gives a label that starts with
     * "2s".
     */
    fun setDuration(duration: Int) {
        this.duration = duration
        skipButton?.text = String.format("%ds 跳过", duration)
    }

    /**
     * The back key is consumed, so the splash cannot be left that way; only the skip button, the
     * timer or an ad path moves on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * The timer is stopped on every call, but only the first call starts the maintenance check. A
     * skip tap that races the last tick, or an onResume after an ad, therefore does not navigate
     * twice.
     */
    override fun showMainActivity() {
        handler.removeCallbacks(timerRunnable)
        if (navigating) return
        navigating = true
        mPresenter.checkMaintenance()
    }

    /**
     * Never reset, so after the first exit attempt this activity stays committed to leaving.
     */
    private var navigating = false

    /**
     * Both outcomes of checkMaintenance finish this activity, so it does not stay on the back
     * stack.
     */
    override fun navigateToMain() {
        com.brivevel.life001.mvp.main.MainActivity.start(this)
        finish()
    }

    override fun enterMaintenance(info: com.brivevel.life001.commonutils.bean.MaintenanceInfoBean) {
        com.brivevel.life001.mvp.maintenance.MaintenanceActivity.start(this, info)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // isAdClick is not cleared here, so the navigating flag is what stops repeat exits on
        // later resumes.
        if (isAdClick) {
            showMainActivity()
        }
    }

    /**
     * Clears isAdClick so that onResume won't leave, and shows the bind prompt. One callback
     * resumes the countdown unless the ad has none. The other opens the account-query route and
     * sets isAdClick, so that coming back leaves the splash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: com.brivevel.life001.commonutils.bean.BindEvent) {
        isAdClick = false
        if (mNormalDialog == null) {
            mNormalDialog = com.brivevel.life001.commonutils.util.DialogUtil.createConfirmDialog(
                this, "还未绑定户号，是否前往绑定？", "前往",
                {
                    if (splashBean?.duration!! < 0) return@createConfirmDialog
                    // Passing the field's own value only redraws the label before the timer
                    // restarts from where it stopped.
                    setDuration(this@SplashActivity.duration)
                    handler.postDelayed(timerRunnable, delayTime.toLong())
                },
                {
                    ARouter.getInstance().build("/tfpayment/QueryAccountActivity").navigation()
                    isAdClick = true
                })
        }
        mNormalDialog?.show()
    }

    override fun onStop() {
        super.onStop()
        mNormalDialog?.dismiss()
        // Dropping the reference means the next BindEvent builds a new dialog.
        mNormalDialog = null
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@SplashActivity)
        // Removing callbacks here keeps a pending tick from running after the activity is
        // destroyed.
        handler.removeCallbacks(timerRunnable)
        super.onDestroy()
    }

    /**
     * The countdown step in ms and the skip button's sizes in dp; initComponents converts the
     * sizes to pixels.
     */
    companion object {
        // 延时时间ms
        const val delayTime = 1000
        /**
         * 广告跳过按钮marginRight
         */
        const val skipButtonMarginInDip = 16
        /**
         * 广告跳过按钮heightInDip
         */
        const val skipButtonSizeHeightInDip = 35
        /**
         * 广告跳过按钮radius
         */
        const val skipButtonSizeRadiusInDip = 3
        /**
         * 广告跳过按钮withInDip
         */
        const val skipButtonSizeWithInDip = 69
    }

}
