/*
 * Binds the picture_window_folder layout, whose LinearLayout root contains a RecyclerView for the
 * folder list. bind looks up only folder_list below the root. idLlRoot is not looked up; it is the
 * root itself, so two fields refer to one view.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link PictureWindowFolderBinding#inflate(LayoutInflater)}
 * or
 * {@link PictureWindowFolderBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  /**
   * Holds the same LinearLayout object as rootView, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final LinearLayout idLlRoot;

  private PictureWindowFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView folderList, @NonNull LinearLayout idLlRoot) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.idLlRoot = idLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs below the root; if folder_list is absent, id keeps its value and the code
      // after the block reports it.
      id = R.id.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // Reuses the root instead of searching, and fails with ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout idLlRoot = (LinearLayout) rootView;

      return new PictureWindowFolderBinding((LinearLayout) rootView, folderList, idLlRoot);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
