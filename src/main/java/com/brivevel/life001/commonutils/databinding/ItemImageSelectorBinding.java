package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.ShapedImageView;

/**
 * The binding class for the {@code R.layout.item_image_selector} resource file
 */
@SuppressWarnings("all")
public final class ItemImageSelectorBinding implements ViewBinding {
    /**
     * The root FrameLayout must contain both imageDelete and imageSelector. bind() throws if
     * either is absent, so neither field is ever null.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final ShapedImageView imageSelector;

    private ItemImageSelectorBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageDelete,
            @NonNull ShapedImageView imageSelector) {
        this.rootView = rootView;
        this.imageDelete = imageDelete;
        this.imageSelector = imageSelector;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_image_selector} from the application {@link Context}
     * for use as the root of the {@link ItemImageSelectorBinding} instance
     */
    @NonNull
    public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_image_selector} from the application {@link Context}
     * for use as the root of the {@link ItemImageSelectorBinding} instance
     */
    @NonNull
    public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params, but attaching is done only by addView. With
        // a null parent and attachToParent true, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_image_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemImageSelectorBinding} over the
     * {@code R.layout.item_image_selector} layout file
     */
    @NonNull
    public static ItemImageSelectorBinding bind(@NonNull View rootView) {
        // Always holds the id of the current lookup, so the error names the first missing view.
        // imageDelete is checked before imageSelector.
        int id;
        missingId: {
            id = R.id.imageDelete;
            ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.imageSelector;
            ShapedImageView imageSelector = ViewBindings.findChildViewById(rootView, id);
            if (imageSelector == null) {
                break missingId;
            }

            // The root cast runs after both lookups. A root that is not a FrameLayout throws
            // ClassCastException, not the missing-view error.
            return new ItemImageSelectorBinding((FrameLayout) rootView, imageDelete, imageSelector);
        }
        // Resource name instead of the integer id, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
