/*
 * Binds the default_viewstatus_loading layout, a LinearLayout root with a GifImageView inside.
 * Both inflate overloads inflate the layout unattached and hand the root to bind. bind looks up
 * only loading_img and reuses the root for vsLeRoot, so getRoot() and vsLeRoot return the same
 * object.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

import pl.droidsonroids.gif.GifImageView;

public final class DefaultViewstatusLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView loadingImg;

  @NonNull
  public final LinearLayout vsLeRoot;

  private DefaultViewstatusLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView loadingImg, @NonNull LinearLayout vsLeRoot) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.vsLeRoot = vsLeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultViewstatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultViewstatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_viewstatus_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultViewstatusLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_img;
      // loading_img is the only lookup in this method, so it is the only ID that can appear in the
      // missing-view message.
      GifImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      // The root layout itself is the vs_le_root view
      LinearLayout vsLeRoot = (LinearLayout) rootView;

      // Both casts require the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException before an instance is created.
      return new DefaultViewstatusLoadingBinding((LinearLayout) rootView, loadingImg, vsLeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
