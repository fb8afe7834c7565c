/*
 * Binds the fragment_scan_youzan layout to the same three views, ids and types that the
 * fragment_scan binding uses: a SurfaceView, a TextView and a ViewfinderView under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which resolves each
 * child by id and only then builds the binding. Both layouts must keep these ids for their
 * bindings to load.
 */
package com.brivevel.life001.mine.databinding;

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
import com.brivevel.life001.mine.R;

public final class FragmentScanYouzanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanYouzanBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentScanYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches to it; only the
    // addView below attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanYouzanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out with id still set to the view just searched, so the exception
    // below reports the first absent id in the order preview_view, tv_message, viewfinder_view.
    missingId: {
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

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentScanYouzanBinding((ConstraintLayout) rootView, previewView, tvMessage,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
