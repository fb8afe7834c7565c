package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.ShapedImageView;

/**
 * The binding class for the {@code R.layout.item_common_praise_image} resource file
 */
@SuppressWarnings("all")
public final class ItemCommonPraiseImageBinding implements ViewBinding {
    /**
     * The layout is a FrameLayout holding imageSelector. bind() throws if that child is absent, so
     * the field is never null.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapedImageView imageSelector;

    private ItemCommonPraiseImageBinding(@NonNull FrameLayout rootView,
            @NonNull ShapedImageView imageSelector) {
        this.rootView = rootView;
        this.imageSelector = imageSelector;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_common_praise_image} from the application {@link Context}
     * for use as the root of the {@link ItemCommonPraiseImageBinding} instance
     */
    @NonNull
    public static ItemCommonPraiseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_common_praise_image} from the application {@link Context}
     * for use as the root of the {@link ItemCommonPraiseImageBinding} instance
     */
    @NonNull
    public static ItemCommonPraiseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView with a null parent throws
        // NullPointerException when attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_praise_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemCommonPraiseImageBinding} over the
     * {@code R.layout.item_common_praise_image} layout file
     */
    @NonNull
    public static ItemCommonPraiseImageBinding bind(@NonNull View rootView) {
        // Set before the single lookup so the error below can name it.
        int id;
        missingId: {
            id = R.id.imageSelector;
            ShapedImageView imageSelector = ViewBindings.findChildViewById(rootView, id);
            if (imageSelector == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after the child was
            // found.
            return new ItemCommonPraiseImageBinding((FrameLayout) rootView, imageSelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
