/*
 * Holds typed references to the views of the activity_prefect_info layout so callers can reach
 * them without repeated id lookups. An instance comes from an inflate method, which inflates the
 * layout and passes its root to bind, or from calling bind on a view tree that is already
 * inflated. bind resolves each required view by id under the root and builds the object only when
 * all are present; otherwise it throws with the name of the first absent id. getRoot returns the
 * top-level ConstraintLayout, which is the view to display.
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

/**
 * The constructor is private, so bind is the only way to create an instance and every field is
 * non-null once one exists.
 */
public final class ActivityPrefectInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView sexMan;

  /**
   * Declared as plain View, so any widget class with this id passes the lookup in bind, while the
   * typed fields throw ClassCastException at assignment if the layout uses a different class.
   */
  @NonNull
  public final View sexManCheckedBg;

  @NonNull
  public final AppCompatImageView sexManCheckedIcon;

  @NonNull
  public final AppCompatTextView sexManTv;

  @NonNull
  public final AppCompatImageView sexWoman;

  @NonNull
  public final View sexWomanCheckedBg;

  @NonNull
  public final AppCompatImageView sexWomanCheckedIcon;

  @NonNull
  public final AppCompatTextView topDec;

  @NonNull
  public final AppCompatTextView topDec2;

  @NonNull
  public final AppCompatTextView userAge;

  @NonNull
  public final View userAgeLine;

  @NonNull
  public final AppCompatTextView userAgeTv;

  private ActivityPrefectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatImageView sexMan,
      @NonNull View sexManCheckedBg, @NonNull AppCompatImageView sexManCheckedIcon,
      @NonNull AppCompatTextView sexManTv, @NonNull AppCompatImageView sexWoman,
      @NonNull View sexWomanCheckedBg, @NonNull AppCompatImageView sexWomanCheckedIcon,
      @NonNull AppCompatTextView topDec, @NonNull AppCompatTextView topDec2,
      @NonNull AppCompatTextView userAge, @NonNull View userAgeLine,
      @NonNull AppCompatTextView userAgeTv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.sexMan = sexMan;
    this.sexManCheckedBg = sexManCheckedBg;
    this.sexManCheckedIcon = sexManCheckedIcon;
    this.sexManTv = sexManTv;
    this.sexWoman = sexWoman;
    this.sexWomanCheckedBg = sexWomanCheckedBg;
    this.sexWomanCheckedIcon = sexWomanCheckedIcon;
    this.topDec = topDec;
    this.topDec2 = topDec2;
    this.userAge = userAge;
    this.userAgeLine = userAgeLine;
    this.userAgeTv = userAgeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element are ignored, since there is no
   * container to build layout parameters from.
   */
  @NonNull
  public static ActivityPrefectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters, and
    // attachToRoot stays false so the inflated root, not the parent, is returned. Any attaching is
    // done by the lines below.
    View root = inflater.inflate(R.layout.activity_prefect_info, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the id that failed.
    // Example: if btn_next and sex_man are found but sex_man_checked_bg is not, id equals
    // R.id.sex_man_checked_bg at the break, later views are never searched, and the message names
    // that id.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.sex_man;
      AppCompatImageView sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_man_checked_bg;
      View sexManCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (sexManCheckedBg == null) {
        break missingId;
      }

      id = R.id.sex_man_checked_icon;
      AppCompatImageView sexManCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexManCheckedIcon == null) {
        break missingId;
      }

      id = R.id.sex_man_tv;
      AppCompatTextView sexManTv = ViewBindings.findChildViewById(rootView, id);
      if (sexManTv == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      AppCompatImageView sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.sex_woman_checked_bg;
      View sexWomanCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanCheckedBg == null) {
        break missingId;
      }

      id = R.id.sex_woman_checked_icon;
      AppCompatImageView sexWomanCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanCheckedIcon == null) {
        break missingId;
      }

      id = R.id.top_dec;
      AppCompatTextView topDec = ViewBindings.findChildViewById(rootView, id);
      if (topDec == null) {
        break missingId;
      }

      id = R.id.top_dec2;
      AppCompatTextView topDec2 = ViewBindings.findChildViewById(rootView, id);
      if (topDec2 == null) {
        break missingId;
      }

      id = R.id.user_age;
      AppCompatTextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_age_line;
      View userAgeLine = ViewBindings.findChildViewById(rootView, id);
      if (userAgeLine == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      AppCompatTextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups succeed.
      return new ActivityPrefectInfoBinding((ConstraintLayout) rootView, btnNext, sexMan,
          sexManCheckedBg, sexManCheckedIcon, sexManTv, sexWoman, sexWomanCheckedBg,
          sexWomanCheckedIcon, topDec, topDec2, userAge, userAgeLine, userAgeTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
