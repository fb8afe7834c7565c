/*
 * Uploads the captured face photo for recognition and reports the outcome to the view. A loading
 * indicator is shown before the request and hidden in finished. The view hears identifySuccess
 * only when the server envelope reports success and carries data. Every other outcome, including a
 * failed request, ends in an error toast.
 */
package com.brivevel.life001.repair.mvp.repair.identity;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.ApiResult;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.IdentifyInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkerInfoIdentifyPresenter extends RepairBasePresenter<WorkerInfoIdentifyContract.View> implements WorkerInfoIdentifyContract.Presenter {

    WorkerInfoIdentifyPresenter(WorkerInfoIdentifyContract.View view) {
        super(view);
    }

    /**
     * 上传人脸照片进行识别
     *
     * @param imageFile 拍摄的照片
     */
    public void identifyImage(File imageFile) {
        // The view can be gone before this call, so every call back to it is null-checked.
        if (mView != null) {
            mView.showLoading("识别中···");
        }
        // The file goes out as a multipart part named "file" with its own file name and the
        // image/jpeg type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(),
                RequestBody.create(imageFile, MediaType.parse("image/jpeg")));
        // The subscription is handed to addDisposable as soon as it starts, so the presenter keeps
        // hold of the running request.
        getRepairApi().identifyImage(part)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ApiResult<IdentifyInfo>>() {
                    @Override
                    protected void onSuccess(ApiResult<IdentifyInfo> result) {
                        // The result keeps the server's envelope: a failed recognition is told by
                        // its code and message
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            if (mView != null) {
                                // The original file path is passed back so the result page can
                                // show the photo that was recognized.
                                mView.identifySuccess(imageFile.getPath(), result.getData());
                            }
                        } else {
                            // A null envelope gets the fixed failure text; otherwise the server's
                            // own message is shown.
                            ToastUtils.showErrorToast(result == null ? "识别失败" : result.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception falls back to the fixed failure text.
                        ToastUtils.showErrorToast(e != null ? e.getMessage() : "识别失败");
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        // Hides loading whatever the value of isSuccessful.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }
}
