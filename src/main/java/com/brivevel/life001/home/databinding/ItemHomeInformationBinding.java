/*
 * Binds the home information item layout: an image view and two text views under a
 * ConstraintLayout root. bind looks up those three children by id and throws if one is missing.
 * rlDynamicContainer is not looked up at all but taken as the root itself, so it and getRoot
 * return the same object.
 */
package com.brivevel.life001.home.databinding;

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

import com.brivevel.life001.home.R;

public final class ItemHomeInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView rather than a separate child; changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout rlDynamicContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView topicRead;

  private ItemHomeInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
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
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Comes from the root, so it cannot be missing and needs no check; id still holds R.id.image
      // here, which does no harm because no break happens before id is reassigned.
      ConstraintLayout rlDynamicContainer = (ConstraintLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topic_read;
      TextView topicRead = ViewBindings.findChildViewById(rootView, id);
      if (topicRead == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the earlier cast, after image
      // was found but before title_name is searched.
      return new ItemHomeInformationBinding((ConstraintLayout) rootView, image, rlDynamicContainer,
          titleName, topicRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
