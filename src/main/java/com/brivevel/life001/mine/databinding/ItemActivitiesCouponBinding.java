/*
 * Binds the item_activities_coupon layout, a ConstraintLayout root, to a FoldAbleLayout, an
 * ImageView, a CountdownView, three TextViews and the root itself. inflate builds the tree and
 * passes its root to bind, which resolves each child by id and builds the binding only when all
 * are present. The root is exposed twice, as rootView and as rootLayout.
 */
package com.brivevel.life001.mine.databinding;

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

import com.brivevel.life001.commonutils.view.CountdownView;
import com.brivevel.life001.commonutils.view.FoldAbleLayout;
import com.brivevel.life001.mine.R;

public final class ItemActivitiesCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoldAbleLayout flCoupons;

  @NonNull
  public final ImageView ivActivityTag;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CountdownView timeCountdown;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemActivitiesCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoldAbleLayout flCoupons, @NonNull ImageView ivActivityTag,
      @NonNull ConstraintLayout rootLayout, @NonNull CountdownView timeCountdown,
      @NonNull TextView tvApply, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCoupons = flCoupons;
    this.ivActivityTag = ivActivityTag;
    this.rootLayout = rootLayout;
    this.timeCountdown = timeCountdown;
    this.tvApply = tvApply;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens, when asked, through
    // the addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activities_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and the first null leaves id on that view. Example: if
    // time_countdown is missing, id is R.id.time_countdown and the three text views are not
    // searched.
    missingId: {
      id = R.id.fl_coupons;
      FoldAbleLayout flCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flCoupons == null) {
        break missingId;
      }

      id = R.id.iv_activity_tag;
      ImageView ivActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTag == null) {
        break missingId;
      }

      // findChildViewById only looks below the root, so the root's own id would never match; the
      // cast reuses the root instead, and its place between lookups does not change which id is
      // reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.time_countdown;
      CountdownView timeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again here; a root of another type would already have
      // failed at the earlier cast.
      return new ItemActivitiesCouponBinding((ConstraintLayout) rootView, flCoupons, ivActivityTag,
          rootLayout, timeCountdown, tvApply, tvTimeTitle, tvTitle);
    }
    // Reached only by break, so id is always one of the six child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
