/*
 * Binds the dialog_exemption layout: three text views plus an included line layout that gets its
 * own nested binding. inflate creates the tree and passes its root to bind. bind finds the text
 * views first and then the include by its ID, and wraps the include's view with
 * IncludeVerticalLineDef4Binding.bind. If any of the four IDs is missing, binding stops with a
 * NullPointerException that names it.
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

public final class DialogExemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exemptionCancel;

  @NonNull
  public final TextView exemptionCommit;

  @NonNull
  public final TextView exemptionContent;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so the include's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeVerticalLineDef4Binding verticalLine;

  private DialogExemptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exemptionCancel, @NonNull TextView exemptionCommit,
      @NonNull TextView exemptionContent,
      @NonNull IncludeVerticalLineDef4Binding verticalLine) {
    this.rootView = rootView;
    this.exemptionCancel = exemptionCancel;
    this.exemptionCommit = exemptionCommit;
    this.exemptionContent = exemptionContent;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the dialog root; attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_exemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExemptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id tracks the view currently being looked for, so the error path reports the first ID not
      // found.
      id = R.id.exemption_cancel;
      TextView exemptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (exemptionCancel == null) {
        break missingId;
      }

      id = R.id.exemption_commit;
      TextView exemptionCommit = ViewBindings.findChildViewById(rootView, id);
      if (exemptionCommit == null) {
        break missingId;
      }

      id = R.id.exemption_content;
      TextView exemptionContent = ViewBindings.findChildViewById(rootView, id);
      if (exemptionContent == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      // Found as a plain View because only the include's ID is checked here; typing its contents
      // is left to the nested bind call.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }
      // Runs only after the include is found, so the nested bind always gets a non-null view.
      IncludeVerticalLineDef4Binding binding_verticalLine = IncludeVerticalLineDef4Binding.bind(verticalLine);

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogExemptionBinding((LinearLayout) rootView, exemptionCancel, exemptionCommit,
          exemptionContent, binding_verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
