/*
 * Holds three TextViews from the mine_layout_coin_index_header layout under a LinearLayout root.
 * inflate produces the tree and passes it through bind. bind looks up iv_coin, tv_more and
 * tv_my_coin in that order and builds the binding only when all three are present.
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
 * 积分首页头部
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineLayoutCoinIndexHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // A TextView, found under the iv_coin ID.
    @NonNull
    public final TextView ivCoin;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMyCoin;

    // Reached only through bind, after every argument has been checked for null.
    private MineLayoutCoinIndexHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCoin,
            @NonNull TextView tvMore, @NonNull TextView tvMyCoin) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvMore = tvMore;
        this.tvMyCoin = tvMyCoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineLayoutCoinIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineLayoutCoinIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout parameters here. Attaching happens through the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_layout_coin_index_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineLayoutCoinIndexHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup that returns null breaks out with id still holding its ID. For example, if
        // only tv_my_coin is absent, the first two lookups succeed and the exception names
        // tv_my_coin.
        missingId: {
            id = R.id.iv_coin;
            TextView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_my_coin;
            TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCoin == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new MineLayoutCoinIndexHeaderBinding((LinearLayout) rootView, ivCoin, tvMore,
                    tvMyCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
