/*
 * Edits the signed-in user's profile in a chain. A picked image is compressed with Luban and its
 * path goes back to the view. Uploading it first fetches a Qiniu upload token, then puts the file
 * to Qiniu storage under a time-based key, then submits that key as the avatar. submitInfo sends
 * only the fields that are set, and on success writes them into the cached user held by Data and
 * saves it. A loading indicator is shown before each request and is hidden on the token and upload
 * failure paths and when the submit request finishes.
 */
package com.brivevel.life001.mine.mvp.setting.userinfo;

import android.util.Log;

import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.QiNiuToken;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.ContextUtils;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.QiNiuUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineUserInfoPresenter extends MineBasePresenter<MineUserInfoContract.IMineUserInfoView> {

    MineUserInfoPresenter(MineUserInfoContract.IMineUserInfoView view) {
        super(view);
    }

    /**
     * Compresses the file at path asynchronously. The compressed file's absolute path is passed to
     * notifyCompressFinish, and a compression error only shows a toast.
     */
    public void compressImage(String path) {
        Luban.with(ContextUtils.getContext())
                .load(new File(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The null check skips the callback when the view reference is already
                        // cleared by the time compression ends.
                        if (mView != null) {
                            mView.notifyCompressFinish(file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorToast("图片压缩出问题了");
                    }
                }).launch();
    }

    /**
     * 上传头像，首先从服务器获取用于上传头像的七牛Token，成功后将本地图片上传至七牛存储服务器。
     *
     * @param url 上传的头像本地Url
     */
    public void upLoadHead(final String url) {
        // A null url returns before the loading indicator is shown, so there is nothing to hide.
        if (url == null) return;
        if (mView != null) {
            mView.showLoading(false);
        }
        // The token request's disposable is handed to addDisposable on subscribe, and
        // RxScheduler.sync() sets its threading.
        getCommonApi().getQiNiuToken()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<QiNiuToken>() {
                    @Override
                    protected void onSuccess(QiNiuToken t) {
                        // On a usable token the indicator stays visible, because the upload and
                        // the following submit continue the same operation; only a missing token
                        // ends it here.
                        if (t != null && t.token != null) {
                            uploadToQiNiu(url, t.token);
                        } else {
                            ToastUtils.showErrorToast("无法上传头像");
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        ToastUtils.showErrorToast("无法上传头像");
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    // Left empty because hiding the indicator is done by whichever branch ends the
                    // chain.
                    @Override
                    protected void finished(boolean result) {

                    }
                });
    }

    /**
     * Builds a partial update: a null or empty key, nickname or birthday and a negative sex are
     * left out, so submitInfo("user_1.png", -1, null, null) sends only avatar=user_1.png. After
     * the server accepts it, the cached user keeps its old value for each field not supplied.
     */
    public void submitInfo(String key, int sex, String nickName, String birthday) {
        Map<String, Object> map = new HashMap<>();
        if (key != null && !"".equals(key)) {
            map.put("avatar", key);
        }
        if (sex >= 0) {
            map.put("sex", sex);
        }
        if (nickName != null && !"".equals(nickName)) {
            map.put("nickName", nickName);
        }
        if (birthday != null && !"".equals(birthday)) {
            map.put("birthday", birthday);
        }
        if (mView != null) {
            mView.showLoading(false);
        }
        getMineApi().updateUserInfo(Data.getUserId(), map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
                    @Override
                    protected void onSuccess(EmptyData t) {
                        ToastUtils.showSuccessToast("已保存");
                        //更新本地User信息
                        if (Data.isLogin() && Data.getUser().getUserInfo() != null) {

                            // The avatar URL is the storage prefix joined to the key, with a
                            // missing prefix treated as empty: prefix "img/" and key "user_1.png"
                            // give "img/user_1.png".
                            String qiNiuPrefix = Data.getUser().getQiNiuPrefix() == null ? "" : Data.getUser().getQiNiuPrefix();
                            //头像
                            Data.getUser().getUserInfo().setAvatarKey(key == null ?
                                    Data.getUser().getUserInfo().getAvatarKey() : key);
                            String avatarKey = Data.getUser().getUserInfo().getAvatarKey();
                            if (avatarKey != null) {
                                Data.getUser().getUserInfo().setAvatar(qiNiuPrefix + avatarKey);
                            }
                            //性别
                            Data.getUser().getUserInfo().setSex(sex == -1 ?
                                    Data.getUser().getUserInfo().getSex() : sex);
                            //昵称
                            Data.getUser().getUserInfo().setNickName(nickName == null || "".equals(nickName) ?
                                    Data.getUser().getUserInfo().getNickName() : nickName);
                            //生日
                            Data.getUser().getUserInfo().setBirthday(birthday == null || "".equals(birthday) ?
                                    Data.getUser().getUserInfo().getBirthday() : birthday);

                        }
                        // Runs whether or not the cached user info was updated above.
                        Data.updateUserData(Data.getUser());
                        if (mView != null) {
                            mView.saveSuccess();
                        }
                    }

                    // The indicator for this request is hidden here rather than in onSuccess or
                    // onFail.
                    @Override
                    protected void finished(boolean result) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        ToastUtils.showErrorToast("保存失败");
                    }
                });
    }

    private void uploadToQiNiu(String url, String token) {
        // The object key is "user_" plus the current time in milliseconds plus ".png", so each
        // upload at a different millisecond gets a new key.
        String key = "user_" + System.currentTimeMillis() + ".png";
        QiNiuUtils.getDefault().put(url, key, token, (key1, info, response) -> {
            if (info.isOK()) {
                Log.i("qiniu", "Upload Success");
                //头像上传成功后，将头像url保存至本地，在提交数据时再作更新
                if (Data.getUser() != null && Data.getUser().getQiNiuPrefix() != null) {
                    String filePath = Data.getUser().getQiNiuPrefix() + key1;
                    if (Data.getUser().getUserInfo() != null) {
                        Data.getUser().getUserInfo().setAvatar(filePath);
                    } else {
                        Log.i("ysy", "Data.getUser().getUserInfo() is null");
                    }
                }
                // Submits only the avatar key: -1 and the nulls keep sex, nickname and birthday
                // out of the request. Loading is not hidden here because submitInfo shows it again
                // and hides it when its request finishes.
                if (key1 != null) {
                    submitInfo(key1, -1, null, null);
                }
            } else {
                // The upload failed, so the chain stops here and the indicator shown in upLoadHead
                // is hidden.
                if (mView != null) {
                    mView.hideLoading();
                }
                ToastUtils.showErrorToast("头像上传失败");
                Log.i("qiniu", "Upload Fail");
            }
        }, null);
    }

}
