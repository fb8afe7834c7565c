/*
 * Declares the health report contracts: one view gets a loaded report plus a load-more flag, the
 * presenter fetches a report by order number, and a second view gets family members or a failure
 * signal.
 */
package com.brivevel.life001.home.mvp.health;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.home.bean.HealthyFamilyMember;
import com.brivevel.life001.home.bean.HealthyReportBean;

import java.util.List;

public interface HealthyReportContract {

    interface IView extends IContract.IMvpView {

        void onHealthyReportLoaded(HealthyReportBean healthyReportBean, boolean isLoadMore);
    }

    interface IPresenter {

        void getHealthyReport(String orderNumber);
    }

    interface IReportView extends IContract.IMvpView {
        void setFamilyMember(List<HealthyFamilyMember>   response);

        void getMemberFail();
    }
}
