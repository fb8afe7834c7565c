/*
 * Binds a layout whose root is a RelativeLayout to a content container, two SecureEditText inputs
 * and a submit text view. Inflating always ends in bind, which resolves the four children in order
 * and fails with the first missing id. The binding only exposes the views. Nothing here reads,
 * compares or clears the entered text, so callers handle input checks after construction.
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

public final class FragmentMineNewPayPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mineUpdatePayPwdContent;

  /**
   * Same class as mineUpdatePayPwdNewSure. Bind tells the two apart only by their ids, so swapping
   * the ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final SecureEditText mineUpdatePayPwdNew;

  @NonNull
  public final TextView mineUpdatePayPwdNewSubmit;

  @NonNull
  public final SecureEditText mineUpdatePayPwdNewSure;

  private FragmentMineNewPayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mineUpdatePayPwdContent, @NonNull SecureEditText mineUpdatePayPwdNew,
      @NonNull TextView mineUpdatePayPwdNewSubmit,
      @NonNull SecureEditText mineUpdatePayPwdNewSure) {
    this.rootView = rootView;
    this.mineUpdatePayPwdContent = mineUpdatePayPwdContent;
    this.mineUpdatePayPwdNew = mineUpdatePayPwdNew;
    this.mineUpdatePayPwdNewSubmit = mineUpdatePayPwdNewSubmit;
    this.mineUpdatePayPwdNewSure = mineUpdatePayPwdNewSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is added to parent afterwards, and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_new_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mine_update_pay_pwd_content;
      LinearLayout mineUpdatePayPwdContent = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdContent == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_new;
      // The result is inferred as SecureEditText. A view with this id of another class throws
      // ClassCastException at this assignment instead of reaching the missing-id message.
      SecureEditText mineUpdatePayPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdNew == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_new_submit;
      TextView mineUpdatePayPwdNewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdNewSubmit == null) {
        break missingId;
      }

      id = R.id.mine_update_pay_pwd_new_sure;
      SecureEditText mineUpdatePayPwdNewSure = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdNewSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The children are passed in the
      // constructor's parameter order.
      return new FragmentMineNewPayPwdBinding((RelativeLayout) rootView, mineUpdatePayPwdContent,
          mineUpdatePayPwdNew, mineUpdatePayPwdNewSubmit, mineUpdatePayPwdNewSure);
    }
    // For example, if only mine_update_pay_pwd_new_sure is missing, the first three lookups
    // succeed and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
