/*
 * Turns the activity_fee_main layout into an object holding non-null references to a frame
 * container, a commit text, a list and a refresh layout under a RelativeLayout root. Both inflate
 * overloads lead to bind, which looks up each view by id, calls the private constructor, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.tfpayment.R;

public final class ActivityFeeMainBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type, and bind casts its argument
   * to it, throwing ClassCastException on any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonFlayout;

  @NonNull
  public final TextView payCommit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityFeeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonFlayout, @NonNull TextView payCommit,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.buttonFlayout = buttonFlayout;
    this.payCommit = payCommit;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_fee_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and leaves id at the
    // failed id. With button_Flayout and recycler both missing, only button_Flayout is reported.
    missingId: {
      id = R.id.button_Flayout;
      FrameLayout buttonFlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlayout == null) {
        break missingId;
      }

      id = R.id.pay_commit;
      TextView payCommit = ViewBindings.findChildViewById(rootView, id);
      if (payCommit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityFeeMainBinding((RelativeLayout) rootView, buttonFlayout, payCommit,
          recycler, smartRefresh);
    }
    // getResourceName returns the id in package:type/entry form, for example ending in
    // id/smart_refresh when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
