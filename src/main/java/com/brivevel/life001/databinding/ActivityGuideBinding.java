/*
 * Gives typed access to the four named views of the activity_guide layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and constructs the
 * holder only when every one is found, and it also accepts a tree inflated elsewhere. Fields are
 * final and set once by the private constructor.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.R;
import com.brivevel.life001.commonutils.view.CircleIndicator;
import com.brivevel.life001.commonutils.view.PreviewVideoView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View guideClick;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final PreviewVideoView vvPreview;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull View guideClick,
      @NonNull CircleIndicator guideIndicator, @NonNull ViewPager guideViewPager,
      @NonNull PreviewVideoView vvPreview) {
    this.rootView = rootView;
    this.guideClick = guideClick;
    this.guideIndicator = guideIndicator;
    this.guideViewPager = guideViewPager;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching is done below
    // when asked, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view. If
    // guide_click is found but guide_indicator is not, the message names guide_indicator.
    missingId: {
      id = R.id.guide_click;
      View guideClick = ViewBindings.findChildViewById(rootView, id);
      if (guideClick == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guide_viewPager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.vv_preview;
      PreviewVideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, guideClick, guideIndicator,
          guideViewPager, vvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
