/*
 * Binds the views of the activity_prefect_tag layout, including a RecyclerView and a nested
 * ConstraintLayout, to typed public fields. inflate creates the view tree and delegates to bind,
 * which resolves each child by id in a fixed order and returns an instance only when every lookup
 * succeeds. A miss ends the lookups at once and throws a NullPointerException naming that id, so a
 * caller never sees a partly filled object.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

public final class ActivityPrefectTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnPre;

  @NonNull
  public final AppCompatTextView numDec;

  /**
   * A nested ConstraintLayout separate from the root; it is found by id like any other child,
   * whereas the root comes only from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout numLayout;

  @NonNull
  public final AppCompatTextView selectNum;

  @NonNull
  public final AppCompatTextView tagCount;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final AppCompatTextView topDec;

  @NonNull
  public final AppCompatTextView topDec2;

  private ActivityPrefectTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnPre,
      @NonNull AppCompatTextView numDec, @NonNull ConstraintLayout numLayout,
      @NonNull AppCompatTextView selectNum, @NonNull AppCompatTextView tagCount,
      @NonNull RecyclerView tagRv, @NonNull AppCompatTextView topDec,
      @NonNull AppCompatTextView topDec2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnPre = btnPre;
    this.numDec = numDec;
    this.numLayout = numLayout;
    this.selectNum = selectNum;
    this.tagCount = tagCount;
    this.tagRv = tagRv;
    this.topDec = topDec;
    this.topDec2 = topDec2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrefectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_prefect_tag, parent, false);
    if (attachToParent) {
      // Callers that pass true must supply a parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefectTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits either through the return after the last lookup or through a break, which
    // skips the return and falls to the throw below. Example: with btn_commit through num_layout
    // found and select_num absent, id is R.id.select_num at the break, and tag_count, tag_rv,
    // top_dec and top_dec2 are not searched.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      AppCompatTextView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.num_dec;
      AppCompatTextView numDec = ViewBindings.findChildViewById(rootView, id);
      if (numDec == null) {
        break missingId;
      }

      id = R.id.num_layout;
      ConstraintLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.select_num;
      AppCompatTextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.tag_count;
      AppCompatTextView tagCount = ViewBindings.findChildViewById(rootView, id);
      if (tagCount == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      // The unchecked result is cast to RecyclerView at this assignment, so a different widget
      // under tag_rv throws ClassCastException rather than returning null.
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.top_dec;
      AppCompatTextView topDec = ViewBindings.findChildViewById(rootView, id);
      if (topDec == null) {
        break missingId;
      }

      id = R.id.top_dec2;
      AppCompatTextView topDec2 = ViewBindings.findChildViewById(rootView, id);
      if (topDec2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityPrefectTagBinding((ConstraintLayout) rootView, btnCommit, btnPre, numDec,
          numLayout, selectNum, tagCount, tagRv, topDec, topDec2);
    }
    // getResourceName converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
