/*
 * Binds the views of the add-VIP-address layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated root straight to bind. bind looks up ten child views by id in a fixed order and builds
 * the binding only if every one is found. Otherwise it throws with the resource name of the first
 * missing id. The root itself must be a RelativeLayout, since bind casts it without a check.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.repair.R;

public final class ActivityAddVipAddressBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns this same RelativeLayout for the
   * binding's whole life.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * build and room are SecureEditText inputs, while the other children are plain TextViews, one
   * CheckBox and one RelativeLayout container.
   */
  @NonNull
  public final SecureEditText build;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView mph;

  @NonNull
  public final SecureEditText room;

  @NonNull
  public final TextView text;

  private ActivityAddVipAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView area,
      @NonNull TextView areaText, @NonNull RelativeLayout bottomLayout,
      @NonNull SecureEditText build, @NonNull TextView buildText, @NonNull CheckBox check,
      @NonNull TextView commit, @NonNull TextView mph, @NonNull SecureEditText room,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.area = area;
    this.areaText = areaText;
    this.bottomLayout = bottomLayout;
    this.build = build;
    this.buildText = buildText;
    this.check = check;
    this.commit = commit;
    this.mph = mph;
    this.room = room;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_vip_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVipAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it still holds the view that
      // failed; the order of these steps decides which id is reported when several views are
      // missing.
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.build;
      SecureEditText build = ViewBindings.findChildViewById(rootView, id);
      if (build == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = ViewBindings.findChildViewById(rootView, id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.mph;
      TextView mph = ViewBindings.findChildViewById(rootView, id);
      if (mph == null) {
        break missingId;
      }

      id = R.id.room;
      SecureEditText room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityAddVipAddressBinding((RelativeLayout) rootView, area, areaText,
          bottomLayout, build, buildText, check, commit, mph, room, text);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
