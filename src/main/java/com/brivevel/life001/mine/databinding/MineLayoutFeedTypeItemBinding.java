/*
 * Holds the RadioButton and the name TextView of one mine_layout_feed_type_item row, plus the
 * LinearLayout root exposed a second time as mineFeedTypeItemRoot. inflate builds the row and
 * passes it to bind. bind resolves the two child views by ID and takes the root itself for the
 * third field, so only those two lookups can fail.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

/**
 * 意见反馈分类子项
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineLayoutFeedTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton mineFeedTypeItemCheck;

    @NonNull
    public final TextView mineFeedTypeItemName;

    // Same object as rootView and getRoot().
    @NonNull
    public final LinearLayout mineFeedTypeItemRoot;

    private MineLayoutFeedTypeItemBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton mineFeedTypeItemCheck, @NonNull TextView mineFeedTypeItemName,
            @NonNull LinearLayout mineFeedTypeItemRoot) {
        this.rootView = rootView;
        this.mineFeedTypeItemCheck = mineFeedTypeItemCheck;
        this.mineFeedTypeItemName = mineFeedTypeItemName;
        this.mineFeedTypeItemRoot = mineFeedTypeItemRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineLayoutFeedTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineLayoutFeedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout parameters, then attaches by
        // addView when asked; that needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_layout_feed_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineLayoutFeedTypeItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The RadioButton is checked before the name view. If the RadioButton is absent, the name
        // view is never searched and the error names mine_feed_type_item_check.
        missingId: {
            id = R.id.mine_feed_type_item_check;
            RadioButton mineFeedTypeItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (mineFeedTypeItemCheck == null) {
                break missingId;
            }

            id = R.id.mine_feed_type_item_name;
            TextView mineFeedTypeItemName = ViewBindings.findChildViewById(rootView, id);
            if (mineFeedTypeItemName == null) {
                break missingId;
            }

            // The root itself plays this role, so it is cast rather than searched among its
            // children, a search that would not match the root. A root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout mineFeedTypeItemRoot = (LinearLayout) rootView;

            return new MineLayoutFeedTypeItemBinding((LinearLayout) rootView, mineFeedTypeItemCheck,
                    mineFeedTypeItemName, mineFeedTypeItemRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
