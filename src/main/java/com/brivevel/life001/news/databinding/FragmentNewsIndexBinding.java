/*
 * Binds the news index layout: a ConstraintLayout root with an image view, a SlidingTabLayout, a
 * text view, a plain view and a ViewPager. Both inflate overloads end in bind. bind looks up all
 * five children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. The binding is built only when all five are
 * present.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.news.R;

public final class FragmentNewsIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final SlidingTabLayout slTabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View vNewsTopBg;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewsIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull SlidingTabLayout slTabs,
      @NonNull AppCompatTextView tvTitle, @NonNull View vNewsTopBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.slTabs = slTabs;
    this.tvTitle = tvTitle;
    this.vNewsTopBg = vNewsTopBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true relies on parent being non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_news_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Tracks the current lookup; a break leaves it on the failing ID, which the code after the
    // block resolves to a name.
    missingId: {
      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.sl_tabs;
      SlidingTabLayout slTabs = ViewBindings.findChildViewById(rootView, id);
      if (slTabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_news_top_bg;
      View vNewsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vNewsTopBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all five lookups found views; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentNewsIndexBinding((ConstraintLayout) rootView, ivSearch, slTabs, tvTitle,
          vNewsTopBg, viewPager);
    }
    // Example: with iv_search and sl_tabs present but tv_title absent, id is R.id.tv_title and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
