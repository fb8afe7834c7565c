/*
 * Contract for the settings screen: the presenter reads the cache size, clears the cache and logs
 * out, and the view receives size updates, a logout notice and a close request.
 */
package com.brivevel.life001.mine.mvp.setting;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

/**
 * 设置页面接口
 */

public class MineSettingContract {
    public interface IView extends IContract.IBaseNetworkView {
        void notifyCacheSize(String size);

        void notifyExitAccount();

        void finishActivity();
    }

    public interface IPresenter {
        void getCacheSize();

        void clearCache();

        void exitAccount();
    }
}
