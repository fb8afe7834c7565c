/*
 * Holds the commit text view and two SecureEditText fields of the mine_activity_setting_password
 * layout under a LinearLayout root. It has no old-password field, unlike the change-password
 * binding, so bind checks three IDs instead of four. inflate either returns a detached tree or
 * adds it to a given parent, and in both cases hands it to bind. bind rejects a tree that is
 * missing any of the three views.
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
 * 设置密码页
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineActivitySettingPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commit;

    @NonNull
    public final SecureEditText pwd;

    @NonNull
    public final SecureEditText secondPwd;

    private MineActivitySettingPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commit, @NonNull SecureEditText pwd, @NonNull SecureEditText secondPwd) {
        this.rootView = rootView;
        this.commit = commit;
        this.pwd = pwd;
        this.secondPwd = secondPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops inflate from attaching the view; the addView below attaches it instead when
        // requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_activity_setting_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivitySettingPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks commit, pwd and second_pwd in that order; id holds whichever failed first, so the
        // NullPointerException below names it.
        missingId: {
            id = R.id.commit;
            TextView commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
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

            // Reached only when all three lookups returned non-null views; the root must be a
            // LinearLayout or the cast throws.
            return new MineActivitySettingPasswordBinding((LinearLayout) rootView, commit, pwd,
                    secondPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
