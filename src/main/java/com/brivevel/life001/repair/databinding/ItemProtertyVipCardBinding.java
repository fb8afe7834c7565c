/*
 * Binds a VIP card row: a ConstraintLayout root with text views, images, a select button, a nested
 * card layout and two LinearLayout content containers. inflate builds the row and, when asked,
 * attaches it to the given parent, then delegates to bind. bind resolves fourteen child IDs in a
 * fixed order and throws on the first one absent, naming it. Only a fully resolved tree reaches
 * the private constructor, so callers can use every field without null checks.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The holder has no state beyond these final view references, so each one refers to the view tree
 * it was bound from.
 */
public final class ItemProtertyVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unfold;

  @NonNull
  public final ImageView unfoldArrow;

  @NonNull
  public final TextView vipCardDes;

  /**
   * A ConstraintLayout nested inside the root, separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout vipCardLayout;

  @NonNull
  public final TextView vipCardPrice;

  @NonNull
  public final TextView vipCardSavePrice;

  /**
   * The only Button in the row. Its ID must resolve to a Button or a subclass, or the lookup fails
   * on the cast.
   */
  @NonNull
  public final Button vipCardSelect;

  @NonNull
  public final TextView vipCardTitle;

  /**
   * vipContentRoot and vipContentWrapper are both LinearLayouts under separate IDs. Each is
   * resolved on its own, and neither is derived from the other.
   */
  @NonNull
  public final LinearLayout vipContentRoot;

  @NonNull
  public final TextView vipContentTitle;

  @NonNull
  public final LinearLayout vipContentWrapper;

  /**
   * Many parameters share the type TextView, so swapping two of them at the call in bind would
   * still compile but would silently misassign fields. The argument order must match this list.
   */
  private ItemProtertyVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView unfold,
      @NonNull ImageView unfoldArrow, @NonNull TextView vipCardDes,
      @NonNull ConstraintLayout vipCardLayout, @NonNull TextView vipCardPrice,
      @NonNull TextView vipCardSavePrice, @NonNull Button vipCardSelect,
      @NonNull TextView vipCardTitle, @NonNull LinearLayout vipContentRoot,
      @NonNull TextView vipContentTitle, @NonNull LinearLayout vipContentWrapper) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.price = price;
    this.unfold = unfold;
    this.unfoldArrow = unfoldArrow;
    this.vipCardDes = vipCardDes;
    this.vipCardLayout = vipCardLayout;
    this.vipCardPrice = vipCardPrice;
    this.vipCardSavePrice = vipCardSavePrice;
    this.vipCardSelect = vipCardSelect;
    this.vipCardTitle = vipCardTitle;
    this.vipContentRoot = vipContentRoot;
    this.vipContentTitle = vipContentTitle;
    this.vipContentWrapper = vipContentWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtertyVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtertyVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_proterty_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtertyVipCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from details down to vip_content_wrapper. The first null ends the block with
    // id set to that view's ID, so later views are never checked.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so the returned view is cast to ImageView at this
      // assignment. A view of another class under this ID throws ClassCastException rather than
      // reaching the null check.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.vip_card_des;
      TextView vipCardDes = ViewBindings.findChildViewById(rootView, id);
      if (vipCardDes == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      // The nested card layout is searched under the root like any other child. Only a null
      // result, not its position in the tree, breaks the block.
      ConstraintLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      id = R.id.vip_card_price;
      TextView vipCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipCardPrice == null) {
        break missingId;
      }

      id = R.id.vip_card_save_price;
      TextView vipCardSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (vipCardSavePrice == null) {
        break missingId;
      }

      id = R.id.vip_card_select;
      Button vipCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (vipCardSelect == null) {
        break missingId;
      }

      id = R.id.vip_card_title;
      TextView vipCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipCardTitle == null) {
        break missingId;
      }

      id = R.id.vip_content_root;
      LinearLayout vipContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (vipContentRoot == null) {
        break missingId;
      }

      id = R.id.vip_content_title;
      TextView vipContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipContentTitle == null) {
        break missingId;
      }

      id = R.id.vip_content_wrapper;
      LinearLayout vipContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vipContentWrapper == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null. The root cast here still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemProtertyVipCardBinding((ConstraintLayout) rootView, details, image, price,
          unfold, unfoldArrow, vipCardDes, vipCardLayout, vipCardPrice, vipCardSavePrice,
          vipCardSelect, vipCardTitle, vipContentRoot, vipContentTitle, vipContentWrapper);
    }
    // getResourceName gives the full name of the first missing ID. It throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
