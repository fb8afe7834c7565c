/*
 * Unbinds a bound user after the person confirms it in a dialog. unBindUser stores the bh string
 * and shows a dialog that is built on the first call. The dialog's cancel button only dismisses
 * it. Its confirm button shows loading and posts an "UnBind" request that carries that bh for the
 * current user id. On success the code shows a toast, posts an UnBindAccountEvent saying whether
 * no bound users remain, saves the returned list through Data, and asks the view to refresh,
 * showing the empty layout when the list is empty.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.manage;

import android.graphics.Color;
import android.view.Gravity;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.NormalDialog;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.BindUserInfoDto;
import com.brivevel.life001.commonutils.bean.PostBindBody;
import com.brivevel.life001.commonutils.bean.TFUserListBean;
import com.brivevel.life001.commonutils.bean.UnBindAccountEvent;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TFUserManagePresenter extends TfPaymentBasePresenter<TFUserManageContract.View> implements TFUserManageContract.Presenter {

    /**
     * Read at click time through getBh(), so each call to unBindUser must set it before the dialog
     * is shown; it starts as an empty string.
     */
    private String bh = "";
    private NormalDialog mNormalDialog;

    public TFUserManagePresenter(TFUserManageContract.View view) {
        super(view);
    }

    @Override
    public void unBindUser(String bh) {

        this.bh = bh;

        // The dialog and its click handlers are built only once and then reused, so the handlers
        // read the field, not the method parameter; a captured parameter would keep sending the
        // first bh ever passed.
        if (mNormalDialog == null) {
            // Tied to whichever activity is current on the first call; later calls reuse this same
            // dialog.
            mNormalDialog = new NormalDialog(ActivityTask.getInstance().currentActivity());
            mNormalDialog.isTitleShow(false)
                    .bgColor(Color.parseColor("#FFFFFF"))
                    .cornerRadius(10.0f)
                    .content("确定要解除绑定该账户吗？")
                    .contentGravity(Gravity.CENTER)
                    .contentTextColor(Color.parseColor("#000000"))
                    .dividerColor(Color.parseColor("#D2D2D2"))
                    .btnTextSize(15.5f, 15.5f)
                    .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))
                    .btnPressColor(Color.parseColor("#90216EC6"))
                    .widthScale(0.72f)
                    .showAnim(new BounceEnter())
                    .dismissAnim(null)
                    .setOnBtnClickL(() -> mNormalDialog.dismiss(),
                            () -> {
                                // Runs for the confirm (second) button, while the first lambda
                                // only dismisses; mView may already be detached, hence the null
                                // checks throughout the request.
                                if (mView != null) {
                                    mView.showLoading(false);
                                }
                                mNormalDialog.dismiss();
                                ArrayList<BindUserInfoDto> list = new ArrayList<>();
                                // Only the third constructor argument carries data, the bh read
                                // from getBh(); the other three are empty strings.
                                list.add(new BindUserInfoDto("", "", getBh(), ""));
                                PostBindBody postBindBody = new PostBindBody(list, "UnBind");
                                // doOnSubscribe hands the subscription to addDisposable so the
                                // presenter can cancel it if the request is still running.
                                getTfMineApi().tfBindAccount(Data.getUserId(), postBindBody).doOnSubscribe(this::addDisposable)
                                        .compose(RxScheduler.sync()).subscribe(new AppCallBack<ArrayList<TFUserListBean>>() {

                                    @Override
                                    protected void onSuccess(ArrayList<TFUserListBean> data) {
                                        ToastUtils.showSuccessToast("解绑成功");
                                        // The flag is true when the server returns null or an
                                        // empty list, letting EventBus subscribers know whether
                                        // any bound user remains.
                                        EventBus.getDefault().post(new UnBindAccountEvent(data == null || data.isEmpty()));
                                        // 保存返回的用户列表
                                        setTFData(data);
                                        if (mView != null) {
                                            mView.notifyUserList();
                                        }
                                        // Checked after notifyUserList, so an emptied list is
                                        // refreshed first and then covered by the empty layout.
                                        if (mView != null && (data == null || data.isEmpty())) {
                                            mView.inflateEmptyLayout();
                                        }
                                    }

                                    @Override
                                    protected void finished(boolean isSuccess) {
                                        if (mView != null) {
                                            mView.hideLoading();
                                        }
                                    }

                                    @Override
                                    protected void onFail(ApiException e) {
                                        // A null exception produces no toast at all.
                                        if (e != null) {
                                            ToastUtils.showErrorToast(e.getMessage());
                                        }
                                    }
                                });
                            });

        }
        mNormalDialog.show();
    }

    private String getBh() {
        return bh;
    }

    /**
     * Stores the returned list, which may be null or empty, through Data.constructSetTFUser.
     */
    private void setTFData(ArrayList<TFUserListBean> data) {
        Data.constructSetTFUser(data);
    }
}
