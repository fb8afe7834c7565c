/*
 * Declares the view callbacks that receive the feedback type options and close the form, and the
 * presenter calls that load those types and submit one feedback entry.
 */
package com.brivevel.life001.mine.mvp.setting.help.addnew;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.FeedbackItem;

import java.util.List;

public class MineAddFeedbackContract {
    public interface IView extends IContract.IBaseNetworkView {

        void notifyData(List<FeedbackItem> typeList);

        void finishActivity();
    }

    public interface IPresenter {
        void getFeedbackTypes();

        void addFeedback(String typeId, String details, String Telephone);
    }
}
