/*
 * Wraps the item_common layout so callers get its root LinearLayout and seven child views as typed
 * final fields instead of repeated lookups. Callers either use inflate, which builds the view tree
 * and then hands it to bind, or call bind directly on a tree already inflated from the same
 * layout. bind resolves each child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. A binding is therefore only built when every
 * child field is non-null.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.CircleImageView;

/**
 * The binding class for the {@code R.layout.item_common} resource file
 */
@SuppressWarnings("all")
public final class ItemCommonBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView commonIv;

    @NonNull
    public final LinearLayout commonLayout;

    @NonNull
    public final TextView commonTv;

    @NonNull
    public final TextView createDate;

    @NonNull
    public final CircleImageView headIv;

    @NonNull
    public final TextView nameTv;

    /**
     * Only bind calls this, after each reference has passed its null check, so the non-null
     * annotations on the child fields hold for every instance.
     */
    private ItemCommonBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull ImageView commonIv, @NonNull LinearLayout commonLayout,
            @NonNull TextView commonTv, @NonNull TextView createDate,
            @NonNull CircleImageView headIv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.commonIv = commonIv;
        this.commonLayout = commonLayout;
        this.commonTv = commonTv;
        this.createDate = createDate;
        this.headIv = headIv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_common} from the application {@link Context}
     * for use as the root of the {@link ItemCommonBinding} instance
     */
    @NonNull
    public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // from one; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_common} from the application {@link Context}
     * for use as the root of the {@link ItemCommonBinding} instance
     */
    @NonNull
    public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can make layout params for the root; attaching
        // is deferred to the explicit addView below by passing false here. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemCommonBinding} over the {@code R.layout.item_common}
     * layout file
     */
    @NonNull
    public static ItemCommonBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is assigned before each lookup, after
        // a break it names the first missing view. For example, if the layout lacks commonIv, the
        // bottom_line lookup succeeds, id then becomes R.id.commonIv, and the exception message
        // ends with that entry's resource name.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.commonIv;
            ImageView commonIv = ViewBindings.findChildViewById(rootView, id);
            if (commonIv == null) {
                break missingId;
            }

            id = R.id.commonLayout;
            LinearLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayout == null) {
                break missingId;
            }

            id = R.id.commonTv;
            TextView commonTv = ViewBindings.findChildViewById(rootView, id);
            if (commonTv == null) {
                break missingId;
            }

            id = R.id.create_date;
            TextView createDate = ViewBindings.findChildViewById(rootView, id);
            if (createDate == null) {
                break missingId;
            }

            id = R.id.headIv;
            CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree passed to bind does not have a
            // LinearLayout at its root.
            return new ItemCommonBinding((LinearLayout) rootView, bottomLine, commonIv, commonLayout,
                    commonTv, createDate, headIv, nameTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
