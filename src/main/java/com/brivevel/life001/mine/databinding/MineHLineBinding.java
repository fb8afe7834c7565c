/*
 * Wraps the mine_h_line layout, whose root is its only bound view, so the binding exposes nothing
 * beyond getRoot.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.mine.R;

/**
 * 分割线s
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineHLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private MineHLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent for layout parameters but attaches only through the addView below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.mine_h_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MineHLineBinding(rootView);
    }
}
