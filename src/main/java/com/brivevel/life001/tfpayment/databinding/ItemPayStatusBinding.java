/*
 * Binds the item_pay_status layout to six typed children and its ConstraintLayout root. inflate
 * inflates the layout and passes the root to bind. bind looks up the checkbox, icon and text views
 * by id in a fixed order. The root itself is stored twice, as rootView for getRoot and as
 * rootLayout, so both refer to the same object. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemPayStatusBinding implements ViewBinding {
  /**
   * The same object as rootLayout; both are taken from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox payCheck;

  @NonNull
  public final TextView payHasDiscount;

  @NonNull
  public final AppCompatImageView payIcon;

  @NonNull
  public final TextView payRecommend;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPayHint;

  private ItemPayStatusBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox payCheck,
      @NonNull TextView payHasDiscount, @NonNull AppCompatImageView payIcon,
      @NonNull TextView payRecommend, @NonNull TextView payTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvPayHint) {
    this.rootView = rootView;
    this.payCheck = payCheck;
    this.payHasDiscount = payHasDiscount;
    this.payIcon = payIcon;
    this.payRecommend = payRecommend;
    this.payTitle = payTitle;
    this.rootLayout = rootLayout;
    this.tvPayHint = tvPayHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left with no container layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false makes the inflater return the root, not the
    // parent. Attaching happens afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.pay_check;
      // The lookup result is checked against CheckBox at assignment, so a pay_check view of
      // another class throws ClassCastException instead of being treated as missing.
      CheckBox payCheck = ViewBindings.findChildViewById(rootView, id);
      if (payCheck == null) {
        break missingId;
      }

      id = R.id.pay_has_discount;
      TextView payHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payHasDiscount == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      AppCompatImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_recommend;
      TextView payRecommend = ViewBindings.findChildViewById(rootView, id);
      if (payRecommend == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      // The cast comes after the first five lookups, so a wrong root type is noticed only if
      // pay_check through pay_title all exist. That cast also needs no id, so it cannot trigger
      // the missing-view branch.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // tv_pay_hint is checked last, so it is reported only when the five views before it were all
      // found.
      id = R.id.tv_pay_hint;
      TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint == null) {
        break missingId;
      }

      // Both the first argument and rootLayout are the same rootView, cast again here.
      return new ItemPayStatusBinding((ConstraintLayout) rootView, payCheck, payHasDiscount,
          payIcon, payRecommend, payTitle, rootLayout, tvPayHint);
    }
    // Example: if pay_icon is absent, the block is left with id equal to R.id.pay_icon, and the
    // message names that resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
