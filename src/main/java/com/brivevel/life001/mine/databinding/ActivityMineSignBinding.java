/*
 * Binds activity_mine_sign, a RelativeLayout root with one CountEditText found by id. inflate
 * builds the tree and calls bind. bind either returns the holder or throws NullPointerException
 * naming mine_sign_et.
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

import com.brivevel.life001.commonutils.view.CountEditText;
import com.brivevel.life001.mine.R;

public final class ActivityMineSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountEditText mineSignEt;

  private ActivityMineSignBinding(@NonNull RelativeLayout rootView,
      @NonNull CountEditText mineSignEt) {
    this.rootView = rootView;
    this.mineSignEt = mineSignEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_sign, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      // With a single lookup, the only id the error path can ever report is this one.
      id = R.id.mine_sign_et;
      CountEditText mineSignEt = ViewBindings.findChildViewById(rootView, id);
      if (mineSignEt == null) {
        break missingId;
      }

      // Casts the root after the lookup, so a wrong root type fails here rather than in the
      // missing-view branch.
      return new ActivityMineSignBinding((RelativeLayout) rootView, mineSignEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
