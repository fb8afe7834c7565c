/*
 * Settings screen that shows the signed-in user's name and avatar, the app version, an update dot
 * and the cache size, and sends each tapped row to a page, a dialog or a presenter call. Display
 * state is rebuilt in initData on every onResume and again when the presenter reports logout
 * through notifyExitAccount, so returning from other pages refreshes it. Cache measuring, cache
 * clearing and logout live in MineSettingPresenter, which reports back through notifyCacheSize and
 * notifyExitAccount. Tapping the version text seven times within five seconds flips the stored
 * LOG_SWITCH preference.
 */
package com.brivevel.life001.mine.mvp.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.IntentUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.commonutils.util.VersionUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.ActivityMineSettingBinding;

import java.util.Locale;

/**
 * 设置主页面
 */
@Route(path = "/mine/setting")
public class MineSettingActivity extends MineBaseActivity<MineSettingPresenter, ActivityMineSettingBinding> implements MineSettingContract.IView {

    private ImageView mUserHeadIV, mVersionIcon;
    private TextView mUserNameTV, mClearCacheTV, mVersionTV, mExitAccountTV;
    /**
     * Visible only while VersionUtils.hasUpdate is set at the moment initData runs.
     */
    private View versionRedDot;

    // 用于跟踪点击
    private int clickCount = 0;
    private static final long CLICK_TIME_INTERVAL = 5000; // 5秒
    private long firstClickTime = 0; // 记录第一次点击的时间

    @Override
    protected MineSettingPresenter injectPresenter() {
        return new MineSettingPresenter(this);
    }

    @Override
    protected void initView() {
        mUserHeadIV = findViewById(R.id.mine_setting_user_head);
        mUserNameTV = findViewById(R.id.mine_setting_user_name);
        mClearCacheTV = findViewById(R.id.mine_setting_clear_cache_txt);
        mVersionTV = findViewById(R.id.mine_setting_version);
        mVersionIcon = findViewById(R.id.mine_setting_icon);
        versionRedDot = findViewById(R.id.mine_setting_update_red_dot);
        // Each row registered here is handled by onClick, with the activity itself acting as the
        // shared listener.
        findViewById(R.id.mine_setting_user).setOnClickListener(this);
        findViewById(R.id.mine_setting_update).setOnClickListener(this);
        findViewById(R.id.mine_setting_clear_cache).setOnClickListener(this);
        findViewById(R.id.server_protocol).setOnClickListener(this);
        findViewById(R.id.privacy_policy).setOnClickListener(this);
        findViewById(R.id.mine_setting_help).setOnClickListener(this);
        findViewById(R.id.mine_setting_remark_on).setOnClickListener(this);
        findViewById(R.id.contact_customer_service).setOnClickListener(this);
        findViewById(R.id.mine_setting_employee).setOnClickListener(this);
        findViewById(R.id.account_and_security).setOnClickListener(this); // “账号与安全”按钮
        mExitAccountTV = findViewById(R.id.mine_setting_exit_account);
        mExitAccountTV.setOnClickListener(this);
        // The version text bypasses onClick and feeds the hidden tap counter instead.
        mVersionTV.setOnClickListener(v -> {
            handleClick();
        });
    }

    /**
     * Taps are counted in a window that starts at the first tap. A tap arriving 5000 ms or more
     * after that start restarts the window and counts as tap one. For example, taps at 0, 0.5, 1,
     * 1.5, 2, 2.5 and 3 s make seven inside the window and toggle the mode. If the fifth tap came
     * at 5.1 s instead, the count would restart at 1. After a toggle both values go back to zero,
     * so the next tap opens a fresh window.
     */
    private void handleClick() {
        long currentTime = System.currentTimeMillis();

        // 初始化第一次点击的时间
        if (clickCount == 0) {
            firstClickTime = currentTime; // 记录第一次点击时间
        } else {
            // 检查点击间隔是否超过5秒
            if (currentTime - firstClickTime >= CLICK_TIME_INTERVAL) {
                // 如果超过5秒，重置点击计数和第一次点击时间
                clickCount = 0;
                firstClickTime = currentTime; // 重置点击时间
            }
        }

        // 增加点击计数
        clickCount++;

        // 检查是否达到7次点击
        if (clickCount >= 7) {
            toggleDebugMode(); // 切换调试模式
            clickCount = 0; // 重置点击计数
            firstClickTime = 0; // 重置点击时间
        }
    }

    /**
     * Only the persisted LOG_SWITCH flag is flipped here; the screen is not refreshed and nothing
     * in this class reads the flag back.
     */
    private void toggleDebugMode() {
        boolean isDebug = Utils.getSpUtils().getBoolean("LOG_SWITCH");
        Utils.getSpUtils().put("LOG_SWITCH", !isDebug);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up login or profile changes made on pages opened from
        // this screen.
        initData();
    }

    /**
     * A session that is logged in but has no user or user info object still shows the login
     * prompt. The logout button stays visible in that case, because its visibility depends only on
     * Data.isLogin.
     */
    private void initData() {
        String name = "";
        String headUrl = "";
        if (Data.isLogin()) {
            if (Data.getUser() != null && Data.getUser().getUserInfo() != null) {
                name = Data.getUser().getUserInfo().getNickName();
                headUrl = Data.getUser().getUserInfo().getAvatar();
            } else {
                name = "点击登录";
                headUrl = "";
            }
            mExitAccountTV.setVisibility(View.VISIBLE);
        } else {
            mExitAccountTV.setVisibility(View.GONE);
            name = "点击登录";
        }
        GlideUtil.getInstance().loadUrlHeadImage(mUserHeadIV, headUrl);
        // The nickname taken from user info may be null, so the label falls back to empty text.
        mUserNameTV.setText(name == null ? "" : name);
        if (VersionUtils.hasUpdate) {
            versionRedDot.setVisibility(View.VISIBLE);
        } else {
            versionRedDot.setVisibility(View.GONE);
        }
        // A versionName of 2.4.1 is shown as V2.4.1; if the lookup failed, the label is just V.
        mVersionTV.setText(String.format(Locale.getDefault(), "V%s", getVersionName()));
        // The presenter answers asynchronously through notifyCacheSize, so the size label updates
        // later.
        if (mPresenter != null) {
            mPresenter.getCacheSize();
        }
    }

    @Override
    protected void initVariable() {

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and an id with no matching branch is ignored.
        int id = v.getId();
        if (id == R.id.toolbar_left) {
            finish();
        } else if (id == R.id.mine_setting_user) {
            // Passes need_login=true as an extra to the user info route.
            ARouter.getInstance()
                    .build("/mine/userInfo")
                    .withBoolean("need_login", true)
                    .navigation();
        } else if (id == R.id.mine_setting_update) {
            VersionUtils.check(true, this);
        } else if (id == R.id.mine_setting_clear_cache) {
            clearCache();
        } else if (id == R.id.mine_setting_help) {
            ARouter.getInstance()
                    .build("/mine/helpAndFeed")
                    .navigation();
        } else if (id == R.id.mine_setting_remark_on) {
            // Opens the store listing for this app's own package. The market scheme needs an
            // installed store app, so resolveActivity is checked first, and a warning toast
            // appears when nothing can handle the intent.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                ToastUtils.showWarningToast("未安装应用市场");
            }
        } else if (id == R.id.mine_setting_exit_account) {
            exitAccount();
        } else if (id == R.id.server_protocol) {
            ARouter.getInstance()
                    .build("/common/html5")
                    .withString("url", "https://api.service.example/h5/webapp/arg/index.html")
                    .navigation();
        } else if (id == R.id.privacy_policy) {
            ARouter.getInstance()
                    .build("/common/html5")
                    .withString("url", "https://api.service.example/h5/webapp/privacy-agreement.html")
                    .navigation();
        } else if (id == R.id.contact_customer_service) {
            takePhoneService();
        } else if (id == R.id.mine_setting_employee) {
            // Unlike the other web pages, this route is started with FLAG_ACTIVITY_NEW_TASK.
            ARouter.getInstance()
                    .build("/common/html5")
                    .withString("url", "https://api.service.example/h5/inviteuser/certificate.html")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else if (id == R.id.account_and_security) { // 处理“账号与安全”点击事件
            ARouter.getInstance()
                    .build("/mine/AccountSecurityActivity")
                    .navigation();
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Clearing starts only after the second dialog button is tapped; the first button just
        // closes the dialog.
        NormalDialog dialog = new NormalDialog(this);
        dialog.content("确定清空缓存吗？")
                .isTitleShow(false)
                .style(NormalDialog.STYLE_ONE)
                .showAnim(new FadeEnter())
                .show();
        dialog.setOnBtnClickL(
                dialog::dismiss,
                () -> {
                    // If mPresenter is null the call is skipped, but the dialog is still
                    // dismissed.
                    if (mPresenter != null) {
                        mPresenter.clearCache();
                    }
                    dialog.dismiss();
                }
        );
    }

    @Override
    public void notifyCacheSize(String size) {
        // A null size empties the label instead of leaving the previous value in place.
        if (size != null) {
            mClearCacheTV.setText(size);
        } else {
            mClearCacheTV.setText("");
        }
    }

    /**
     * 退出登录
     */
    private void exitAccount() {
        // Uses the same confirm pattern as clearCache; the real logout and the later view refresh
        // happen in the presenter.
        NormalDialog dialog = new NormalDialog(this);
        dialog.content("确定退出登录账号吗？")
                .isTitleShow(false)
                .style(NormalDialog.STYLE_ONE)
                .showAnim(new FadeEnter())
                .show();
        dialog.setOnBtnClickL(
                dialog::dismiss,
                () -> {
                    if (mPresenter != null) {
                        mPresenter.exitAccount();
                    }
                    dialog.dismiss();
                }
        );
    }

    /**
     * 打电话进行客服的售后服务电话进行拨打
     */
    private void takePhoneService() {
        // The sheet lists the entries of s, and the tapped position indexes back into s, so each
        // item maps to its own number.
        String[] s = new String[]{"0000-0000000"};
        ActionSheetDialog dialog = new ActionSheetDialog(this, s, null);
        dialog.title("客服电话")
                .itemTextSize(20)
                .itemTextColor(0xFF3C3C3C)
                .titleTextSize_SP(13)
                .titleTextColor(0xFF8F8E94)
                .cornerRadius(12)
                .show();

        // CALL_PHONE is requested on every item tap. The sheet closes at once while the permission
        // result arrives later, and the number goes to getDialIntent only when permission is
        // granted.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> {
                        if (granted) {
                            IntentUtils.getDialIntent(s[position]);
                        }
                    });
            dialog.dismiss();
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyExitAccount() {
        // The presenter clears the local account before calling this, so initData renders the
        // cleared state from Data.
        initData();
    }

    /**
     * Reads versionName from this app's own package info; any exception is printed and yields an
     * empty string.
     */
    private String getVersionName() {
        String versionName = "";
        try {
            // 获取packagemanager的实例
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
            // getPackageName()是当前应用的包名
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void loadData() {

    }
}
