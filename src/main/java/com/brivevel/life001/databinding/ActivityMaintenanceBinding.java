/*
 * Gives typed access to the activity_maintenance layout, whose LinearLayout root holds four named
 * children including a WebView. The inflate overloads create the tree, and bind resolves each
 * child by id and throws on the first absent one, so every public field of a returned binding is
 * non-null. Fields are final and fixed at construction.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMaintenanceIllustration;

  @NonNull
  public final ImageView ivMaintenanceLogo;

  @NonNull
  public final TextView tvMaintenanceTitle;

  /**
   * The WebView is exposed as found; nothing here configures it or loads content into it.
   */
  @NonNull
  public final WebView wvMaintenanceContent;

  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMaintenanceIllustration, @NonNull ImageView ivMaintenanceLogo,
      @NonNull TextView tvMaintenanceTitle, @NonNull WebView wvMaintenanceContent) {
    this.rootView = rootView;
    this.ivMaintenanceIllustration = ivMaintenanceIllustration;
    this.ivMaintenanceLogo = ivMaintenanceLogo;
    this.tvMaintenanceTitle = tvMaintenanceTitle;
    this.wvMaintenanceContent = wvMaintenanceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only lending layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup. When tv_maintenance_title is the first absent view, the
    // break leaves id at R.id.tv_maintenance_title, and the lookup of wv_maintenance_content never
    // runs.
    missingId: {
      id = R.id.iv_maintenance_illustration;
      ImageView ivMaintenanceIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceIllustration == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_logo;
      ImageView ivMaintenanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceLogo == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_title;
      TextView tvMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.wv_maintenance_content;
      WebView wvMaintenanceContent = ViewBindings.findChildViewById(rootView, id);
      if (wvMaintenanceContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a LinearLayout; otherwise it
      // throws ClassCastException.
      return new ActivityMaintenanceBinding((LinearLayout) rootView, ivMaintenanceIllustration,
          ivMaintenanceLogo, tvMaintenanceTitle, wvMaintenanceContent);
    }
    // Reports the first missing id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
