/*
 * Binds the view_energy_last_recharge layout, whose root is a ConstraintLayout, to a divider and
 * six AppCompatTextView fields named title1 to title3 and value1 to value3. The root is also
 * exposed a second time as clContainer. inflate inflates the layout and delegates to bind, while
 * bind can also wrap a view inflated elsewhere. bind checks the six children in a fixed order and
 * throws on the first one that is missing, naming its resource ID.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ViewEnergyLastRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, not to a separate child. bind fills it by casting
   * the root, so changes made through clContainer and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as plain View, so any view class under the divider ID is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final AppCompatTextView value3;

  private ViewEnergyLastRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView value1,
      @NonNull AppCompatTextView value2, @NonNull AppCompatTextView value3) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyLastRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds the returned root to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyLastRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent provide layout params while the
    // inflated root is returned. A true attachToParent requires a non-null parent, because addView
    // is then called on it directly.
    View root = inflater.inflate(R.layout.view_energy_last_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnergyLastRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup and is not guarded by the labeled block. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException rather than with the
      // missing-ID message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The lookups run divider first, then the titles, then the values. For example, if title2
      // and value3 are both missing, id is R.id.title2 at the break and only that ID is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both rootView and clContainer, so the
      // two fields are always identical.
      return new ViewEnergyLastRechargeBinding((ConstraintLayout) rootView, clContainer, divider,
          title1, title2, title3, value1, value2, value3);
    }
    // Reached only by a break; id holds the last ID tried, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
