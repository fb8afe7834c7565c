/*
 * Pairs a network-backed view that receives a list of bills with a presenter that requests them by
 * type, page number, page size and topic.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.bills;

import com.brivevel.life001.commonutils.bean.InquiryBillBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.ArrayList;

public interface InquiryBillContract {

    interface View extends IContract.IBaseNetworkView {
        void notifyZd(ArrayList<InquiryBillBean> list);
    }

    interface Presenter {
        void getZd(String type, String pageNum, String pageSize, String billTopic);
    }
}
