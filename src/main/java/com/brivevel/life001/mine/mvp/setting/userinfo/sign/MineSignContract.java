/*
 * Pairs the signature presenter's single save action with a network-aware view that can close
 * itself after saving.
 */
package com.brivevel.life001.mine.mvp.setting.userinfo.sign;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public class MineSignContract {
    public interface IPresenter {
        void setSign(String sign);
    }

    public interface IView extends IContract.IBaseNetworkView {
        void finishActivity();
    }
}
