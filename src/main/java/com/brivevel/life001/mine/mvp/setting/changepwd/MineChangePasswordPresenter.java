/*
 * Sends a password change for the current user. Both passwords are MD5-hashed into a parameter map
 * and posted through the mine API, with the subscription handed to addDisposable. On success it
 * shows a toast and calls the view's changeSuccess; on failure it shows the exception's message.
 */
package com.brivevel.life001.mine.mvp.setting.changepwd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.EnDecoderUtil;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MineChangePasswordPresenter extends MineBasePresenter<MineChangePasswordContract.IMineChangePasswordView> implements MineChangePasswordContract.IMineChangePasswordPresenter {

    MineChangePasswordPresenter(MineChangePasswordContract.IMineChangePasswordView view) {
        super(view);
        // Runs ARouter's field injection on this presenter.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void changePwd(String oldPwd, String newPwd) {
        Map<String, Object> params = new HashMap<>();
        // The map holds only the MD5 digests, not the plain strings the view passed in.
        params.put("oldPwd", EnDecoderUtil.md5(oldPwd));
        params.put("newPwd", EnDecoderUtil.md5(newPwd));
        getMineApi().changePwd(Data.getUserId(), params)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
                    @Override
                    protected void onSuccess(EmptyData emptyData) {
                        // The view may be gone when the response arrives, so both the toast and
                        // changeSuccess are skipped when mView is null.
                        if (mView != null) {
                            ToastUtils.showSuccessToast("修改密码成功");
                            mView.changeSuccess();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException apiException) {
                        // A null exception shows nothing; otherwise its message becomes the error
                        // toast.
                        if (apiException != null) {
                            ToastUtils.showErrorToast(apiException.getMessage());
                        }
                    }
                });
    }
}
