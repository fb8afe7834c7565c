/*
 * Wraps the mine_activity_mine_msg layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree and passes it to bind, which finds the RecyclerView by ID
 * and reuses the root as ptrLayout. Only one lookup can fail, so the missing-view error can only
 * name mine_msg_rv.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

/**
 * 我的消息页面
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineActivityMineMsgBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView mineMsgRv;

    // Refers to the same object as rootView and getRoot().
    @NonNull
    public final SmartRefreshLayout ptrLayout;

    private MineActivityMineMsgBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView mineMsgRv, @NonNull SmartRefreshLayout ptrLayout) {
        this.rootView = rootView;
        this.mineMsgRv = mineMsgRv;
        this.ptrLayout = ptrLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_activity_mine_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.mine_msg_rv;
            RecyclerView mineMsgRv = ViewBindings.findChildViewById(rootView, id);
            if (mineMsgRv == null) {
                break missingId;
            }

            // The refresh layout is the root itself, so it is cast rather than looked up. A search
            // by ID among the root's children would not match the root, and a root of another type
            // throws ClassCastException here.
            SmartRefreshLayout ptrLayout = (SmartRefreshLayout) rootView;

            return new MineActivityMineMsgBinding((SmartRefreshLayout) rootView, mineMsgRv,
                    ptrLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
