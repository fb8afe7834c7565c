/*
 * Gives typed access to an article row with an image, a title text, a read-count or read-label
 * text, and its root container exposed as rlDynamicContainer. Both inflate overloads inflate
 * item_repair_article and pass the result to bind. bind resolves the image, aliases the root, and
 * then resolves the two texts. It either returns the binding or throws for the first missing id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemRepairArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout rlDynamicContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView topicRead;

  private ItemRepairArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout rlDynamicContainer, @NonNull TextView titleName,
      @NonNull TextView topicRead) {
    this.rootView = rootView;
    this.image = image;
    this.rlDynamicContainer = rlDynamicContainer;
    this.titleName = titleName;
    this.topicRead = topicRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached. With attachToParent true, the
    // addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairArticleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The image lookup comes before the root cast. If the image is missing and the root is also
      // not a ConstraintLayout, the missing-image error is what the caller sees.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rlDynamicContainer is the root itself, so it is the same object that getRoot() returns.
      // The cast throws a ClassCastException if the layout root is another type.
      ConstraintLayout rlDynamicContainer = (ConstraintLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // topic_read is checked last. It is reported only when image and title_name were both found.
      id = R.id.topic_read;
      TextView topicRead = ViewBindings.findChildViewById(rootView, id);
      if (topicRead == null) {
        break missingId;
      }

      return new ItemRepairArticleBinding((ConstraintLayout) rootView, image, rlDynamicContainer,
          titleName, topicRead);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
