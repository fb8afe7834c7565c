/*
 * Declares the two roles of one help-item detail screen: the presenter takes an item id, and the
 * view receives the loaded HelpItem.
 */
package com.brivevel.life001.mine.mvp.setting.help.detail;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.HelpItem;

public class MineHelpAndFeedbackDetailContract {

    public interface IView extends IContract.IBaseNetworkView {
        void notifyData(HelpItem item);
    }

    public interface IPresenter {
        void getHelpDetail(String id);
    }
}
