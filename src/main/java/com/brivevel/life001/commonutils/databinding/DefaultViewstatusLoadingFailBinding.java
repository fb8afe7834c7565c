/*
 * Gives typed access to the default_viewstatus_loading_fail layout, a ScrollView root with a
 * failure-message TextView and a LinearLayout inside. The inflate overloads create the layout, add
 * it to the parent only when asked, and delegate to bind. bind requires both
 * vs_lf_loading_fail_txt and vs_lf_root, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DefaultViewstatusLoadingFailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView vsLfLoadingFailTxt;

  @NonNull
  public final LinearLayout vsLfRoot;

  private DefaultViewstatusLoadingFailBinding(@NonNull ScrollView rootView,
      @NonNull TextView vsLfLoadingFailTxt, @NonNull LinearLayout vsLfRoot) {
    this.rootView = rootView;
    this.vsLfLoadingFailTxt = vsLfLoadingFailTxt;
    this.vsLfRoot = vsLfRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultViewstatusLoadingFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultViewstatusLoadingFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout's own ScrollView root. If
    // attachToParent were passed straight through, inflate would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.default_viewstatus_loading_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultViewstatusLoadingFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps it in step with the check that follows, so a break
      // always leaves the ID of the missing view for the message below.
      id = R.id.vs_lf_loading_fail_txt;
      TextView vsLfLoadingFailTxt = ViewBindings.findChildViewById(rootView, id);
      if (vsLfLoadingFailTxt == null) {
        break missingId;
      }

      id = R.id.vs_lf_root;
      LinearLayout vsLfRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsLfRoot == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws a ClassCastException, even when both
      // children were found.
      return new DefaultViewstatusLoadingFailBinding((ScrollView) rootView, vsLfLoadingFailTxt,
          vsLfRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
