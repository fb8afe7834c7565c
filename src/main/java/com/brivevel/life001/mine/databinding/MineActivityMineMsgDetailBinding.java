/*
 * Holds the WebView, ImageView and TextView of the mine_activity_mine_msg_detail layout, all
 * placed under a ScrollView root. inflate produces the tree and routes it through bind, which
 * resolves the three views by ID in turn. It builds the binding only if every one is found.
 * Callers that already have the inflated tree can call bind directly.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

/**
 * 我的消息详情页面
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineActivityMineMsgDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final WebView mineMsgDetailContent;

    @NonNull
    public final ImageView mineMsgDetailImg;

    @NonNull
    public final TextView mineMsgDetailTitle;

    // Reached only through bind, after every argument has been checked for null.
    private MineActivityMineMsgDetailBinding(@NonNull ScrollView rootView,
            @NonNull WebView mineMsgDetailContent, @NonNull ImageView mineMsgDetailImg,
            @NonNull TextView mineMsgDetailTitle) {
        this.rootView = rootView;
        this.mineMsgDetailContent = mineMsgDetailContent;
        this.mineMsgDetailImg = mineMsgDetailImg;
        this.mineMsgDetailTitle = mineMsgDetailTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only contributes layout parameters, then adds
        // the view by hand if asked; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.mine_activity_mine_msg_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineMsgDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id set to the missing view's ID. For
        // example, if the WebView is found but the image is not, the error names
        // mine_msg_detail_img and the title is never searched.
        missingId: {
            id = R.id.mine_msg_detail_content;
            WebView mineMsgDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (mineMsgDetailContent == null) {
                break missingId;
            }

            id = R.id.mine_msg_detail_img;
            ImageView mineMsgDetailImg = ViewBindings.findChildViewById(rootView, id);
            if (mineMsgDetailImg == null) {
                break missingId;
            }

            id = R.id.mine_msg_detail_title;
            TextView mineMsgDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineMsgDetailTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is anything other than a ScrollView.
            return new MineActivityMineMsgDetailBinding((ScrollView) rootView,
                    mineMsgDetailContent, mineMsgDetailImg, mineMsgDetailTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
