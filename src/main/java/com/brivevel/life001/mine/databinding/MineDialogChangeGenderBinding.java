/*
 * Holds three TextViews, female, male and title, from the mine_dialog_change_gender layout with a
 * LinearLayout root. Every instance comes from bind, called either directly on an existing tree or
 * through inflate. bind returns only after every one of the three IDs has been found under the
 * root.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

/**
 * 更改性别弹框
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineDialogChangeGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView female;

    @NonNull
    public final TextView male;

    @NonNull
    public final TextView title;

    // Reached only through bind, after every argument has been checked for null.
    private MineDialogChangeGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView female,
            @NonNull TextView male, @NonNull TextView title) {
        this.rootView = rootView;
        this.female = female;
        this.male = male;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the view is attached by the addView below
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_dialog_change_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogChangeGenderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On the first null lookup this labelled block is left with id still set to that view's
        // ID. For example, female found and male null gives an error naming the male ID, and the
        // title lookup is skipped.
        missingId: {
            id = R.id.female;
            TextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            id = R.id.male;
            TextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MineDialogChangeGenderBinding((LinearLayout) rootView, female, male, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
