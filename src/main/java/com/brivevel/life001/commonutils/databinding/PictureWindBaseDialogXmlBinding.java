/*
 * Binds the picture_wind_base_dialog_xml layout, a LinearLayout root holding cancel and commit
 * buttons plus content and title texts. Callers inflate through either factory, and both reach
 * bind, which finds the four children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link PictureWindBaseDialogXmlBinding#inflate(LayoutInflater)}
 * or
 * {@link PictureWindBaseDialogXmlBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PictureWindBaseDialogXmlBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PictureWindBaseDialogXmlBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindBaseDialogXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindBaseDialogXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attachment is done
    // separately by addView. Passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.picture_wind_base_dialog_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindBaseDialogXmlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, btn_commit, tv_content, tv_title, and the first null
    // breaks out with id still set to that view. Later views are not searched for.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the root cast fails with ClassCastException if it is not a
      // LinearLayout.
      return new PictureWindBaseDialogXmlBinding((LinearLayout) rootView, btnCancel, btnCommit,
          tvContent, tvTitle);
    }
    // Turns the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
