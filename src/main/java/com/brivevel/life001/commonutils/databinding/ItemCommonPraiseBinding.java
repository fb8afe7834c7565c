/*
 * Binds the item_common_praise layout, a LinearLayout holding a divider view, an image view and a
 * RecyclerView, to final fields. inflate builds the tree and delegates to bind. bind looks up the
 * three children by id in turn and either returns a fully populated instance or throws, naming the
 * first absent id.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * The binding class for the {@code R.layout.item_common_praise} resource file
 */
@SuppressWarnings("all")
public final class ItemCommonPraiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView praiseIv;

    @NonNull
    public final RecyclerView praiseRecyclerView;

    /**
     * Called only from bind, once all three lookups have returned non-null views.
     */
    private ItemCommonPraiseBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull ImageView praiseIv, @NonNull RecyclerView praiseRecyclerView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.praiseIv = praiseIv;
        this.praiseRecyclerView = praiseRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_common_praise} from the application {@link Context}
     * for use as the root of the {@link ItemCommonPraiseBinding} instance
     */
    @NonNull
    public static ItemCommonPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_common_praise} from the application {@link Context}
     * for use as the root of the {@link ItemCommonPraiseBinding} instance
     */
    @NonNull
    public static ItemCommonPraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // without being attached; the attach happens in the addView below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_common_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemCommonPraiseBinding} over the
     * {@code R.layout.item_common_praise} layout file
     */
    @NonNull
    public static ItemCommonPraiseBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so after a break it still holds the id that
        // failed; with praiseRecyclerView missing, the first two lookups pass and the message
        // names praiseRecyclerView.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.praiseIv;
            ImageView praiseIv = ViewBindings.findChildViewById(rootView, id);
            if (praiseIv == null) {
                break missingId;
            }

            id = R.id.praiseRecyclerView;
            RecyclerView praiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (praiseRecyclerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a tree whose root is not a LinearLayout
            // fails here with ClassCastException instead of the missing-id exception.
            return new ItemCommonPraiseBinding((LinearLayout) rootView, bottomLine, praiseIv,
                    praiseRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
