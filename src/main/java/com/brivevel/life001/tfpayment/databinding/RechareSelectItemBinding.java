/*
 * Binds the rechare_select_item layout, a RelativeLayout root holding a container, an image view
 * and a text view, to public fields. inflate inflates the layout and passes its root to bind. bind
 * looks up money_container, subscript and text in that order and throws a NullPointerException
 * with the resource name of the first id it cannot find, so every field of a returned instance is
 * non-null.
 */
package com.brivevel.life001.tfpayment.databinding;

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

import com.brivevel.life001.tfpayment.R;

public final class RechareSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout moneyContainer;

  @NonNull
  public final ImageView subscript;

  @NonNull
  public final TextView text;

  private RechareSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moneyContainer, @NonNull ImageView subscript,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.moneyContainer = moneyContainer;
    this.subscript = subscript;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechareSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechareSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; the root is attached only below,
    // and only on request.
    View root = inflater.inflate(R.layout.rechare_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechareSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id holding the view that failed. For example, if only text is missing, the
    // first two lookups pass and the message names text.
    missingId: {
      id = R.id.money_container;
      RelativeLayout moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.subscript;
      ImageView subscript = ViewBindings.findChildViewById(rootView, id);
      if (subscript == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout.
      return new RechareSelectItemBinding((RelativeLayout) rootView, moneyContainer, subscript,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
