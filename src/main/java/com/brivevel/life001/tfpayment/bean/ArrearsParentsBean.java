/*
 * Pairs a reply code with a list of ArrearsBean records; the setter stores the given list
 * reference, which the getter returns unchanged, possibly null.
 */
package com.brivevel.life001.tfpayment.bean;

import java.util.List;

public class ArrearsParentsBean {
    String replyCode;
    List<ArrearsBean> ZW_QFJL_OUT;

    public String getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }

    public List<ArrearsBean> getZW_QFJL_OUT() {
        return ZW_QFJL_OUT;
    }

    public void setZW_QFJL_OUT(List<ArrearsBean> ZW_QFJL_OUT) {
        this.ZW_QFJL_OUT = ZW_QFJL_OUT;
    }
}
