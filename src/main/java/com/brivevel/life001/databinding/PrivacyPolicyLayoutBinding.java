/*
 * Gives typed access to the two named TextViews of the privacy_policy_layout layout under a
 * LinearLayout root. inflate creates the tree and calls bind, which resolves both by id in order
 * and throws on the first one absent, so a returned binding has no null fields.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.R;

public final class PrivacyPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  /**
   * Uses the same R.id.protocol_tv as a field in ActivityPrivacyProtocolBinding; each binding
   * resolves it only within its own tree.
   */
  @NonNull
  public final TextView protocolTv;

  private PrivacyPolicyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull TextView protocolTv) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.protocolTv = protocolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // When commit_button is present and protocol_tv is absent, the break leaves id at
    // R.id.protocol_tv and the message names it.
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PrivacyPolicyLayoutBinding((LinearLayout) rootView, commitButton, protocolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
