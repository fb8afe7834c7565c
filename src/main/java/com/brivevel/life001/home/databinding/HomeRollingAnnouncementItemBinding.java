/*
 * Holds typed references for the rolling-announcement item layout: a RelativeLayout root and one
 * required MarqueeTextView child. Both inflate overloads build the view tree and pass it to bind,
 * which finds the child, fails with the missing view's resource name if it is absent, and
 * otherwise returns the holder; getRoot then gives back that same root.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.notice.MarqueeTextView;
import com.brivevel.life001.home.R;

public final class HomeRollingAnnouncementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView itemTv;

  /**
   * This is not a separate child: bind stores the root RelativeLayout here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout scrollView;

  private HomeRollingAnnouncementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView itemTv, @NonNull RelativeLayout scrollView) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRollingAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // so they stay unset until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRollingAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a non-null parent supply layout params while leaving the
    // attach to the check below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_rolling_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRollingAnnouncementItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_tv;
      MarqueeTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // root is cast instead. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      return new HomeRollingAnnouncementItemBinding((RelativeLayout) rootView, itemTv, scrollView);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view, ending in id/item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
