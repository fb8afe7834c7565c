/*
 * Groups an adapter's items under letters and shows them in one RecyclerView, with a touchable
 * letter bar on the right. rebuild runs on setAdapter and on each adapter change: it works out
 * every item's letter, orders the groups, and fills three shared structures, mRows (title strings
 * and items in display order), mOriginalPositions (each row's index in the adapter, -1 for titles)
 * and mTitlePositions (letter to row), then redraws the bar and the list. RowAdapter reads mRows
 * to choose title or content holders from the IndexableAdapter, and touching the bar scrolls to a
 * letter through mTitlePositions.
 */
package com.brivevel.life001.commonutils.view.indexablerecyclerview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list grouped under the first letter (A-Z, pinyin for Chinese, # for anything else) of each
 * item's index field, with a bar of the letters at the side to jump to a group.
 */
public class IndexableLayout extends FrameLayout {

    /** Groups by the first letter only, keeping the given order inside a group. */
    public static final int MODE_FAST = 0;
    /** Also sorts the items inside a group. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final String INDEX_SIGN = "#";
    /**
     * LETTERS and LETTER_BOUNDS pair by index, 23 characters each, so the bound at i yields letter
     * i; LETTERS has no I, U or V.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** The first character (in pinyin order) read with each letter of LETTERS. */
    private static final String LETTER_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    /**
     * mRows and mOriginalPositions always have the same length and share row positions.
     */
    private final List<Object> mRows = new ArrayList<>();
    private final List<Integer> mOriginalPositions = new ArrayList<>();
    /**
     * LinkedHashMap keeps letters in group order, which buildIndexBar shows when not every letter
     * is wanted.
     */
    private final Map<String, Integer> mTitlePositions = new LinkedHashMap<>();
    private IndexableAdapter mAdapter;
    private int mCompareMode = MODE_FAST;
    private boolean mShowAllLetter = true;
    /**
     * The same China collator compares Han characters with the bounds and, in MODE_ALL_LETTERS,
     * items within a group.
     */
    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        LayoutParams barLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
        addView(mIndexBar, barLp);
        mIndexBar.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int count = mIndexBar.getChildCount();
                if (count > 0) {
                    // Touch height is scaled to a child index: with a bar 540 px high and 27
                    // letters, y 100 gives 100/540*27 = 5, the sixth letter; the clamp keeps moves
                    // past either end on the first or last letter.
                    int index = (int) (event.getY() / mIndexBar.getHeight() * count);
                    View child = mIndexBar.getChildAt(Math.max(0, Math.min(count - 1, index)));
                    scrollToLetter(String.valueOf(((TextView) child).getText()));
                }
                // Returning true on down makes the bar receive the move events that follow.
                return true;
            }
            return action == MotionEvent.ACTION_UP;
        });
        mRecyclerView.setAdapter(new RowAdapter());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Takes effect at the next rebuild; nothing is regrouped here.
     */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    /** Whether the side bar shows every letter or only those with items. */
    public void showAllLetter(boolean show) {
        mShowAllLetter = show;
        buildIndexBar();
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        // The old adapter is unregistered so its changes no longer rebuild this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        rebuild();
    }

    private String letterOf(String field) {
        if (field == null || field.trim().isEmpty()) {
            return INDEX_SIGN;
        }
        char c = field.trim().charAt(0);
        // Lower-case Latin letters shift down by 32 to upper case, so 'b' gives "B".
        if (c >= 'a' && c <= 'z') {
            return String.valueOf((char) (c - 32));
        }
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
            String s = String.valueOf(c);
            // Bounds are tried from last to first, and the first one the character sorts at or
            // after gives its letter; a Han character sorting before the first bound falls through
            // to "#", as do digits, symbols and empty text.
            for (int i = LETTER_BOUNDS.length() - 1; i >= 0; i--) {
                if (mCollator.compare(s, String.valueOf(LETTER_BOUNDS.charAt(i))) >= 0) {
                    return String.valueOf(LETTERS.charAt(i));
                }
            }
        }
        return INDEX_SIGN;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        mRows.clear();
        mOriginalPositions.clear();
        mTitlePositions.clear();
        if (mAdapter != null) {
            List<IndexableEntity> items = mAdapter.getItems();
            // "#" sorts after every letter and the rest in plain string order, so letters B, #, A
            // give groups A, B, #.
            TreeMap<String, List<Integer>> groups = new TreeMap<>((a, b) -> {
                if (a.equals(b)) {
                    return 0;
                }
                if (INDEX_SIGN.equals(a)) {
                    return 1;
                }
                if (INDEX_SIGN.equals(b)) {
                    return -1;
                }
                return a.compareTo(b);
            });
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String letter = letterOf(entity.getFieldIndexBy());
                // The computed letter is written back into each entity.
                entity.setFieldPinyinIndexBy(letter);
                List<Integer> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                // Groups hold adapter indices in input order, which MODE_FAST keeps.
                group.add(i);
            }
            for (Map.Entry<String, List<Integer>> entry : groups.entrySet()) {
                List<Integer> group = entry.getValue();
                if (mCompareMode == MODE_ALL_LETTERS) {
                    // String.valueOf lets a null index field be compared without throwing.
                    group.sort((x, y) -> mCollator.compare(String.valueOf(items.get(x).getFieldIndexBy()),
                            String.valueOf(items.get(y).getFieldIndexBy())));
                }
                // Items Bob, Amy, 7up give rows "A", Amy, "B", Bob, "#", 7up, original positions
                // -1, 1, -1, 0, -1, 2, and title positions A 0, B 2, # 4.
                mTitlePositions.put(entry.getKey(), mRows.size());
                mRows.add(entry.getKey());
                mOriginalPositions.add(-1);
                for (Integer index : group) {
                    mRows.add(items.get(index));
                    mOriginalPositions.add(index);
                }
            }
        }
        buildIndexBar();
        // The whole list is redrawn because rows may have moved between groups.
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void buildIndexBar() {
        mIndexBar.removeAllViews();
        List<String> letters = new ArrayList<>();
        if (mShowAllLetter) {
            // The full bar is A to Z then "#", 27 entries, including letters no group can get;
            // tapping one without a group does nothing, as scrollToLetter finds no position.
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add(INDEX_SIGN);
        } else {
            letters.addAll(mTitlePositions.keySet());
        }
        // 6 dp of side padding converted to pixels.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (String letter : letters) {
            TextView tv = new TextView(getContext());
            tv.setText(letter);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, 0, padding, 0);
            mIndexBar.addView(tv);
        }
    }

    private void scrollToLetter(String letter) {
        Integer position = mTitlePositions.get(letter);
        // Scrolling needs a LinearLayoutManager; with another manager set through
        // setLayoutManager, the bar does nothing. Offset 0 puts the title row at the top.
        if (position != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    @SuppressWarnings("unchecked")
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Title rows are the String entries of mRows; every other row is an entity.
            return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because rows shift after a rebuild;
                // NO_POSITION (-1) and stale positions are filtered out below.
                int position = holder.getAdapterPosition();
                IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                if (listener != null && position >= 0 && position < mRows.size()) {
                    // The listener gets the item's index in the adapter's list and its row index,
                    // which counts title rows too: Bob in the example above is original 0, current
                    // 3.
                    listener.onItemClick(v, mOriginalPositions.get(position), position, mRows.get(position));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (row instanceof String) {
                mAdapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) row);
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows while no adapter is set keeps the create and bind methods from reaching a
            // null mAdapter.
            return mAdapter == null ? 0 : mRows.size();
        }
    }
}
