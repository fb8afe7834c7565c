/*
 * MVP contract for the after-sale record list. The View receives a page of records or an error
 * notice; the Presenter interface declares nothing.
 */
package com.brivevel.life001.repair.mvp.repair.aftersale;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.AfterSaleRecordBean;

import java.util.List;

public interface AfterSaleRecordContract {
    interface View extends IContract.IBaseNetworkView {
        /**
         * 展示售后记录
         *
         * @param list 售后记录列表
         */
        void notifyAfterSaleRecord(List<AfterSaleRecordBean> list);

        /**
         * 加载出错
         */
        void notifyError();
    }

    interface Presenter {
    }
}
