package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

/**
 * The binding class for the {@code R.layout.item_comment} resource file
 */
@SuppressWarnings("all")
public final class ItemCommentBinding implements ViewBinding {
    /**
     * The whole layout is one TextView, so rootView and commentTv always refer to the same object.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView commentTv;

    private ItemCommentBinding(@NonNull TextView rootView, @NonNull TextView commentTv) {
        this.rootView = rootView;
        this.commentTv = commentTv;
    }

    /**
     * @return {@code R.layout.item_comment} from the application {@link Context}
     * for use as the root of the {@link ItemCommentBinding} instance
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_comment} from the application {@link Context}
     * for use as the root of the {@link ItemCommentBinding} instance
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred to addView. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemCommentBinding} over the
     * {@code R.layout.item_comment} layout file
     */
    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed because the root is the only view. A root that is not a
        // TextView throws ClassCastException.
        TextView commentTv = (TextView) rootView;
        return new ItemCommentBinding(commentTv, commentTv);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
