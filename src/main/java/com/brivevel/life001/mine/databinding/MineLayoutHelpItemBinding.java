/*
 * Inflates the help-item layout, or wraps one that is already inflated, and exposes its arrow
 * image, line and place views, title text and LinearLayout root as typed fields. Both inflate
 * overloads end in bind, which looks up each child by resource id in a fixed order and passes the
 * results to the private constructor, so a returned binding always has every field set. When a
 * child is missing, bind stops at the first gap and throws rather than returning a partial
 * binding.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class MineLayoutHelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineHelpItemArrow;

  @NonNull
  public final View mineHelpItemLine;

  @NonNull
  public final View mineHelpItemPlace;

  /**
   * This is the same object that getRoot returns. It is taken by casting rather than by lookup, so
   * the layout's root must itself be a LinearLayout.
   */
  @NonNull
  public final LinearLayout mineHelpItemRoot;

  @NonNull
  public final TextView mineHelpItemTitle;

  private MineLayoutHelpItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineHelpItemArrow, @NonNull View mineHelpItemLine,
      @NonNull View mineHelpItemPlace, @NonNull LinearLayout mineHelpItemRoot,
      @NonNull TextView mineHelpItemTitle) {
    this.rootView = rootView;
    this.mineHelpItemArrow = mineHelpItemArrow;
    this.mineHelpItemLine = mineHelpItemLine;
    this.mineHelpItemPlace = mineHelpItemPlace;
    this.mineHelpItemRoot = mineHelpItemRoot;
    this.mineHelpItemTitle = mineHelpItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself; the parent, if
    // given, only supplies layout parameters. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutHelpItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it on the first missing view. For
    // example, if the arrow is found but the line is not, the message names mine_help_item_line.
    missingId: {
      id = R.id.mine_help_item_arrow;
      ImageView mineHelpItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpItemArrow == null) {
        break missingId;
      }

      id = R.id.mine_help_item_line;
      View mineHelpItemLine = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpItemLine == null) {
        break missingId;
      }

      id = R.id.mine_help_item_place;
      View mineHelpItemPlace = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpItemPlace == null) {
        break missingId;
      }

      LinearLayout mineHelpItemRoot = (LinearLayout) rootView;

      id = R.id.mine_help_item_title;
      TextView mineHelpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineHelpItemTitle == null) {
        break missingId;
      }

      return new MineLayoutHelpItemBinding((LinearLayout) rootView, mineHelpItemArrow,
          mineHelpItemLine, mineHelpItemPlace, mineHelpItemRoot, mineHelpItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
