/*
 * Wraps the view tree of activity_mine_setting_feedback. inflate builds the tree from the layout
 * and hands its root to bind. bind looks up seven child views by id and passes them to the private
 * constructor, so callers get one holder whose public final fields point at those views. The
 * lookups run once per tree rather than at each use. The root must be a RelativeLayout and every
 * listed id must be present, or bind throws.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CountEditText;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

public final class ActivityMineSettingFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final CountEditText mineFeedbackContent;

  @NonNull
  public final SecureEditText mineFeedbackPhone;

  @NonNull
  public final TextView mineFeedbackType;

  @NonNull
  public final RecyclerView mineFeedbackTypeRv;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * fields never change after this.
   */
  private ActivityMineSettingFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCommit, @NonNull CountEditText mineFeedbackContent,
      @NonNull SecureEditText mineFeedbackPhone, @NonNull TextView mineFeedbackType,
      @NonNull RecyclerView mineFeedbackTypeRv, @NonNull LinearLayout rl1,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.mineFeedbackContent = mineFeedbackContent;
    this.mineFeedbackPhone = mineFeedbackPhone;
    this.mineFeedbackType = mineFeedbackType;
    this.mineFeedbackTypeRv = mineFeedbackTypeRv;
    this.rl1 = rl1;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for the root
    // without attaching it, and inflate then returns the inflated root itself instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_mine_setting_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById returns null rather than throwing when the id is not found, and that
      // null is what drives the break.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.mine_feedback_content;
      CountEditText mineFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackContent == null) {
        break missingId;
      }

      id = R.id.mine_feedback_phone;
      SecureEditText mineFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.mine_feedback_type;
      TextView mineFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackType == null) {
        break missingId;
      }

      id = R.id.mine_feedback_type_rv;
      RecyclerView mineFeedbackTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackTypeRv == null) {
        break missingId;
      }

      id = R.id.rl_1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMineSettingFeedbackBinding((RelativeLayout) rootView, btnCommit,
          mineFeedbackContent, mineFeedbackPhone, mineFeedbackType, mineFeedbackTypeRv, rl1,
          scrollView);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if only scroll_view is absent, six lookups pass, id is R.id.scroll_view at the break, and
    // the message ends in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
