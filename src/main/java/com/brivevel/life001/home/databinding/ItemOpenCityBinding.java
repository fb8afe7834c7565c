/*
 * Binds the open city item layout, a FrameLayout root holding a city letter and a city name text
 * view, through inflate or bind; bind throws if either child is missing.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ItemOpenCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCityLetter;

  @NonNull
  public final AppCompatTextView tvCityName;

  /**
   * Only bind calls this, after both children were found, so neither field is ever null.
   */
  private ItemOpenCityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCityLetter, @NonNull AppCompatTextView tvCityName) {
    this.rootView = rootView;
    this.tvCityLetter = tvCityLetter;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching with addView afterward keeps the
    // returned root the item itself.
    View root = inflater.inflate(R.layout.item_open_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_city_letter is searched first; if it is missing, tv_city_name is never looked up and the
    // error names tv_city_letter.
    missingId: {
      id = R.id.tv_city_letter;
      AppCompatTextView tvCityLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLetter == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemOpenCityBinding((FrameLayout) rootView, tvCityLetter, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
