package com.brivevel.life001.repair.mvp.repair.evaluation;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.RepairEvaluationBean;

/**
 * Contract for rating a finished repair order.
 */
public interface RepairEvaluationContract {
    interface View extends IContract.IBaseNetworkView {
        /**
         * 通知待评价的订单信息
         *
         * @param evaluationBean 订单、维修师傅与可选的评价
         */
        void notifyEvaluation(RepairEvaluationBean evaluationBean);

        /**
         * 评价提交成功
         */
        void commentSuccess();
    }

    interface Presenter {
    }
}
