/*
 * Keeps the content children and up to four state views as siblings in one frame and controls
 * which are visible. Each state view is inflated on its first show call, centred by centre(), and
 * handed to show(). show() adds the state view if needed, makes it the only visible state view,
 * and hides each content child after saving its visibility in contentVisibility. showContentView()
 * hides the state views and restores the saved visibilities. The error and no-network views send
 * taps to the error listener, and the empty view sends them to the empty listener.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivevel.life001.commonutils.databinding.DefaultViewstatusLoadingBinding;
import com.brivevel.life001.commonutils.databinding.DefaultViewstatusLoadingFailBinding;
import com.brivevel.life001.commonutils.databinding.DefaultViewstatusNoDataBinding;
import com.brivevel.life001.commonutils.databinding.DefaultViewstatusNoNetwrokBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a page's content and swaps it for a loading, empty, error or no-network view. The state
 * views come from the default_viewstatus_* layouts and are created the first time they are shown;
 * every other child is content. getShowState() tells which is on screen (3 = no network).
 */
public class StateLayout extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_NO_NETWORK = 3;
    public static final int STATE_ERROR = 4;

    private int showState = STATE_CONTENT;

    private DefaultViewstatusLoadingBinding loadingBinding;
    private DefaultViewstatusNoDataBinding emptyBinding;
    private DefaultViewstatusLoadingFailBinding errorBinding;
    private DefaultViewstatusNoNetwrokBinding noNetBinding;
    private CharSequence defaultErrorText;
    private CharSequence defaultEmptyText;

    private OnClickListener errorClick;
    private OnClickListener emptyClick;
    private CharSequence emptyHintText;
    private int emptyImageRes;

    /** Visibility each content child had before a state view covered it. */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getShowState() {
        return showState;
    }

    public void showContentView() {
        showState = STATE_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStateView(child)) {
                child.setVisibility(GONE);
            } else {
                // remove both returns the saved value and drops the entry. A child added while a
                // state view was showing has no entry and keeps its current visibility.
                Integer old = contentVisibility.remove(child);
                child.setVisibility(old != null ? old : child.getVisibility());
            }
        }
        // Drops entries left for children that were removed while hidden, so the map does not keep
        // holding them.
        contentVisibility.clear();
    }

    public void showLoadingView() {
        if (loadingBinding == null) {
            loadingBinding = DefaultViewstatusLoadingBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // The loading view is centred here instead of through centre(). A ProgressBar is added
            // only when the layout's image has no drawable, so there is always something to show.
            loadingBinding.vsLeRoot.setGravity(Gravity.CENTER);
            if (loadingBinding.loadingImg.getDrawable() == null) {
                loadingBinding.vsLeRoot.addView(new ProgressBar(getContext()));
            }
        }
        show(STATE_LOADING, loadingBinding.getRoot());
    }

    public void showEmptyView() {
        View view = ensureEmptyView();
        // The caller's hint wins. Otherwise the text read from the layout at inflation is used, or
        // the built-in fallback if the layout had none.
        if (emptyHintText != null) {
            emptyBinding.stateLayoutEmptyHint.setText(emptyHintText);
        } else if (defaultEmptyText != null) {
            emptyBinding.stateLayoutEmptyHint.setText(defaultEmptyText);
        }
        // 0 means no custom image was set, so the layout's own image stays.
        if (emptyImageRes != 0) {
            emptyBinding.stateLayoutEmptyImg.setImageResource(emptyImageRes);
        }
        show(STATE_EMPTY, view);
    }

    public void showErrorView() {
        showErrorView(null);
    }

    public void showErrorView(String message) {
        if (errorBinding == null) {
            errorBinding = DefaultViewstatusLoadingFailBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // Saves the layout's text before any message overwrites it. A later call with an empty
            // message then restores this default instead of leaving the last message.
            defaultErrorText = errorBinding.vsLfLoadingFailTxt.getText();
            if (TextUtils.isEmpty(defaultErrorText)) {
                defaultErrorText = "加载失败，点击重试";
            }
            centre(errorBinding.getRoot());
            // The listener is read when the tap happens, so a setErrorClick call made after the
            // view was first shown still takes effect.
            errorBinding.getRoot().setOnClickListener(v -> {
                if (errorClick != null) {
                    errorClick.onClick(v);
                }
            });
        }
        errorBinding.vsLfLoadingFailTxt.setText(TextUtils.isEmpty(message) ? defaultErrorText : message);
        show(STATE_ERROR, errorBinding.getRoot());
    }

    public void showNoNetView() {
        if (noNetBinding == null) {
            noNetBinding = DefaultViewstatusNoNetwrokBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // The fallback hint is added only when the inflated root has no children of its own.
            if (noNetBinding.vsNnRoot.getChildCount() == 0) {
                TextView hint = new TextView(getContext());
                hint.setText("网络连接失败，请检查网络后点击重试");
                hint.setTextColor(0xFF999999);
                noNetBinding.vsNnRoot.addView(hint);
            }
            centre(noNetBinding.getRoot());
            noNetBinding.getRoot().setOnClickListener(v -> {
                if (errorClick != null) {
                    errorClick.onClick(v);
                }
            });
        }
        show(STATE_NO_NETWORK, noNetBinding.getRoot());
    }

    public void setErrorClick(OnClickListener listener) {
        this.errorClick = listener;
    }

    public void setEmptyClick(OnClickListener listener) {
        this.emptyClick = listener;
    }

    public void setEmptyHintText(String text) {
        this.emptyHintText = text;
        // If the empty view already exists, the text is applied at once. In every case it is also
        // stored, and showEmptyView reapplies it each time.
        if (emptyBinding != null) {
            emptyBinding.stateLayoutEmptyHint.setText(text);
        }
    }

    public void setEmptyImageRes(int resId) {
        this.emptyImageRes = resId;
        if (emptyBinding != null && resId != 0) {
            emptyBinding.stateLayoutEmptyImg.setImageResource(resId);
        }
    }

    private View ensureEmptyView() {
        if (emptyBinding == null) {
            emptyBinding = DefaultViewstatusNoDataBinding.inflate(LayoutInflater.from(getContext()), this, false);
            defaultEmptyText = emptyBinding.stateLayoutEmptyHint.getText();
            if (TextUtils.isEmpty(defaultEmptyText)) {
                defaultEmptyText = "暂无数据";
            }
            centre(emptyBinding.getRoot());
            emptyBinding.getRoot().setOnClickListener(v -> {
                if (emptyClick != null) {
                    emptyClick.onClick(v);
                }
            });
        }
        return emptyBinding.getRoot();
    }

    /** Centres the content of a state view in the space of this layout. */
    private static void centre(View root) {
        // A ScrollView gets fillViewport so its child can stretch to the full height. Its first
        // child is then centred in place of the ScrollView itself.
        if (root instanceof ScrollView) {
            ((ScrollView) root).setFillViewport(true);
            root = ((ScrollView) root).getChildAt(0);
        }
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setGravity(Gravity.CENTER);
            root.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private boolean isStateView(View view) {
        // Compares by identity with the inflated roots. A state view that has not been inflated
        // yet never matches, so every other child counts as content.
        return (loadingBinding != null && view == loadingBinding.getRoot())
                || (emptyBinding != null && view == emptyBinding.getRoot())
                || (errorBinding != null && view == errorBinding.getRoot())
                || (noNetBinding != null && view == noNetBinding.getRoot());
    }

    private void show(int state, View stateView) {
        showState = state;
        // A state view held by another parent is detached first, because adding a view that
        // already has a parent throws.
        if (stateView.getParent() != this) {
            if (stateView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) stateView.getParent()).removeView(stateView);
            }
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == stateView) {
                child.setVisibility(VISIBLE);
            } else if (isStateView(child)) {
                child.setVisibility(GONE);
            } else {
                // Saves the visibility only on the first hide. For example, an INVISIBLE child
                // stays recorded as INVISIBLE when loading is followed by error, so
                // showContentView restores INVISIBLE rather than GONE.
                if (!contentVisibility.containsKey(child)) {
                    contentVisibility.put(child, child.getVisibility());
                }
                child.setVisibility(GONE);
            }
        }
    }
}
