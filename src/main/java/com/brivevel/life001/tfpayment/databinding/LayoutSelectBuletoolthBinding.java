/*
 * Binds the layout_select_buletoolth layout, rooted in a LinearLayout, to a RecyclerView and two
 * TextViews. The inflate methods and direct callers all reach bind, which resolves the three
 * children by id in field order. It builds the object only when each child is present, so every
 * field is non-null; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutSelectBuletoolthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView blueToolthList;

  @NonNull
  public final TextView dialogDec;

  @NonNull
  public final TextView dialogTitle;

  private LayoutSelectBuletoolthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blueToolthList, @NonNull TextView dialogDec,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.blueToolthList = blueToolthList;
    this.dialogDec = dialogDec;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBuletoolthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBuletoolthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own LinearLayout; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_select_buletoolth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBuletoolthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.blue_toolth_list;
      RecyclerView blueToolthList = ViewBindings.findChildViewById(rootView, id);
      if (blueToolthList == null) {
        break missingId;
      }

      id = R.id.dialog_dec;
      TextView dialogDec = ViewBindings.findChildViewById(rootView, id);
      if (dialogDec == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; otherwise
      // ClassCastException is thrown even after all three lookups succeed.
      return new LayoutSelectBuletoolthBinding((LinearLayout) rootView, blueToolthList, dialogDec,
          dialogTitle);
    }
    // For example, with only dialog_title missing, the two earlier lookups succeed, id ends at
    // R.id.dialog_title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
