/*
 * Gives typed access to the item_coupon layout: a checkbox, a nested ConstraintLayout, seven text
 * views and the root ConstraintLayout. inflate creates the tree and passes it to bind, which
 * resolves nine children by id in a fixed order. bind aborts with a NullPointerException naming
 * the first id not found. The clContainer field is not looked up at all; bind fills it with the
 * root itself, so clContainer and getRoot() return the same view.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * The binding class for the {@code R.layout.item_coupon} resource file
 */
@SuppressWarnings("all")
public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the cb_check id; as the first lookup, its absence is reported before any other
     * missing view.
     */
    @NonNull
    public final CheckBox cbCheck;

    /**
     * Same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clTag;

    @NonNull
    public final TextView tvCouponDes;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCouponValue;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvUseTime;

    /**
     * Takes the root and clContainer as separate parameters even though bind passes the same view
     * for both; all eleven arguments come from bind after their null checks.
     */
    private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clTag,
            @NonNull TextView tvCouponDes, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvCouponValue, @NonNull TextView tvDiscount,
            @NonNull TextView tvMoneyUnit, @NonNull TextView tvNotice, @NonNull TextView tvUseTime) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.clContainer = clContainer;
        this.clTag = clTag;
        this.tvCouponDes = tvCouponDes;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponValue = tvCouponValue;
        this.tvDiscount = tvDiscount;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvNotice = tvNotice;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_coupon} from the application {@link Context}
     * for use as the root of the {@link ItemCouponBinding} instance
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is created without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_coupon} from the application {@link Context}
     * for use as the root of the {@link ItemCouponBinding} instance
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root itself rather than
        // parent; the optional attach follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemCouponBinding} over the {@code R.layout.item_coupon}
     * layout file
     */
    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so that, after a break, the message names it; for a layout
        // missing tv_discount, five lookups succeed and id holds R.id.tv_discount.
        int id;
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            // Needs no null check because it reuses the root, which must be a ConstraintLayout or
            // the cast throws ClassCastException before any later lookup runs.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.cl_tag;
            ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
            if (clTag == null) {
                break missingId;
            }

            id = R.id.tv_coupon_des;
            TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDes == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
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

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            return new ItemCouponBinding((ConstraintLayout) rootView, cbCheck, clContainer, clTag,
                    tvCouponDes, tvCouponTitle, tvCouponValue, tvDiscount, tvMoneyUnit, tvNotice,
                    tvUseTime);
        }
        // Reachable only via break; the id here is the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
