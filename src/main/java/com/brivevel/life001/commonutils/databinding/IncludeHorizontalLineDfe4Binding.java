package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

/**
 * The binding class for the {@code R.layout.include_horizontal_line_dfe4} resource file
 */
@SuppressWarnings("all")
public final class IncludeHorizontalLineDfe4Binding implements ViewBinding {
    /**
     * This layout gives no views an id, so the binding holds only its root. bind() accepts any
     * non-null View without a type check.
     */
    @NonNull
    private final View rootView;

    private IncludeHorizontalLineDfe4Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * @return {@code R.layout.include_horizontal_line_dfe4} from the application {@link Context}
     * for use as the root of the {@link IncludeHorizontalLineDfe4Binding} instance
     */
    @NonNull
    public static IncludeHorizontalLineDfe4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.include_horizontal_line_dfe4} from the application {@link Context}
     * for use as the root of the {@link IncludeHorizontalLineDfe4Binding} instance
     */
    @NonNull
    public static IncludeHorizontalLineDfe4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved, and it is never
        // attached here. Attaching is done by hand below. If attachToParent is true with a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.include_horizontal_line_dfe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link IncludeHorizontalLineDfe4Binding} over the
     * {@code R.layout.include_horizontal_line_dfe4} layout file
     */
    @NonNull
    public static IncludeHorizontalLineDfe4Binding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" instead of at a later first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeHorizontalLineDfe4Binding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
