/*
 * Does the settings screen's background work: it measures and clears the app cache on an io thread
 * with results delivered on the main thread, and logs the user out through the mine API. Results
 * reach the screen only through mView, which is null-checked because the view may be gone when
 * async work ends. A successful clear re-runs getCacheSize so the label shows the new size. A
 * successful logout clears local account data, announces the logout over EventBus, opens the main
 * route and then tells the view.
 */
package com.brivevel.life001.mine.mvp.setting;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.UpdateTFpayMsgDotEvent;
import com.brivevel.life001.commonutils.bean.UserLoginEvent;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.ContextUtils;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.DataCleanManager;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置主页面P层
 */
public class MineSettingPresenter extends MineBasePresenter<MineSettingContract.IView> implements MineSettingContract.IPresenter {

    public MineSettingPresenter(MineSettingContract.IView view) {
        super(view);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void getCacheSize() {
        // Exceptions from DataCleanManager are sent to onError, which reaches the failure path.
        // There the error is only logged, and the size label keeps its old value.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                emitter.onNext(DataCleanManager.getCacheSize(ContextUtils.getContext()));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onFail(ApiException ex) {
                        Log.e("app-mine-setting", "无法获取缓存大小");
                    }

                    @Override
                    protected void onSuccess(String cacheSize) {
                        if (mView != null) {
                            mView.notifyCacheSize(cacheSize);
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }

    @Override
    public void clearCache() {
        // The loading view is shown before the work starts and is hidden in the finished hook
        // below.
        if (mView != null) {
            mView.showLoading("正在清除缓存");
        }
        // In this emitter, cleaning either returns and true is sent, or an exception goes to
        // onError and leads to the error toast.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                DataCleanManager.cleanApplicationData(ContextUtils.getContext());
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            // Re-querying the size updates the label to the amount left after
                            // clearing.
                            getCacheSize();
                        } else {
                            ToastUtils.showWarningToast("无法清除缓存");
                        }
                    }

                    @Override
                    protected void onFail(ApiException ex) {
                        ToastUtils.showErrorToast("无法清除缓存");
                    }

                    // The loading view is hidden in this finished hook rather than in onSuccess or
                    // onFail.
                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void exitAccount() {
        if (Data.isLogin()) {//有登录账号才进行退出别的一些操作
            // Logout on the server uses the current user id. Local state changes only after the
            // call succeeds, so a failed call leaves the user logged in locally and shows the
            // error message.
            getMineApi().userLoginOut(Data.getUserId())
                    .doOnSubscribe(this::addDisposable)
                    .compose(RxScheduler.sync())
                    .subscribe(new AppCallBack<String>() {
                        @Override
                        protected void onSuccess(String s) {
                            Data.exitAccount();//账户管理退出
                            EventBus.getDefault().post(new UserLoginEvent(false));//通知已退出登录
                            ARouter.getInstance()
                                    .build("/commonApp/main")
                                    .navigation();
                            // The stored push number and the launcher badge are cleared, and the
                            // red-dot event is posted, only while the view is still attached.
                            if (mView != null) {
                                mView.notifyExitAccount();
                                //退出账号后移除sp中保存的推送数
                                Utils.getSpUtils().remove("jpush_number");
                                ShortcutBadger.removeCount(ContextUtils.getContext());
                                //更新消息红点状态
                                EventBus.getDefault().post(new UpdateTFpayMsgDotEvent(false));
                            }
                        }

                        @Override
                        protected void onFail(ApiException ex) {
                            // A null exception shows no toast.
                            if (ex != null) {
                                ToastUtils.showErrorToast(ex.getMessage());
                            }
                        }

                        @Override
                        protected void finished(boolean success) {
                        }
                    });
        }
    }
}
