/*
 * Holds typed references for the care news item layout: a LinearLayout root with a divider View,
 * an image view and two text views. Both inflate overloads inflate the layout and hand the view to
 * bind. bind looks up the four children in a fixed order and throws on the first one absent,
 * naming its id. When all four are present, it returns the holder; getRoot returns the
 * LinearLayout.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ItemCareNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers use only View methods on it unless they cast.
   */
  @NonNull
  public final View careNewsDivider;

  @NonNull
  public final AppCompatImageView ivCareNewsItemImage;

  @NonNull
  public final AppCompatTextView tvCareNewsItemTitle;

  @NonNull
  public final AppCompatTextView tvCareNewsItemTop;

  private ItemCareNewsBinding(@NonNull LinearLayout rootView, @NonNull View careNewsDivider,
      @NonNull AppCompatImageView ivCareNewsItemImage,
      @NonNull AppCompatTextView tvCareNewsItemTitle,
      @NonNull AppCompatTextView tvCareNewsItemTop) {
    this.rootView = rootView;
    this.careNewsDivider = careNewsDivider;
    this.ivCareNewsItemImage = ivCareNewsItemImage;
    this.tvCareNewsItemTitle = tvCareNewsItemTitle;
    this.tvCareNewsItemTop = tvCareNewsItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; the check below decides, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_care_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is divider, image, title, then top. For example, if only
      // tv_care_news_item_title and tv_care_news_item_top are missing, id ends as the title's id
      // and the top view is never searched.
      id = R.id.care_news_divider;
      View careNewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (careNewsDivider == null) {
        break missingId;
      }

      id = R.id.iv_care_news_item_image;
      AppCompatImageView ivCareNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCareNewsItemImage == null) {
        break missingId;
      }

      id = R.id.tv_care_news_item_title;
      AppCompatTextView tvCareNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCareNewsItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_care_news_item_top;
      AppCompatTextView tvCareNewsItemTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCareNewsItemTop == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a non-LinearLayout root then throws
      // ClassCastException.
      return new ItemCareNewsBinding((LinearLayout) rootView, careNewsDivider, ivCareNewsItemImage,
          tvCareNewsItemTitle, tvCareNewsItemTop);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
