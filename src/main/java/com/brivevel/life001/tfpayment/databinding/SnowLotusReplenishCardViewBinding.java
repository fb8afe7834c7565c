/*
 * Binds the snow_lotus_replenish_card_view layout, which holds two edit fields with their text
 * views and a radio group with two buttons, to typed final fields. The inflate overloads create
 * the tree and pass its root to bind, which fetches every child by id in declaration order and
 * throws on the first one that is absent. bind can also wrap a tree inflated elsewhere. The root
 * must be a LinearLayout, and the linear field is that same root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.snowlotus.widgets.LastInputEditText;
import com.brivevel.life001.tfpayment.R;

public final class SnowLotusReplenishCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText buyNumber;

  @NonNull
  public final TextView buyNumberText;

  @NonNull
  public final LastInputEditText buyPayNo;

  @NonNull
  public final TextView buyPayNoText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RadioGroup payTypeRg;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  private SnowLotusReplenishCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText buyNumber, @NonNull TextView buyNumberText,
      @NonNull LastInputEditText buyPayNo, @NonNull TextView buyPayNoText,
      @NonNull LinearLayout linear, @NonNull RadioGroup payTypeRg, @NonNull RadioButton rbWx,
      @NonNull RadioButton rbZfb) {
    this.rootView = rootView;
    this.buyNumber = buyNumber;
    this.buyNumberText = buyNumberText;
    this.buyPayNo = buyPayNo;
    this.buyPayNoText = buyPayNoText;
    this.linear = linear;
    this.payTypeRg = payTypeRg;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnowLotusReplenishCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnowLotusReplenishCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since inflating with true returns the parent rather
    // than the inflated root; parent still shapes the root's layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.snow_lotus_replenish_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnowLotusReplenishCardViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buy_number;
      // Lookups run in field order, so only the first absent id is reported, and later ids are not
      // checked at all.
      LastInputEditText buyNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyNumber == null) {
        break missingId;
      }

      id = R.id.buy_number_text;
      TextView buyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (buyNumberText == null) {
        break missingId;
      }

      id = R.id.buy_payNo;
      LastInputEditText buyPayNo = ViewBindings.findChildViewById(rootView, id);
      if (buyPayNo == null) {
        break missingId;
      }

      id = R.id.buy_payNo_text;
      TextView buyPayNoText = ViewBindings.findChildViewById(rootView, id);
      if (buyPayNoText == null) {
        break missingId;
      }

      // Cast after four successful lookups, so a non-LinearLayout root with those children throws
      // ClassCastException instead of the missing-view error.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.payType_rg;
      RadioGroup payTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRg == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      // Both buttons are searched from the root like every other child; nothing here checks that
      // they sit inside payTypeRg.
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      return new SnowLotusReplenishCardViewBinding((LinearLayout) rootView, buyNumber,
          buyNumberText, buyPayNo, buyPayNoText, linear, payTypeRg, rbWx, rbZfb);
    }
    // getResourceName turns the integer id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
