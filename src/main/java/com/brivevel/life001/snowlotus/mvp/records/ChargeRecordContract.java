/*
 * Pairs the charge-record view and presenter: the presenter fetches a first or next page, and the
 * view takes each page along with a flag that says whether to replace or append.
 */
package com.brivevel.life001.snowlotus.mvp.records;

import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.List;

public interface ChargeRecordContract {

    interface View extends IContract.IBaseNetworkView {
        void setRecordList(List<SnowPayRecord> recordList, boolean clearCache);
    }

    interface Presenter {
        void getRecordList(boolean reload);
    }

}
