/*
 * Wraps a UserRecordBean in an event object, storing it in a public field that the constructor
 * sets.
 */
package com.brivevel.life001.tfpayment.bean.event;

import com.brivevel.life001.commonutils.bean.UserRecordBean;

public class TfPayInformationFinishedEvent {

    public UserRecordBean recordBean;

    public TfPayInformationFinishedEvent(UserRecordBean aRecordBean) {
        recordBean = aRecordBean;
    }
}
