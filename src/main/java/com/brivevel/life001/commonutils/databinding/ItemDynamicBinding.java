/*
 * Binds the item_dynamic layout, whose LinearLayout root holds author fields, a praise area, a
 * comment list and a ViewStub, to final fields for direct use. inflate creates the tree and hands
 * it to bind. bind resolves eleven children by id in a fixed order, fills dynamicParentLayout from
 * the root itself, and returns only when all are present. The first absent id stops the sequence
 * and is reported by resource name in a NullPointerException, so bind never returns a partly
 * filled binding.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.commonutils.view.common.CommentListView;
import com.brivevel.life001.commonutils.view.common.PraiseListView;

/**
 * The binding class for the {@code R.layout.item_dynamic} resource file
 */
@SuppressWarnings("all")
public final class ItemDynamicBinding implements ViewBinding {
    /**
     * Same object as dynamicParentLayout, since bind assigns the cast root to both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final CommentListView commentList;

    @NonNull
    public final TextView createDate;

    @NonNull
    public final LinearLayout dynamicParentLayout;

    @NonNull
    public final CircleImageView headIv;

    @NonNull
    public final TextView lookMoreTv;

    @NonNull
    public final TextView nameTv;

    /**
     * praiseListRoot and praiseListView are resolved separately and each must exist, so removing
     * either id from the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout praiseListRoot;

    @NonNull
    public final PraiseListView praiseListView;

    @NonNull
    public final TextView praiseTv;

    @NonNull
    public final ImageView thumbsUpIv;

    /**
     * Keeps the stub found at bind time; a ViewStub replaces itself in the tree when inflated, and
     * this final field keeps pointing at the stub, not at the view it produced.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Thirteen arguments, all supplied by bind after their lookups succeed; rootView and
     * dynamicParentLayout receive the same view.
     */
    private ItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull CommentListView commentList, @NonNull TextView createDate,
            @NonNull LinearLayout dynamicParentLayout, @NonNull CircleImageView headIv,
            @NonNull TextView lookMoreTv, @NonNull TextView nameTv,
            @NonNull LinearLayout praiseListRoot, @NonNull PraiseListView praiseListView,
            @NonNull TextView praiseTv, @NonNull ImageView thumbsUpIv, @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.commentList = commentList;
        this.createDate = createDate;
        this.dynamicParentLayout = dynamicParentLayout;
        this.headIv = headIv;
        this.lookMoreTv = lookMoreTv;
        this.nameTv = nameTv;
        this.praiseListRoot = praiseListRoot;
        this.praiseListView = praiseListView;
        this.praiseTv = praiseTv;
        this.thumbsUpIv = thumbsUpIv;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_dynamic} from the application {@link Context}
     * for use as the root of the {@link ItemDynamicBinding} instance
     */
    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_dynamic} from the application {@link Context}
     * for use as the root of the {@link ItemDynamicBinding} instance
     */
    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemDynamicBinding} over the {@code R.layout.item_dynamic}
     * layout file
     */
    @NonNull
    public static ItemDynamicBinding bind(@NonNull View rootView) {
        // Set before every lookup so a break leaves it at the failing id; if praiseTv were absent,
        // the eight lookups before it pass and the message names praiseTv.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.commentList;
            CommentListView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.create_date;
            TextView createDate = ViewBindings.findChildViewById(rootView, id);
            if (createDate == null) {
                break missingId;
            }

            // Taken from the root instead of by id, so it has no missing-id check; a root that is
            // not a LinearLayout throws ClassCastException here, after the first three lookups.
            LinearLayout dynamicParentLayout = (LinearLayout) rootView;

            id = R.id.headIv;
            CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.lookMoreTv;
            TextView lookMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (lookMoreTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.praiseList_root;
            LinearLayout praiseListRoot = ViewBindings.findChildViewById(rootView, id);
            if (praiseListRoot == null) {
                break missingId;
            }

            id = R.id.praiseListView;
            PraiseListView praiseListView = ViewBindings.findChildViewById(rootView, id);
            if (praiseListView == null) {
                break missingId;
            }

            id = R.id.praiseTv;
            TextView praiseTv = ViewBindings.findChildViewById(rootView, id);
            if (praiseTv == null) {
                break missingId;
            }

            id = R.id.thumbsUpIv;
            ImageView thumbsUpIv = ViewBindings.findChildViewById(rootView, id);
            if (thumbsUpIv == null) {
                break missingId;
            }

            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, giving the same object as
            // dynamicParentLayout.
            return new ItemDynamicBinding((LinearLayout) rootView, bottomLine, commentList,
                    createDate, dynamicParentLayout, headIv, lookMoreTv, nameTv, praiseListRoot,
                    praiseListView, praiseTv, thumbsUpIv, viewStub);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
