/*
 * Alert dialog showing one QR image. The constructor stores the URL and sets a 70% width with a
 * bounce entrance. onCreateView inflates a layout whose root is an ImageView, and setUiBeforShow
 * loads the URL into it through GlideUtil with a placeholder drawable.
 */
package com.brivevel.life001.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.mine.R;

public class MineServerQrDialog extends BaseAlertDialog<MineServerQrDialog> {

    private Context mContext;
    private ImageView mView;
    private String qrUrl;


    public MineServerQrDialog(Context context, String qrUrl) {
        super(context);
        this.mContext = context;
        widthScale(0.7f);
        showAnim(new BounceEnter());
        this.qrUrl = qrUrl;
    }


    @Override
    public View onCreateView() {
        // The cast requires the layout's root element itself to be an ImageView.
        mView = (ImageView) View.inflate(mContext, R.layout.mine_server_qr_dialog_layout, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        GlideUtil.getInstance().loadUrl(mView,qrUrl,R.drawable.placeholder_img_goods_small);
    }

}
