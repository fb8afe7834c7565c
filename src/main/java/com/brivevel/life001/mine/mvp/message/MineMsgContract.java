/*
 * Declares the message list contract: the view receives pages with a flag saying whether they
 * replace the list, plus one message to open; the presenter loads pages and a detail by id.
 */
package com.brivevel.life001.mine.mvp.message;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.Message;

import java.util.List;

/**
 * Description:我的消息列表
 */

public class MineMsgContract {
    public interface IView  extends IContract.IBaseNetworkView {
        void notifyData(List<Message> beans, boolean refresh);

        void notifyToDetail(Message bean);
    }

    public interface IPresenter {

        void getMsg(boolean isRefresh);

        void getMsgDetail(String msgId);
    }

}
