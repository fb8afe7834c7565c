/*
 * Saves the signature bitmap as a JPEG file and, in parallel on the io scheduler, fetches a Qiniu
 * upload token, then uploads the file and hands the returned key back to the view. Observable.zip
 * waits for both the file and the token before the upload step runs, so a failure in either one
 * skips the upload and goes to onFail. Loading is shown before the chain starts and hidden in
 * finished. Every call to the view is guarded against a null mView.
 */
package com.brivevel.life001.repair.mvp.vip.order.sign;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.qiniu.android.http.ResponseInfo;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.FileConstants;
import com.brivevel.life001.commonutils.util.QiNiuUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.repair.base.RepairBasePresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class ValueAddedCustomerSignPresenter extends RepairBasePresenter<ValueAddedCustomerSignContract.View> implements ValueAddedCustomerSignContract.Presenter {

    ValueAddedCustomerSignPresenter(ValueAddedCustomerSignContract.View mView) {
        super(mView);
    }

    public void uploadImage(Bitmap signBitmap) {
        if (mView != null) {
            mView.showLoading();
        }
        Observable.zip(
                Observable
                        .just(signBitmap)
                        .map(s -> {
                            Log.i("thread save file", Thread.currentThread().getName());
                            // Falls back to the app cache directory when the shared pictures
                            // directory is unavailable; the file then goes under that base, then
                            // the package name, then a sign folder.
                            File file = FileConstants.getSDFile(Utils.getContext(), Environment.DIRECTORY_PICTURES);
                            if (file == null) file = Utils.getContext().getCacheDir();
                            File path = new File(String.format(Locale.getDefault(), "%s/%s/sign", file.getPath(), Utils.getContext().getPackageName()));
                            if (path.exists()) {
                                // A plain file sitting at the sign path is deleted and replaced by
                                // a directory of the same name.
                                if (!path.isDirectory()) {
                                    path.delete();
                                    path.mkdirs();
                                }
                            } else {
                                path.mkdirs();
                            }
                            // System.nanoTime names each file, so repeated signings get distinct
                            // names, and the name is also used as the storage key.
                            File signFile = new File(path, String.valueOf(System.nanoTime()));
                            try (FileOutputStream fos = new FileOutputStream(signFile)) {
                                // Quality 100 gives the least lossy JPEG; any write error is
                                // rethrown as save file failed and reaches onFail through the
                                // chain's error path.
                                s.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new Exception("save file failed");
                            }
                            return signFile;
                        })
                        .subscribeOn(Schedulers.io()),
                getCommonApi().getQiNiuToken().subscribeOn(Schedulers.io()),
                (signFile, qiNiuToken) -> {
                    Log.i("thread upload image", Thread.currentThread().getName());
                    // syncPut blocks until the upload ends; this is acceptable because both zip
                    // sources run on io threads, so the combiner runs off the main thread.
                    ResponseInfo info = QiNiuUtils.getDefault().syncPut(signFile, signFile.getName(), qiNiuToken.token, null);
                    // Success needs an OK response whose JSON body has a key field; anything else
                    // throws, and the message reaches onFail.
                    if (info.isOK() && info.response != null && info.response.has("key")) {
                        return info.response.optString("key");
                    }
                    throw new Exception("upload image failed");
                })
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        Log.i("thread result", Thread.currentThread().getName());
                        if (mView != null) {
                            mView.uploadImage(data);
                        }
                    }

                    @Override
                    protected void finished(boolean couldSupply) {
                        // Hides the loading view that uploadImage showed before the chain started.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException baseException) {
                        // Shows the failure message, such as save file failed or upload image
                        // failed, as an error toast.
                        if (baseException != null) {
                            ToastUtils.showErrorToast(baseException.getMessage());
                        }
                    }
                });
    }

}
