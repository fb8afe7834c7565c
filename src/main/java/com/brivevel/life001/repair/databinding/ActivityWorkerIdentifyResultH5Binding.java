/*
 * Wraps activity_worker_identify_result_h5, exposing its root LinearLayout and its single
 * X5WebView as fields. Every inflate path ends in bind, which throws, naming the id, if the web
 * view is absent.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.webview.X5WebView;
import com.brivevel.life001.repair.R;

/**
 * Binding for activity_worker_identify_result_h5: the H5 page of the face recognition tips and
 * result.
 */
public final class ActivityWorkerIdentifyResultH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView html5WebView;

  /**
   * Called only from bind, once the web view lookup has succeeded.
   */
  private ActivityWorkerIdentifyResultH5Binding(@NonNull LinearLayout rootView, @NonNull X5WebView html5WebView) {
    this.rootView = rootView;
    this.html5WebView = html5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerIdentifyResultH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerIdentifyResultH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root reaches bind; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_worker_identify_result_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerIdentifyResultH5Binding bind(@NonNull View rootView) {
    int id;
    // Keeps the id being checked, so the error message can name it.
    missingId: {
      id = R.id.html5_web_view;
      // If a view with this id is not an X5WebView, this assignment throws ClassCastException
      // rather than returning null.
      X5WebView html5WebView = ViewBindings.findChildViewById(rootView, id);
      if (html5WebView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityWorkerIdentifyResultH5Binding((LinearLayout) rootView, html5WebView);
    }
    // The message ends with the full package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
