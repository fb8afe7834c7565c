/*
 * Binds the layout_coupon_use_limit layout, a ConstraintLayout holding a title TextView and an
 * ExpandTextView from the common utils module. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind resolves the title first, then the value. It throws naming the
 * first id not found.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.common.ExpandTextView;
import com.brivevel.life001.mine.R;

public final class LayoutCouponUseLimitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * The field's type is the ExpandTextView class, so the view with id tv_value must be that
     * class or a subclass.
     */
    @NonNull
    public final ExpandTextView tvValue;

    private LayoutCouponUseLimitBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle, @NonNull ExpandTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponUseLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCouponUseLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, because attaching is done by
        // hand after inflation.
        View root = inflater.inflate(R.layout.layout_coupon_use_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCouponUseLimitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            // The generic lookup casts to ExpandTextView on assignment; a plain TextView with this
            // id would throw ClassCastException instead of taking the missing-view path.
            ExpandTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only with both children found; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutCouponUseLimitBinding((ConstraintLayout) rootView, tvTitle, tvValue);
        }
        // Example: with tv_title present but tv_value absent, id still holds R.id.tv_value, so
        // only that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
