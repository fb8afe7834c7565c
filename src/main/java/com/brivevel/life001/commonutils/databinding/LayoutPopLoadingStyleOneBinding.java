/*
 * Binds the loading layout in its "style one" form: a LinearLayout root with one required text
 * view. It uses the same child id, pop_loading_txt, as LayoutPopLoadingBinding, so both bindings
 * expose an identically named popLoadingTxt field. Only the inflated layout resource differs.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class LayoutPopLoadingStyleOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popLoadingTxt;

  private LayoutPopLoadingStyleOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popLoadingTxt) {
    this.rootView = rootView;
    this.popLoadingTxt = popLoadingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopLoadingStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopLoadingStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_pop_loading_style_one, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopLoadingStyleOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this single lookup fails, the block exits and the exception names pop_loading_txt.
      id = R.id.pop_loading_txt;
      TextView popLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutPopLoadingStyleOneBinding((LinearLayout) rootView, popLoadingTxt);
    }
    // The missing id is turned into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
