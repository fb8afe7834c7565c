package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * The binding class for the {@code R.layout.item_magic_text} resource file
 */
@SuppressWarnings("all")
public final class ItemMagicTextBinding implements ViewBinding {
    /**
     * The root LinearLayout must hold both contentText and textPlus. Construction happens only
     * when both are found, so neither field is ever null.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView textPlus;

    private ItemMagicTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
            @NonNull TextView textPlus) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.textPlus = textPlus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @return {@code R.layout.item_magic_text} from the application {@link Context}
     * for use as the root of the {@link ItemMagicTextBinding} instance
     */
    @NonNull
    public static ItemMagicTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.item_magic_text} from the application {@link Context}
     * for use as the root of the {@link ItemMagicTextBinding} instance
     */
    @NonNull
    public static ItemMagicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_magic_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link ItemMagicTextBinding} over the {@code R.layout.item_magic_text}
     * layout file
     */
    @NonNull
    public static ItemMagicTextBinding bind(@NonNull View rootView) {
        // Set before each lookup. When the block is left by break it holds the id that was not
        // found, with contentText checked first.
        int id;
        missingId: {
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.textPlus;
            TextView textPlus = ViewBindings.findChildViewById(rootView, id);
            if (textPlus == null) {
                break missingId;
            }

            // The cast comes last. A root that is not a LinearLayout throws ClassCastException
            // even though both children were found.
            return new ItemMagicTextBinding((LinearLayout) rootView, contentText, textPlus);
        }
        // The missing id's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
