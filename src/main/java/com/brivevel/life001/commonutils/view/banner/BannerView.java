/*
 * Shows a list as pages of a ViewPager. When there are two or more items, the adapter reports 500
 * times as many positions, so the user can keep swiping in either direction. toRealPosition maps
 * each position back to a list index for binding, dots and click reports. setPages rebuilds the
 * adapter and starts in the middle of that range. start() posts mLoopRunnable, which moves one
 * page forward and posts itself again until pause(), a touch, or detaching from the window removes
 * it. onPageSelected keeps mCurrentItem and the dots in step with swipes as well as automatic
 * turns.
 */
package com.brivevel.life001.commonutils.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.databinding.MzBannerNormalLayoutBinding;
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator;
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through a list: each page's view comes from a holder made by the creator,
 * pages loop and turn by themselves every few seconds between start() and pause(), dots below
 * show the current page, and a tap reports the page's index in the list.
 */
public class BannerView<T> extends RelativeLayout {

    /**
     * The list is repeated this many times to make the loop. With 3 items the pager has 1500
     * positions.
     */
    private static final int LOOP_FACTOR = 500;
    /**
     * The delay between automatic page turns, in milliseconds.
     */
    private static final int DELAYED_TIME = 3000;

    private final CustomViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final List<T> mDatas = new ArrayList<>();
    private final List<ImageView> mIndicators = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MZHolderCreator mHolderCreator;
    private BannerPageClickListener mBannerPageClickListener;
    private int mIndicatorUnselectRes;
    private int mIndicatorSelectRes;
    private boolean mCanLoop = true;
    private boolean mIsAutoPlay = false;
    private int mCurrentItem;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once autoplay is off or fewer than two pages exist, so the loop
            // ends by itself.
            if (mIsAutoPlay && getRealCount() > 1) {
                mCurrentItem = mViewPager.getCurrentItem() + 1;
                // When the step would pass the last position, the pager jumps back to the middle
                // without animation. For example, with 3 items position 1499 goes to 750, which
                // shows the same item as 0.
                if (mCurrentItem >= mAdapter.getCount()) {
                    mCurrentItem = startPosition();
                    mViewPager.setCurrentItem(mCurrentItem, false);
                } else {
                    mViewPager.setCurrentItem(mCurrentItem, true);
                }
                mHandler.postDelayed(this, DELAYED_TIME);
            }
        }
    };

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            int real = getRealCount();
            // One page, or no pages, gives a plain count so that page cannot be swiped around.
            return mCanLoop && real > 1 ? real * LOOP_FACTOR : real;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every repeated position maps to its list index, which is bound to the page and
            // reported on click.
            final int realPosition = toRealPosition(position);
            View view;
            if (mHolderCreator != null) {
                // A new holder is made for every instantiated page, and its view is created before
                // it is bound.
                MZViewHolder<T> holder = mHolderCreator.createViewHolder();
                view = holder.createView(container.getContext());
                if (realPosition >= 0 && realPosition < mDatas.size()) {
                    holder.onBind(container.getContext(), realPosition, mDatas.get(realPosition));
                }
            } else {
                // Without a holder creator an empty View fills the page, so the pager still gets a
                // view for each position.
                view = new View(container.getContext());
            }
            view.setOnClickListener(v -> {
                if (mBannerPageClickListener != null) {
                    mBannerPageClickListener.onPageClick(v, realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop every page whenever the adapter changes, so the
            // pages are rebuilt from the current list.
            return POSITION_NONE;
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout directly into this banner, then takes the pager and the dot
        // container from the binding.
        MzBannerNormalLayoutBinding binding = MzBannerNormalLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mViewPager = binding.mzbannerVp;
        mIndicatorContainer = binding.bannerIndicatorContainer;
        // The pages fill the banner and the dots sit over their bottom edge, centred.
        binding.getRoot().setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams indicatorLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorLp.addRule(ALIGN_PARENT_BOTTOM);
        indicatorLp.addRule(CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        mIndicatorContainer.setLayoutParams(indicatorLp);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Brings the dot row above the pager in drawing order so it shows over the pages.
        mIndicatorContainer.bringToFront();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps mCurrentItem in step with swipes as well as automatic turns, then moves
                // the highlighted dot.
                mCurrentItem = position;
                updateIndicators(toRealPosition(position));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height the banner takes 2/5 of its width, as the pager cannot wrap its pages.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // For example, a width of 1080 px gives a height of 432 px. An AT_MOST limit of 300 px
            // caps it at 300.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows these pages; the holder creator makes the view of each. */
    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mHolderCreator = mzHolderCreator;
        // Clearing the adapter first makes the pager drop its old pages before the new list is
        // shown.
        mViewPager.setAdapter(null);
        mViewPager.setAdapter(mAdapter);
        // Starts in the middle of the repeated range so the user can swipe back as well as forward
        // at once.
        mCurrentItem = startPosition();
        mViewPager.setCurrentItem(mCurrentItem, false);
        initIndicators();
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.mBannerPageClickListener = bannerPageClickListener;
    }

    /** Drawables of the dots for the other pages and for the current page. */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        mIndicatorUnselectRes = unSelectRes;
        mIndicatorSelectRes = selectRes;
        updateIndicators(toRealPosition(mViewPager.getCurrentItem()));
    }

    /** Starts turning the pages by themselves. */
    public void start() {
        // One page, or none, never turns, so autoplay stays off.
        if (mAdapter == null || getRealCount() <= 1 || !mCanLoop) {
            return;
        }
        mIsAutoPlay = true;
        // Removes any pending turn before posting, so calling start() twice does not run two
        // loops.
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, DELAYED_TIME);
    }

    /** Stops turning the pages. */
    public void pause() {
        mIsAutoPlay = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner cancels the pending turn. On lift or cancel the turn is posted
        // again, so a full 3 s passes after the user lets go.
        if (mCanLoop && mIsAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                mHandler.removeCallbacks(mLoopRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mLoopRunnable);
                mHandler.postDelayed(mLoopRunnable, DELAYED_TIME);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending turn but keeps mIsAutoPlay. Reattaching then resumes turning without
        // another start().
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsAutoPlay) {
            mHandler.removeCallbacks(mLoopRunnable);
            mHandler.postDelayed(mLoopRunnable, DELAYED_TIME);
        }
    }

    private int getRealCount() {
        return mDatas.size();
    }

    private int startPosition() {
        int real = getRealCount();
        if (!mCanLoop || real <= 1) {
            return 0;
        }
        // For example, with 3 items half is 750 and 750 % 3 = 0, so the pager starts at 750, which
        // shows item 0.
        int half = real * LOOP_FACTOR / 2;
        return half - half % real;
    }

    private int toRealPosition(int position) {
        int real = getRealCount();
        // An empty list maps every position to 0. Otherwise the remainder gives the list index, so
        // 751 with 3 items is item 1.
        return real == 0 ? 0 : position % real;
    }

    private void initIndicators() {
        mIndicatorContainer.removeAllViews();
        mIndicators.clear();
        int count = getRealCount();
        // With one page or none the container is left empty and no dots are shown.
        if (count <= 1) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Half the dot size goes on each side, for example 9 px per side at density 3.
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            mIndicatorContainer.addView(dot, lp);
            mIndicators.add(dot);
        }
        updateIndicators(toRealPosition(mViewPager.getCurrentItem()));
    }

    private void updateIndicators(int current) {
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mIndicators.size(); i++) {
            ImageView dot = mIndicators.get(i);
            int res = i == current ? mIndicatorSelectRes : mIndicatorUnselectRes;
            // A resource of 0 means no drawable was set, so a 6 dp oval is drawn instead: solid
            // white for the current page and half-transparent white for the others.
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setSize(size, size);
                drawable.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
                dot.setImageDrawable(drawable);
            }
        }
    }

    /** Told which page was tapped. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
