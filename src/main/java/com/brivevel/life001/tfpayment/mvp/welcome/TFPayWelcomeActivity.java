/*
 * Shows a loading animation while the presenter checks the user's accounts, after first sending
 * users who are not logged in to the login route. initVariable injects the routed extras and sets
 * hasBreak when login is missing; initView and loadData then return early, so the animation is
 * never touched. When the presenter finds no accounts it calls finishAndShowBindDialog, which
 * either posts a BindEvent or goes to RouterAddress, then closes this activity.
 */
package com.brivevel.life001.tfpayment.mvp.welcome;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.bean.BindEvent;
import com.brivevel.life001.commonutils.databinding.DefaultViewstatusLoadingBinding;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.tfpayment.R;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@Route(path = "/tfpayment/WelcomeActivity")
public class TFPayWelcomeActivity extends TfBaseActivity<WelcomePresenter, DefaultViewstatusLoadingBinding> implements WelcomeContract.View {
    /**
     * Defaults apply when the extras are absent: no account selection, no target route, and
     * binding requested.
     */
    @Autowired(name = "isSelectAccount")
    public boolean isSelectAccount = false;
    @Autowired(name = "RouterAddress")
    public String RouterAddress;
    @Autowired(name = "needBind")
    public boolean needBind = true;

    private GifImageView mLoading;
    private GifDrawable gifDrawable;
    private boolean hasBreak;

    @Override
    protected WelcomePresenter injectPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected void initVariable() {
        // Injection runs before the login check, so isSelectAccount, RouterAddress and needBind
        // are set before loadData uses them.
        ARouter.getInstance().inject(this);
        if (!Data.isLogin()) {
            hasBreak = true;
            ARouter.getInstance().build("/common/login").navigation();
            finish();
        }
    }

    @Override
    public void initView() {
        if (hasBreak)
            return;
        mLoading = findViewById(R.id.loading_img);
        gifDrawable = (GifDrawable) mLoading.getDrawable();
    }

    @Override
    protected int getContentRes() {
        return R.layout.default_viewstatus_loading;
    }

    @Override
    protected void loadData() {
        if (hasBreak)
            return;
        gifDrawable.start();
        if (mPresenter != null) {
            mPresenter.checkUserInfo(isSelectAccount, RouterAddress);
        }
    }

    @Override
    protected void onDestroy() {
        // gifDrawable stays null when the login redirect set hasBreak, so the guard avoids
        // stopping a drawable that was never obtained.
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable.recycle();
        }
        mLoading = null;
        super.onDestroy();
    }

    @Override
    public void finishAndShowBindDialog() {
        // With needBind false the route goes straight to RouterAddress, which is null unless the
        // extra was supplied.
        if (needBind)
            EventBus.getDefault().post(new BindEvent());
        else
            ARouter.getInstance().build(RouterAddress).navigation();
        ActivityTask.getInstance().killActivity(TFPayWelcomeActivity.class);
    }
}
