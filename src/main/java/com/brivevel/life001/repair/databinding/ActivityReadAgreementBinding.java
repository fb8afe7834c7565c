/*
 * Binds the activity_read_agreement layout to typed fields: a CheckBox, a LinearLayoutCompat, two
 * AppCompatTextViews and an Html5WebView under a ConstraintLayout root. The inflate methods create
 * the layout and hand its root to bind. bind looks up the five views by id in field order and
 * builds the binding only when all exist. Otherwise it throws NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.webview.Html5WebView;
import com.brivevel.life001.repair.R;

public final class ActivityReadAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayoutCompat layoutCheck;

  @NonNull
  public final AppCompatTextView readCommit;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final Html5WebView webView;

  private ActivityReadAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull LinearLayoutCompat layoutCheck, @NonNull AppCompatTextView readCommit,
      @NonNull AppCompatTextView text, @NonNull Html5WebView webView) {
    this.rootView = rootView;
    this.check = check;
    this.layoutCheck = layoutCheck;
    this.readCommit = readCommit;
    this.text = text;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so this returns the layout root and not the parent.
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      // Returns null when no descendant of rootView has this id. That null is what triggers the
      // break, with id still set to R.id.check.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayoutCompat layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.read_commit;
      AppCompatTextView readCommit = ViewBindings.findChildViewById(rootView, id);
      if (readCommit == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The result is cast to Html5WebView, so a view of another class under web_view throws
      // ClassCastException rather than yielding null.
      Html5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ActivityReadAgreementBinding((ConstraintLayout) rootView, check, layoutCheck,
          readCommit, text, webView);
    }
    // id names the lookup that failed. For example, if check and layout_check were found but
    // read_commit was not, this resolves R.id.read_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
