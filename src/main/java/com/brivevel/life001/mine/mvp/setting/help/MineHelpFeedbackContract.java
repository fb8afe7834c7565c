/*
 * Pairs the view's notifyData callback, added to the base network-view contract, with the
 * presenter call that fetches the help list.
 */
package com.brivevel.life001.mine.mvp.setting.help;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.HelpItem;

import java.util.List;

public class MineHelpFeedbackContract {
    public interface IView extends IContract.IBaseNetworkView {

        void notifyData(List<HelpItem> items);

    }

    public interface IPresenter {
        void getHelpList();
    }
}
