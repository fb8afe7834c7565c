/*
 * Binds the views of the payment_bottom_dialog_business layout to typed public fields so callers
 * can reach them without repeated lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a root inflated elsewhere.
 * bind looks up twelve required child views by id, and the first one absent stops it with a
 * NullPointerException naming that id, so a returned instance has every field non-null. The root
 * must be a RelativeLayout, since both bind and getRoot rely on that type.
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

public final class PaymentBottomDialogBusinessBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and callers reach it through getRoot, which
   * returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final LinearLayout aliLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyCoupon;

  @NonNull
  public final TextView payCommit;

  /**
   * Typed as MutilRadioGroup, so the view with id payment_group in the layout must be that class
   * or a subclass, or the assignment of the lookup result in bind throws ClassCastException.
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

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private PaymentBottomDialogBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton aliCheck, @NonNull LinearLayout aliLayout, @NonNull ImageView close,
      @NonNull TextView money, @NonNull TextView moneyCoupon, @NonNull TextView payCommit,
      @NonNull MutilRadioGroup paymentGroup, @NonNull TextView title, @NonNull TextView warring,
      @NonNull TextView way, @NonNull RadioButton wechatCheck, @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.aliLayout = aliLayout;
    this.close = close;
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
  public static PaymentBottomDialogBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomDialogBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent's type without attaching it yet; attaching is done below, so both
    // cases go through the same bind call.
    View root = inflater.inflate(R.layout.payment_bottom_dialog_business, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomDialogBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id still
    // holds the id of the view that was not found. For example, if both money and way are absent,
    // the exception names money, since it is checked first.
    missingId: {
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

      // Reached only when all twelve lookups succeeded; the cast requires the supplied root to be
      // a RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new PaymentBottomDialogBusinessBinding((RelativeLayout) rootView, aliCheck, aliLayout,
          close, money, moneyCoupon, payCommit, paymentGroup, title, warring, way, wechatCheck,
          wechatLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
