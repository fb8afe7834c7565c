/*
 * Builds the invite QR code and saves a bitmap as a JPEG file. getInviteQrCode encodes a download
 * URL carrying the current user id into a 440 by 440 code, places the launcher icon in it as a
 * logo, and passes the result to the view. saveBitmap writes the image through saveImageToGallery,
 * which needs the attached view for its Context, and shows the boolean result as a success or
 * error toast.
 */
package com.brivevel.life001.mine.mvp.invite.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivevel.life001.commonutils.util.ContextUtils;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.FileConstants;
import com.brivevel.life001.commonutils.util.MediaHelper;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.scanview.QrcodeUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功    能：邀请码presenter
 */
public class MineInviteCodePresenter  extends MineBasePresenter<MineInviteCodeContract.IInviteCodeView> implements MineInviteCodeContract.IInviteCodePresenter {


    public MineInviteCodePresenter(MineInviteCodeContract.IInviteCodeView view) {
        super(view);
    }

    @Override
    public void saveBitmap(Bitmap bitmap) {
        // The result depends only on whether compress reported success, not on the gallery updates
        // that follow it.
        boolean isSave = saveImageToGallery(bitmap);
        if(isSave){
            ToastUtils.showSuccessToast("保存图片成功");
        }else{
            ToastUtils.showErrorToast("保存图片失败");
        }
    }


    /**
     * 生成邀请二维码
     */
    @Override
    public void getInviteQrCode() {
        // With no attached view, the code is neither built nor shown.
        if (mView != null) {
            String str = "https://api.app-host.example/h5/down/index.html?userId=" + Data.getUserId();
            int QR_WIDTH = 440;
            int QR_HEIGHT = 440;
            Bitmap logo = BitmapFactory.decodeResource(ContextUtils.getResource(),R.drawable.ic_launcher);
            Bitmap bitmap = QrcodeUtils.INSTANCE.createImage(str, QR_WIDTH, QR_HEIGHT, logo);
            mView.showQrCode(bitmap);

        }
    }

    public boolean saveImageToGallery(Bitmap bmp) {
        //生成路径
        File externalFile = FileConstants.getSDFile(mView.getContext(), Environment.DIRECTORY_PICTURES);
        // Creates the folder and any missing parents before a file is opened inside it.
        if(!externalFile.exists()){
            externalFile.mkdirs();
        }
        //保存的图片名字
        String fileName =System.currentTimeMillis()+".jpg";
        File file = new File(externalFile, fileName);
        boolean isSuccess = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Writes a JPEG at quality 60. isSuccess stays false if opening or writing the file
            // throws.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again in case an exception skipped the close in the try; a second
            // close on a FileOutputStream has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The album update and both broadcasts run whether or not the write succeeded.
        MediaHelper.updatePhotoAlbum(file.getAbsolutePath());

        // Asks the media scanner to index the new file by its file URI.
        ContextUtils.getContext().sendBroadcast(new Intent
                (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + file.getAbsolutePath())));

        ContextUtils.getContext().sendBroadcast(new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));

        return isSuccess;
    }

}
