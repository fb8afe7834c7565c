/*
 * Binds activity_mine_uadate_bind_phone, a LinearLayout root holding a TextView bindCommit, a
 * TextView phoneNumber, a SecureEditText verificationCode and a TextView verificationText. inflate
 * builds the tree and calls bind. bind finds the four ids in order, returning a holder or throwing
 * with the name of the first missing one.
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

public final class ActivityMineUadateBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindCommit;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final SecureEditText verificationCode;

  @NonNull
  public final TextView verificationText;

  /**
   * Private, so the four views are stored only after bind has checked each for null.
   */
  private ActivityMineUadateBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindCommit, @NonNull TextView phoneNumber,
      @NonNull SecureEditText verificationCode, @NonNull TextView verificationText) {
    this.rootView = rootView;
    this.bindCommit = bindCommit;
    this.phoneNumber = phoneNumber;
    this.verificationCode = verificationCode;
    this.verificationText = verificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUadateBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUadateBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to addView below so that
    // inflate returns the layout root.
    View root = inflater.inflate(R.layout.activity_mine_uadate_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUadateBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      // The first of four lookups; a null at any step jumps past the rest straight to the error
      // path.
      id = R.id.bind_commit;
      TextView bindCommit = ViewBindings.findChildViewById(rootView, id);
      if (bindCommit == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.verification_code;
      // The declared type SecureEditText must match the view at this id; findChildViewById does
      // not check it, so a mismatch surfaces as a ClassCastException here.
      SecureEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_text;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every id has been found.
      return new ActivityMineUadateBindPhoneBinding((LinearLayout) rootView, bindCommit,
          phoneNumber, verificationCode, verificationText);
    }
    // Reports the id held at the break, so with bind_commit missing the message names bind_commit
    // even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
