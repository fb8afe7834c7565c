/*
 * Scrolls a list of announcements automatically, either sideways as a continuous ticker or upward
 * one row at a time, and supplies the adapter that fills it. Each start method installs a layout
 * manager, resets to the first row and starts an RxJava interval timer whose ticks run on the main
 * thread. All tick handlers and the step method read the shared flag shouldContinue, so pausing
 * only silences ticks while stopping also disposes the timer. The adapter repeats the data so the
 * list is longer than the data alone.
 */
package com.brivevel.life001.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.widget.notice.MarqueeTextView;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.bean.Announcement;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MarqueeView extends RecyclerView {

    /**
     * Kept so the start methods can build their layout managers after construction.
     */
    private Context mContext;

    public MarqueeView(Context context) {
        super(context);
        this.mContext = context;
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    /**
     * Consumes every move event so a drag cannot scroll the list by hand; down and up events still
     * pass through, so taps on rows keep working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Every 10 ms the list shifts 1 pixel left, about 100 pixels per second; when it can no longer
     * scroll right it jumps back to row 0 and the ticker starts over.
     */
    public void starMarquee() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        scrollToPosition(0);
        shouldContinue.set(true);

        Observable
                .interval(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //GUI线程处理
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposes any earlier timer before keeping the new one, so calling a
                        // start method twice leaves only one timer running.
                        if (mDisposable != null) mDisposable.dispose();
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // Ticks still arrive while paused; they are ignored until the flag is set
                        // again.
                        if (shouldContinue.get()) {
                            if (canScrollHorizontally(1)) {
                                scrollBy(1, 0);
                            } else {
                                scrollToPosition(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared on/off switch read on every tick and step; cleared by onPause and stopMarquee, set by
     * the start methods and onResume.
     */
    AtomicBoolean shouldContinue = new AtomicBoolean(false);
    /**
     * Index of the row most recently smooth-scrolled to in vertical mode.
     */
    AtomicInteger atomicInteger = new AtomicInteger(0);

    /**
     * Every 4 seconds advances to the next row: with the counter at 0 the first tick scrolls to
     * row 1, the next to row 2, and once the list cannot scroll further down it jumps to row 0 and
     * the counter is reset.
     */
    public void starScrollVertical() {
        setLayoutManager(new SpeedyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        scrollToPosition(0);
        atomicInteger.set(0);
        shouldContinue.set(true);

        Observable
                .interval(4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //GUI线程处理
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable != null) mDisposable.dispose();
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (shouldContinue.get()) {
                            if (canScrollVertically(1)) {
                                atomicInteger.addAndGet(1);
                                smoothScrollToPosition(atomicInteger.get());
                            } else {
                                scrollToPosition(0);
                                atomicInteger.set(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 滚动控制
     * @param shouldContinue 是否滚动的条件
     */
    public void starScrollVertical(boolean shouldContinue) {
        // Passing false changes nothing: no layout manager is set and the flag is left as it is.
        if (shouldContinue) {
            setLayoutManager(new SpeedyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            scrollToPosition(0);
            atomicInteger.set(0);
            this.shouldContinue.set(true);

            // The stored callback advances one row each time onScrollNext is called, so here the
            // pace depends on the caller rather than a timer.
            mOnItemScrollCallback = new OnItemScrollCallback() {
                @Override
                public void onScrollNext() {
                    starScrollVerticalStep();
                }

                @Override
                public void onScrollItem(HorizontalScrollView tv) {
                }
            };
        }
    }

    /**
     * 轮播滚动
     */
    public void starScrollVerticalStep() {
        // Makes the same one-row move as a single vertical timer tick.
        if (shouldContinue.get()) {
            if (canScrollVertically(1)) {
                // 没到底部，平滑滚动
                atomicInteger.addAndGet(1);
                smoothScrollToPosition(atomicInteger.get());
            } else {
                // 滚动到底部，回到最顶部
                scrollToPosition(0);
                atomicInteger.set(0);
            }
        }
    }

    /**
     * Lets a caller request the next vertical step and observe the row about to scroll into view.
     */
    public interface OnItemScrollCallback {
        /**
         * 启动轮播滚动
         */
        void onScrollNext();
        // 用于监控滚动过程中即将滚动的Item
        void onScrollItem(HorizontalScrollView itemView);
    }

    public void onResume() {
        shouldContinue.set(true);
    }

    /**
     * Pauses without disposing the timer, so onResume can continue from the current position.
     */
    public void onPause() {
        shouldContinue.set(false);
    }

    /**
     * Disposing ends the timer; a start method must be called again to resume scrolling.
     */
    public void stopMarquee() {
        shouldContinue.set(false);
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer once the view leaves the window so it no longer keeps running.
        stopMarquee();
    }

    private Disposable mDisposable;
    private OnItemScrollCallback mOnItemScrollCallback;

    public static class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.MarqueHolder> {
        private List<Announcement> mData;
        private LayoutInflater mLayoutInflater;
        /**
         * How many times the data is repeated in the list.
         */
        private int repeatNum = 5;
        private OnItemClickListener mItemClickListener;
        /**
         * Data length captured at construction and used to map a row back to its announcement.
         */
        private int size;

        public InnerAdapter(List<Announcement> mData, Context context) {
            this.mData = mData;
            size = mData.size();
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public MarqueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.home_rolling_announcement_item, parent, false);
            return new MarqueHolder(view);
        }

        @Override
        public void onBindViewHolder(MarqueHolder holder, int position) {
            holder.itemView.setOnClickListener(v -> {
                // Row positions wrap with the modulo: with 3 announcements, row 7 maps to 7 % 3 =
                // 1, the second announcement.
                if (mItemClickListener != null) mItemClickListener.onItemClicked(mData.get(position % size));
            });
            holder.tv.setText(mData.get(position % size).getTitle());
            // Each bound row's text view is made focusable and asks for focus.
            holder.tv.setFocusable(true);
            holder.tv.setFocusableInTouchMode(true);
            holder.tv.requestFocus();
        }

        @Override
        public int getItemCount() {
            // With 3 announcements this gives 15 rows; an empty list gives 0, so no row is bound
            // and the modulo is never reached.
            return mData.size() * repeatNum;
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        static class MarqueHolder extends RecyclerView.ViewHolder {
            MarqueeTextView tv;

            MarqueHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.item_tv);
            }
        }
    }

    /**
     * Receives the announcement behind a tapped row rather than its repeated position.
     */
    public interface OnItemClickListener {
        void onItemClicked(Announcement announcement);
    }

}
