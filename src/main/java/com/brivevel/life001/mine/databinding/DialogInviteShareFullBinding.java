/*
 * Binds a FrameLayout screen built from two included layouts: bind finds the include_poster and
 * include_share_bottom views and runs DialogInvitePosterBinding.bind and
 * DialogInviteShareBottomBinding.bind on them, so callers reach nested views through includePoster
 * and includeShareBottom rather than flat fields. The poster is bound first, and either nested
 * bind can throw for its own missing ids.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class DialogInviteShareFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested holder; its views are reached as includePoster.ivClose and so on.
   */
  @NonNull
  public final DialogInvitePosterBinding includePoster;

  @NonNull
  public final DialogInviteShareBottomBinding includeShareBottom;

  private DialogInviteShareFullBinding(@NonNull FrameLayout rootView,
      @NonNull DialogInvitePosterBinding includePoster,
      @NonNull DialogInviteShareBottomBinding includeShareBottom) {
    this.rootView = rootView;
    this.includePoster = includePoster;
    this.includeShareBottom = includeShareBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteShareFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteShareFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_share_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteShareFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The poster is bound before the share panel is looked up: if iv_close is missing inside the
      // poster, the exception names iv_close and include_share_bottom is never searched.
      id = R.id.include_poster;
      View includePoster = ViewBindings.findChildViewById(rootView, id);
      if (includePoster == null) {
        break missingId;
      }
      DialogInvitePosterBinding binding_includePoster = DialogInvitePosterBinding.bind(includePoster);

      id = R.id.include_share_bottom;
      View includeShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeShareBottom == null) {
        break missingId;
      }
      DialogInviteShareBottomBinding binding_includeShareBottom = DialogInviteShareBottomBinding.bind(includeShareBottom);

      // Reached only after both includes were found and bound; the outer root must be a
      // FrameLayout.
      return new DialogInviteShareFullBinding((FrameLayout) rootView, binding_includePoster,
          binding_includeShareBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
