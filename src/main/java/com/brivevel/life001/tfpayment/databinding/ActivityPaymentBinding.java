/*
 * Holds typed references to the views of the payment layout: root RelativeLayout plus twenty-four
 * children (text views, lists, containers and an NFCRechargeWarningView). Callers get an instance
 * from inflate, which inflates R.layout.activity_payment and passes the root to bind, or call bind
 * on a root they already have. bind finds each child by id and reaches the private constructor
 * only if all twenty-four are found. Otherwise it throws naming the first missing id. Every field
 * is final and set once, so a binding keeps pointing at the views of the root it was built from.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.NFCRechargeWarningView;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final TextView canUserCount;

  @NonNull
  public final FrameLayout canUserCountLayout;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final TextView discountMoney;

  @NonNull
  public final TextView discountNumber;

  @NonNull
  public final RecyclerView discountRv;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final NFCRechargeWarningView nfcRechargeWarningView;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeTitle;

  @NonNull
  public final TextView originalMoney;

  @NonNull
  public final TextView payCommit;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final TextView userAccountTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTitle;

  @NonNull
  public final TextView xlbWarring;

  private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonLayout, @NonNull TextView canUserCount,
      @NonNull FrameLayout canUserCountLayout, @NonNull ConstraintLayout discountLayout,
      @NonNull TextView discountMoney, @NonNull TextView discountNumber,
      @NonNull RecyclerView discountRv, @NonNull TextView discountTitle,
      @NonNull NFCRechargeWarningView nfcRechargeWarningView, @NonNull TextView orderTitle,
      @NonNull TextView orderType, @NonNull TextView orderTypeTitle, @NonNull TextView originalMoney,
      @NonNull TextView payCommit, @NonNull TextView payMoney, @NonNull RecyclerView payRv,
      @NonNull ConstraintLayout paymentLayout, @NonNull TextView paymentTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView userAccount,
      @NonNull TextView userAccountTitle, @NonNull TextView userName,
      @NonNull TextView userNameTitle, @NonNull TextView xlbWarring) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.canUserCount = canUserCount;
    this.canUserCountLayout = canUserCountLayout;
    this.discountLayout = discountLayout;
    this.discountMoney = discountMoney;
    this.discountNumber = discountNumber;
    this.discountRv = discountRv;
    this.discountTitle = discountTitle;
    this.nfcRechargeWarningView = nfcRechargeWarningView;
    this.orderTitle = orderTitle;
    this.orderType = orderType;
    this.orderTypeTitle = orderTypeTitle;
    this.originalMoney = originalMoney;
    this.payCommit = payCommit;
    this.payMoney = payMoney;
    this.payRv = payRv;
    this.paymentLayout = paymentLayout;
    this.paymentTitle = paymentTitle;
    this.scrollView = scrollView;
    this.userAccount = userAccount;
    this.userAccountTitle = userAccountTitle;
    this.userName = userName;
    this.userNameTitle = userNameTitle;
    this.xlbWarring = xlbWarring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent instead of
    // the layout's root, and bind needs the root. The parent is still passed so the inflater can
    // build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Attaching by hand after inflating keeps the returned root the layout's own view whichever
    // way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a RelativeLayout holding all the ids
   * below; lookups search the root's descendants.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the lookup that
    // failed. Checks run in field order and stop at the first miss. For example, if discount_money
    // is absent, the lookups through discount_layout succeed, id becomes R.id.discount_money, and
    // that name is the one reported even if later views are missing too.
    missingId: {
      id = R.id.button_layout;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class under this id throws ClassCastException rather than
      // breaking out.
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.can_user_count;
      TextView canUserCount = ViewBindings.findChildViewById(rootView, id);
      if (canUserCount == null) {
        break missingId;
      }

      id = R.id.can_user_count_layout;
      FrameLayout canUserCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (canUserCountLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_money;
      TextView discountMoney = ViewBindings.findChildViewById(rootView, id);
      if (discountMoney == null) {
        break missingId;
      }

      id = R.id.discount_number;
      TextView discountNumber = ViewBindings.findChildViewById(rootView, id);
      if (discountNumber == null) {
        break missingId;
      }

      id = R.id.discount_rv;
      RecyclerView discountRv = ViewBindings.findChildViewById(rootView, id);
      if (discountRv == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_warning_view;
      NFCRechargeWarningView nfcRechargeWarningView = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeWarningView == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_title;
      TextView orderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTitle == null) {
        break missingId;
      }

      id = R.id.original_money;
      TextView originalMoney = ViewBindings.findChildViewById(rootView, id);
      if (originalMoney == null) {
        break missingId;
      }

      id = R.id.pay_commit;
      TextView payCommit = ViewBindings.findChildViewById(rootView, id);
      if (payCommit == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_account_title;
      TextView userAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAccountTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      id = R.id.xlb_warring;
      TextView xlbWarring = ViewBindings.findChildViewById(rootView, id);
      if (xlbWarring == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeded, so a root of the wrong class
      // with all children present fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityPaymentBinding((RelativeLayout) rootView, buttonLayout, canUserCount,
          canUserCountLayout, discountLayout, discountMoney, discountNumber, discountRv,
          discountTitle, nfcRechargeWarningView, orderTitle, orderType, orderTypeTitle,
          originalMoney, payCommit, payMoney, payRv, paymentLayout, paymentTitle, scrollView,
          userAccount, userAccountTitle, userName, userNameTitle, xlbWarring);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
