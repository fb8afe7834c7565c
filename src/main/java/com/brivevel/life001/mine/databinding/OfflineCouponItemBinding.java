/*
 * Binds one offline_coupon_item row, rooted at a ConstraintLayout, to typed fields for its texts,
 * a left LinearLayout, an info image and the root itself. Inflating builds the row and immediately
 * calls bind. Binding an existing row looks up seven children by ID in a fixed order and throws on
 * the first one that is absent. The root is exposed twice: through getRoot and as the rootLayout
 * field, which refer to the same object. All fields are final, so a binding never switches to
 * another row's views.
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

/**
 * Class provides access to predefined views in the
 * {@code offline_coupon_item.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code offline_coupon_item.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.OfflineCouponItemBinding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.OfflineCouponItemBinding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.OfflineCouponItemBinding.bind(View)}</li>
 * </ul>
 */
public final class OfflineCouponItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that is stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponGetTime;

  @NonNull
  public final LinearLayout couponLeftLayout;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final TextView couponTime;

  /**
   * Unlike the other public fields, this one is not found by an ID lookup. It is the root view
   * cast to ConstraintLayout, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView useInfo;

  @NonNull
  public final ImageView useInfoIv;

  private OfflineCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponGetTime, @NonNull LinearLayout couponLeftLayout,
      @NonNull TextView couponName, @NonNull TextView couponTag, @NonNull TextView couponTime,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCouponCode,
      @NonNull TextView useInfo, @NonNull ImageView useInfoIv) {
    this.rootView = rootView;
    this.couponGetTime = couponGetTime;
    this.couponLeftLayout = couponLeftLayout;
    this.couponName = couponName;
    this.couponTag = couponTag;
    this.couponTime = couponTime;
    this.rootLayout = rootLayout;
    this.tvCouponCode = tvCouponCode;
    this.useInfo = useInfo;
    this.useInfoIv = useInfoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passes only layout parameters to the inflater. It receives the row through
    // addView only when attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.offline_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. A break therefore exits with id set to the first
    // view that could not be found, and the lookups after it are skipped.
    missingId: {
      id = R.id.coupon_get_time;
      TextView couponGetTime = ViewBindings.findChildViewById(rootView, id);
      if (couponGetTime == null) {
        break missingId;
      }

      id = R.id.coupon_left_layout;
      LinearLayout couponLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLeftLayout == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      // Assigned between the coupon_time and tv_coupon_code lookups without changing id. If this
      // cast fails, it throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.use_info;
      TextView useInfo = ViewBindings.findChildViewById(rootView, id);
      if (useInfo == null) {
        break missingId;
      }

      id = R.id.use_info_iv;
      ImageView useInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (useInfoIv == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rootLayout arrive at the constructor as the
      // same ConstraintLayout. This line is reached only after all seven lookups have succeeded.
      return new OfflineCouponItemBinding((ConstraintLayout) rootView, couponGetTime,
          couponLeftLayout, couponName, couponTag, couponTime, rootLayout, tvCouponCode, useInfo,
          useInfoIv);
    }
    // Example: if the row has every view except use_info_iv, the first six lookups pass and id
    // holds R.id.use_info_iv. The exception message then ends with a resource name ending in
    // id/use_info_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
