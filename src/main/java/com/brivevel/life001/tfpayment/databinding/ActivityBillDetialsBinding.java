/*
 * Binds the bill-details layout to typed fields: an error text, an icon, a header row, two
 * RecyclerViews and a ConstraintLayout state container. inflate builds the tree from
 * R.layout.activity_bill_detials and passes it to bind, which resolves five children by ID and
 * stops at the first absent one. stateLayout is not looked up among the children; it is the root
 * itself. It and getRoot() therefore return the same object, and changing the state layout changes
 * the whole screen's root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityBillDetialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final ImageView ivLxIcon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final RecyclerView titleRecycler;

  private ActivityBillDetialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorInfo, @NonNull ImageView ivLxIcon, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvContent, @NonNull ConstraintLayout stateLayout,
      @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.errorInfo = errorInfo;
    this.ivLxIcon = ivLxIcon;
    this.llHeader = llHeader;
    this.rvContent = rvContent;
    this.stateLayout = stateLayout;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params it can build without a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root ConstraintLayout is returned and bound. Adding to parent,
    // if asked, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_bill_detials, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so the failure path after the block knows which of
      // the five views was not found.
      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.iv_lx_icon;
      ImageView ivLxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLxIcon == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root itself serves as the state layout, so no lookup or null check is needed and id
      // keeps the previous value, R.id.rv_content.
      ConstraintLayout stateLayout = (ConstraintLayout) rootView;

      id = R.id.title_recycler;
      RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as stateLayout. Both casts
      // require the layout's top element to be a ConstraintLayout.
      return new ActivityBillDetialsBinding((ConstraintLayout) rootView, errorInfo, ivLxIcon,
          llHeader, rvContent, stateLayout, titleRecycler);
    }
    // Converts id to a readable resource name, for example package:id/title_recycler when that
    // RecyclerView is absent, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
