/*
 * Binds activity_mine_setting_helpandfeedback_details, whose LinearLayout root holds a title
 * TextView and a WebView. inflate creates the tree and calls bind, which resolves both ids in
 * order and builds the holder, or throws naming the first id it could not find.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityMineSettingHelpandfeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineHelpDetailTitle;

  @NonNull
  public final WebView mineHelpDetailWebview;

  /**
   * Private so that both views reach the fields only after bind has checked them.
   */
  private ActivityMineSettingHelpandfeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineHelpDetailTitle, @NonNull WebView mineHelpDetailWebview) {
    this.rootView = rootView;
    this.mineHelpDetailTitle = mineHelpDetailTitle;
    this.mineHelpDetailWebview = mineHelpDetailWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingHelpandfeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingHelpandfeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, if requested, is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_mine_setting_helpandfeedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingHelpandfeedbackDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      id = R.id.mine_help_detail_title;
      TextView mineHelpDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpDetailTitle == null) {
        break missingId;
      }

      id = R.id.mine_help_detail_webview;
      // The WebView is only located here; this class neither configures it nor loads anything into
      // it.
      WebView mineHelpDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpDetailWebview == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ActivityMineSettingHelpandfeedbackDetailsBinding((LinearLayout) rootView,
          mineHelpDetailTitle, mineHelpDetailWebview);
    }
    // If the title is missing, id is still R.id.mine_help_detail_title, so the WebView is never
    // looked up and the title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
