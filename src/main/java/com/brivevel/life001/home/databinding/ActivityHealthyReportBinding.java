/*
 * Inflates activity_healthy_report, whose root is a SinkStatusBarLayout, and binds an ImageView, a
 * MagicIndicator, a RelativeLayout and a ViewPager by id. Control always runs inflate, then bind.
 * bind either returns a binding whose four views are all non-null or throws a NullPointerException
 * that names the first missing id.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.view.SinkStatusBarLayout;
import com.brivevel.life001.commonutils.view.magicindicator.MagicIndicator;
import com.brivevel.life001.home.R;

public final class ActivityHealthyReportBinding implements ViewBinding {
  @NonNull
  private final SinkStatusBarLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, after every lookup has found its view.
   */
  private ActivityHealthyReportBinding(@NonNull SinkStatusBarLayout rootView,
      @NonNull ImageView back, @NonNull MagicIndicator indicator,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SinkStatusBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not parent, because attachToRoot is passed as false.
    View root = inflater.inflate(R.layout.activity_healthy_report, parent, false);
    // Attaching here after inflating keeps root pointing at the layout's own root for bind; parent
    // must not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run back, indicator, toolbar, then viewpager; if both indicator and viewpager are
    // missing, the message names indicator.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is some other view type.
      return new ActivityHealthyReportBinding((SinkStatusBarLayout) rootView, back, indicator,
          toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
