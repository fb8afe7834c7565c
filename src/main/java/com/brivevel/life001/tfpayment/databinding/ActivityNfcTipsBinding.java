/*
 * Wraps the activity_nfc_tips layout, whose ScrollView root has no children bound by id, so the
 * binding holds only that root. Both inflate methods delegate to bind, which checks for null and
 * casts.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class ActivityNfcTipsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityNfcTipsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nfc_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcTipsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null would succeed. This check makes a
    // null root fail here, by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNfcTipsBinding((ScrollView) rootView);
  }
}
