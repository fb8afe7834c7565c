/*
 * Drives a fee screen: it loads arrears for an account, reports receivable serial numbers to the
 * server, fetches bill details and routes to one of two bill screens, and offers to resume an
 * interrupted payment. Each request comes from getTfMineApi() as an Observable, runs through
 * RxScheduler.sync() and is handled by an AppCallBack whose onSuccess, onFail and finished hooks
 * update the view. Every view call is null-checked against mView. The mNormalDialog field is
 * shared: resolveData reuses it, payOrderRzByYnlx replaces it, and dismissDialog and stopDialog
 * clear it.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.fee;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.NormalDialog;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.CacheSerialNumberReq;
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean;
import com.brivevel.life001.commonutils.bean.InquiryBillBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FeeMainPresenter extends TfPaymentBasePresenter<FeeMainContract.View> implements FeeMainContract.Presenter {
    /**
     * One dialog instance bound to the activity that was current when it was built; resolveData
     * reuses it across calls, so each use must reconfigure its content and buttons.
     */
    private NormalDialog mNormalDialog;

    FeeMainPresenter(FeeMainContract.View baseView) {
        super(baseView);
    }

    /**
     * Thin wrapper over Data.getYyqybm; the result can be empty, which getQf checks before reading
     * its prefix.
     */
    private String getYyqybm(String Ynlx, String id) {
        return Data.getYyqybm(Ynlx, id);
    }

    /**
     * 查询欠费
     *
     * @param consNo ID
     */
    @Override
    public void getQf(String consNo, String ynlx) {
        if (mView != null) {
            mView.showLoading();
        }
        // The default arrears request; it is replaced below for some accounts, and only the
        // Observable finally held in qf is subscribed to.
        Observable<FeeMainArrearsBean> qf = getTfMineApi().getQf(Data.getUserId(), consNo, ynlx);
        // The alternate endpoint applies only when ynlx is "H" or "W" and a code exists for the
        // account.
        if ("H".equals(ynlx) || "W".equals(ynlx)) {
            String yyqybm = getYyqybm(ynlx, consNo);
            if (!TextUtils.isEmpty(yyqybm)) {
                // Only the first six characters are compared, so a code beginning with "010112"
                // switches the request to getTcQf whatever follows.
                if (yyqybm.substring(0, 6).equals("010111")
                        || yyqybm.substring(0, 6).equals("010113")
                        || yyqybm.substring(0, 6).equals("010112")) {
                    qf = getTfMineApi().getTcQf(Data.getUserId(), consNo, ynlx);
                }
            }
        }
        // doOnSubscribe hands the subscription to the base presenter through addDisposable, so it
        // is tracked from the moment the request starts.
        qf.doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<FeeMainArrearsBean>() {
                    @Override
                    protected void onSuccess(FeeMainArrearsBean feeMainArrearsBean) {
                        if (mView != null) {
                            mView.notifyQf(true, feeMainArrearsBean);
                        }
                    }

                    // Ends the loading state shown at the start of getQf and passes the outcome
                    // flag on to the view.
                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        if (mView != null) {
                            mView.onLoadFinish(isSuccess);
                        }
                    }

                    // Failure is reported through the same notifyQf method with false and a null
                    // bean, so the view must accept a null bean.
                    @Override
                    protected void onFail(ApiException e) {
                        if (mView != null) {
                            mView.notifyQf(false, null);
                        }
                    }
                });
    }

    /**
     * Builds one request per entry of QfxxSumList from its yhbh, jshmc, ynlx and yslsh. With a
     * null bean or an empty list, an empty list is still sent. The call is fire-and-forget: all
     * three callbacks are empty, and it uses autoDispose instead of addDisposable.
     */
    @Override
    public void cacheReceivableSerialNumber(FeeMainArrearsBean feeMainArrearsBean) {
        List<CacheSerialNumberReq> cacheSerialNumberReqs = new ArrayList<>();
        if (feeMainArrearsBean != null) {
            if (feeMainArrearsBean.getQfxxSumList() != null && !feeMainArrearsBean.getQfxxSumList().isEmpty()) {
                for (FeeMainArrearsBean.QfxxSumListBean qfxxBean : feeMainArrearsBean.getQfxxSumList()) {
                    cacheSerialNumberReqs.add(new CacheSerialNumberReq(qfxxBean.getYhbh(), qfxxBean.getJshmc(), qfxxBean.getYnlx(), qfxxBean.getYslsh()));
                }
            }
        }
        getTfMineApi().receivableSerialNumber(Data.getUserId(), cacheSerialNumberReqs)
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {

                    }

                    @Override
                    protected void onFail(ApiException e) {

                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }

    /**
     * 查询账单明细
     *
     * @param isDetails 是否跳转 详情
     */
    @Override
    public void toBill(String billNum, String ynlx, String xldm, String yslsh, boolean isDetails) {
        // Shows a loader labelled "查询中···" until finished hides it.
        if (mView != null) {
            mView.showLoading("查询中···");
        }
        getTfMineApi().getZd(Data.getUserId(), billNum, ynlx, xldm, yslsh)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ArrayList<InquiryBillBean>>() {
                    @Override
                    protected void onSuccess(ArrayList<InquiryBillBean> list) {
                        // A successful response goes to resolveData, which decides between
                        // navigating and showing a dialog.
                        resolveData(list, isDetails, ynlx);
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            mView.hideLoading();
                        }

                    }

                    // On failure the error message is only toasted; the loader is cleared by
                    // finished, and no navigation happens.
                    @Override
                    protected void onFail(ApiException e) {
                        if (e != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Splits the bills by ycxx: an empty ycxx marks a usable bill. Example: three bills, one with
     * a ycxx message, give hasErrorMsg true, allFailed false and two entries in billList, so the
     * partial-failure dialog appears and then navigates with two bills. An empty input leaves
     * hasErrorMsg false and navigates directly with an empty list.
     */
    private void resolveData(ArrayList<InquiryBillBean> bills, boolean isDetails, String ynlx) {
        boolean hasErrorMsg = false;
        // stays true while no bill without an error message has been found
        boolean allFailed = true;
        ArrayList<InquiryBillBean> billList = new ArrayList<>();
        for (InquiryBillBean bean : bills) {
            String ycxx = bean.getYcxx();
            if (TextUtils.isEmpty(ycxx)) {
                allFailed = false;
                billList.add(bean);
            } else {
                hasErrorMsg = true;
            }
        }
        // Built lazily, and the owner activity is recorded so that dismissDialog can check it
        // before dismissing.
        if (mNormalDialog == null) {
            mNormalDialog = new NormalDialog(ActivityTask.getInstance().currentActivity());
            mNormalDialog.setOwnerActivity(ActivityTask.getInstance().currentActivity());
        }
        // This branch runs when at least one bill failed. It shows the partial dialog if at least
        // one succeeded, and the "查询失败" dialog if none did.
        if (hasErrorMsg) {
            if (!allFailed) {
                mNormalDialog.isTitleShow(false)
                        .bgColor(Color.parseColor("#FFFFFF"))
                        .cornerRadius(10)
                        .content("账单数据异常，部分账单明细查询失败！")
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(Color.parseColor("#000000"))
                        .dividerColor(Color.parseColor("#D8D8D8"))
                        .btnTextSize(15.5f)
                        .btnText("继续查看")
                        .btnNum(1)
                        .btnTextColor(Color.parseColor("#216EC6"))
                        .btnPressColor(Color.parseColor("#90216EC6"))
                        .widthScale(0.85f)
                        .showAnim(new BounceEnter())
                        .dismissAnim(null)
                        .setOnBtnClickL(() -> {
                            // isDetails picks BillDetialsActivity over InquiryBillActivity; both
                            // receive ynlx as "type" and the usable bills as "list".
                            if (isDetails) {
                                ARouter.getInstance()
                                        .build("/tfpayment/BillDetialsActivity")
                                        .withString("type", ynlx)
                                        .withParcelableArrayList("list", billList)
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/tfpayment/InquiryBillActivity")
                                        .withString("type", ynlx)
                                        .withParcelableArrayList("list", billList)
                                        .navigation();
                            }
                            // Dismisses directly without clearing the field, so the next
                            // resolveData call reuses and reconfigures this same instance.
                            mNormalDialog.dismiss();
                        });
            } else {
                // With every bill failed, nothing is navigated to; the single "关闭" button goes
                // through dismissDialog, which also clears the field.
                mNormalDialog.isTitleShow(false)
                        .bgColor(Color.parseColor("#FFFFFF"))
                        .cornerRadius(10)
                        .content("账单明细查询失败，如需查询请到就近营业厅查询！")
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(Color.parseColor("#000000"))
                        .dividerColor(Color.parseColor("#D8D8D8"))
                        .btnTextSize(15.5f)
                        .btnText("关闭")
                        .btnNum(1)
                        .btnTextColor(Color.parseColor("#216EC6"))
                        .btnPressColor(Color.parseColor("#90216EC6"))
                        .widthScale(0.85f)
                        .showAnim(new BounceEnter())
                        .dismissAnim(null)
                        .setOnBtnClickL(this::dismissDialog);
            }
            // Shown for both error variants, after the branch above has configured it.
            mNormalDialog.show();
        } else {
            // No bill carried an error, so navigation happens at once without any dialog.
            if (isDetails) {
                ARouter.getInstance()
                        .build("/tfpayment/BillDetialsActivity")
                        .withString("type", ynlx)
                        .withParcelableArrayList("list", billList)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/tfpayment/InquiryBillActivity")
                        .withString("type", ynlx)
                        .withParcelableArrayList("list", billList)
                        .navigation();
            }
        }
    }

    /**
     * Returns early and keeps the field set when the owner activity is gone or destroyed;
     * otherwise it dismisses the dialog and drops the reference.
     */
    private void dismissDialog() {
        if (mNormalDialog != null) {
            Activity activity = mNormalDialog.getOwnerActivity();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            mNormalDialog.dismiss();
            mNormalDialog = null;
        }
    }

    @Override
    public void stopDialog() {
        dismissDialog();
        // Clears the field even when dismissDialog returned early for a destroyed activity, so the
        // next use builds a new dialog.
        mNormalDialog = null;
    }

    @Override
    public void payOrderRzByYnlx(String yslsh, String ynlx) {
        // A fresh dialog is always built here and replaces any earlier one held in the field.
        mNormalDialog = new NormalDialog(ActivityTask.getInstance().currentActivity());
        mNormalDialog.setOwnerActivity(ActivityTask.getInstance().currentActivity());
        mNormalDialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))
                .cornerRadius(10)
                .content("系统检测到该账单之前在支付过程中异常退出，未完成支付，是否继续支付")
                .contentGravity(Gravity.CENTER)
                .contentTextSize(14.0f)
                .contentTextColor(Color.parseColor("#000000"))
                .dividerColor(Color.parseColor("#D8D8D8"))
                .btnTextSize(15.0f, 15.0f)
                .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))
                .btnPressColor(Color.parseColor("#90216EC6"))
                .widthScale(0.65f)
                .btnText("放弃支付", "继续支付")
                .dismissAnim(null)
                .setOnBtnClickL(mNormalDialog::dismiss, () -> {
                    dismissDialog();
                    if (mView != null) {
                        mView.showLoading();
                    }
                    // This request is tied to autoDispose rather than addDisposable, and it is
                    // started only from the button handler.
                    getTfMineApi().payOrderRzByYnlxV2(Data.getUserId(), yslsh, ynlx)
                            .compose(RxScheduler.autoDispose())
                            .compose(RxScheduler.sync())
                            .subscribe(new AppCallBack<String>() {
                                @Override
                                protected void onSuccess(String s) {
                                    if (mView != null) {
                                        // A successful continuation tells the view to unlock
                                        // payment.
                                        mView.unlockPayment();
                                    }
                                }

                                @Override
                                protected void finished(boolean isSuccess) {
                                    // Clears the loader shown before the request and reports the
                                    // outcome flag to the view.
                                    if (mView != null) {
                                        mView.hideLoading();
                                    }
                                    if (mView != null) {
                                        mView.onLoadFinish(isSuccess);
                                    }
                                }

                                @Override
                                protected void onFail(ApiException e) {
                                    // A failure only shows the error message as a toast; the view
                                    // learns of the outcome through finished.
                                    if (e != null) {
                                        ToastUtils.showErrorToast(e.getMessage());
                                    }
                                }

                            });
                });
        // The dialog is shown only when it has an owner activity that is not finishing and the
        // dialog is not already on screen.
        if (mNormalDialog != null) {
            Activity activity = mNormalDialog.getOwnerActivity();
            if (activity != null) {
                if (!activity.isFinishing() && !mNormalDialog.isShowing()) {
                    mNormalDialog.show();
                }
            }
        }
    }

}
