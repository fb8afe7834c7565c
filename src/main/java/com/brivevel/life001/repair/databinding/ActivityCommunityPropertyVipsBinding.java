/*
 * Binds the community-property VIP layout: name and phone inputs, a select-phone image, address
 * display and search views, a total-price text, a submit text, a VIP card container and a bottom
 * ConstraintLayout. Callers get it through inflate, which builds the tree and then calls bind, or
 * through bind on an existing root. bind resolves ten children one after another, each guarded by
 * a null check. The first null ends the labeled block and becomes a NullPointerException carrying
 * that view's resource name. The root is cast to RelativeLayout without a check.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.repair.R;

public final class ActivityCommunityPropertyVipsBinding implements ViewBinding {
  /**
   * Returned by getRoot; all ten public fields are views found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final LinearLayout addressSearch;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * phone and userName are SecureEditText inputs, while address and totalPrice are plain
   * TextViews.
   */
  @NonNull
  public final SecureEditText phone;

  @NonNull
  public final ImageView selectPhone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final SecureEditText userName;

  @NonNull
  public final LinearLayout vipCardLayout;

  private ActivityCommunityPropertyVipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressInfoLayout,
      @NonNull LinearLayout addressSearch, @NonNull ConstraintLayout bottom,
      @NonNull SecureEditText phone, @NonNull ImageView selectPhone, @NonNull TextView submit,
      @NonNull TextView totalPrice, @NonNull SecureEditText userName,
      @NonNull LinearLayout vipCardLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressInfoLayout = addressInfoLayout;
    this.addressSearch = addressSearch;
    this.bottom = bottom;
    this.phone = phone;
    this.selectPhone = selectPhone;
    this.submit = submit;
    this.totalPrice = totalPrice;
    this.userName = userName;
    this.vipCardLayout = vipCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPropertyVipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPropertyVipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here; the flag is honoured only by the addView call that follows.
    View root = inflater.inflate(R.layout.activity_community_property_vips, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPropertyVipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup searches only beneath rootView, so ids also used in other layouts, such as
      // address or phone, resolve to this layout's own views.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_info_layout;
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.address_search;
      LinearLayout addressSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.phone;
      SecureEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.select_phone;
      ImageView selectPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.user_name;
      SecureEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all ten references are non-null when the constructor runs.
      id = R.id.vip_card_layout;
      LinearLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      return new ActivityCommunityPropertyVipsBinding((RelativeLayout) rootView, address,
          addressInfoLayout, addressSearch, bottom, phone, selectPhone, submit, totalPrice,
          userName, vipCardLayout);
    }
    // The reported name comes from the id left by the failing step, so reordering the steps
    // changes which view an error names when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
