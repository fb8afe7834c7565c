/*
 * Gives typed access to the activity_welcome layout, whose root FrameLayout is itself a bound view
 * and holds one required child image. inflate creates the tree, and bind resolves the image by id
 * and throws if it is absent.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the cast root.
   */
  @NonNull
  public final FrameLayout activityWelcome;

  @NonNull
  public final ImageView imageSplash;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityWelcome, @NonNull ImageView imageSplash) {
    this.rootView = rootView;
    this.activityWelcome = activityWelcome;
    this.imageSplash = imageSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The root is taken directly rather than looked up by id. The cast throws ClassCastException
    // if the root is not a FrameLayout.
    FrameLayout activityWelcome = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.image_splash;
      ImageView imageSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash == null) {
        break missingId;
      }

      // Only image_splash can be missing; if it is, the code below names it in the exception.
      return new ActivityWelcomeBinding((FrameLayout) rootView, activityWelcome, imageSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
