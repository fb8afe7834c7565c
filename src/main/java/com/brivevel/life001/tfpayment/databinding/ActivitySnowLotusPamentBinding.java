/*
 * Binds the activity_snow_lotus_pament layout, rooted at a NestedScrollView, to a commit TextView
 * and a LinearLayout named linear. Inflating goes through bind, which returns a fully populated
 * binding or throws if either view is absent below the root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivitySnowLotusPamentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout linear;

  private ActivitySnowLotusPamentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView commit, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.commit = commit;
    this.linear = linear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnowLotusPamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnowLotusPamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's own top view; a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_snow_lotus_pament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnowLotusPamentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The commit lookup runs before linear, so if both are absent the message names commit only.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new ActivitySnowLotusPamentBinding((NestedScrollView) rootView, commit, linear);
    }
    // Turns the ID of the missing view into its resource name, such as one ending in id/linear,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
