/*
 * Inflates the wallet list item layout, or wraps one that is already inflated, and exposes
 * change-name, datetime, money and state text views, a line view and the LinearLayout root.
 * inflate leads to bind, which fetches the five children in a fixed order and passes them, with
 * the root, to the private constructor. Any child that is not found ends the search and is
 * reported through a NullPointerException carrying its resource name, so no binding is built with
 * a null field.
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

public final class MineLayoutWalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineWalletItemChangeName;

  @NonNull
  public final TextView mineWalletItemDatetime;

  @NonNull
  public final TextView mineWalletItemMoneyNum;

  /**
   * Not looked up: bind casts the passed root into both this field and rootView.
   */
  @NonNull
  public final LinearLayout mineWalletItemRoot;

  @NonNull
  public final TextView mineWalletItemState;

  @NonNull
  public final View mineWalletLine;

  private MineLayoutWalletItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineWalletItemChangeName, @NonNull TextView mineWalletItemDatetime,
      @NonNull TextView mineWalletItemMoneyNum, @NonNull LinearLayout mineWalletItemRoot,
      @NonNull TextView mineWalletItemState, @NonNull View mineWalletLine) {
    this.rootView = rootView;
    this.mineWalletItemChangeName = mineWalletItemChangeName;
    this.mineWalletItemDatetime = mineWalletItemDatetime;
    this.mineWalletItemMoneyNum = mineWalletItemMoneyNum;
    this.mineWalletItemRoot = mineWalletItemRoot;
    this.mineWalletItemState = mineWalletItemState;
    this.mineWalletLine = mineWalletLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_layout_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutWalletItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run change-name, datetime, money, state, then line, and the first null wins. So with
    // state and line both missing, the message names mine_wallet_item_state.
    missingId: {
      id = R.id.mine_wallet_item_change_name;
      TextView mineWalletItemChangeName = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletItemChangeName == null) {
        break missingId;
      }

      id = R.id.mine_wallet_item_datetime;
      TextView mineWalletItemDatetime = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletItemDatetime == null) {
        break missingId;
      }

      id = R.id.mine_wallet_item_money_num;
      TextView mineWalletItemMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletItemMoneyNum == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not depend on any id. If the root is not a
      // LinearLayout, it throws ClassCastException before state or line are checked.
      LinearLayout mineWalletItemRoot = (LinearLayout) rootView;

      id = R.id.mine_wallet_item_state;
      TextView mineWalletItemState = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletItemState == null) {
        break missingId;
      }

      id = R.id.mine_wallet_line;
      View mineWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletLine == null) {
        break missingId;
      }

      return new MineLayoutWalletItemBinding((LinearLayout) rootView, mineWalletItemChangeName,
          mineWalletItemDatetime, mineWalletItemMoneyNum, mineWalletItemRoot, mineWalletItemState,
          mineWalletLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
