/*
 * Wraps a response that holds a list of PaymentRecordBean and a reply code. The fields are
 * package-private and are read through getters; both stay null until set.
 */
package com.brivevel.life001.tfpayment.bean;

import java.util.List;

public class PaymentRecordParentBean {
    List<PaymentRecordBean> SSJL_OUT;
    String replyCode;

    public List<PaymentRecordBean> getSSJL_OUT() {
        return SSJL_OUT;
    }

    public void setSSJL_OUT(List<PaymentRecordBean> SSJL_OUT) {
        this.SSJL_OUT = SSJL_OUT;
    }

    public String getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }
}
