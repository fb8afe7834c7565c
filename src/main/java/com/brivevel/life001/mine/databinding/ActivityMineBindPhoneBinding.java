/*
 * Binds a LinearLayout root holding two SecureEditText inputs, bindPhone and verificationCode,
 * plus the verificationText and bindCommit texts. A binding is built either by inflating the
 * layout through an inflate overload or by handing an existing root to bind. Both paths resolve
 * each field once and throw if any is absent, so a returned binding holds four non-null views.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

public final class ActivityMineBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindCommit;

  @NonNull
  public final SecureEditText bindPhone;

  @NonNull
  public final SecureEditText verificationCode;

  @NonNull
  public final TextView verificationText;

  private ActivityMineBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindCommit, @NonNull SecureEditText bindPhone,
      @NonNull SecureEditText verificationCode, @NonNull TextView verificationText) {
    this.rootView = rootView;
    this.bindCommit = bindCommit;
    this.bindPhone = bindPhone;
    this.verificationCode = verificationCode;
    this.verificationText = verificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent: the returned root is detached, its layout_ attributes
    // are not resolved, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing ID in place for the
    // message after the block.
    missingId: {
      id = R.id.bind_commit;
      TextView bindCommit = ViewBindings.findChildViewById(rootView, id);
      if (bindCommit == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      SecureEditText bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.verification_code;
      SecureEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_text;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view of another type passed to bind throws
      // ClassCastException.
      return new ActivityMineBindPhoneBinding((LinearLayout) rootView, bindCommit, bindPhone,
          verificationCode, verificationText);
    }
    // getResourceName yields the package-qualified name of the ID, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
