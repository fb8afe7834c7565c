/*
 * Binds a layout whose root is a RelativeLayout to six children: two labels or buttons as text
 * views, a content container, and two SecureEditText inputs. The inflate overloads feed bind,
 * which resolves the children in the fixed order of the field list and passes them to a private
 * constructor. A missing child stops binding with an exception that names its id. No text,
 * listeners or input state is set here.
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

public final class FragmentMineOldPayPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineSetPayPwdVercodeLabel;

  @NonNull
  public final LinearLayout mineUpdatePayPwdContent;

  @NonNull
  public final TextView mineUpdatePayPwdNext;

  /**
   * This input and mineUpdatePayPwdVercodeInput share a class, so only their ids keep them apart.
   * Reassigning ids in the layout would rebind these fields without any error.
   */
  @NonNull
  public final SecureEditText mineUpdatePayPwdOld;

  @NonNull
  public final TextView mineUpdatePayPwdVercodeGet;

  @NonNull
  public final SecureEditText mineUpdatePayPwdVercodeInput;

  /**
   * Reachable only from bind, which guarantees every argument is non-null. The constructor itself
   * does not validate anything.
   */
  private FragmentMineOldPayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineSetPayPwdVercodeLabel,
      @NonNull LinearLayout mineUpdatePayPwdContent, @NonNull TextView mineUpdatePayPwdNext,
      @NonNull SecureEditText mineUpdatePayPwdOld,
      @NonNull TextView mineUpdatePayPwdVercodeGet,
      @NonNull SecureEditText mineUpdatePayPwdVercodeInput) {
    this.rootView = rootView;
    this.mineSetPayPwdVercodeLabel = mineSetPayPwdVercodeLabel;
    this.mineUpdatePayPwdContent = mineUpdatePayPwdContent;
    this.mineUpdatePayPwdNext = mineUpdatePayPwdNext;
    this.mineUpdatePayPwdOld = mineUpdatePayPwdOld;
    this.mineUpdatePayPwdVercodeGet = mineUpdatePayPwdVercodeGet;
    this.mineUpdatePayPwdVercodeInput = mineUpdatePayPwdVercodeInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOldPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOldPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the layout params come from parent, then add the view only when
    // asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine_old_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with the label, not the inputs. If both the label and an input are missing,
      // the message names the label.
      id = R.id.mine_set_pay_pwd_vercode_label;
      TextView mineSetPayPwdVercodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineSetPayPwdVercodeLabel == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_content;
      LinearLayout mineUpdatePayPwdContent = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdContent == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_next;
      TextView mineUpdatePayPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdNext == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_old;
      SecureEditText mineUpdatePayPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdOld == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_vercode_get;
      TextView mineUpdatePayPwdVercodeGet = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdVercodeGet == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_vercode_input;
      // Last lookup. Reaching the return means all six children were found under the root, and
      // none of them is the root itself, because findChildViewById skips it.
      SecureEditText mineUpdatePayPwdVercodeInput = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdVercodeInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other type throws
      // ClassCastException after all lookups have passed.
      return new FragmentMineOldPayPwdBinding((RelativeLayout) rootView, mineSetPayPwdVercodeLabel,
          mineUpdatePayPwdContent, mineUpdatePayPwdNext, mineUpdatePayPwdOld,
          mineUpdatePayPwdVercodeGet, mineUpdatePayPwdVercodeInput);
    }
    // id holds whichever lookup broke out. For example, with only mine_update_pay_pwd_next absent,
    // the first two lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
