/*
 * Binds the fragment_custom_scan layout to typed fields: a ConstraintLayout root holding a
 * SurfaceView, a TextView and a ViewfinderView from the lib_zxing library. Callers inflate through
 * either inflate overload or pass an existing root to bind. Every path ends in bind, which finds
 * the three children in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uuzuche.lib_zxing.view.ViewfinderView;
import com.brivevel.life001.commonutils.R;

public final class FragmentCustomScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentCustomScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView previewView, @NonNull TextView tvMessage,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.tvMessage = tvMessage;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // receives the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.fragment_custom_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are searched in this order, so when both preview_view and tv_message are absent
      // only preview_view is reported.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new FragmentCustomScanBinding((ConstraintLayout) rootView, previewView, tvMessage,
          viewfinderView);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
