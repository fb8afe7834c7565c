/*
 * Binds the item_youzan_option_name layout, whose root is a single TextView. bind checks the root
 * for null, casts it, and stores that one object twice, as root and as tvCouponName.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.mine.R;

public final class ItemYouzanOptionNameBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvCouponName;

    private ItemYouzanOptionNameBinding(@NonNull TextView rootView,
            @NonNull TextView tvCouponName) {
        this.rootView = rootView;
        this.tvCouponName = tvCouponName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYouzanOptionNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYouzanOptionNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_youzan_option_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYouzanOptionNameBinding bind(@NonNull View rootView) {
        // The message names only the parameter, unlike the id-based messages of the binders that
        // look up children.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no id lookup, so nothing can be reported missing; a root of any other type
        // fails with ClassCastException here.
        TextView tvCouponName = (TextView) rootView;

        return new ItemYouzanOptionNameBinding((TextView) rootView, tvCouponName);
    }
}
