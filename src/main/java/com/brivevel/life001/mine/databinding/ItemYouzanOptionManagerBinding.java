/*
 * Binds the item_youzan_option_manager layout, whose root view is itself the only bound view. bind
 * checks the root for null and casts it to TextView. The same object then serves as both the root
 * and tvManagerName.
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

public final class ItemYouzanOptionManagerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvManagerName;

    private ItemYouzanOptionManagerBinding(@NonNull TextView rootView,
            @NonNull TextView tvManagerName) {
        this.rootView = rootView;
        this.tvManagerName = tvManagerName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYouzanOptionManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYouzanOptionManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_youzan_option_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYouzanOptionManagerBinding bind(@NonNull View rootView) {
        // Here a null root is reported explicitly; the binders that look up children have no such
        // check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done: a ClassCastException is thrown if the root is not a TextView.
        TextView tvManagerName = (TextView) rootView;

        return new ItemYouzanOptionManagerBinding((TextView) rootView, tvManagerName);
    }
}
