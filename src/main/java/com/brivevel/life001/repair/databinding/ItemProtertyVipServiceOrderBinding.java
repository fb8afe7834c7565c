/*
 * Binds a VIP service order row: a ConstraintLayout holding order and contact text views, a
 * divider, two images and a LinearLayout item container. inflate builds the row and hands it to
 * bind, which resolves thirteen child IDs in declaration order. The first absent ID causes a
 * NullPointerException naming it, and otherwise the private constructor stores every view. The IDs
 * unfold and unfold_arrow are searched only within this row's root, so the same IDs in other
 * layouts do not interfere.
 */
package com.brivevel.life001.repair.databinding;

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

import com.brivevel.life001.repair.R;

/**
 * Each instance holds the views of exactly one bound row. For a list, one holder per row keeps the
 * fields pointing at that row's views.
 */
public final class ItemProtertyVipServiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as plain View, so the divider's concrete widget class never causes a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView phone;

  /**
   * An ImageView, so the view under this ID must be an ImageView or a subclass for the lookup to
   * succeed.
   */
  @NonNull
  public final ImageView propertyCheckAll;

  @NonNull
  public final TextView referId;

  @NonNull
  public final TextView unfold;

  @NonNull
  public final ImageView unfoldArrow;

  @NonNull
  public final TextView userName;

  /**
   * The one LinearLayout in the row, resolved last of all the lookups.
   */
  @NonNull
  public final LinearLayout vipServiceItemLayout;

  /**
   * Thirteen views plus the root, many of them TextViews. Arguments of the same type could be
   * swapped without a compile error, so the call in bind must keep this order.
   */
  private ItemProtertyVipServiceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull View line, @NonNull TextView orderNumber,
      @NonNull TextView orderPrice, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull TextView phone, @NonNull ImageView propertyCheckAll, @NonNull TextView referId,
      @NonNull TextView unfold, @NonNull ImageView unfoldArrow, @NonNull TextView userName,
      @NonNull LinearLayout vipServiceItemLayout) {
    this.rootView = rootView;
    this.address = address;
    this.line = line;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.phone = phone;
    this.propertyCheckAll = propertyCheckAll;
    this.referId = referId;
    this.unfold = unfold;
    this.unfoldArrow = unfoldArrow;
    this.userName = userName;
    this.vipServiceItemLayout = vipServiceItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtertyVipServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtertyVipServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_proterty_vip_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtertyVipServiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // address is checked first and vip_service_item_layout last. If, for example, phone and
    // refer_id are both absent, the loop stops at phone, and only phone appears in the message.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.property_check_all;
      // As with each typed lookup, the cast to ImageView happens on assignment. A view of another
      // class here throws ClassCastException, not the missing-view error.
      ImageView propertyCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (propertyCheckAll == null) {
        break missingId;
      }

      id = R.id.refer_id;
      TextView referId = ViewBindings.findChildViewById(rootView, id);
      if (referId == null) {
        break missingId;
      }

      id = R.id.unfold;
      TextView unfold = ViewBindings.findChildViewById(rootView, id);
      if (unfold == null) {
        break missingId;
      }

      id = R.id.unfold_arrow;
      ImageView unfoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (unfoldArrow == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_service_item_layout;
      LinearLayout vipServiceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipServiceItemLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is then cast to
      // ConstraintLayout.
      return new ItemProtertyVipServiceOrderBinding((ConstraintLayout) rootView, address, line,
          orderNumber, orderPrice, orderTime, orderType, phone, propertyCheckAll, referId, unfold,
          unfoldArrow, userName, vipServiceItemLayout);
    }
    // Reached only by a break. id holds the first ID whose lookup returned null, which becomes a
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
