/*
 * Binds the home_refresh_bottom layout, a FrameLayout root holding a BallPulseView and views with
 * the bottom_text_layout id, to typed fields. inflate builds the tree and calls bind. bind finds
 * the BallPulseView and a LinearLayout by id, then runs findTextView with that same id to get a
 * TextView. If any lookup yields null, the id in hand is reported in a NullPointerException.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.refresh.footer.ballpulse.BallPulseView;

public final class HomeRefreshBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BallPulseView bottomBp;

  @NonNull
  public final LinearLayout bottomTextLayout;

  @NonNull
  public final TextView bottomTextLayout1;

  private HomeRefreshBottomBinding(@NonNull FrameLayout rootView, @NonNull BallPulseView bottomBp,
      @NonNull LinearLayout bottomTextLayout, @NonNull TextView bottomTextLayout1) {
    this.rootView = rootView;
    this.bottomBp = bottomBp;
    this.bottomTextLayout = bottomTextLayout;
    this.bottomTextLayout1 = bottomTextLayout1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRefreshBottomBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_bp;
      BallPulseView bottomBp = ViewBindings.findChildViewById(rootView, id);
      if (bottomBp == null) {
        break missingId;
      }

      id = R.id.bottom_text_layout;
      LinearLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      // The id is reused because bottomTextLayout and bottomTextLayout1 both come from
      // bottom_text_layout. The LinearLayout found above is not a TextView, so findTextView passes
      // over it and returns some other view with that id.
      id = R.id.bottom_text_layout;
      TextView bottomTextLayout1 = findTextView(rootView, id);
      if (bottomTextLayout1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException here if the root is not a FrameLayout.
      return new HomeRefreshBottomBinding((FrameLayout) rootView, bottomBp, bottomTextLayout,
          bottomTextLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Depth-first, pre-order search that starts at view itself. It returns the first view whose id
   * matches and that is a TextView, descending into each ViewGroup's children in index order. It
   * returns null when the subtree has no such view, and a matching id on a non-TextView does not
   * stop the search.
   */
  @Nullable
  private static TextView findTextView(@NonNull View view, int id) {
    if (view.getId() == id && view instanceof TextView) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findTextView(group.getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
