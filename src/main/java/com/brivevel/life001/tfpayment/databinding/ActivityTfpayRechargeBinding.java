/*
 * Binds the activity_tfpay_recharge layout, rooted in a ScrollView, to typed fields for its
 * header, dividers, type icon and name, commit text, a RechargeSelectView and three
 * value-and-title text pairs. inflate produces the view tree and passes its root to bind. bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first
 * missing one, so every field of a returned binding is non-null. slContent is the root itself, not
 * a child.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.snowlotus.widgets.RechargeSelectView;
import com.brivevel.life001.tfpayment.R;

public final class ActivityTfpayRechargeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * divider and divider1 are typed as plain View, so a view of any class under these IDs is
   * accepted without a ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView payCommit;

  /**
   * This type comes from a separate widgets package; bind throws ClassCastException if the view
   * under rsv_recharge is not this class.
   */
  @NonNull
  public final RechargeSelectView rsvRecharge;

  /**
   * Same object as rootView; bind casts the root into this field rather than finding it by ID.
   */
  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Each value field here pairs with a Title field under an ID ending in _title. The two are
   * separate lookups, so either can be the one reported missing.
   */
  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final TextView userItemDzTitle;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemHhTitle;

  @NonNull
  public final TextView userItemMc;

  @NonNull
  public final TextView userItemMcTitle;

  /**
   * Only bind calls this. Most parameters are TextView, so the argument order in bind's final call
   * must follow this list exactly, because a swap would still compile.
   */
  private ActivityTfpayRechargeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivType, @NonNull TextView payCommit,
      @NonNull RechargeSelectView rsvRecharge, @NonNull ScrollView slContent,
      @NonNull TextView tvTypeName, @NonNull TextView userItemDz, @NonNull TextView userItemDzTitle,
      @NonNull TextView userItemHh, @NonNull TextView userItemHhTitle, @NonNull TextView userItemMc,
      @NonNull TextView userItemMcTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivType = ivType;
    this.payCommit = payCommit;
    this.rsvRecharge = rsvRecharge;
    this.slContent = slContent;
    this.tvTypeName = tvTypeName;
    this.userItemDz = userItemDz;
    this.userItemDzTitle = userItemDzTitle;
    this.userItemHh = userItemHh;
    this.userItemHhTitle = userItemHhTitle;
    this.userItemMc = userItemMc;
    this.userItemMcTitle = userItemMcTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfpayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfpayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind always gets the ScrollView root. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tfpay_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfpayRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on any break the code after this block
    // reports that ID. Lookups run from cl_header to user_item_mc_title, and only the first
    // missing view is named.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.pay_commit;
      TextView payCommit = ViewBindings.findChildViewById(rootView, id);
      if (payCommit == null) {
        break missingId;
      }

      id = R.id.rsv_recharge;
      RechargeSelectView rsvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rsvRecharge == null) {
        break missingId;
      }

      // The root is cast here without updating id, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ScrollView slContent = (ScrollView) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_dz_title;
      TextView userItemDzTitle = ViewBindings.findChildViewById(rootView, id);
      if (userItemDzTitle == null) {
        break missingId;
      }

      id = R.id.user_item_hh;
      TextView userItemHh = ViewBindings.findChildViewById(rootView, id);
      if (userItemHh == null) {
        break missingId;
      }

      id = R.id.user_item_hh_title;
      TextView userItemHhTitle = ViewBindings.findChildViewById(rootView, id);
      if (userItemHhTitle == null) {
        break missingId;
      }

      id = R.id.user_item_mc;
      TextView userItemMc = ViewBindings.findChildViewById(rootView, id);
      if (userItemMc == null) {
        break missingId;
      }

      id = R.id.user_item_mc_title;
      TextView userItemMcTitle = ViewBindings.findChildViewById(rootView, id);
      if (userItemMcTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root, cast again, fills both
      // rootView and slContent.
      return new ActivityTfpayRechargeBinding((ScrollView) rootView, clHeader, divider, divider1,
          ivType, payCommit, rsvRecharge, slContent, tvTypeName, userItemDz, userItemDzTitle,
          userItemHh, userItemHhTitle, userItemMc, userItemMcTitle);
    }
    // For example, if user_item_hh is absent, id still holds R.id.user_item_hh. The message then
    // ends with its resource name, of the form package:id/user_item_hh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
