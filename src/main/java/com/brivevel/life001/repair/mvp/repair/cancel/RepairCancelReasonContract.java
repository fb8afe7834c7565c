/*
 * MVP contract for showing why a repair order was cancelled. The View receives one cancellation
 * record, and the Presenter interface is empty.
 */
package com.brivevel.life001.repair.mvp.repair.cancel;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.CancelRecordBean;

public interface RepairCancelReasonContract {
    interface View extends IContract.IBaseNetworkView {
        /**
         * 通知显示取消原因
         *
         * @param cancelRecordBean 取消记录（原因）
         */
        void notifyCancelReason(CancelRecordBean cancelRecordBean);
    }

    interface Presenter {
    }
}
