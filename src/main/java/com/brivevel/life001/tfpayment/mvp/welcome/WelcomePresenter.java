/*
 * Fetches the user's account list, stores it in Data and decides where the welcome screen goes
 * next. checkUserInfo sends the request and passes a successful list to JumpEvent; on failure it
 * shows the error message and closes the welcome activity. When no accounts are stored, JumpEvent
 * asks the view to finish. Otherwise it routes to the switch-user screen or to RouterAddress with
 * the switched account's YHBH, then closes the welcome activity itself.
 */
package com.brivevel.life001.tfpayment.mvp.welcome;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.RxHttp;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.requests.retrofit.RetrofitRequest;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.TFUserListBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.api.CommApiService;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;

import java.util.ArrayList;

public class WelcomePresenter extends TfPaymentBasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {
    WelcomePresenter(WelcomeContract.View mView) {
        super(mView);
    }

    @Override
    public void checkUserInfo(boolean isSelectAccount,String RouterAddress) {
        // Both the connect and read timeouts are set to 60 * 1000, that is 60000, before the
        // service is created from this request.
        RetrofitRequest request = (RetrofitRequest) RxHttp.retrofit()
                .connectTimeout(60 * 1000)
                .readTimeout(60 * 1000);
        request.create(CommApiService.class)
                .getTFUserInfo(Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ArrayList<TFUserListBean>>() {
                    @Override
                    protected void onSuccess(ArrayList<TFUserListBean> beans) {
                        JumpEvent(isSelectAccount,RouterAddress,beans);
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (e != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        }
                        // The welcome activity is closed even when e is null, so a failed check
                        // never leaves the loading screen open.
                        ActivityTask.getInstance().killActivity(TFPayWelcomeActivity.class);
                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }

    private void JumpEvent(boolean isSelectAccount,String RouterAddress,ArrayList<TFUserListBean> beans) {
        Data.constructSetTFUser(beans);
        // The check reads what constructSetTFUser stored rather than beans, so a missing TFUser, a
        // null user list or an empty one each lead to finishAndShowBindDialog.
        if (Data.getTFUser() == null ||
                Data.getTFUser().getUserBeans() == null ||
                Data.getTFUser().getUserBeans().isEmpty()) {
            if (mView != null) {
                mView.finishAndShowBindDialog();
            }
        } else {
            // yhbh stays null when no account is switched, and it is sent as the YHBH extra on
            // both routes.
            String yhbh = null;
            if (Data.getSwitchedTFUserBean() != null) {
                yhbh = Data.getSwitchedTFUserBean().getYHBH();
            }
            if (isSelectAccount){
                ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
                        .withString("YHBH", yhbh)
                        .withString("RouterAddress",RouterAddress)
                        .navigation();
            }else{
                ARouter.getInstance()
                        .build(RouterAddress)
                        .withString("YHBH", yhbh)
                        .navigation();
            }
            ActivityTask.getInstance().killActivity(TFPayWelcomeActivity.class);
        }
    }
}
