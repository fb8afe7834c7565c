package com.brivevel.life001.repair.mvp.repair.identity;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.IdentifyInfo;

/**
 * Contract for the face recognition of a worker.
 */
public interface WorkerInfoIdentifyContract {
    interface View extends IContract.IMvpView {
        /**
         * 识别成功
         *
         * @param imagePath 识别所用的照片
         * @param info      识别出的人员信息
         */
        void identifySuccess(String imagePath, IdentifyInfo info);
    }

    interface Presenter {
    }
}
