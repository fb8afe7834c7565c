/*
 * Inflates the wallet header layout, or wraps one that is already inflated, and exposes its
 * balance and fill text views and its LinearLayout root. inflate produces the view, and bind
 * checks for both text views by id, in that order, before calling the private constructor. The
 * first view found missing is named in a NullPointerException.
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

public final class MineLayoutWalletHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineWalletHeaderBalance;

  @NonNull
  public final TextView mineWalletHeaderFill;

  /**
   * The same instance as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout mineWalletItemRoot;

  private MineLayoutWalletHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineWalletHeaderBalance, @NonNull TextView mineWalletHeaderFill,
      @NonNull LinearLayout mineWalletItemRoot) {
    this.rootView = rootView;
    this.mineWalletHeaderBalance = mineWalletHeaderBalance;
    this.mineWalletHeaderFill = mineWalletHeaderFill;
    this.mineWalletItemRoot = mineWalletItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root, then added by hand if requested; this
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutWalletHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_wallet_header_balance;
      TextView mineWalletHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletHeaderBalance == null) {
        break missingId;
      }

      id = R.id.mine_wallet_header_fill;
      TextView mineWalletHeaderFill = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletHeaderFill == null) {
        break missingId;
      }

      // Cast here because the child search never matches the root; a root of any other type throws
      // ClassCastException.
      LinearLayout mineWalletItemRoot = (LinearLayout) rootView;

      return new MineLayoutWalletHeaderBinding((LinearLayout) rootView, mineWalletHeaderBalance,
          mineWalletHeaderFill, mineWalletItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
