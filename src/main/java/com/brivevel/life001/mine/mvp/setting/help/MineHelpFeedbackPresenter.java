/*
 * Fetches the help list for the view and turns a null or empty response into an error, so the
 * screen never shows an empty list as content. A non-empty list goes to notifyData and then
 * showContentState. Any failure, including the empty case, goes to the base presenter's
 * handleError.
 */
package com.brivevel.life001.mine.mvp.setting.help;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.HelpItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class MineHelpFeedbackPresenter extends MineBasePresenter<MineHelpFeedbackContract.IView> implements MineHelpFeedbackContract.IPresenter {
    MineHelpFeedbackPresenter(MineHelpFeedbackContract.IView view) {
        super(view);
    }

    @Override
    public void getHelpList() {
        getMineApi().getHelpList()
                .doOnSubscribe(this::addDisposable)
                .flatMap(new Function<List<HelpItem>, ObservableSource<List<HelpItem>>>() {
                    @Override
                    public ObservableSource<List<HelpItem>> apply(List<HelpItem> helpItems) {
                        // For example, a list of size 0 becomes an ApiException with code 4368 and
                        // reaches onFail instead of onSuccess.
                        if (helpItems != null && helpItems.size() > 0) {
                            return Observable.just(helpItems);
                        }
                        return Observable.error(new ApiException(4368));
                    }
                }).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<HelpItem>>() {
                    @Override
                    protected void onSuccess(List<HelpItem> helpItems) {
                        // Uses the outer presenter's mView; when it is null, neither the list nor
                        // the content state is shown.
                        if (MineHelpFeedbackPresenter.this.mView != null) {
                            mView.notifyData(helpItems);
                            mView.showContentState();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException apiException) {
                        // Showing the error is left to handleError from MineBasePresenter.
                        handleError(apiException);
                    }
                });
    }
}
