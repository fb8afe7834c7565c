/*
 * Declares what the user-info screen offers its presenter: the chosen sex and nickname, a callback
 * with the compressed image's local path, and a save-success notice.
 */
package com.brivevel.life001.mine.mvp.setting.userinfo;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface MineUserInfoContract {
    interface IMineUserInfoView extends IContract.IMvpView {

        int getSex();

        String getNickName();

        /**
         * 图片压缩完成后的回调
         *
         * @param path 压缩图片的本地路径
         */
        void notifyCompressFinish(String path);

        /**
         * 保存成功
         */
        void saveSuccess();
    }
}
