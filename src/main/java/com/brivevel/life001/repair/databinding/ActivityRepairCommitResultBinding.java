/*
 * Binds the seven required children of the activity_repair_commit_result layout, which must have a
 * RelativeLayout root, to final fields for typed access. The inflate overloads inflate without
 * attaching, add the root to the parent by hand only when asked, and then call bind. bind can also
 * be used on a root inflated elsewhere. It checks each child in a fixed order, banner first and
 * right_button last, and either builds the binding from all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.repair.R;

/**
 * Created only by bind through the private constructor, so every exposed view is non-null and
 * fixed for the life of the binding.
 */
public final class ActivityRepairCommitResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView banner;

    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final TextView commitSuccessWord;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    private ActivityRepairCommitResultBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerView banner, @NonNull LinearLayout bottomButton,
            @NonNull TextView commitSuccessWord, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView image, @NonNull TextView leftButton,
            @NonNull TextView rightButton) {
        this.rootView = rootView;
        this.banner = banner;
        this.bottomButton = bottomButton;
        this.commitSuccessWord = commitSuccessWord;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * Typed as RelativeLayout, matching the cast in bind, so callers need no cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepairCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepairCommitResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive the root's
        // layout params from parent, yet still return the layout root that bind must receive.
        View root = inflater.inflate(R.layout.activity_repair_commit_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was added to parent above stays attached there.
        return bind(root);
    }

    @NonNull
    public static ActivityRepairCommitResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out here with id set to that view's id, skipping the constructor.
        // For example, a layout lacking left_button stops at the sixth step, so right_button is
        // never looked up and the message names left_button.
        missingId: {
            id = R.id.banner;
            BannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom_button;
            LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.commit_success_word;
            TextView commitSuccessWord = ViewBindings.findChildViewById(rootView, id);
            if (commitSuccessWord == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.left_button;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.right_button;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            return new ActivityRepairCommitResultBinding((RelativeLayout) rootView, banner, bottomButton,
                    commitSuccessWord, constraintLayout, image, leftButton, rightButton);
        }
        // getResourceName gives the package:type/entry name for the failed id, so the exception
        // message is readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
