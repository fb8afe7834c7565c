/*
 * Gives typed access to five views of the activity_main layout, with the root exposed as a
 * ConstraintLayout through getRoot. inflate builds the tree and delegates to bind. bind resolves
 * the children in a fixed order and fails on the first one missing, so a constructed binding holds
 * no null view.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.R;
import com.brivevel.life001.commonutils.tablayout.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout bottomNavigationBar;

  @NonNull
  public final AppCompatButton btnCcbPay;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView tabHome;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout bottomNavigationBar, @NonNull AppCompatButton btnCcbPay,
      @NonNull ConstraintLayout clBottomLayout, @NonNull FrameLayout container,
      @NonNull AppCompatImageView tabHome) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.btnCcbPay = btnCcbPay;
    this.clBottomLayout = clBottomLayout;
    this.container = container;
    this.tabHome = tabHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout params
   * apply.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params. The view joins it
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error. With bottom_navigation_bar and btn_ccbPay present but
    // cl_bottom_layout absent, id equals R.id.cl_bottom_layout at the break, and the message
    // reports that name even if later views are missing too.
    missingId: {
      id = R.id.bottom_navigation_bar;
      CommonTabLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.btn_ccbPay;
      AppCompatButton btnCcbPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCcbPay == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_home;
      AppCompatImageView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationBar, btnCcbPay,
          clBottomLayout, container, tabHome);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
