package com.brivevel.life001.repair.bean;

/**
 * The kindly reminders of a repair service, each section an HTML string: service time, door fee
 * and other notes (by call center), or service content, charges and after-sale (by category).
 */
public class RepairTipsBean {

    private String serviceTime;
    private String serviceFee;
    private String other;
    private String serviceContent;
    private String chargeContent;
    private String afterSaleContent;

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getChargeContent() {
        return chargeContent;
    }

    public void setChargeContent(String chargeContent) {
        this.chargeContent = chargeContent;
    }

    public String getAfterSaleContent() {
        return afterSaleContent;
    }

    public void setAfterSaleContent(String afterSaleContent) {
        this.afterSaleContent = afterSaleContent;
    }
}
