/*
 * Binds activity_mine_update_pay_pwd, whose RelativeLayout root holds one ViewPager. inflate
 * builds the tree and calls bind. bind returns a holder for the pager, or throws naming
 * mine_update_pay_pwd_vp when it is absent.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.mine.R;

public final class ActivityMineUpdatePayPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the pager is exposed, and this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager mineUpdatePayPwdVp;

  private ActivityMineUpdatePayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager mineUpdatePayPwdVp) {
    this.rootView = rootView;
    this.mineUpdatePayPwdVp = mineUpdatePayPwdVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_update_pay_pwd, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUpdatePayPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      id = R.id.mine_update_pay_pwd_vp;
      ViewPager mineUpdatePayPwdVp = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdatePayPwdVp == null) {
        break missingId;
      }

      // Casts the root only after the pager is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMineUpdatePayPwdBinding((RelativeLayout) rootView, mineUpdatePayPwdVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
