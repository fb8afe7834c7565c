/*
 * Holds typed references to the back-to-top image, the RecyclerView and the SmartRefreshLayout of
 * the mine_activity_coin_index layout, whose root is a FrameLayout. inflate creates the view tree
 * and hands it to bind, and bind can also wrap a tree inflated elsewhere. A binding exists only
 * after bind has found all three views, so none of its fields is null.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

/**
 * 积分首页
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineActivityCoinIndexBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout srlData;

    private MineActivityCoinIndexBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackTop,
            @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout srlData) {
        this.rootView = rootView;
        this.ivBackTop = ivBackTop;
        this.rvData = rvData;
        this.srlData = srlData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityCoinIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityCoinIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout parameters, while false keeps inflate from
        // attaching the view. The addView below does the attaching instead and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.mine_activity_coin_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityCoinIndexBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first miss; id keeps that ID so the message
        // below can name it.
        missingId: {
            id = R.id.iv_back_top;
            ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.srl_data;
            SmartRefreshLayout srlData = ViewBindings.findChildViewById(rootView, id);
            if (srlData == null) {
                break missingId;
            }

            // srlData is found among the root's descendants, so it is a different view from the
            // FrameLayout root; the cast throws ClassCastException for any other root type.
            return new MineActivityCoinIndexBinding((FrameLayout) rootView, ivBackTop, rvData, srlData);
        }
        // Turns the numeric ID into its full resource name, so a missing rv_data gives a message
        // ending in id/rv_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
