/*
 * Binds the layout_apply_activity_coupon_success layout, a ConstraintLayout with two TextViews,
 * two ImageViews and a notice TextView. inflate builds the tree and hands the root to bind. bind
 * resolves the children in the order btn_check, btn_continue, iv_close, iv_img, tv_notice. The
 * first missing child stops the search and becomes the subject of the thrown exception. Otherwise
 * the binding is returned with every field set.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class LayoutApplyActivityCouponSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The btn_ ids are bound as TextView, so the views in the layout need only be TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView btnCheck;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvNotice;

    private LayoutApplyActivityCouponSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCheck, @NonNull TextView btnContinue, @NonNull ImageView ivClose,
            @NonNull ImageView ivImg, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApplyActivityCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApplyActivityCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params; adding to it happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_apply_activity_coupon_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApplyActivityCouponSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The order of the lookups decides which id is reported when several views are absent; the
        // earliest one in this sequence wins.
        missingId: {
            id = R.id.btn_check;
            TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // The generic result is assigned to ImageView, so a view of another type with id
            // iv_close fails with ClassCastException here rather than returning null.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutApplyActivityCouponSuccessBinding((ConstraintLayout) rootView,
                    btnCheck, btnContinue, ivClose, ivImg, tvNotice);
        }
        // The failing int id is turned into its full resource name, so the message reads as the
        // prefix followed by package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
