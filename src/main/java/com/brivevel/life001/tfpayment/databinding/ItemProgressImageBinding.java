/*
 * Wraps the progress image item layout, whose single required child is a zoomable PhotoView.
 * inflate passes the new root to bind, which looks up imageView and either returns a binding or
 * throws an exception naming the missing id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.photoview.PhotoView;
import com.brivevel.life001.tfpayment.R;

/**
 * A view binding class for the <code>R.layout.item_progress_image</code> layout file.
 * <p>
 * Provides access to the views defined in the layout XML file.
 */
public final class ItemProgressImageBinding implements ViewBinding {

  /**
   * Root of the item; unlike the record bindings, no container field refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Zoomable image view.
   */
  @NonNull
  public final PhotoView imageView;

  private ItemProgressImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root is returned. parent must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_progress_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // A view under this id that is not a PhotoView throws ClassCastException on assignment.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing imageView is reported before a wrong
      // root type would be.
      return new ItemProgressImageBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
