/*
 * Binds the dialog_version_update layout, a RelativeLayout holding close and version images, a
 * version text, a description, a nested RelativeLayout, a MaxHeightScrollView, and an
 * AnimDownloadProgressButton. inflate builds the tree and passes its root to bind. bind finds the
 * seven children in a fixed order and stores them in final fields through the private constructor.
 * A missing child stops binding with a NullPointerException that names its resource.
 */
package com.brivevel.life001.commonutils.databinding;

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

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.versionupate.view.AnimDownloadProgressButton;
import com.brivevel.life001.commonutils.view.MaxHeightScrollView;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineSettingDialogClose;

  /**
   * Typed as the project's button class, so the layout must declare that class under
   * mine_setting_dialog_update or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final AnimDownloadProgressButton mineSettingDialogUpdate;

  @NonNull
  public final ImageView mineSettingDialogVersion;

  @NonNull
  public final TextView mineSettingDialogVersionDec;

  /**
   * A RelativeLayout inside the RelativeLayout root; both are bound, the outer one only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Bound with its concrete class so the class's own methods can be called without casting.
   */
  @NonNull
  public final MaxHeightScrollView slInfo;

  @NonNull
  public final TextView tvVersion;

  private DialogVersionUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineSettingDialogClose,
      @NonNull AnimDownloadProgressButton mineSettingDialogUpdate,
      @NonNull ImageView mineSettingDialogVersion, @NonNull TextView mineSettingDialogVersionDec,
      @NonNull RelativeLayout rlContent, @NonNull MaxHeightScrollView slInfo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.mineSettingDialogClose = mineSettingDialogClose;
    this.mineSettingDialogUpdate = mineSettingDialogUpdate;
    this.mineSettingDialogVersion = mineSettingDialogVersion;
    this.mineSettingDialogVersionDec = mineSettingDialogVersionDec;
    this.rlContent = rlContent;
    this.slInfo = slInfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's LayoutParams during inflation; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order and id is set before each, so if both sl_info and tv_version
      // are absent, the error names sl_info.
      id = R.id.mine_setting_dialog_close;
      ImageView mineSettingDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingDialogClose == null) {
        break missingId;
      }

      id = R.id.mine_setting_dialog_update;
      AnimDownloadProgressButton mineSettingDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingDialogUpdate == null) {
        break missingId;
      }

      id = R.id.mine_setting_dialog_version;
      ImageView mineSettingDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingDialogVersion == null) {
        break missingId;
      }

      id = R.id.mine_setting_dialog_version_dec;
      TextView mineSettingDialogVersionDec = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingDialogVersionDec == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // Matched by ID among the root's descendants; it is distinct from the root object that
      // getRoot returns.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sl_info;
      MaxHeightScrollView slInfo = ViewBindings.findChildViewById(rootView, id);
      if (slInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Constructed only after all seven checks pass; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogVersionUpdateBinding((RelativeLayout) rootView, mineSettingDialogClose,
          mineSettingDialogUpdate, mineSettingDialogVersion, mineSettingDialogVersionDec, rlContent,
          slInfo, tvVersion);
    }
    // Resolves the numeric ID of the missing view into its resource name before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
