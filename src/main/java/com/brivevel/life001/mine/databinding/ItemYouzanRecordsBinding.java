/*
 * Binds the item_youzan_records layout, a ConstraintLayout with a divider view and four required
 * TextViews. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * resolves the five children one by one and stops at the first missing id. In that case it throws
 * with the id's resource name; otherwise it builds the binding.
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

import com.brivevel.life001.mine.R;

public final class ItemYouzanRecordsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View because only generic View operations are reachable through this field.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvProductName;

    private ItemYouzanRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvManager,
            @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvManager = tvManager;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYouzanRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYouzanRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with addView
        // after inflation.
        View root = inflater.inflate(R.layout.item_youzan_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYouzanRecordsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.divider;
            // findChildViewById is generic, so the assignment decides the type; any view carrying
            // this id is accepted for divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // This is reached only when all five lookups succeed; the root cast still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemYouzanRecordsBinding((ConstraintLayout) rootView, divider, tvCount,
                    tvDate, tvManager, tvProductName);
        }
        // Example: with tv_manager absent, divider, tv_count and tv_date are found, id holds
        // R.id.tv_manager, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
