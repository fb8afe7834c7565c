/*
 * Binds the views of the activity_prefect_success layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and returns a
 * populated instance, or throws naming the first id it could not find. The root is exposed through
 * getRoot as a ConstraintLayout.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

public final class ActivityPrefectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatImageView prefectUserinfoSuccessIcon;

  @NonNull
  public final AppCompatTextView prefectUserinfoSuccessTv;

  private ActivityPrefectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatImageView prefectUserinfoSuccessIcon,
      @NonNull AppCompatTextView prefectUserinfoSuccessTv) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnMore = btnMore;
    this.prefectUserinfoSuccessIcon = prefectUserinfoSuccessIcon;
    this.prefectUserinfoSuccessTv = prefectUserinfoSuccessTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrefectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout parameters but returns
    // the inflated root itself, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_prefect_success, parent, false);
    // This path needs a non-null parent; a null one fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefectSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss. If btn_buy and btn_more resolve
    // but prefect_userinfo_success_icon does not, id still holds that icon's id when the break
    // runs, and the last lookup is skipped.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.prefect_userinfo_success_icon;
      AppCompatImageView prefectUserinfoSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefectUserinfoSuccessIcon == null) {
        break missingId;
      }

      id = R.id.prefect_userinfo_success_tv;
      AppCompatTextView prefectUserinfoSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (prefectUserinfoSuccessTv == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so it must be a ConstraintLayout.
      return new ActivityPrefectSuccessBinding((ConstraintLayout) rootView, btnBuy, btnMore,
          prefectUserinfoSuccessIcon, prefectUserinfoSuccessTv);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
