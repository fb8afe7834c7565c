/*
 * Wraps the activity_repair_schedule layout so a screen reaches its six views as typed final
 * fields instead of looking them up itself. Both inflate overloads end in bind, which checks the
 * required views in a fixed order and throws on the first one absent, naming it. The root must be
 * a LinearLayout, since bind casts it.
 */
package com.brivevel.life001.repair.databinding;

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

import com.brivevel.life001.repair.R;

/**
 * Binding for activity_repair_schedule: the after-sale progress steps, the repair category and time,
 * and the repairman with his phone.
 */
public final class ActivityRepairScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactPhoneBefore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView repairTime;

  @NonNull
  public final TextView repairType;

  @NonNull
  public final TextView repairmanMessage;

  /**
   * Private, so an instance only ever comes from bind, after every view has been found non-null.
   */
  private ActivityRepairScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView contactPhone, @NonNull TextView contactPhoneBefore, @NonNull RecyclerView recyclerView, @NonNull TextView repairTime, @NonNull TextView repairType, @NonNull TextView repairmanMessage) {
    this.rootView = rootView;
    this.contactPhone = contactPhone;
    this.contactPhoneBefore = contactPhoneBefore;
    this.recyclerView = recyclerView;
    this.repairTime = repairTime;
    this.repairType = repairType;
    this.repairmanMessage = repairmanMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so it returns the layout's own root rather than the parent,
    // and bind searches the right tree; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_repair_schedule, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairScheduleBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_before;
      TextView contactPhoneBefore = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout has contact_phone but lacks contact_phone_before, the loop
      // breaks here and the exception names contact_phone_before, not any later view.
      if (contactPhoneBefore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.repair_time;
      TextView repairTime = ViewBindings.findChildViewById(rootView, id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.repair_type;
      TextView repairType = ViewBindings.findChildViewById(rootView, id);
      if (repairType == null) {
        break missingId;
      }

      id = R.id.repairman_message;
      TextView repairmanMessage = ViewBindings.findChildViewById(rootView, id);
      if (repairmanMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated tree is not a LinearLayout.
      return new ActivityRepairScheduleBinding((LinearLayout) rootView, contactPhone, contactPhoneBefore, recyclerView, repairTime, repairType, repairmanMessage);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/repair_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
