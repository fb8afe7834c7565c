/*
 * Binds the item_type_popup layout, a ConstraintLayout row holding one CheckedTextView. inflate
 * creates the row and bind finds the text view by ID, throwing a NullPointerException named after
 * the missing ID if it is absent.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

public final class ItemTypePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckedTextView keeps a checked state alongside its text, so the row can show whether it is
   * selected. The binding only holds the reference and sets no state.
   */
  @NonNull
  public final CheckedTextView tvText;

  private ItemTypePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's layout width and height attributes are not
    // turned into layout parameters. They take effect only once the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts the root to ConstraintLayout after finding tv_text, so a root of another type
    // throws ClassCastException.
    return bind(root);
  }

  @NonNull
  public static ItemTypePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text;
      CheckedTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTypePopupBinding((ConstraintLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
