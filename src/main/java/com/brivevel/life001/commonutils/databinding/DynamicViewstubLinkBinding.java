/*
 * Binds the dynamic_viewstub_link layout, whose LinearLayout root carries two TextViews and an
 * ImageView, to typed fields. The root is exposed twice, through getRoot and through
 * dynamicLinkLayout, and both refer to the same object. bind looks up content, image and title in
 * that order and throws for the first one that is missing.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DynamicViewstubLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicLinkContent;

  @NonNull
  public final ImageView dynamicLinkImage;

  /**
   * Same object as rootView; no separate child lookup backs this field.
   */
  @NonNull
  public final LinearLayout dynamicLinkLayout;

  @NonNull
  public final TextView dynamicLinkTitle;

  private DynamicViewstubLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicLinkContent, @NonNull ImageView dynamicLinkImage,
      @NonNull LinearLayout dynamicLinkLayout, @NonNull TextView dynamicLinkTitle) {
    this.rootView = rootView;
    this.dynamicLinkContent = dynamicLinkContent;
    this.dynamicLinkImage = dynamicLinkImage;
    this.dynamicLinkLayout = dynamicLinkLayout;
    this.dynamicLinkTitle = dynamicLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicViewstubLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicViewstubLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view joins parent on the next line only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_viewstub_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicViewstubLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_link_content;
      TextView dynamicLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkContent == null) {
        break missingId;
      }

      id = R.id.dynamic_link_image;
      ImageView dynamicLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkImage == null) {
        break missingId;
      }

      // The layout's root view is itself the link layout
      LinearLayout dynamicLinkLayout = (LinearLayout) rootView;

      // id must be reassigned here: the cast above does no lookup and leaves id holding the image
      // id, so without this step a missing title would be reported as dynamic_link_image.
      id = R.id.dynamic_link_title;
      TextView dynamicLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkTitle == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root, so the binding's root and
      // dynamicLinkLayout stay identical.
      return new DynamicViewstubLinkBinding((LinearLayout) rootView, dynamicLinkContent,
          dynamicLinkImage, dynamicLinkLayout, dynamicLinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
