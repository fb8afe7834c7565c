/*
 * Binds the layout_mine_user_upgrade layout, a LinearLayout holding four TextViews and a
 * RatioImageView from the common utils module. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the five children in the order desc, exp,
 * icon, integral, known. It throws at the first id that is missing, so callers get either a fully
 * populated binding or an exception.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.RatioImageView;
import com.brivevel.life001.mine.R;

public final class LayoutMineUserUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mineUserUpgradeDesc;

    @NonNull
    public final TextView mineUserUpgradeExp;

    /**
     * Typed as RatioImageView, so the view with id mine_user_upgrade_icon must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RatioImageView mineUserUpgradeIcon;

    @NonNull
    public final TextView mineUserUpgradeIntegral;

    @NonNull
    public final TextView mineUserUpgradeKnown;

    /**
     * Private, and reached only from bind after all five lookups succeed, so the public fields are
     * never null.
     */
    private LayoutMineUserUpgradeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mineUserUpgradeDesc, @NonNull TextView mineUserUpgradeExp,
            @NonNull RatioImageView mineUserUpgradeIcon,
            @NonNull TextView mineUserUpgradeIntegral, @NonNull TextView mineUserUpgradeKnown) {
        this.rootView = rootView;
        this.mineUserUpgradeDesc = mineUserUpgradeDesc;
        this.mineUserUpgradeExp = mineUserUpgradeExp;
        this.mineUserUpgradeIcon = mineUserUpgradeIcon;
        this.mineUserUpgradeIntegral = mineUserUpgradeIntegral;
        this.mineUserUpgradeKnown = mineUserUpgradeKnown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineUserUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineUserUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when attachToParent is true, addView below
        // does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_user_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineUserUpgradeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each break leaves id at the value just assigned, which the code after the block uses to
        // name the missing view.
        missingId: {
            id = R.id.mine_user_upgrade_desc;
            TextView mineUserUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
            if (mineUserUpgradeDesc == null) {
                break missingId;
            }

            id = R.id.mine_user_upgrade_exp;
            TextView mineUserUpgradeExp = ViewBindings.findChildViewById(rootView, id);
            if (mineUserUpgradeExp == null) {
                break missingId;
            }

            id = R.id.mine_user_upgrade_icon;
            // The icon is the only non-TextView child here, so a type mismatch in the layout shows
            // up as a ClassCastException at this line, not as a missing-view message.
            RatioImageView mineUserUpgradeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mineUserUpgradeIcon == null) {
                break missingId;
            }

            id = R.id.mine_user_upgrade_integral;
            TextView mineUserUpgradeIntegral = ViewBindings.findChildViewById(rootView, id);
            if (mineUserUpgradeIntegral == null) {
                break missingId;
            }

            id = R.id.mine_user_upgrade_known;
            TextView mineUserUpgradeKnown = ViewBindings.findChildViewById(rootView, id);
            if (mineUserUpgradeKnown == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only now; a root of another type throws
            // ClassCastException even though every child was found.
            return new LayoutMineUserUpgradeBinding((LinearLayout) rootView, mineUserUpgradeDesc,
                    mineUserUpgradeExp, mineUserUpgradeIcon, mineUserUpgradeIntegral,
                    mineUserUpgradeKnown);
        }
        // Example: if mine_user_upgrade_integral is absent, desc, exp and icon are found, id holds
        // R.id.mine_user_upgrade_integral, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
