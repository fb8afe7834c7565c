/*
 * Binds the activity_energy_apply layout, a RelativeLayout root holding a TextView, a FrameLayout
 * and a StepView, to typed fields. bind looks up next_button, sl_container and step_view in that
 * order and throws on the first one that is absent. The root is bound twice: once as the value
 * getRoot returns and once as the public root field.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.StepView;

public final class ActivityEnergyApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextButton;

  /**
   * This is the same instance as rootView, exposed publicly; bind takes it from a cast of the root
   * rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout slContainer;

  @NonNull
  public final StepView stepView;

  private ActivityEnergyApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nextButton, @NonNull RelativeLayout root, @NonNull FrameLayout slContainer,
      @NonNull StepView stepView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.root = root;
    this.slContainer = slContainer;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_energy_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown here after next_button has already resolved, and id is never used.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sl_container;
      FrameLayout slContainer = ViewBindings.findChildViewById(rootView, id);
      if (slContainer == null) {
        break missingId;
      }

      id = R.id.step_view;
      // The lookup's type comes from the assignment, so a view with this ID but of another class
      // fails with ClassCastException rather than taking the missing-ID path.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      return new ActivityEnergyApplyBinding((RelativeLayout) rootView, nextButton, root,
          slContainer, stepView);
    }
    // Only next_button, sl_container or step_view can be named here, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
