/*
 * Binds activity_mine_setting_helpandfeedback. inflate builds the tree and delegates to bind,
 * which finds a TextView, a RecyclerView and a StateLayout by id and stores them, with the
 * RelativeLayout root, in final fields. bind can also be called directly on a view inflated
 * elsewhere, as long as that view has this root type and all three ids.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.mine.R;

public final class ActivityMineSettingHelpandfeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineHelpFeedbackBtn;

  @NonNull
  public final RecyclerView mineHelpFeedbackRv;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private; bind is its only caller and passes only views it has found.
   */
  private ActivityMineSettingHelpandfeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineHelpFeedbackBtn, @NonNull RecyclerView mineHelpFeedbackRv,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.mineHelpFeedbackBtn = mineHelpFeedbackBtn;
    this.mineHelpFeedbackRv = mineHelpFeedbackRv;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingHelpandfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingHelpandfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately below, so the
    // inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_mine_setting_helpandfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingHelpandfeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both the button and the list are missing, the button's
      // id is the one reported.
      id = R.id.mine_help_feedback_btn;
      TextView mineHelpFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.mine_help_feedback_rv;
      RecyclerView mineHelpFeedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpFeedbackRv == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only once all three views exist.
      return new ActivityMineSettingHelpandfeedbackBinding((RelativeLayout) rootView,
          mineHelpFeedbackBtn, mineHelpFeedbackRv, stateLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
