/*
 * Binds the dialog_healthy_iteminfo layout: a LinearLayout root with a ListView and two TextViews
 * found by id. inflate creates the tree and hands it to bind, which looks up list_view, subtitle
 * and title in that order and builds the binding only when all three are present.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class DialogHealthyIteminfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogHealthyIteminfoBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthyIteminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the root joins parent only through
   * the explicit addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogHealthyIteminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_healthy_iteminfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthyIteminfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: a layout lacking subtitle leaves id at R.id.subtitle after the first lookup
    // succeeds, so title is never searched and the message names subtitle.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the three children are passed in field order.
      return new DialogHealthyIteminfoBinding((LinearLayout) rootView, listView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
