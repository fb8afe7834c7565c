/*
 * Saves the user's signature. When logged in, it sends a one-field update; on success it writes
 * the signature into the cached user, saves that through Data and asks the view to close. Nothing
 * happens when no user is logged in.
 */
package com.brivevel.life001.mine.mvp.setting.userinfo.sign;

import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MineSignPresenter extends MineBasePresenter<MineSignContract.IView> implements MineSignContract.IPresenter {
    public MineSignPresenter(MineSignContract.IView view) {
        super(view);
    }

    @Override
    public void setSign(final String sign) {
        if (Data.isLogin()) {
            //暂不考虑为空时的情况
            Map<String, Object> requestBody = new HashMap<>();
            // A null or empty sign leaves the request body empty; the sign screen checks for empty
            // text before calling.
            if (sign != null && !"".equals(sign)) {
                requestBody.put("signature", sign);
            }
            if (mView != null) {
                // The indicator is shown with a message here and hidden in finished.
                mView.showLoading("保存签名");
            }

            getMineApi().updateUserInfo(Data.getUserId(), requestBody)
                    .doOnSubscribe(this::addDisposable)
                    .compose(RxScheduler.sync())
                    .subscribe(new AppCallBack<EmptyData>() {
                        @Override
                        protected void onSuccess(EmptyData t) {
                            ToastUtils.showSuccessToast("已保存");
                            // Login state and user info are checked again in the callback, since
                            // they are read at the time the response arrives.
                            if (Data.isLogin() && Data.getUser().getUserInfo() != null) {
                                Data.getUser().getUserInfo().setSignature(sign);
                            }
                            Data.updateUserData(Data.getUser());
                            if (mView != null) {
                                mView.finishActivity();
                            }
                        }

                        @Override
                        protected void finished(boolean result) {
                            mView.hideLoading();
                        }

                        @Override
                        protected void onFail(ApiException e) {
                            // The server's error message is shown when present; the generic "保存失败"
                            // is used only when there is none.
                            if (e != null && e.getMessage() != null) {
                                ToastUtils.showErrorToast(e.getMessage());
                            } else {
                                ToastUtils.showErrorToast("保存失败");
                            }
                        }
                    });
        }
    }
}
