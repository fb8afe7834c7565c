/*
 * Runs a two-step pay password change in a ViewPager that the user cannot swipe: the old-password
 * fragment is shown first and the new-password fragment second. When the old-password step passes,
 * that fragment calls onNextPage with the entered password. The activity then turns to page 1 and
 * hands the password to the new-password fragment. The activity closes itself when an
 * InputNewPayEvent arrives on the main thread, and it only receives that event between onStart and
 * onStop.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.ui.login.BaseFragmentPagerAdapter;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.InputNewPayEvent;
import com.brivevel.life001.mine.databinding.ActivityMineUpdatePayPwdBinding;
import com.brivevel.life001.mine.mvp.setting.changepaypwd.newpwd.MineInputNewPayPwdFragment;
import com.brivevel.life001.mine.mvp.setting.changepaypwd.oldpwd.MineInputOldPayPwdFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/updatePayPwd")
public class MineUpdatePayPwdActivity extends MineBaseActivity<MineBasePresenter<?>, ActivityMineUpdatePayPwdBinding>
        implements MineInputOldPayPwdFragment.OnNextPageListener {

    private ViewPager mViewPager;
    private MineInputNewPayPwdFragment newFragment;

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_update_pay_pwd;
    }

    @Override
    protected MineBasePresenter<?> injectPresenter() {
        // The activity has no presenter of its own; all network requests are made by the two
        // fragments' presenters.
        return null;
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.mine_update_pay_pwd_vp);
        // Consuming every touch blocks swiping, so the page can only change through onNextPage
        // after the old password is accepted.
        mViewPager.setOnTouchListener((v, event) -> true);
        ArrayList<Fragment> fragments = new ArrayList<>();
        MineInputOldPayPwdFragment oldFragment = new MineInputOldPayPwdFragment();
        newFragment = new MineInputNewPayPwdFragment();
        // After recreation the fragment manager already holds the fragments it restored. Reusing
        // them makes the listener and the old password reach the instances actually on screen
        // rather than fresh ones that are never attached.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof MineInputOldPayPwdFragment) {
                oldFragment = (MineInputOldPayPwdFragment) restored;
            } else if (restored instanceof MineInputNewPayPwdFragment) {
                newFragment = (MineInputNewPayPwdFragment) restored;
            }
        }
        oldFragment.setNextPageListener(this);
        fragments.add(oldFragment);
        fragments.add(newFragment);
        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onNextPage(String oldPayPwd) {
        // Index 1 is the new-password fragment, the second entry added to the adapter list.
        mViewPager.setCurrentItem(1);
        if (newFragment != null) {
            newFragment.setOldPayPwd(oldPayPwd);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so an event posted while the activity is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InputNewPayEvent event) {
        //    新支付密码设置成功后在这里关闭页面
        finish();
    }
}
