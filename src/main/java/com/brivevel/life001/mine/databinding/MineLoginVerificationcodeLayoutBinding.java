/*
 * Inflates the login verification-code layout, or wraps one that is already inflated, and exposes
 * a SecureEditText, a LinearLayout, four TextViews numbered 0 to 3 and the RelativeLayout root.
 * inflate leads to bind, which locates all six children by id in the order the fields are declared
 * and passes them, with the cast root, to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding holds every view.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

public final class MineLoginVerificationcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The SecureEditText child; bind finds it under item_edittext, so that id must sit on a
   * descendant of the root.
   */
  @NonNull
  public final SecureEditText itemEdittext;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView passwordframeView0;

  @NonNull
  public final TextView passwordframeView1;

  @NonNull
  public final TextView passwordframeView2;

  @NonNull
  public final TextView passwordframeView3;

  private MineLoginVerificationcodeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SecureEditText itemEdittext, @NonNull LinearLayout line1,
      @NonNull TextView passwordframeView0, @NonNull TextView passwordframeView1,
      @NonNull TextView passwordframeView2, @NonNull TextView passwordframeView3) {
    this.rootView = rootView;
    this.itemEdittext = itemEdittext;
    this.line1 = line1;
    this.passwordframeView0 = passwordframeView0;
    this.passwordframeView1 = passwordframeView1;
    this.passwordframeView2 = passwordframeView2;
    this.passwordframeView3 = passwordframeView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLoginVerificationcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginVerificationcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the RelativeLayout root itself. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mine_login_verificationcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginVerificationcodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_edittext;
      SecureEditText itemEdittext = ViewBindings.findChildViewById(rootView, id);
      if (itemEdittext == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The four TextViews are resolved in ascending order; if passwordframeView1 and
      // passwordframeView3 are both absent, bind reports passwordframeView1.
      id = R.id.passwordframeView0;
      TextView passwordframeView0 = ViewBindings.findChildViewById(rootView, id);
      if (passwordframeView0 == null) {
        break missingId;
      }

      id = R.id.passwordframeView1;
      TextView passwordframeView1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordframeView1 == null) {
        break missingId;
      }

      id = R.id.passwordframeView2;
      TextView passwordframeView2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordframeView2 == null) {
        break missingId;
      }

      id = R.id.passwordframeView3;
      TextView passwordframeView3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordframeView3 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup. So a root of another type
      // throws ClassCastException only once all six ids have been found.
      return new MineLoginVerificationcodeLayoutBinding((RelativeLayout) rootView, itemEdittext,
          line1, passwordframeView0, passwordframeView1, passwordframeView2, passwordframeView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
