/*
 * Binds the fragment_energy_recharge layout, a LinearLayout holding four EnergyRechargeItemView
 * children. The inflate overloads build the tree and pass it to bind. bind looks up the four
 * children in a fixed order, throwing with the first absent id's resource name, or returns a
 * binding whose final fields hold those views.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.EnergyRechargeItemView;

public final class FragmentEnergyRechargeBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout, and getRoot returns that type, so
   * bind's cast fails if the layout's top element changes class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnergyRechargeItemView erivElectric;

  @NonNull
  public final EnergyRechargeItemView erivGas;

  @NonNull
  public final EnergyRechargeItemView erivHeat;

  @NonNull
  public final EnergyRechargeItemView erivWater;

  private FragmentEnergyRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EnergyRechargeItemView erivElectric, @NonNull EnergyRechargeItemView erivGas,
      @NonNull EnergyRechargeItemView erivHeat, @NonNull EnergyRechargeItemView erivWater) {
    this.rootView = rootView;
    this.erivElectric = erivElectric;
    this.erivGas = erivGas;
    this.erivHeat = erivHeat;
    this.erivWater = erivWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent. Attaching, if requested, happens on the next step.
    View root = inflater.inflate(R.layout.fragment_energy_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The four lookups run in field order. If eriv_electric is present but eriv_gas is absent,
      // id is R.id.eriv_gas at the break, and eriv_heat and eriv_water are never searched.
      id = R.id.eriv_electric;
      EnergyRechargeItemView erivElectric = ViewBindings.findChildViewById(rootView, id);
      if (erivElectric == null) {
        break missingId;
      }

      id = R.id.eriv_gas;
      EnergyRechargeItemView erivGas = ViewBindings.findChildViewById(rootView, id);
      if (erivGas == null) {
        break missingId;
      }

      id = R.id.eriv_heat;
      EnergyRechargeItemView erivHeat = ViewBindings.findChildViewById(rootView, id);
      if (erivHeat == null) {
        break missingId;
      }

      id = R.id.eriv_water;
      EnergyRechargeItemView erivWater = ViewBindings.findChildViewById(rootView, id);
      if (erivWater == null) {
        break missingId;
      }

      // Reached only when all four item views were found.
      return new FragmentEnergyRechargeBinding((LinearLayout) rootView, erivElectric, erivGas,
          erivHeat, erivWater);
    }
    // Resolves the failing numeric id to its package:type/entry name, so the exception message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
