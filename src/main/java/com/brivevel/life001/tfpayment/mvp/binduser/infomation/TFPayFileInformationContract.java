/*
 * Declares the two sides of a bound user's information screen. The presenter loads a user or
 * renames one by yhbh, and it reports back through the view's notify and success callbacks.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.infomation;

import com.brivevel.life001.commonutils.bean.TFUser;
import com.brivevel.life001.commonutils.bean.UserRecordBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface TFPayFileInformationContract {
    interface View extends IContract.IBaseNetworkView {
        void notifyUserInfo(TFUser.BdyhListBean user);
        void notifyUserRecord(UserRecordBean user);
        void changeNickNameSuccess(String nickName);
    }

    interface Presenter {
        void getUserInfo(String yhbh);
        void changeNickName(String nickName, String yhbh);
    }
}
