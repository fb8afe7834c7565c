/*
 * Binds the item_writeoff_record layout, a ConstraintLayout with four required TextViews. inflate
 * builds the view tree, optionally adds it to a parent, and delegates to bind. bind resolves the
 * four children in declaration order and gives up at the first missing one. The
 * NullPointerException it throws names the resource of that id.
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

public final class ItemWriteoffRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUseCount;

    private ItemWriteoffRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAccount, @NonNull TextView tvGiftName, @NonNull TextView tvTime,
            @NonNull TextView tvUseCount) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvGiftName = tvGiftName;
        this.tvTime = tvTime;
        this.tvUseCount = tvUseCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWriteoffRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWriteoffRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps parent's layout params for the root while
        // leaving attachment to the flag. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_writeoff_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWriteoffRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups run tv_account, tv_gift_name, tv_time, tv_use_count. If both tv_time and
        // tv_use_count are missing, only tv_time is reported, because the first break ends the
        // search.
        missingId: {
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_use_count;
            TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCount == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ItemWriteoffRecordBinding((ConstraintLayout) rootView, tvAccount, tvGiftName,
                    tvTime, tvUseCount);
        }
        // getResourceName turns the failing int id back into its package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
