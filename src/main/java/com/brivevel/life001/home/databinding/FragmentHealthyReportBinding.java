/*
 * Gives typed access to the views of the fragment_healthy_report layout. inflate loads the layout
 * without attaching it, adds it to a parent only if asked, and passes the root to bind. bind looks
 * up each required child by id and builds a holder whose fields are all final. The root must be a
 * StateLayout; getRoot returns it, and it is also exposed as loadingStatus. If a child is missing,
 * bind throws a NullPointerException that names the first absent id, so it never returns a partly
 * filled binding.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.home.R;

/**
 * An instance can only be made through bind, because the constructor is private. Every field is
 * set once there and never changes afterwards.
 */
public final class FragmentHealthyReportBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightContainer;

  /**
   * This is not a separate child view. bind stores the root view itself here, so loadingStatus and
   * getRoot() return the same StateLayout object.
   */
  @NonNull
  public final StateLayout loadingStatus;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView subtitleArrow;

  @NonNull
  public final RelativeLayout subtitleContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView weight;

  private FragmentHealthyReportBinding(@NonNull StateLayout rootView, @NonNull TextView age,
      @NonNull CircleImageView avatar, @NonNull TextView bmi,
      @NonNull LinearLayout contentContainer, @NonNull GridView gridView, @NonNull TextView height,
      @NonNull LinearLayout heightContainer, @NonNull StateLayout loadingStatus,
      @NonNull TextView sex, @NonNull TextView subtitle, @NonNull ImageView subtitleArrow,
      @NonNull RelativeLayout subtitleContainer, @NonNull TextView userName,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.bmi = bmi;
    this.contentContainer = contentContainer;
    this.gridView = gridView;
    this.height = height;
    this.heightContainer = heightContainer;
    this.loadingStatus = loadingStatus;
    this.sex = sex;
    this.subtitle = subtitle;
    this.subtitleArrow = subtitleArrow;
    this.subtitleContainer = subtitleContainer;
    this.userName = userName;
    this.weight = weight;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false. With no parent, the XML root's
   * layout_ attributes are not turned into LayoutParams, and the returned view is not attached to
   * anything.
   */
  @NonNull
  public static FragmentHealthyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The parent only
    // supplies the LayoutParams, and the addView below does the attaching. If attachToParent is
    // true, parent must be non-null, because it is dereferenced directly.
    View root = inflater.inflate(R.layout.fragment_healthy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthyReportBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching. A break therefore leaves id
    // holding the resource id of the first view not found, and the code after the block reports
    // that id. The lookups run in a fixed order, so when several views are absent only the
    // earliest one is named.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment. If the layout has a different class
      // under this id, the result is a ClassCastException, not the missing-view error.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_container;
      LinearLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the root is not a StateLayout, a
      // ClassCastException is thrown here, but only after the seven lookups above have succeeded
      // and before sex and the later ids are checked.
      StateLayout loadingStatus = (StateLayout) rootView;

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_arrow;
      ImageView subtitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleArrow == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      RelativeLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      return new FragmentHealthyReportBinding((StateLayout) rootView, age, avatar, bmi,
          contentContainer, gridView, height, heightContainer, loadingStatus, sex, subtitle,
          subtitleArrow, subtitleContainer, userName, weight);
    }
    // Example: if age, avatar and bmi are found but content_container is absent, id still holds
    // R.id.content_container. getResourceName then returns a name of the form
    // package:id/content_container, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
