/*
 * Keeps typed references to the views of the item_online_coupon layout, so a coupon item can be
 * filled in without repeated id lookups. The two-argument inflate builds the view tree from that
 * layout, adds it to the parent if asked, and then hands the root to bind. The one-argument form
 * passes no parent. bind looks up each required child in a fixed order and stops at the first one
 * that is missing, throwing with its resource name. Otherwise it returns an instance whose final
 * fields are all set.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ItemOnlineCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike every other view field, this one is not looked up by id: bind casts the root itself,
     * so clContainer and getRoot() refer to the same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clTag;

    @NonNull
    public final AppCompatImageView ivStopUse;

    @NonNull
    public final AppCompatImageView ivUseTag;

    @NonNull
    public final TextView tvCouponDes;

    @NonNull
    public final TextView tvCouponExplain;

    @NonNull
    public final TextView tvCouponValue;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUseTime;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned non-null,
     * so none of the public fields can hold null.
     */
    private ItemOnlineCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clTag,
            @NonNull AppCompatImageView ivStopUse, @NonNull AppCompatImageView ivUseTag,
            @NonNull TextView tvCouponDes, @NonNull TextView tvCouponExplain,
            @NonNull TextView tvCouponValue, @NonNull TextView tvDiscount,
            @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle,
            @NonNull TextView tvUseTime) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clTag = clTag;
        this.ivStopUse = ivStopUse;
        this.ivUseTag = ivUseTag;
        this.tvCouponDes = tvCouponDes;
        this.tvCouponExplain = tvCouponExplain;
        this.tvCouponValue = tvCouponValue;
        this.tvDiscount = tvDiscount;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvTitle = tvTitle;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlineCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not build layout params for the root, and the caller
        // must add the returned view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlineCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards;
        // parent still supplies layout params for the root. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_online_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlineCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The labeled block sends every failed lookup to the single throw below, with id still
        // holding the id that failed; reaching the return means all ten child lookups succeeded.
        missingId: {
            // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
            // before any child is looked up.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;
            id = R.id.cl_tag;
            // findChildViewById searches the views below the root, not the root itself, and
            // returns null when the root is not a ViewGroup.
            ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
            if (clTag == null) {
                break missingId;
            }

            id = R.id.iv_stop_use;
            AppCompatImageView ivStopUse = ViewBindings.findChildViewById(rootView, id);
            if (ivStopUse == null) {
                break missingId;
            }

            id = R.id.iv_use_tag;
            AppCompatImageView ivUseTag = ViewBindings.findChildViewById(rootView, id);
            if (ivUseTag == null) {
                break missingId;
            }

            id = R.id.tv_coupon_des;
            TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDes == null) {
                break missingId;
            }

            id = R.id.tv_coupon_explain;
            TextView tvCouponExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponExplain == null) {
                break missingId;
            }

            id = R.id.tv_coupon_value;
            TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponValue == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_money_unit;
            TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            return new ItemOnlineCouponBinding((ConstraintLayout) rootView, clContainer, clTag,
                    ivStopUse, ivUseTag, tvCouponDes, tvCouponExplain, tvCouponValue, tvDiscount,
                    tvMoneyUnit, tvTitle, tvUseTime);
        }
        // Example: if only tv_discount is absent, the first six child lookups pass, id holds
        // R.id.tv_discount, and the message ends with that id's full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
