/*
 * Holds typed references to the close icon, commit text and content image of the new_gives_dialog
 * layout, whose root is a RelativeLayout. inflate creates the view tree and hands it to bind. bind
 * resolves the three children in a fixed order and stops at the first one that is absent.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class NewGivesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogCommit;

  @NonNull
  public final ImageView imageContent;

  private NewGivesDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogCommit, @NonNull ImageView imageContent) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogCommit = dialogCommit;
    this.imageContent = imageContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGivesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGivesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached but with parent's layout params. It is added to parent only
    // when attachToParent is true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.new_gives_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGivesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_commit;
      TextView dialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommit == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose root is not a
      // RelativeLayout.
      return new NewGivesDialogBinding((RelativeLayout) rootView, dialogClose, dialogCommit,
          imageContent);
    }
    // Reached only through a break, so id names the first child that was null. If both
    // dialog_commit and image_content were absent, the message reports dialog_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
