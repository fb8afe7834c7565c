// Stand-in for the ICBC payment SDK (vendor billing service, not served): the outcome of a payment, with its message.
package com.icbc.ndf.jft.contants;

public class PayResultVO {
    public String tranMsg;

    public PayResultVO(String tranMsg) {
        this.tranMsg = tranMsg;
    }
}
