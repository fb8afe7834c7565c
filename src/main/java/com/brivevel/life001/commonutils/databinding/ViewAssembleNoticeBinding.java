/*
 * Inflates view_assemble_notice and exposes its LinearLayoutCompat root with a ScrollNoticeView
 * and a MarqueeTextView inside. Both inflate overloads call bind, which looks up
 * scroll_notice_view and then tv_marquee. It throws on the first one that is absent, so a
 * constructed binding never carries a null field.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.widget.notice.MarqueeTextView;
import com.brivevel.life001.commonutils.widget.notice.ScrollNoticeView;

public final class ViewAssembleNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ScrollNoticeView scrollNoticeView;

  @NonNull
  public final MarqueeTextView tvMarquee;

  /**
   * Private, and reached only from bind after both children were found.
   */
  private ViewAssembleNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollNoticeView scrollNoticeView, @NonNull MarqueeTextView tvMarquee) {
    this.rootView = rootView;
    this.scrollNoticeView = scrollNoticeView;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssembleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssembleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. Setting attachToParent to true without a
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_assemble_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssembleNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // When scroll_notice_view is present but tv_marquee is not, the block exits with id set to
    // R.id.tv_marquee, and that name is what the exception reports.
    missingId: {
      id = R.id.scroll_notice_view;
      ScrollNoticeView scrollNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (scrollNoticeView == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      // The result is cast to MarqueeTextView on assignment, so a view of another class under
      // tv_marquee throws ClassCastException.
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewAssembleNoticeBinding((LinearLayoutCompat) rootView, scrollNoticeView,
          tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
