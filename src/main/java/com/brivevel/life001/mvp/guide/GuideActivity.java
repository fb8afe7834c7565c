/*
 * Runs a four-page swipe guide over a preview video, where each page keeps replaying its own
 * stretch of the video. Page changes update mCurrentPage and restart one shared RxJava timer
 * through startLoop. The timer seeks the video and resumes it if it stopped. On the last page a
 * click target appears. Tapping it stores a flag, routes to the main screen and closes the guide
 * with a custom transition. The back key is swallowed, and the timer is disposed in onDestroy.
 */
package com.brivevel.life001.mvp.guide;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.R;
import com.brivevel.life001.base.AppBaseActivity;
import com.brivevel.life001.base.AppBasePresenter;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.commonutils.view.CircleIndicator;
import com.brivevel.life001.commonutils.view.PreviewVideoView;
import com.brivevel.life001.databinding.ActivityGuideBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: 启动页
 */
public class GuideActivity extends AppBaseActivity<AppBasePresenter<?>, ActivityGuideBinding> {
    private ViewPager mGuideViewPager;
    private PreviewVideoView mVvPreview;
    private CircleIndicator mGuideIndicator;
    private View mGuideClick;
    /**
     * Holds the only running timer. Each startLoop disposes the old one before making a new one.
     */
    private Disposable mLoop;
    private int mCurrentPage = 0;

    @Override
    protected int getContentRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected AppBasePresenter<?> injectPresenter() {
        // Returns null, so this screen runs with no presenter.
        return null;
    }

    private void hideVirtualKey(){
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        _window.setAttributes(params);
    }

    @Override
    protected void initView() {
        mGuideViewPager = findViewById(R.id.guide_viewPager);
        mVvPreview = findViewById(R.id.vv_preview);
        mGuideIndicator = findViewById(R.id.guide_indicator);
        mGuideClick = findViewById(R.id.guide_click);
        // This view is the only one given this listener, so onClick runs only for the
        // guide-finishing tap.
        mGuideClick.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        initData();
    }

    private void initData() {

        // The pages are blank Views, and the video behind the pager supplies what is seen. Four
        // entries make position 3 the last page.
        ArrayList<View> views = new ArrayList<>();
        views.add(new View(this));
        views.add(new View(this));
        views.add(new View(this));
        views.add(new View(this));

        mGuideViewPager.setAdapter(new CustomPagerAdapter(views));
        mGuideIndicator.setViewPager(mGuideViewPager);
        mGuideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Must be set before startLoop, because startLoop picks its branch from
                // mCurrentPage and the timer callbacks read it on every tick.
                mCurrentPage = position;
                startLoop();
                if(position == 3){
                    mGuideClick.setVisibility(View.VISIBLE);
                }else{
                    mGuideClick.setVisibility(View.GONE);
                }
            }
        });

        // Starts playback for page 0 at launch, since onPageSelected is not called for the first
        // page.
        startLoop();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Stores false under the key "isFirst" before leaving, then opens the "/commonApp/main"
        // route.
        Utils.getSpUtils().put("isFirst", false);
        ARouter.getInstance().build("/commonApp/main")
                .navigation();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the one from onClick, so each exit uses the same enter
        // and exit animations.
        overridePendingTransition(R.anim.boot_open_in_anim, R.anim.boot_close_out_anim);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the guide can only be left through the
            // click target.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * interval(0, period) fires at once and then every period ms, with callbacks on the main
     * thread where the video view is touched. Page 0 seeks to 0*2*1000 = 0 every 2100 ms. Page 1
     * seeks to 1*2300 = 2300 every 1800 ms. Page 2 seeks to 4250 every 1900 ms. Page 3 seeks once
     * to 6200 and starts no new timer.
     */
    private void startLoop() {
        try{
            if (mLoop != null) {
                mLoop.dispose();
            }
            if(mCurrentPage == 0){
                mLoop = Observable
                        .interval(0, 2100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mVvPreview.seekTo(mCurrentPage * 2 * 1000);
                                if (!mVvPreview.isPlaying()) {
                                    mVvPreview.start();
                                }

                            }
                        });
            }else if(mCurrentPage == 1){
                mLoop = Observable
                        .interval(0, 1800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mVvPreview.seekTo(mCurrentPage * 2300);
                                if (!mVvPreview.isPlaying()) {
                                    mVvPreview.start();
                                }

                            }
                        });
            }else if(mCurrentPage == 2){
                mLoop = Observable
                        .interval(0, 1900, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mVvPreview.seekTo(4250);
                                if (!mVvPreview.isPlaying()) {
                                    mVvPreview.start();
                                }

                            }
                        });
            }else if(mCurrentPage == 3){
                // The last page seeks only once. mLoop still points at the timer that was disposed
                // above, so a later dispose call has nothing left to stop.
                mVvPreview.seekTo(6200);
                if (!mVvPreview.isPlaying()) {
                    mVvPreview.start();
                }
            }
        }catch (Exception e){
            // Errors from seeking or starting are only printed, and the guide goes on.
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick reaches the video view after the activity is destroyed.
        if (mLoop != null) {
            mLoop.dispose();
        }
        super.onDestroy();
    }

    public class CustomPagerAdapter extends PagerAdapter {

        private List<View> mViewList;

        public CustomPagerAdapter(List<View> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the page View itself as the item key, which lets isViewFromObject compare by
            // identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }


        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
