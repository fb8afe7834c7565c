/*
 * Binds the heart rate report item layout, whose LinearLayout root holds name, reference and value
 * text views. Callers inflate through either inflate method or hand an existing root to bind. bind
 * checks the three children in a fixed order and either returns a binding with all of them or
 * throws naming the first one absent.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ItemHealthyReportHeatrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView value;

  private ItemHealthyReportHeatrateBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView reference, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.reference = reference;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthyReportHeatrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and its layout attributes wait for
    // whatever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthyReportHeatrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_healthy_report_heatrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthyReportHeatrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is name, reference, value; if reference is missing, value is never searched and the
    // error names reference.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ItemHealthyReportHeatrateBinding((LinearLayout) rootView, name, reference, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
