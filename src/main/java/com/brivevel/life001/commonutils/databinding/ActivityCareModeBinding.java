package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Binds activity_care_mode: a card for the standard mode and one for care mode, each with its
 * radio button.
 */
public final class ActivityCareModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardCare;

  @NonNull
  public final LinearLayout cardNormal;

  @NonNull
  public final RadioButton rbCare;

  @NonNull
  public final RadioButton rbNormal;

  private ActivityCareModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardCare,
      @NonNull LinearLayout cardNormal, @NonNull RadioButton rbCare,
      @NonNull RadioButton rbNormal) {
    this.rootView = rootView;
    this.cardCare = cardCare;
    this.cardNormal = cardNormal;
    this.rbCare = rbCare;
    this.rbNormal = rbNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_care;
      LinearLayout cardCare = ViewBindings.findChildViewById(rootView, id);
      if (cardCare == null) {
        break missingId;
      }

      id = R.id.card_normal;
      LinearLayout cardNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardNormal == null) {
        break missingId;
      }

      id = R.id.rb_care;
      RadioButton rbCare = ViewBindings.findChildViewById(rootView, id);
      if (rbCare == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      return new ActivityCareModeBinding((LinearLayout) rootView, cardCare, cardNormal, rbCare,
          rbNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
