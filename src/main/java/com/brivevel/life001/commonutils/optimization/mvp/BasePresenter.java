package com.brivevel.life001.commonutils.optimization.mvp;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.exception.ExceptionType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the subscriptions of its requests; the screen calls onDestroy when it goes.
 */
public class BasePresenter<V> {

    /**
     * Code the presenters end a request with when there is nothing to show.
     */
    public static final long CODE_NO_DATA = 4368L;

    public V mView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.mView = view;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Cancels the running requests; the presenter stays usable for new ones.
     */
    public void dispose() {
        mCompositeDisposable.clear();
    }

    public void onDestroy() {
        dispose();
        mView = null;
    }

    /**
     * Shows a failed request on the view: a state-layout view gets the no-network, empty or error
     * state, any other view the message.
     */
    public void handleError(ApiException e) {
        if (mView == null) {
            return;
        }
        if (mView instanceof IContract.IBaseNetworkView) {
            IContract.IBaseNetworkView view = (IContract.IBaseNetworkView) mView;
            if (e != null && (e.getExceptionType() == ExceptionType.NETWORK
                    || e.getExceptionType() == ExceptionType.TIMEOUT)) {
                view.showNoNetState();
            } else if (e != null && e.getCode() == CODE_NO_DATA) {
                view.showEmptyState();
            } else {
                String message = e == null ? null : e.getMessage();
                view.showErrorState(message == null ? "" : message);
            }
        } else if (mView instanceof IContract.IMvpView && e != null) {
            ((IContract.IMvpView) mView).showMessage(e.getMessage());
        }
    }
}
