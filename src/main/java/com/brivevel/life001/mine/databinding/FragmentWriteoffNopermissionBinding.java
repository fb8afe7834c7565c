/*
 * Binds the fragment_writeoff_nopermission layout, a ConstraintLayout root with a single required
 * TextView, tv_permission_duration. inflate creates the tree, and bind checks for that one child
 * before building the binding; if the child is absent, bind throws an exception naming it.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class FragmentWriteoffNopermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id, tv_permission_duration, with the field of the same name in the writeoff search
   * binding.
   */
  @NonNull
  public final TextView tvPermissionDuration;

  private FragmentWriteoffNopermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPermissionDuration) {
    this.rootView = rootView;
    this.tvPermissionDuration = tvPermissionDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteoffNopermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteoffNopermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_writeoff_nopermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteoffNopermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only id the exception can report is tv_permission_duration.
    missingId: {
      id = R.id.tv_permission_duration;
      TextView tvPermissionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDuration == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentWriteoffNopermissionBinding((ConstraintLayout) rootView,
          tvPermissionDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
