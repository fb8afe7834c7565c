/*
 * Shows the user's invite QR code and lets them save it or open a web page of their invite
 * records. loadData asks the presenter to build the code. The presenter hands the bitmap back
 * through showQrCode, which keeps it in mBitmap and loads it into the image view as PNG bytes. A
 * save tap checks image access permission first and only then passes the kept bitmap to the
 * presenter. onDestroy recycles the kept bitmap.
 */
package com.brivevel.life001.mine.mvp.invite.qrcode;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.ActivityMineInviteCodeBinding;

import java.io.ByteArrayOutputStream;

/**
 * 功    能：邀请二维码
 */
@Route(path = "/mine/inviteCode")
public class MineInviteCodeActivity extends MineBaseActivity<MineInviteCodePresenter, ActivityMineInviteCodeBinding> implements MineInviteCodeContract.IInviteCodeView, View.OnClickListener {

    private ImageView mQrCodeImg;
    private TextView mSaveImg;
    /**
     * Bitmap from the last showQrCode call; it is null until then, and a save tap does nothing
     * while it is null.
     */
    private Bitmap mBitmap = null;

    @Override
    protected MineInviteCodePresenter injectPresenter() {
        return new MineInviteCodePresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        mQrCodeImg =  findViewById(R.id.qrCode_img);
        mSaveImg =  findViewById(R.id.save_img);
        mSaveImg.setOnClickListener(this);
        // Adds a right toolbar item with the invite record label; onClick opens the record page
        // when a view with id toolbar_right is clicked.
        setTbRightView(new Toolbar(false,"邀请记录", R.color.cccc_3c6d));
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_invite_code;
    }

    @Override
    protected void loadData() {
        if (mPresenter != null) {
            mPresenter.getInviteQrCode();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save_img) {
            // The callback gets the grant result and saves only when permission was given, a
            // presenter exists and a code has already been shown. It returns null because the
            // callback comes from Kotlin code and must return a value.
            PermissionUtils.Companion.checkImagesAccessPermission(
                    this,
                    true,
                    (isGranted) -> {
                        if (isGranted && mPresenter != null && mBitmap != null) {
                            mPresenter.saveBitmap(mBitmap);
                        }
                        return null;
                    }
            );
        } else if (id == R.id.toolbar_right) {
            // Opens the shared web page route, flagged as needing login, with the current user id
            // appended to the record URL.
            ARouter.getInstance()
                    .build("/common/html5")
                    .withBoolean("need_login", true)
                    .withString("title","邀请记录")
                    .withString("url", "https://api.app-host.example/h5/inviteuser/record.html?userId="+ Data.getUserId())
                    .navigation();
        }
    }

    /**
     * 显示二维码
     */
    @Override
    public void showQrCode(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
        //使用ByteArrayOutputStream将二维码转为PNG字节
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // Glide gets the encoded bytes rather than the Bitmap object itself.
        GlideUtil.getInstance().loadUrl(mQrCodeImg, bytes);
    }

    @Override
    protected void onDestroy() {
        // recycle frees the pixel memory; the check stops a bitmap from being recycled twice.
        if (!mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = null;
        super.onDestroy();
    }
}
