package com.brivevel.life001.commonutils.optimization.mvp;

/**
 * The views presenters talk to.
 */
public interface IContract {

    /**
     * A view with a loading dialog, short messages and a load-finished signal.
     */
    interface IMvpView {

        void showLoading();

        void showLoading(String msg);

        void showLoading(boolean cancelAble);

        void hideLoading();

        void showMessage(String message);

        void onLoadFinish(boolean success);
    }

    /**
     * A view whose content sits in a state layout (loading, empty, error, no network, content)
     * and that may page.
     */
    interface IBaseNetworkView extends IMvpView {

        void showLoadingState();

        void showEmptyState();

        void showErrorState(String message);

        void showNoNetState();

        void showContentState();

        void hasMoreData(boolean hasMore);
    }
}
