/*
 * Binds the default_viewstatus_no_data layout, a ScrollView root holding a hint TextView, an
 * ImageView and a LinearLayout. Either inflate overload inflates the layout without attaching,
 * optionally adds it to the parent, and calls bind. bind looks up state_layout_empty_hint,
 * state_layout_empty_img and vs_nd_root in that order, and returns an instance only when all three
 * are present.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DefaultViewstatusNoDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView stateLayoutEmptyHint;

  @NonNull
  public final ImageView stateLayoutEmptyImg;

  @NonNull
  public final LinearLayout vsNdRoot;

  private DefaultViewstatusNoDataBinding(@NonNull ScrollView rootView,
      @NonNull TextView stateLayoutEmptyHint, @NonNull ImageView stateLayoutEmptyImg,
      @NonNull LinearLayout vsNdRoot) {
    this.rootView = rootView;
    this.stateLayoutEmptyHint = stateLayoutEmptyHint;
    this.stateLayoutEmptyImg = stateLayoutEmptyImg;
    this.vsNdRoot = vsNdRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultViewstatusNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultViewstatusNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the attach step calls
    // addView on parent.
    View root = inflater.inflate(R.layout.default_viewstatus_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultViewstatusNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the block, so later IDs are not checked. For example, with the
    // image and vs_nd_root both absent, the message names state_layout_empty_img.
    missingId: {
      id = R.id.state_layout_empty_hint;
      TextView stateLayoutEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutEmptyHint == null) {
        break missingId;
      }

      id = R.id.state_layout_empty_img;
      ImageView stateLayoutEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutEmptyImg == null) {
        break missingId;
      }

      id = R.id.vs_nd_root;
      LinearLayout vsNdRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsNdRoot == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws a
      // ClassCastException here.
      return new DefaultViewstatusNoDataBinding((ScrollView) rootView, stateLayoutEmptyHint,
          stateLayoutEmptyImg, vsNdRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
