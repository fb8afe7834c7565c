/*
 * Binds a LinearLayout root holding three LinearLayout entries (OfflineCoupons, experienceCoupons,
 * writeOffCoupons) and two TextViews (OfflineCouponNumber, number). The inflate overloads inflate
 * the layout and call bind, which resolves the five children in a fixed order and throws on the
 * first one absent. The fields keep the spelling of their IDs, including the leading capital.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityMineCardCouponsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names follow their IDs with underscores dropped and the next letter capitalised, so
   * Offline_coupon_number becomes OfflineCouponNumber and keeps its uppercase first letter, unlike
   * the other fields.
   */
  @NonNull
  public final TextView OfflineCouponNumber;

  @NonNull
  public final LinearLayout OfflineCoupons;

  @NonNull
  public final LinearLayout experienceCoupons;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout writeOffCoupons;

  private ActivityMineCardCouponsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OfflineCouponNumber, @NonNull LinearLayout OfflineCoupons,
      @NonNull LinearLayout experienceCoupons, @NonNull TextView number,
      @NonNull LinearLayout writeOffCoupons) {
    this.rootView = rootView;
    this.OfflineCouponNumber = OfflineCouponNumber;
    this.OfflineCoupons = OfflineCoupons;
    this.experienceCoupons = experienceCoupons;
    this.number = number;
    this.writeOffCoupons = writeOffCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardCouponsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardCouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_card_coupons_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardCouponsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order Offline_coupon_number, Offline_coupons,
    // experience_coupons, number, write_off_coupons. For example, if both number and
    // write_off_coupons are missing, only number appears in the exception.
    missingId: {
      id = R.id.Offline_coupon_number;
      TextView OfflineCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (OfflineCouponNumber == null) {
        break missingId;
      }

      id = R.id.Offline_coupons;
      LinearLayout OfflineCoupons = ViewBindings.findChildViewById(rootView, id);
      if (OfflineCoupons == null) {
        break missingId;
      }

      id = R.id.experience_coupons;
      LinearLayout experienceCoupons = ViewBindings.findChildViewById(rootView, id);
      if (experienceCoupons == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.write_off_coupons;
      LinearLayout writeOffCoupons = ViewBindings.findChildViewById(rootView, id);
      if (writeOffCoupons == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded. The root cast requires a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityMineCardCouponsActivityBinding((LinearLayout) rootView,
          OfflineCouponNumber, OfflineCoupons, experienceCoupons, number, writeOffCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
