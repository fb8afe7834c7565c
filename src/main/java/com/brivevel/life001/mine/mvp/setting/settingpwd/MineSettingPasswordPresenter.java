/*
 * Submits a password change for the current user. Both password strings are MD5-hashed into a map
 * under the keys oldPwd and newPwd and sent with Data.getUserId(). The request's disposable is
 * registered on subscribe. On success the view's setSuccess runs; on failure the exception message
 * is shown as an error toast.
 */
package com.brivevel.life001.mine.mvp.setting.settingpwd;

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

public class MineSettingPasswordPresenter extends MineBasePresenter<MineSettingPasswordContract.IMineSettingPasswordView> implements MineSettingPasswordContract.IMineSettingPasswordPresenter {

    MineSettingPasswordPresenter(MineSettingPasswordContract.IMineSettingPasswordView view) {
        super(view);
    }

    @Override
    public void setPwd(String token, String oldPwd, String newPwd) {
        Map<String, Object> param = new HashMap<>();
        param.put("oldPwd", EnDecoderUtil.md5(oldPwd));
        param.put("newPwd", EnDecoderUtil.md5(newPwd));
        getMineApi().setPwd(Data.getUserId(), param)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
                    @Override
                    protected void onSuccess(EmptyData result) {
                        // A missing view makes success a no-op, so setSuccess never runs on a null
                        // mView.
                        if (mView != null) {
                            mView.setSuccess();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception is ignored, so no toast appears in that case.
                        if (e != null) ToastUtils.showErrorToast(e.getMessage());
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }
}
