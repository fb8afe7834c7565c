/*
 * Binds the ten child views of layout_energy_recharge beneath a ConstraintLayout root: eight
 * TextViews, one LinearLayout row and one ImageView. The inflate overloads create the tree and
 * pass the root to bind. bind resolves the ids from action_button through tv_sup_remote and
 * returns a binding only if every one is found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutEnergyRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionReadMeter;

  @NonNull
  public final TextView feeMoney;

  @NonNull
  public final TextView feeMoneyBottom;

  @NonNull
  public final TextView feeTitle;

  /**
   * Typed as LinearLayout, so its container methods, such as adding or removing children, are
   * available without a cast.
   */
  @NonNull
  public final LinearLayout feeTitleRow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSupRemote;

  private LayoutEnergyRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView actionReadMeter,
      @NonNull TextView feeMoney, @NonNull TextView feeMoneyBottom, @NonNull TextView feeTitle,
      @NonNull LinearLayout feeTitleRow, @NonNull ImageView ivIcon, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvLoading, @NonNull TextView tvSupRemote) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionReadMeter = actionReadMeter;
    this.feeMoney = feeMoney;
    this.feeMoneyBottom = feeMoneyBottom;
    this.feeTitle = feeTitle;
    this.feeTitleRow = feeTitleRow;
    this.ivIcon = ivIcon;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoading = tvLoading;
    this.tvSupRemote = tvSupRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params derived from a parent; the caller attaches it
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false makes the inflater build the root's layout params from
    // parent yet return the root itself, which bind needs. Attaching is done by addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_energy_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnergyRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_read_meter;
      TextView actionReadMeter = ViewBindings.findChildViewById(rootView, id);
      if (actionReadMeter == null) {
        break missingId;
      }

      id = R.id.fee_money;
      TextView feeMoney = ViewBindings.findChildViewById(rootView, id);
      if (feeMoney == null) {
        break missingId;
      }

      id = R.id.fee_money_bottom;
      TextView feeMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (feeMoneyBottom == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fee_title_row;
      // findChildViewById searches the descendants of rootView, so this row is found whether it is
      // a direct child of the root or nested deeper. The root view itself is not matched.
      LinearLayout feeTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleRow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_sup_remote;
      TextView tvSupRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvSupRemote == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so the constructed binding never holds a
      // null field. The root cast still throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new LayoutEnergyRechargeBinding((ConstraintLayout) rootView, actionButton,
          actionReadMeter, feeMoney, feeMoneyBottom, feeTitle, feeTitleRow, ivIcon, tvErrorMsg,
          tvLoading, tvSupRemote);
    }
    // id still holds the value set just before the failed lookup. For a missing tv_loading view,
    // the message names tv_loading and not any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
