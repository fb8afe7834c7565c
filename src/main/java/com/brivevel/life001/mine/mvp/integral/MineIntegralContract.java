/*
 * Declares how the points screen and its presenter talk: the presenter loads points by page, and
 * the view receives the balance, page records or an empty signal.
 */
package com.brivevel.life001.mine.mvp.integral;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.Integral;

public class MineIntegralContract {

    public interface IView extends IContract.IBaseNetworkView {

        /**
         * isRefresh true means the records replace the current list, and false means they are
         * appended.
         */
        void notifyLogs(Integral integral, boolean isRefresh);

        void notifyScore(double score);

        void inflateEmptyLayout();
    }


    public interface IPresenter {

        void getIntegral(boolean isRefresh);
    }
}
