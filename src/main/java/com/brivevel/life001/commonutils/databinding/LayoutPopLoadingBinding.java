/*
 * Binds a loading layout under a LinearLayout root whose only required child is the
 * pop_loading_txt text view. inflate loads the layout and calls bind. bind throws if that text
 * view is absent, so popLoadingTxt is never null on a returned instance.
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

public final class LayoutPopLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popLoadingTxt;

  private LayoutPopLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView popLoadingTxt) {
    this.rootView = rootView;
    this.popLoadingTxt = popLoadingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so inflate returns the layout root for bind to use.
    View root = inflater.inflate(R.layout.layout_pop_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a miss always reports pop_loading_txt as the missing id.
      id = R.id.pop_loading_txt;
      TextView popLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPopLoadingBinding((LinearLayout) rootView, popLoadingTxt);
    }
    // The failing id's resource name is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
