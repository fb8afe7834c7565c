/*
 * Inflates version_dialog_download and gives typed access to its LinearLayout root and four
 * children: title, cancel and background TextViews plus a NumberProgressBar. inflate creates the
 * view tree and then calls bind, which resolves the four ids one after another and stops at the
 * first one it cannot find. The fields are final and set once in the private constructor, so a
 * binding always holds the exact views found at bind time.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.numberprogress.NumberProgressBar;

public final class VersionDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionDialogDownloadBackground;

  @NonNull
  public final TextView versionDialogDownloadCancel;

  @NonNull
  public final NumberProgressBar versionDialogDownloadProgress;

  @NonNull
  public final TextView versionDialogDownloadTitle;

  /**
   * Private, and called only at the end of bind once all four lookups are non-null.
   */
  private VersionDialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionDialogDownloadBackground,
      @NonNull TextView versionDialogDownloadCancel,
      @NonNull NumberProgressBar versionDialogDownloadProgress,
      @NonNull TextView versionDialogDownloadTitle) {
    this.rootView = rootView;
    this.versionDialogDownloadBackground = versionDialogDownloadBackground;
    this.versionDialogDownloadCancel = versionDialogDownloadCancel;
    this.versionDialogDownloadProgress = versionDialogDownloadProgress;
    this.versionDialogDownloadTitle = versionDialogDownloadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params without being attached. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.version_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in the order background, cancel, progress, title. Suppose background and cancel
    // resolve but no view has version_dialog_download_progress: the block is left with id equal to
    // R.id.version_dialog_download_progress, and title is never searched.
    missingId: {
      id = R.id.version_dialog_download_background;
      TextView versionDialogDownloadBackground = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogDownloadBackground == null) {
        break missingId;
      }

      id = R.id.version_dialog_download_cancel;
      TextView versionDialogDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogDownloadCancel == null) {
        break missingId;
      }

      id = R.id.version_dialog_download_progress;
      // findChildViewById is generic, so assigning its result to NumberProgressBar casts it. A
      // view with this id but another class throws ClassCastException instead of returning null.
      NumberProgressBar versionDialogDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogDownloadProgress == null) {
        break missingId;
      }

      id = R.id.version_dialog_download_title;
      TextView versionDialogDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogDownloadTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VersionDialogDownloadBinding((LinearLayout) rootView,
          versionDialogDownloadBackground, versionDialogDownloadCancel,
          versionDialogDownloadProgress, versionDialogDownloadTitle);
    }
    // The int id is resolved to its package:type/entry name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
