/*
 * Holds typed references to the four views of the mine_activity_change_password layout: a commit
 * text view and three SecureEditText fields, under a LinearLayout root. Callers either use
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree that already
 * holds this layout. bind looks each view up by ID in a fixed order and builds the object only
 * when all four are found, so every public field is non-null afterwards.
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

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

/**
 * 变更登录密码页面
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commit;

    @NonNull
    public final SecureEditText oldPwd;

    @NonNull
    public final SecureEditText pwd;

    @NonNull
    public final SecureEditText secondPwd;

    // Private, so instances come only from bind, which has checked every view for null before
    // passing it in.
    private MineActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
            @NonNull SecureEditText oldPwd, @NonNull SecureEditText pwd, @NonNull SecureEditText secondPwd) {
        this.rootView = rootView;
        this.commit = commit;
        this.oldPwd = oldPwd;
        this.pwd = pwd;
        this.secondPwd = secondPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates with attachToParent false so the parent only supplies layout parameters, then adds
    // the view itself when asked; passing true with a null parent makes addView throw.
    @NonNull
    public static MineActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityChangePasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the ID that
        // was not found. For example, if commit exists but old_pwd does not, the exception below
        // names old_pwd and pwd is never searched.
        missingId: {
            id = R.id.commit;
            TextView commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.old_pwd;
            SecureEditText oldPwd = ViewBindings.findChildViewById(rootView, id);
            if (oldPwd == null) {
                break missingId;
            }

            id = R.id.pwd;
            SecureEditText pwd = ViewBindings.findChildViewById(rootView, id);
            if (pwd == null) {
                break missingId;
            }

            id = R.id.second_pwd;
            SecureEditText secondPwd = ViewBindings.findChildViewById(rootView, id);
            if (secondPwd == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new MineActivityChangePasswordBinding((LinearLayout) rootView, commit, oldPwd, pwd,
                    secondPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
