/*
 * Binds activity_mine_test, whose root is a ScrollView containing two Buttons, two CodeInputView
 * fields and three TextViews. inflate creates the tree and hands it to bind. bind resolves the
 * seven ids in order and returns a holder with final references, or throws naming the first id it
 * did not find.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CodeInputView;
import com.brivevel.life001.mine.R;

public final class ActivityMineTestBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns ScrollView and bind requires the root to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClear4;

  @NonNull
  public final Button btnSubmit4;

  @NonNull
  public final CodeInputView codeInput4;

  @NonNull
  public final CodeInputView codeInput6;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvResult4;

  @NonNull
  public final TextView tvResult6;

  /**
   * Private; every argument has passed bind's null check before it is stored.
   */
  private ActivityMineTestBinding(@NonNull ScrollView rootView, @NonNull Button btnClear4,
      @NonNull Button btnSubmit4, @NonNull CodeInputView codeInput4,
      @NonNull CodeInputView codeInput6, @NonNull TextView tvLog, @NonNull TextView tvResult4,
      @NonNull TextView tvResult6) {
    this.rootView = rootView;
    this.btnClear4 = btnClear4;
    this.btnSubmit4 = btnSubmit4;
    this.codeInput4 = codeInput4;
    this.codeInput6 = codeInput6;
    this.tvLog = tvLog;
    this.tvResult4 = tvResult4;
    this.tvResult6 = tvResult6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_mine_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so one error path reports it.
    int id;
    missingId: {
      // Order matters only for the error: if btn_clear_4 and tv_log are both missing, the message
      // names btn_clear_4.
      id = R.id.btn_clear_4;
      Button btnClear4 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear4 == null) {
        break missingId;
      }

      id = R.id.btn_submit_4;
      Button btnSubmit4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit4 == null) {
        break missingId;
      }

      id = R.id.code_input_4;
      CodeInputView codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      // codeInput4 and codeInput6 share a type, so only the id tells them apart; if the layout
      // swapped these ids, each field would hold the other view with no error.
      id = R.id.code_input_6;
      CodeInputView codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_result_4;
      TextView tvResult4 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult4 == null) {
        break missingId;
      }

      id = R.id.tv_result_6;
      TextView tvResult6 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult6 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven views are found.
      return new ActivityMineTestBinding((ScrollView) rootView, btnClear4, btnSubmit4, codeInput4,
          codeInput6, tvLog, tvResult4, tvResult6);
    }
    // Names the id held at the break, for example R.id.tv_result_6 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
