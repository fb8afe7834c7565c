package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

/**
 * The binding class for the {@code R.layout.include_vertical_line_def4} resource file
 */
@SuppressWarnings("all")
public final class IncludeVerticalLineDef4Binding implements ViewBinding {
    /**
     * The layout gives no view an id, so only the root is kept. Any non-null View can be bound,
     * whatever its type.
     */
    @NonNull
    private final View rootView;

    private IncludeVerticalLineDef4Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * @return {@code R.layout.include_vertical_line_def4} from the application {@link Context}
     * for use as the root of the {@link IncludeVerticalLineDef4Binding} instance
     */
    @NonNull
    public static IncludeVerticalLineDef4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @return {@code R.layout.include_vertical_line_def4} from the application {@link Context}
     * for use as the root of the {@link IncludeVerticalLineDef4Binding} instance
     */
    @NonNull
    public static IncludeVerticalLineDef4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the root's layout_* attributes take effect. With none, they are dropped.
        // The view is never attached by inflate itself. attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_vertical_line_def4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the bound {@link IncludeVerticalLineDef4Binding} over the
     * {@code R.layout.include_vertical_line_def4} layout file
     */
    @NonNull
    public static IncludeVerticalLineDef4Binding bind(@NonNull View rootView) {
        // Rejects null up front so the failure names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeVerticalLineDef4Binding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
