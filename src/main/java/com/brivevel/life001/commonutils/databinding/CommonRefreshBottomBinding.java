/*
 * Gives typed access to the common_refresh_bottom layout, a FrameLayout holding a BallPulseView
 * and a TextView used as the load-more footer. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the two children in a fixed order and throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.refresh.footer.ballpulse.BallPulseView;

/**
 * 底部加载更多控件
 */
public final class CommonRefreshBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BallPulseView bottomBp;

  @NonNull
  public final TextView bottomTextLayout;

  private CommonRefreshBottomBinding(@NonNull FrameLayout rootView,
      @NonNull BallPulseView bottomBp, @NonNull TextView bottomTextLayout) {
    this.rootView = rootView;
    this.bottomBp = bottomBp;
    this.bottomTextLayout = bottomTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the labeled block it still holds the ID
    // of the view that was not found. getResourceName then turns it into a readable name of the
    // form package:id/bottom_text_layout for the message.
    missingId: {
      id = R.id.bottom_bp;
      BallPulseView bottomBp = ViewBindings.findChildViewById(rootView, id);
      if (bottomBp == null) {
        break missingId;
      }

      id = R.id.bottom_text_layout;
      TextView bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type ends in a
      // ClassCastException instead of the missing-view message.
      return new CommonRefreshBottomBinding((FrameLayout) rootView, bottomBp, bottomTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
