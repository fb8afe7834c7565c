/*
 * Binds the default_viewstatus_no_netwrok layout, a ScrollView root with one required LinearLayout
 * child, vs_nn_root. Both inflate overloads inflate the layout unattached, add it to the parent
 * only if asked, and then call bind. bind throws a NullPointerException naming vs_nn_root when
 * that child is absent.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DefaultViewstatusNoNetwrokBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout vsNnRoot;

  private DefaultViewstatusNoNetwrokBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout vsNnRoot) {
    this.rootView = rootView;
    this.vsNnRoot = vsNnRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultViewstatusNoNetwrokBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for placing the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultViewstatusNoNetwrokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_viewstatus_no_netwrok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultViewstatusNoNetwrokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id always holds R.id.vs_nn_root when the block is left by break, so
      // the message always names that view.
      id = R.id.vs_nn_root;
      LinearLayout vsNnRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsNnRoot == null) {
        break missingId;
      }

      return new DefaultViewstatusNoNetwrokBinding((ScrollView) rootView, vsNnRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
