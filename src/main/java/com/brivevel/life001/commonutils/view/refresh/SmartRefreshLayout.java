/*
 * Wraps one content view with a header above it and a footer below it, both laid out just outside
 * the visible area. They are revealed by translating every child by mSpinner pixels: positive
 * shows the header, negative the footer. A drag starts only when the content, or the scrollable
 * view under the finger, cannot scroll further in that direction. The drag moves mSpinner at half
 * the finger distance and sets a pull state by comparing it with the header or footer height. On
 * release the layout either slides back, or enters Refreshing or Loading and calls the listener.
 * Each state change redraws the header text and the footer, and a RecyclerView inside the content
 * can also start loading when scrolled to its end.
 */
package com.brivevel.life001.commonutils.view.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.databinding.CommonRefreshBottomBinding;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.constant.RefreshState;
import com.brivevel.life001.commonutils.view.refresh.listener.OnLoadMoreListener;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshListener;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;

/**
 * Pull-down-to-refresh and pull-up (or scroll-to-end) to load more around one content view.
 * Load more is on once a load-more listener is set, unless setEnableLoadMore(false) was called.
 * A running refresh or load ends with finishRefresh / finishLoadMore; after
 * finishLoadMoreWithNoMoreData the footer says so and no more loads start until setNoMoreData(false)
 * or a new refresh.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * The spinner moves at half the finger distance. mDragStartY is back-computed with the same
     * rate, so a drag that starts while the spinner is already offset continues from that offset.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;
    /**
     * Delay after a successful refresh so the finished text stays visible before the header slides
     * away.
     */
    private static final int FINISH_DELAY = 300;

    private View mContentView;
    private View mHeaderView;
    private View mFooterView;
    private TextView mHeaderText;
    private ProgressBar mHeaderProgress;
    private CommonRefreshBottomBinding mFooterBinding;

    /**
     * Header 60dp and footer 50dp. Pulling past these heights produces the release-to-refresh and
     * release-to-load states.
     */
    private int mHeaderHeight;
    private int mFooterHeight;
    /**
     * Current vertical offset of every child in pixels: positive shows the header, negative the
     * footer, 0 at rest.
     */
    private int mSpinner;
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true;
    /**
     * Off until a load-more listener is set. mManualLoadMore records that setEnableLoadMore was
     * called, after which setting a listener no longer changes this flag.
     */
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    /**
     * Lets a watched RecyclerView that is scrolled to its end start loading without a pull.
     */
    private boolean mEnableAutoLoadMore = true;
    /**
     * Set by finishLoadMoreWithNoMoreData or setNoMoreData. It blocks release-to-load and auto
     * load, and is cleared by finishRefresh or a plain finishLoadMore.
     */
    private boolean mNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mTouchY;
    /**
     * Finger Y at which the spinner would be 0, so spinner = (y - mDragStartY) * DRAG_RATE.
     */
    private float mDragStartY;
    private boolean mIsBeingDragged;
    /**
     * Deepest scrollable view under the finger at ACTION_DOWN. Its ability to scroll decides
     * whether a drag may start; when null, the content itself is checked.
     */
    private View mScrollTarget;
    private ValueAnimator mAnimator;
    /**
     * The RecyclerView that already has the auto-load scroll listener, so attaching again does not
     * add a second listener.
     */
    private RecyclerView mWatchedRecycler;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        // Lets the translated header and footer draw over the padding area instead of being
        // clipped at it.
        setClipToPadding(false);
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist, so they can be sorted into header, content and footer
        // before any defaults are added.
        setupChildren();
    }

    private void setupChildren() {
        int count = getChildCount();
        if (mContentView == null && count > 0) {
            // Roles depend on the child count. Three or more children are header, content and
            // footer in that order; two are content then footer; one is the content. A missing
            // header or footer is created below.
            if (count >= 3) {
                mHeaderView = getChildAt(0);
                mContentView = getChildAt(1);
                mFooterView = getChildAt(2);
            } else if (count == 2) {
                mContentView = getChildAt(0);
                mFooterView = getChildAt(1);
            } else {
                mContentView = getChildAt(0);
            }
        }
        if (mHeaderView == null) {
            mHeaderView = createHeader();
            // Appends the default header without requesting another layout pass.
            addViewInLayout(mHeaderView, -1, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight), true);
        }
        if (mFooterView == null) {
            mFooterBinding = CommonRefreshBottomBinding.inflate(LayoutInflater.from(getContext()), this, false);
            mFooterView = mFooterBinding.getRoot();
            // Centres the footer's dots and text through their LinearLayout parent. When that
            // parent sits directly in the footer root, it gets match-parent FrameLayout params.
            if (mFooterBinding.bottomBp.getParent() instanceof LinearLayout) {
                LinearLayout inner = (LinearLayout) mFooterBinding.bottomBp.getParent();
                inner.setGravity(Gravity.CENTER);
                if (inner.getParent() == mFooterView) {
                    inner.setLayoutParams(new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
            }
            mFooterBinding.bottomTextLayout.setTextColor(0xff999999);
            mFooterBinding.bottomTextLayout.setTextSize(13);
            addViewInLayout(mFooterView, -1, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight), true);
        }
        // Sets the initial header and footer texts for the current state, which starts as None.
        updateHeaderUi();
        updateFooterUi();
    }

    private View createHeader() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(getContext());
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        // The gap between the spinner and the text is half the spinner's 20dp size.
        lp.rightMargin = size / 2;
        header.addView(mHeaderProgress, lp);
        mHeaderText = new TextView(getContext());
        mHeaderText.setTextSize(14);
        mHeaderText.setTextColor(0xff666666);
        header.addView(mHeaderText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return header;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A child added in code becomes the content when none is known yet. The check that
        // mFooterView is set keeps children added during inflation, before setupChildren has run,
        // from being claimed here. The default header and footer are excluded by identity.
        if (mContentView == null && child != mHeaderView && child != mFooterView && mFooterView != null) {
            mContentView = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers layouts built in code, where onFinishInflate does not run. After that, auto load
        // is hooked to a RecyclerView in the content.
        if (mHeaderView == null || mFooterView == null) {
            setupChildren();
        }
        watchContentScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Cancelling marks the animation as cancelled, so its end action does not run after
            // detach.
            mAnimator.cancel();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Every child gets MarginLayoutParams, which onMeasure and onLayout cast to without
        // checking.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView || child == mFooterView) {
                int h = child == mHeaderView ? mHeaderHeight : mFooterHeight;
                // Header and footer get the inner width and exactly their fixed heights. Only the
                // other children count toward the wanted size.
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        contentWidth += getPaddingLeft() + getPaddingRight();
        contentHeight += getPaddingTop() + getPaddingBottom();
        // With an UNSPECIFIED height the content height is used as is. With EXACTLY, the next
        // lines replace it with the given height whatever the content needs.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? contentHeight : resolveSize(Math.max(contentHeight, 0), heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                // The header ends at the top padding and the footer starts at the bottom padding,
                // so both stay out of view until the children are translated.
                child.layout(left, top - mHeaderHeight, left + child.getMeasuredWidth(), top);
            } else if (child == mFooterView) {
                int bottom = height - getPaddingBottom();
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + mFooterHeight);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                // The content is placed by its left and top margins only; the right and bottom
                // margins do not affect its position.
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
        // Re-applies the current offset so that children added since the last move are translated
        // as well.
        applySpinner();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a content view there is nothing to pull, so the gesture is left to the children.
        if (!isEnabled() || mContentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                // The scroll target is looked up once per gesture, at the down point.
                mScrollTarget = findScrollTarget(mContentView, (int) ev.getX(), (int) ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                // A drag starts only after the finger passes the touch slop in a direction that
                // canStartDrag allows. Returning true then takes the rest of the gesture away from
                // the content.
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop && canStartDrag(dy)) {
                    mIsBeingDragged = true;
                    // Subtracting mSpinner / DRAG_RATE continues the drag from the current offset.
                    // With mSpinner 40 and the finger at 500, mDragStartY is 420, and (500 - 420)
                    // * 0.5 gives 40 again.
                    mDragStartY = ev.getY() - mSpinner / DRAG_RATE;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    private boolean canStartDrag(float dy) {
        // No new drag can start while a refresh or load is running.
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        View target = mScrollTarget != null ? mScrollTarget : mContentView;
        if (dy > 0) {
            // A downward pull needs refresh enabled and the target at its top. An upward pull
            // needs load more enabled and the target at its bottom.
            return mEnableRefresh && !target.canScrollVertically(-1);
        }
        return mEnableLoadMore && !target.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mIsBeingDragged;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child took the gesture and interception has not already started
                // a drag, so the same slop and direction checks run here.
                if (!mIsBeingDragged) {
                    float dy = ev.getY() - mTouchY;
                    if (Math.abs(dy) > mTouchSlop && canStartDrag(dy)) {
                        mIsBeingDragged = true;
                        mDragStartY = ev.getY() - mSpinner / DRAG_RATE;
                    } else {
                        return false;
                    }
                }
                int spinner = (int) ((ev.getY() - mDragStartY) * DRAG_RATE);
                // A disabled direction pins the spinner at 0. For example, pulling up 100px with
                // load more off gives 0 rather than -50.
                if (spinner > 0 && !mEnableRefresh) {
                    spinner = 0;
                } else if (spinner < 0 && !mEnableLoadMore) {
                    spinner = 0;
                }
                moveSpinner(spinner);
                if (spinner > 0) {
                    // Flips to ReleaseToRefresh once the pull reaches the header height. The
                    // footer side flips to ReleaseToLoad at the footer height unless no-more-data
                    // is set.
                    notifyState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0) {
                    notifyState(-spinner >= mFooterHeight && !mNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    notifyState(RefreshState.None);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Whatever state the drag reached decides what release does.
                    onRelease();
                    return true;
                }
                return false;
            default:
                return mIsBeingDragged;
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            // Any other state, including a pull short of the threshold, slides back to 0 and then
            // resets to None.
            animateSpinner(0, () -> notifyState(RefreshState.None));
        }
    }

    /**
     * Searches children top-most first for the deepest scrollable view containing the point. It
     * returns null when none is found, and the caller then falls back to the content.
     */
    private View findScrollTarget(View view, int x, int y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                Rect rect = new Rect();
                child.getHitRect(rect);
                // Converts the point into this view's coordinates, which is the space its
                // children's hit rects use.
                int cx = x - view.getLeft() + view.getScrollX();
                int cy = y - view.getTop() + view.getScrollY();
                // For the content itself, its current translation by mSpinner is taken out of the
                // point.
                if (view == mContentView) {
                    cx = x - mContentView.getLeft();
                    cy = y - mContentView.getTop() - mSpinner;
                }
                if (rect.contains(cx, cy)) {
                    View found = findScrollTarget(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        // A view counts as scrollable by its type, or when it can currently scroll either way. A
        // child that matches the point but yields nothing lets the loop try the children below it.
        if (isScrollContainer(view)) {
            return view;
        }
        return null;
    }

    private static boolean isScrollContainer(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof android.webkit.WebView
                || view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    // ------------------------------------------------------------------ auto load more

    private void watchContentScroll() {
        // Only the content itself, or the first RecyclerView found depth-first inside it, is
        // watched.
        View target = mContentView instanceof RecyclerView ? mContentView : findFirstRecycler(mContentView);
        if (target instanceof RecyclerView && target != mWatchedRecycler) {
            mWatchedRecycler = (RecyclerView) target;
            mWatchedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Fires when a downward scroll reaches the end of the list.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMoreIfPossible();
                    }
                }
            });
        }
    }

    private static View findFirstRecycler(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findFirstRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void autoLoadMoreIfPossible() {
        // Starts only when idle, with load more enabled and data left. The state check prevents
        // repeat calls while a load is running.
        if (mEnableAutoLoadMore && mEnableLoadMore && !mNoMoreData && mState == RefreshState.None) {
            startLoadMore();
        }
    }

    // ------------------------------------------------------------------ states

    private void startRefresh() {
        // The state is set first, so new drags are blocked and the header shows its refreshing
        // text before the listener runs.
        notifyState(RefreshState.Refreshing);
        // Keeps the header fully shown until finishRefresh is called.
        animateSpinner(mHeaderHeight, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        notifyState(RefreshState.Loading);
        // Keeps the footer open at its full height while loading.
        animateSpinner(-mFooterHeight, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void notifyState(RefreshState state) {
        // A repeated state is ignored, so the UI updates once per change.
        if (mState == state) {
            return;
        }
        mState = state;
        updateHeaderUi();
        updateFooterUi();
    }

    private void updateHeaderUi() {
        if (mHeaderText == null) {
            return;
        }
        switch (mState) {
            // The progress spinner is visible only in Refreshing. Every state without its own
            // case, including None and the footer states, shows the default pull text.
            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                mHeaderProgress.setVisibility(GONE);
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新...");
                mHeaderProgress.setVisibility(VISIBLE);
                break;
            case RefreshFinish:
                mHeaderText.setText("刷新完成");
                mHeaderProgress.setVisibility(GONE);
                break;
            default:
                mHeaderText.setText("下拉可以刷新");
                mHeaderProgress.setVisibility(GONE);
                break;
        }
    }

    private void updateFooterUi() {
        if (mFooterBinding == null) {
            return;
        }
        BallPulseViewHolder.update(mFooterBinding, mState, mNoMoreData);
    }

    /** Footer states: dots while loading, a text otherwise. */
    private static final class BallPulseViewHolder {
        static void update(CommonRefreshBottomBinding footer, RefreshState state, boolean noMoreData) {
            // No-more-data takes priority over any state, so the footer keeps that text even
            // during a pull.
            if (noMoreData) {
                footer.bottomBp.stopAnim();
                footer.bottomBp.setVisibility(GONE);
                footer.bottomTextLayout.setVisibility(VISIBLE);
                footer.bottomTextLayout.setText("没有更多数据了");
            } else if (state == RefreshState.Loading) {
                footer.bottomTextLayout.setVisibility(GONE);
                footer.bottomBp.setVisibility(VISIBLE);
                footer.bottomBp.startAnim();
            } else {
                footer.bottomBp.stopAnim();
                footer.bottomBp.setVisibility(GONE);
                footer.bottomTextLayout.setVisibility(VISIBLE);
                footer.bottomTextLayout.setText(state == RefreshState.ReleaseToLoad ? "释放立即加载" : "上拉加载更多");
            }
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            // Header, content and footer all move together by the same offset.
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private void animateSpinner(int target, Runnable end) {
        // A new target cancels the running animation, and that animation's cancel flag keeps its
        // end action from running.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Skips the animation when already at the target or when not attached, and runs the end
        // action immediately.
        if (mSpinner == target || !isAttachedToWindow()) {
            moveSpinner(target);
            if (end != null) {
                end.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame moves all children to the animated value.
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    moveSpinner(target);
                    if (end != null) {
                        end.run();
                    }
                }
            }
        });
        mAnimator.start();
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        // Marks the choice as explicit, so a load-more listener set later does not switch load
        // more on.
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        // The footer text updates at once; the state is left unchanged.
        updateFooterUi();
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        if (primaryColors == null || primaryColors.length == 0) {
            return this;
        }
        if (mHeaderView != null) {
            // The first colour becomes the header and footer background. A second colour, if
            // given, sets the header text colour; otherwise the text colour is picked for contrast
            // with the background.
            mHeaderView.setBackgroundColor(primaryColors[0]);
        }
        if (mFooterView != null) {
            mFooterView.setBackgroundColor(primaryColors[0]);
        }
        if (primaryColors.length > 1 && mHeaderText != null) {
            mHeaderText.setTextColor(primaryColors[1]);
        } else if (mHeaderText != null) {
            mHeaderText.setTextColor(isDark(primaryColors[0]) ? Color.WHITE : 0xff666666);
        }
        return this;
    }

    private static boolean isDark(int color) {
        // Weighted sum of the channels, each 0 to 255. A colour counts as dark when luminance is
        // below 128 and alpha is above 128. For example, opaque pure blue gives 29.07 and is dark.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return Color.alpha(color) > 128 && luminance < 128;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Setting a listener turns load more on unless setEnableLoadMore was called first. Passing
        // null never turns it off.
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // One object serves as both listeners, so load more is enabled by the same rule as in
        // setOnLoadMoreListener.
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // Acts only while Refreshing or in a state whose isHeader() is true; otherwise the call is
        // ignored.
        if (mState == RefreshState.Refreshing || mState.isHeader()) {
            // A refresh starts the data over, so a no-more-data flag left from earlier loads is
            // cleared.
            mNoMoreData = false;
            notifyState(RefreshState.RefreshFinish);
            // Shows the finished text, waits 300ms on success (no wait on failure), then slides
            // the header away. None is set only if nothing changed the state in the meantime.
            postDelayed(() -> animateSpinner(0, () -> {
                if (mState == RefreshState.RefreshFinish) {
                    notifyState(RefreshState.None);
                }
            }), success ? FINISH_DELAY : 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(true, true);
    }

    @Override
    public RefreshLayout finishLoadMoreNoMoreData(boolean success) {
        return finishLoadMore(success, false);
    }

    private RefreshLayout finishLoadMore(boolean success, boolean noMoreData) {
        // The flag is set before the state check, so a call outside a load still updates the
        // footer through the else branch.
        mNoMoreData = noMoreData;
        if (mState == RefreshState.Loading || mState.isFooter()) {
            // Closes the footer straight away, with no finish delay as in finishRefresh.
            notifyState(RefreshState.LoadFinish);
            animateSpinner(0, () -> {
                // If a new drag or load changed the state during the animation, that state is
                // kept.
                if (mState == RefreshState.LoadFinish) {
                    notifyState(RefreshState.None);
                }
            });
        } else {
            updateFooterUi();
        }
        return this;
    }
}
