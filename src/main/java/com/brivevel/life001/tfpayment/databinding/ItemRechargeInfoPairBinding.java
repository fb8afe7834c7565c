/*
 * Wraps a name and value pair row whose root is a LinearLayoutCompat holding two
 * AppCompatTextViews. inflate creates the row and passes it to bind. bind looks up the name view
 * and then the value view, returning a binding only when both exist and otherwise throwing with
 * the missing id's resource name.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * A view binding class for the <code>R.layout.item_recharge_info_pair</code> layout file.
 * <p>
 * Provides access to the views defined in the layout XML file.
 */
public final class ItemRechargeInfoPairBinding implements ViewBinding {

  /**
   * Returned by getRoot; no separate container field refers to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 名称显示
   */
  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * 数值显示
   */
  @NonNull
  public final AppCompatTextView tvItemValue;

  /**
   * Reachable only from bind, after both lookups have succeeded.
   */
  private ItemRechargeInfoPairBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeInfoPairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeInfoPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned. Attaching happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_info_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeInfoPairBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      // A view under this id that is not an AppCompatTextView throws ClassCastException on
      // assignment.
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type surfaces as ClassCastException only
      // after both lookups pass.
      return new ItemRechargeInfoPairBinding((LinearLayoutCompat) rootView, tvItemName,
          tvItemValue);
    }
    // Names the first missing view, so if both are absent the message names tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
