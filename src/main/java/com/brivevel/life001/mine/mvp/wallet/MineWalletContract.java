/*
 * Declares the wallet screen's contract: view callbacks for balance, log pages and the empty
 * state, and the presenter's two loads, balance with first page and next page.
 */
package com.brivevel.life001.mine.mvp.wallet;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.WalletLog;

import java.util.List;

public class MineWalletContract {

    public interface IView extends IContract.IBaseNetworkView {
        void notifyInfo(double moneyNum);

        void notifyLogs(List<WalletLog> logs, boolean isRefresh);

        void inflateEmptyLayout();
    }

    public interface IPresenter {
        void getWalletInfo();

        void getWalletLogs();
    }

}
