/*
 * Presenter for a bound user's information screen, whose view may be null whenever a callback
 * runs. getUserInfo answers from the cached user object kept in shared preferences. getUserRecord
 * and changeNickName call the mine API, register each subscription through addDisposable and apply
 * RxScheduler.sync before delivering results. Every view update first checks mView, so a detached
 * view simply stops receiving them.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.infomation;

import android.text.TextUtils;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.TFUser;
import com.brivevel.life001.commonutils.bean.UserRecordBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;
import com.brivevel.life001.tfpayment.bean.TFNickNameReq;

import java.util.ArrayList;
import java.util.List;

public class TFPayFileInformationPresenter extends TfPaymentBasePresenter<TFPayFileInformationContract.View> implements TFPayFileInformationContract.Presenter {

    public TFPayFileInformationPresenter(TFPayFileInformationContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo(String yhbh) {
        // The cached object is read under the key tfuser, and a missing entry falls through to the
        // error path below.
        TFUser tfUser = (TFUser) Utils.getSpUtils().getObject("tfuser");
        if (tfUser != null){
            if (!tfUser.getBdyhList().isEmpty()){
                for (TFUser.BdyhListBean bdyhListBean : tfUser.getBdyhList()){
                    // TextUtils.equals treats two nulls as equal, so a null yhbh matches an entry
                    // whose yhbh is also null. Only the first match is reported.
                    if (TextUtils.equals(bdyhListBean.getYhbh(), yhbh)){
                        if (mView != null) {
                            mView.notifyUserInfo(bdyhListBean);
                            mView.showContentState();
                        }
                        break;
                    }
                }
                // Once the list has entries, the method returns here whether or not any yhbh
                // matched. An unmatched yhbh therefore leaves the view unchanged and raises no
                // error.
                return;
            }
        }
        // Reached only when no cached user exists or its list is empty. The code -1 is handed to
        // the base presenter's handleError.
        handleError(new ApiException(-1L));
    }

    public void getUserRecord(String yhbh) {
        // The loading state shown here is replaced by the error, content or empty state from the
        // callbacks below.
        if (mView != null)
            mView.showLoadingState();
        getTfMineApi().getYhdaXx(Data.getUserId(), yhbh)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.<UserRecordBean>sync())
                .subscribe(new AppCallBack<UserRecordBean>() {
                    @Override
                    protected void onFail(ApiException ex) {
                        if (mView != null)
                            mView.showErrorState(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(UserRecordBean userRecordBean) {
                        if (mView != null) {
                            // A record counts as content only when it and its ynlx model list are
                            // non-null and the list holds at least one entry. Any other result
                            // shows the empty state.
                            if (userRecordBean != null && userRecordBean.getYnlxModelList() != null && !userRecordBean.getYnlxModelList().isEmpty()) {
                                mView.notifyUserRecord(userRecordBean);
                                mView.showContentState();
                            } else {
                                mView.showEmptyState();
                            }
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }

    @Override
    public void changeNickName(String nickName, String yhbh) {
        List<TFNickNameReq> list = new ArrayList<>();
        // The request body is a one-element list that combines the logged-in user id and open id
        // with the target yhbh and the new nickname.
        list.add(new TFNickNameReq(Data.getUserId(), Data.getUser().getOpenId(), yhbh, nickName));
        getTfMineApi().setTFUserNickName(Data.getUserId(), list)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.<String>sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String o) {
                        if (mView != null) {
                            // Passes the nickname that was sent, because the response string is
                            // never read.
                            mView.changeNickNameSuccess(nickName);
                            ToastUtils.showSuccessToast("修改成功");
                        }
                    }

                    @Override
                    protected void onFail(ApiException ex) {
                        // The warning toast is shown even when no view is attached, and the view
                        // itself is not told about the failure.
                        ToastUtils.showWarningToast(ex.getMessage());
                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }
}
