/*
 * Binds the views of the community-property mypriority layout: address and phone texts, a more
 * text, a check-more container and a VIP card container, all below a RelativeLayout root. inflate
 * creates the tree without attaching and hands it to bind. bind resolves the five views in a fixed
 * order. It either returns a binding that holds all of them or throws a NullPointerException
 * naming the first missing id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ActivityCommunityPropertyMypriorityBinding implements ViewBinding {
  /**
   * Private, so the root can only be read through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout checkMore;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView phone;

  /**
   * Only a reference to the container; the binding adds no children to it.
   */
  @NonNull
  public final LinearLayout vipCardLayout;

  private ActivityCommunityPropertyMypriorityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout checkMore, @NonNull TextView more,
      @NonNull TextView phone, @NonNull LinearLayout vipCardLayout) {
    this.rootView = rootView;
    this.address = address;
    this.checkMore = checkMore;
    this.more = more;
    this.phone = phone;
    this.vipCardLayout = vipCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPropertyMypriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPropertyMypriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_community_property_mypriority, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPropertyMypriorityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id first, so the shared exception path after the block can report it.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.check_more;
      LinearLayout checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      LinearLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; the root cast assumes a RelativeLayout.
      return new ActivityCommunityPropertyMypriorityBinding((RelativeLayout) rootView, address,
          checkMore, more, phone, vipCardLayout);
    }
    // The resource name comes from the id left by the failing step, not from the view itself,
    // which was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
