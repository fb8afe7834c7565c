/*
 * Binds the layout_select_buletoolth_item layout, rooted in a LinearLayout, to its TextView
 * bluetoolthName and a bottomLine view. bind finds both children by id below the root and throws a
 * NullPointerException naming the first missing one, so a returned object always has both fields
 * set.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutSelectBuletoolthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluetoolthName;

  /**
   * Typed as plain View, so only View members are reachable through it without a cast.
   */
  @NonNull
  public final View bottomLine;

  private LayoutSelectBuletoolthItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bluetoolthName, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bluetoolthName = bluetoolthName;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBuletoolthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBuletoolthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own view; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_buletoolth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBuletoolthItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If bluetoolth_name is absent, bottom_line is never searched, and id still holds
    // R.id.bluetoolth_name for the message.
    missingId: {
      id = R.id.bluetoolth_name;
      TextView bluetoolthName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoolthName == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutSelectBuletoolthItemBinding((LinearLayout) rootView, bluetoolthName,
          bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
