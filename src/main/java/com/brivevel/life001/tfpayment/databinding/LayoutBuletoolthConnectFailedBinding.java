/*
 * Holds typed references to the views of the layout_buletoolth_connect_failed layout: a
 * LinearLayout root holding an icon, a title, a description and two TextViews named cancel and
 * toSetting. Callers get an instance by inflating the layout through either inflate overload, both
 * of which end in bind, or by calling bind on a view inflated elsewhere. bind looks up every child
 * by id and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never has a null field.
 */
package com.brivevel.life001.tfpayment.databinding;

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

import com.brivevel.life001.tfpayment.R;

public final class LayoutBuletoolthConnectFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toSetting;

  private LayoutBuletoolthConnectFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView toSetting) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
    this.toSetting = toSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuletoolthConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuletoolthConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is deferred to the next step so that the value handed to bind is the inflated
    // root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_buletoolth_connect_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuletoolthConnectFailedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_setting;
      TextView toSetting = ViewBindings.findChildViewById(rootView, id);
      if (toSetting == null) {
        break missingId;
      }

      return new LayoutBuletoolthConnectFailedBinding((LinearLayout) rootView, cancel, desc, icon,
          title, toSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
