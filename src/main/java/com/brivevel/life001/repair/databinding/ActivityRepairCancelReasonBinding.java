/*
 * Binds the three required children of the activity_repair_cancel_reason layout, whose root must
 * be a FrameLayout, to final fields. inflate inflates the layout without attaching, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ActivityRepairCancelReasonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    private ActivityRepairCancelReasonBinding(@NonNull FrameLayout rootView, @NonNull View line,
            @NonNull TextView time, @NonNull TextView type) {
        this.rootView = rootView;
        this.line = line;
        this.time = time;
        this.type = type;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepairCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepairCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root. If attachToParent
        // is true while parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.activity_repair_cancel_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairCancelReasonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id.
        // The return at the end is reached only when line, time and type were all found.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root. Any other root type throws ClassCastException
            // here, after all three lookups have succeeded.
            return new ActivityRepairCancelReasonBinding((FrameLayout) rootView, line, time, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
