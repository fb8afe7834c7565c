/*
 * Binds the invite code layout under a FrameLayout root: a close button, a code input view inside
 * an input group, and skip and submit texts. The two inflate overloads build the tree from the
 * layout and hand it to bind. bind resolves each required view by ID and builds the binding only
 * when all five are present; otherwise it throws, naming the first missing ID.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CodeInputView;
import com.brivevel.life001.mine.R;

public final class ActivityFillInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseLogin;

  @NonNull
  public final CodeInputView codeInput;

  @NonNull
  public final LinearLayout inputGroup;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFillInviteCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseLogin, @NonNull CodeInputView codeInput,
      @NonNull LinearLayout inputGroup, @NonNull TextView tvSkip, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCloseLogin = btnCloseLogin;
    this.codeInput = codeInput;
    this.inputGroup = inputGroup;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by an explicit addView after inflation, so passing a null
    // parent with true fails at that call.
    View root = inflater.inflate(R.layout.activity_fill_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are absent: btn_close_login
    // is checked first and tv_submit last. For example, if only code_input and tv_skip were
    // missing, the message names code_input.
    missingId: {
      id = R.id.btn_close_login;
      ImageView btnCloseLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLogin == null) {
        break missingId;
      }

      id = R.id.code_input;
      CodeInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.input_group;
      LinearLayout inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other view passed to bind throws
      // ClassCastException here.
      return new ActivityFillInviteCodeBinding((FrameLayout) rootView, btnCloseLogin, codeInput,
          inputGroup, tvSkip, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
