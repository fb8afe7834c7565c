/*
 * Binds the repair pay success layout, rooted in a ConstraintLayout, exposing a bottom button row
 * with left and right TextViews, a top FrameLayout and the vsLfRoot text. Either inflate overload
 * builds the layout and passes its root to bind. bind resolves all five ids in order and
 * constructs the binding only when each one is found; otherwise it throws with the first missing
 * id's resource name.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ActivityRepairPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottom_button, left_button and right_button are also bound by the details layout, but each
   * bind searches only beneath its own root, so the shared names refer to different views.
   */
  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Bound from vs_lf_root as a TextView; any other view class under that id makes bind fail.
   */
  @NonNull
  public final TextView vsLfRoot;

  private ActivityRepairPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull TextView leftButton,
      @NonNull TextView rightButton, @NonNull FrameLayout topLayout, @NonNull TextView vsLfRoot) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topLayout = topLayout;
    this.vsLfRoot = vsLfRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ConstraintLayout root rather than parent, while parent
    // still provides layout params; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Example: with top_layout missing, the first three checks pass, id then holds
    // R.id.top_layout, the break skips the return, and the message ends in id/top_layout.
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vs_lf_root;
      TextView vsLfRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsLfRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all five lookups
      // pass.
      return new ActivityRepairPaySuccessBinding((ConstraintLayout) rootView, bottomButton,
          leftButton, rightButton, topLayout, vsLfRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
