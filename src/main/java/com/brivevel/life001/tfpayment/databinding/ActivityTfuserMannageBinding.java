/*
 * Binds the activity_tfuser_mannage layout to typed fields: a LinearLayout root, an
 * AppCompatTextView with id tv_account_num and a RecyclerView with id user_rv. inflate builds the
 * tree and passes it to bind. bind finds both children in that order before constructing the
 * binding.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityTfuserMannageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view at tv_account_num must be that type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAccountNum;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView userRv;

  private ActivityTfuserMannageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAccountNum, @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.tvAccountNum = tvAccountNum;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfuserMannageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfuserMannageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tfuser_mannage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfuserMannageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_account_num;
      AppCompatTextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      return new ActivityTfuserMannageBinding((LinearLayout) rootView, tvAccountNum, userRv);
    }
    // Turns the id left by the failed lookup into its resource name, so the message identifies
    // which of the two children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
