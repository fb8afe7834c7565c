/*
 * Binds the item_payrecord_all_data layout, one payment record row, to an icon, four text views
 * and its ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * treats the root as clContainer and looks up the remaining children by id in order. It returns a
 * holder with final fields, or throws a NullPointerException naming the first missing id.
 */
package com.brivevel.life001.tfpayment.databinding;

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

import com.brivevel.life001.tfpayment.R;

public final class ItemPayrecordAllDataBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPayChannel;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSingleMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemPayrecordAllDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvPayChannel, @NonNull TextView tvPayTime,
      @NonNull TextView tvSingleMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvPayChannel = tvPayChannel;
    this.tvPayTime = tvPayTime;
    this.tvSingleMoney = tvSingleMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayrecordAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no container layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayrecordAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives layout params for parent and still returns
    // the root. A true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_payrecord_all_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayrecordAllDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // clContainer is the root itself, cast before any lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before a missing child could be
      // reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The lookups run from iv_icon to tv_title, and a break at any step leaves id on the view
      // that was not found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel;
      TextView tvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_single_money;
      TextView tvSingleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through clContainer, as the container field, so
      // the two fields cannot differ.
      return new ItemPayrecordAllDataBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          tvPayChannel, tvPayTime, tvSingleMoney, tvTitle);
    }
    // Example: with iv_icon and tv_pay_channel present but tv_pay_time absent, id holds
    // R.id.tv_pay_time and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
