/*
 * Contract for the message detail screen: the presenter loads a message by id, and the view
 * receives the loaded Message.
 */
package com.brivevel.life001.mine.mvp.message.detail;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.Message;

public class MineMsgDetailContract {
    public interface IView extends IContract.IBaseNetworkView {
        void notifyData(Message message);
    }

    public interface IPresenter {
        void getMsgDetail(String msgId);
    }
}
