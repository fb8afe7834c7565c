/*
 * Binds the fj_edittext_count layout, a LinearLayout root holding a SecureEditText, a TextView and
 * a plain View, to typed fields. Both inflate overloads end in bind. bind resolves the three
 * children in the order etContent, tvNum, vLine and constructs the binding only after all of them
 * are found.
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
import com.brivevel.life001.commonutils.widget.SecureEditText;

public final class FjEdittextCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecureEditText etContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so bind accepts any view class under the vLine id.
   */
  @NonNull
  public final View vLine;

  private FjEdittextCountBinding(@NonNull LinearLayout rootView, @NonNull SecureEditText etContent,
      @NonNull TextView tvNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fj_edittext_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FjEdittextCountBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one lookup returned null. id still holds that view's id,
    // and the code after the block throws with its resource name, a name like package:id/tvNum
    // when tvNum is absent.
    missingId: {
      id = R.id.etContent;
      SecureEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so each field is non-null; the root cast
      // still needs the layout's root to be a LinearLayout.
      return new FjEdittextCountBinding((LinearLayout) rootView, etContent, tvNum, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
