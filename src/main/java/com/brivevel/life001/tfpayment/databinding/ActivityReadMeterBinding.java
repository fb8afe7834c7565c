/*
 * Holds typed references to the views of the activity_read_meter layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree from that layout and pass it to
 * bind, which looks up each required child by ID and hands the results to the private constructor.
 * bind can also be called directly on a tree that is already inflated. The fields are final and
 * point into one tree, so each new inflation needs a new binding.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.tfpayment.R;

public final class ActivityReadMeterBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind sets it by casting the view it was
   * given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Same object as rootView. bind takes it from the cast root rather than from a child lookup,
   * because findChildViewById searches only the root's children and never matches the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final Button tvBtnApply;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleHh;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityReadMeterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivTypeIcon,
      @NonNull RecyclerView rvContent, @NonNull NestedScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull TextView tvAddress, @NonNull Button tvBtnApply,
      @NonNull TextView tvHh, @NonNull TextView tvName, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleHh, @NonNull TextView tvTitleName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivTypeIcon = ivTypeIcon;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.tvAddress = tvAddress;
    this.tvBtnApply = tvBtnApply;
    this.tvHh = tvHh;
    this.tvName = tvName;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleHh = tvTitleHh;
    this.tvTitleName = tvTitleName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters, and attaching is done separately
    // below. parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_read_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMeterBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a lookup fails and control breaks out of the
    // labeled block, it still names the view that was not found.
    int id;
    // The first null lookup jumps past the return to the throw below, and later lookups are
    // skipped. If both tv_hh and tv_name were absent, the message would name tv_hh, because it is
    // checked first.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a NestedScrollView. This cast runs only
      // after the first three lookups succeed, so a wrong root that also lacks cl_header fails
      // with the missing-ID error instead.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply;
      Button tvBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApply == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_hh;
      TextView tvTitleHh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHh == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ActivityReadMeterBinding((NestedScrollView) rootView, clHeader, ivTypeIcon,
          rvContent, scrollView, stateLayout, tvAddress, tvBtnApply, tvHh, tvName, tvTitleAddress,
          tvTitleHh, tvTitleName, tvTypeName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
