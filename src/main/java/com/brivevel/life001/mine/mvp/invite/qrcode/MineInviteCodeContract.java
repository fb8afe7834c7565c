/*
 * Declares the two sides of the invite QR code screen: the view supplies a Context and displays a
 * bitmap, and the presenter builds the code and saves an image.
 */
package com.brivevel.life001.mine.mvp.invite.qrcode;

import android.content.Context;
import android.graphics.Bitmap;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface MineInviteCodeContract {
    public interface IInviteCodeView extends IContract.IMvpView {
        Context getContext();

        void showQrCode(Bitmap bitmap);
    }

    public interface IInviteCodePresenter {

        void saveBitmap(Bitmap bitmap);

        void getInviteQrCode();
    }

}
