/*
 * Binds the RelativeLayout-rooted R.layout.payment_bottom_dialog and exposes sixteen required
 * children as final fields. These are four RadioButton and LinearLayout pairs with the prefixes
 * abc, ali, ctcc and wechat, a close ImageView, six TextViews (money, moneyCoupon, payCommit,
 * title, warring, way) and a MutilRadioGroup. inflate produces the tree and always finishes in
 * bind. bind looks each child up once in a fixed order and either builds the binding or throws for
 * the first ID it cannot find, so it never returns a partly filled binding.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.MutilRadioGroup;
import com.brivevel.life001.tfpayment.R;

/**
 * The private constructor restricts creation to bind, the only path that checks each child before
 * storing it.
 */
public final class PaymentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding records no relation between a RadioButton and the LinearLayout that shares its
   * prefix; each is looked up on its own ID.
   */
  @NonNull
  public final RadioButton abcCheck;

  @NonNull
  public final LinearLayout abcLayout;

  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final LinearLayout aliLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton ctccCheck;

  @NonNull
  public final LinearLayout ctccLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyCoupon;

  @NonNull
  public final TextView payCommit;

  /**
   * MutilRadioGroup is this program's own view class; bind requires the view under payment_group
   * to be an instance of it. The RadioButtons above are separate fields rather than read from it.
   */
  @NonNull
  public final MutilRadioGroup paymentGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warring;

  @NonNull
  public final TextView way;

  @NonNull
  public final RadioButton wechatCheck;

  @NonNull
  public final LinearLayout wechatLayout;

  private PaymentBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton abcCheck, @NonNull LinearLayout abcLayout,
      @NonNull RadioButton aliCheck, @NonNull LinearLayout aliLayout, @NonNull ImageView close,
      @NonNull RadioButton ctccCheck, @NonNull LinearLayout ctccLayout, @NonNull TextView money,
      @NonNull TextView moneyCoupon, @NonNull TextView payCommit,
      @NonNull MutilRadioGroup paymentGroup, @NonNull TextView title, @NonNull TextView warring,
      @NonNull TextView way, @NonNull RadioButton wechatCheck, @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.abcCheck = abcCheck;
    this.abcLayout = abcLayout;
    this.aliCheck = aliCheck;
    this.aliLayout = aliLayout;
    this.close = close;
    this.ctccCheck = ctccCheck;
    this.ctccLayout = ctccLayout;
    this.money = money;
    this.moneyCoupon = moneyCoupon;
    this.payCommit = payCommit;
    this.paymentGroup = paymentGroup;
    this.title = title;
    this.warring = warring;
    this.way = way;
    this.wechatCheck = wechatCheck;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // keeping it detached, so the returned view is the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.payment_bottom_dialog, parent, false);
    // parent must not be null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order follows the field order from abc_check to wechat_layout; the first null ends
      // the block with id still set to that child's ID.
      id = R.id.abc_check;
      RadioButton abcCheck = ViewBindings.findChildViewById(rootView, id);
      if (abcCheck == null) {
        break missingId;
      }

      id = R.id.abc_layout;
      LinearLayout abcLayout = ViewBindings.findChildViewById(rootView, id);
      if (abcLayout == null) {
        break missingId;
      }

      id = R.id.ali_check;
      RadioButton aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.ali_layout;
      LinearLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctcc_check;
      RadioButton ctccCheck = ViewBindings.findChildViewById(rootView, id);
      if (ctccCheck == null) {
        break missingId;
      }

      id = R.id.ctcc_layout;
      LinearLayout ctccLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctccLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_coupon;
      TextView moneyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (moneyCoupon == null) {
        break missingId;
      }

      id = R.id.pay_commit;
      TextView payCommit = ViewBindings.findChildViewById(rootView, id);
      if (payCommit == null) {
        break missingId;
      }

      id = R.id.payment_group;
      // A view found under payment_group that is not a MutilRadioGroup throws ClassCastException
      // at this assignment instead of reaching the missing-ID path.
      MutilRadioGroup paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warring;
      TextView warring = ViewBindings.findChildViewById(rootView, id);
      if (warring == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }

      id = R.id.wechat_check;
      RadioButton wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast further requires the root
      // to be a RelativeLayout.
      return new PaymentBottomDialogBinding((RelativeLayout) rootView, abcCheck, abcLayout, aliCheck,
          aliLayout, close, ctccCheck, ctccLayout, money, moneyCoupon, payCommit, paymentGroup,
          title, warring, way, wechatCheck, wechatLayout);
    }
    // Example: with every view present except warring, lookups stop at R.id.warring, so way and
    // the wechat views are not checked, and the message names warring's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
