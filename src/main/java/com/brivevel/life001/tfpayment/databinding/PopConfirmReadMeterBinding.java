/*
 * Binds the pop_confirm_read_meter layout to typed fields: a ConstraintLayout root holding a close
 * image button, left and right buttons, and title and content text views. inflate turns the layout
 * resource into a view tree and passes the root to bind, which finds the five required children by
 * id. If any child is missing, bind stops at the first one in its checking order and throws a
 * NullPointerException with that id's resource name, so a returned instance has all fields set.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class PopConfirmReadMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompat types: the views in the layout must be these classes or subclasses, since each
   * lookup result is assigned to a variable of that type.
   */
  @NonNull
  public final AppCompatImageButton btnPopClose;

  @NonNull
  public final AppCompatButton btnPopLeft;

  @NonNull
  public final AppCompatButton btnPopRight;

  @NonNull
  public final AppCompatTextView tvPopContent;

  @NonNull
  public final AppCompatTextView tvPopTitle;

  private PopConfirmReadMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPopClose, @NonNull AppCompatButton btnPopLeft,
      @NonNull AppCompatButton btnPopRight, @NonNull AppCompatTextView tvPopContent,
      @NonNull AppCompatTextView tvPopTitle) {
    this.rootView = rootView;
    this.btnPopClose = btnPopClose;
    this.btnPopLeft = btnPopLeft;
    this.btnPopRight = btnPopRight;
    this.tvPopContent = tvPopContent;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static PopConfirmReadMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are resolved without a container's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmReadMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_confirm_read_meter, parent, false);
    // parent must be non-null here, since it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmReadMeterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, and a break leaves it at the id that was not found; the
    // order is close, left, right, content, title.
    missingId: {
      id = R.id.btn_pop_close;
      AppCompatImageButton btnPopClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPopClose == null) {
        break missingId;
      }

      id = R.id.btn_pop_left;
      AppCompatButton btnPopLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPopLeft == null) {
        break missingId;
      }

      id = R.id.btn_pop_right;
      AppCompatButton btnPopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPopRight == null) {
        break missingId;
      }

      id = R.id.tv_pop_content;
      AppCompatTextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      AppCompatTextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopConfirmReadMeterBinding((ConstraintLayout) rootView, btnPopClose, btnPopLeft,
          btnPopRight, tvPopContent, tvPopTitle);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
