/*
 * Binds the fragment_read_meter_approve_list layout with a ConstraintLayout root. Its children are
 * a ConstraintLayout with id cl_select_menu, three TextViews, a plain View, a StateLayout, a
 * SmartRefreshLayout and a RecyclerView, and all are found by id. inflate creates the tree and
 * calls bind, which looks the eight children up in field order. bind then either returns the
 * holder or throws a NullPointerException naming the first id not found. Unlike the query result
 * layout, the StateLayout here is a child found by id, not the root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.tfpayment.R;

public final class FragmentReadMeterApproveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  /**
   * Found by id under the root, so this is a different view from the one getRoot returns.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvMeterReader;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvReadTime;

  /**
   * Typed as plain View, so the lookup matches any widget with this id.
   */
  @NonNull
  public final View viewCover;

  private FragmentReadMeterApproveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectMenu, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull StateLayout stateLayout,
      @NonNull TextView tvMeterReader, @NonNull TextView tvMeterType, @NonNull TextView tvReadTime,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.clSelectMenu = clSelectMenu;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.stateLayout = stateLayout;
    this.tvMeterReader = tvMeterReader;
    this.tvMeterType = tvMeterType;
    this.tvReadTime = tvReadTime;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadMeterApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadMeterApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind expects, whatever the caller
    // asked for.
    View root = inflater.inflate(R.layout.fragment_read_meter_approve_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadMeterApproveListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. For example, if srl_content and view_cover are both absent, the
    // block breaks at srl_content and only that id is reported.
    missingId: {
      id = R.id.cl_select_menu;
      ConstraintLayout clSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (clSelectMenu == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      // Each child is searched for through the whole tree under rootView, so its nesting depth in
      // the layout does not matter.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_meter_reader;
      TextView tvMeterReader = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterReader == null) {
        break missingId;
      }

      id = R.id.tv_meter_type;
      TextView tvMeterType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterType == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The holder exists only when all eight views were found, and the cast requires the top view
      // to be a ConstraintLayout.
      return new FragmentReadMeterApproveListBinding((ConstraintLayout) rootView, clSelectMenu,
          rvContent, srlContent, stateLayout, tvMeterReader, tvMeterType, tvReadTime, viewCover);
    }
    // The resource name replaces the numeric id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
