/*
 * Declares the top-up screen's contract: the view can close itself and supply its Activity, and
 * the presenter takes an amount and pay type.
 */
package com.brivevel.life001.mine.mvp.wallet.fillmoney;

import android.app.Activity;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public class MineFillMoneyContract {

    public interface IView extends IContract.IBaseNetworkView {
        void finishActivity();

        Activity getActivity();
    }

    public interface IPresenter {
        void fillMoney(double money, int payType);
    }

}
