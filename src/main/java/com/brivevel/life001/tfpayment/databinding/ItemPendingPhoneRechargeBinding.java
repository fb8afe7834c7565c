/*
 * Wraps the pending phone recharge item layout, so callers reach its icon and its mobile, amount,
 * operator and time text views through typed fields instead of repeated lookups. Callers either
 * call inflate, which builds the view tree and hands its root to bind, or call bind on a view
 * inflated elsewhere. bind checks every required child before the private constructor runs, so a
 * returned binding never holds a null field. The root view doubles as clContainer.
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

/**
 * A view binding class for the <code>R.layout.item_pending_phone_recharge</code> layout file.
 * <p>
 * Provides access to the views defined in the layout XML file.
 */
public final class ItemPendingPhoneRechargeBinding implements ViewBinding {

  /**
   * Same object as clContainer, because bind casts the one root view for both fields; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view for the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Icon of the item.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * TextView for the mobile number.
   */
  @NonNull
  public final TextView tvMobile;

  /**
   * TextView for the amount.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * TextView for the operator.
   */
  @NonNull
  public final TextView tvOperator;

  /**
   * TextView for the time.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and it has already confirmed that every
   * view exists.
   */
  private ItemPendingPhoneRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon, @NonNull TextView tvMobile,
      @NonNull TextView tvMoney, @NonNull TextView tvOperator, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvOperator = tvOperator;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters on the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root rather than the
    // parent; attaching is then done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pending_phone_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingPhoneRechargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is looked up.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ItemPendingPhoneRechargeBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          tvMobile, tvMoney, tvOperator, tvTime);
    }
    // id still holds the lookup that failed, so if both tv_money and tv_time are absent the
    // message names tv_money, the first one tried. getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
