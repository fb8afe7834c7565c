/*
 * Binds the item_activity_coupon layout to typed fields. inflate builds the view tree from that
 * layout resource and hands its root to bind. bind finds eleven required descendants by id and
 * passes them, with the root, to the private constructor. The root must be a LinearLayout, and the
 * object only holds references, so reading and updating the views is left to callers. A layout
 * that lacks any of the ids makes bind throw instead of returning a partial binding.
 */
package com.brivevel.life001.mine.databinding;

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

import com.brivevel.life001.mine.R;

public final class ItemActivityCouponBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot, which keeps its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are final and are set once by the constructor after a successful bind,
   * so none of them is null.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivCouponTag;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every view
   * has passed its null check.
   */
  private ItemActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ImageView ivCouponTag,
      @NonNull TextView tvCouponDes, @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponType,
      @NonNull TextView tvCouponValue, @NonNull TextView tvDetail, @NonNull TextView tvDiscount,
      @NonNull TextView tvLimit, @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivCouponTag = ivCouponTag;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponType = tvCouponType;
    this.tvCouponValue = tvCouponValue;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvLimit = tvLimit;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, narrowing the ViewBinding return
    // type.
    return rootView;
  }

  @NonNull
  public static ItemActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_activity_coupon, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so the value from the failing lookup can still be
    // read after the break. Example: if cl_left is found but cl_right is not, the break leaves id
    // equal to R.id.cl_right.
    missingId: {
      id = R.id.cl_left;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none of them has this id.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_coupon_tag;
      ImageView ivCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTag == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemActivityCouponBinding((LinearLayout) rootView, clLeft, clRight, ivCouponTag,
          tvCouponDes, tvCouponTitle, tvCouponType, tvCouponValue, tvDetail, tvDiscount, tvLimit,
          tvMoneyUnit);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
