/*
 * Inflates the integral header layout, or wraps one that is already inflated, and exposes its
 * balance and fill text views plus its LinearLayout root. The inflate overloads lead to bind,
 * which finds the two text views by id and builds the binding through the private constructor. If
 * either view is absent, bind throws a NullPointerException naming that id instead of returning.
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

import com.brivevel.life001.mine.R;

public final class MineLayoutIntegralHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineIntegralHeaderBalance;

  @NonNull
  public final TextView mineIntegralHeaderFill;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from one cast of the view it is
   * given.
   */
  @NonNull
  public final LinearLayout mineIntegralItemRoot;

  private MineLayoutIntegralHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineIntegralHeaderBalance, @NonNull TextView mineIntegralHeaderFill,
      @NonNull LinearLayout mineIntegralItemRoot) {
    this.rootView = rootView;
    this.mineIntegralHeaderBalance = mineIntegralHeaderBalance;
    this.mineIntegralHeaderFill = mineIntegralHeaderFill;
    this.mineIntegralItemRoot = mineIntegralItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, which leaves the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the returned root as the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.mine_layout_integral_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutIntegralHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The balance view is checked first, so when both views are missing the message reports
    // mine_integral_header_balance.
    missingId: {
      id = R.id.mine_integral_header_balance;
      TextView mineIntegralHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralHeaderBalance == null) {
        break missingId;
      }

      id = R.id.mine_integral_header_fill;
      TextView mineIntegralHeaderFill = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralHeaderFill == null) {
        break missingId;
      }

      LinearLayout mineIntegralItemRoot = (LinearLayout) rootView;

      return new MineLayoutIntegralHeaderBinding((LinearLayout) rootView,
          mineIntegralHeaderBalance, mineIntegralHeaderFill, mineIntegralItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
