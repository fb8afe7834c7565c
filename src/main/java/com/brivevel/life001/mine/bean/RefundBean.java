/*
 * Groups the values of one refund or return request: ids, reason, amount, contact number and two
 * string lists. Every field is a String or a list of Strings, the amount included, so any numeric
 * check or formatting has to happen outside this class.
 */
package com.brivevel.life001.mine.bean;

import java.util.List;

public class RefundBean {

    private String refundReturnId;
    private String orderId;
    private String refundType;
    private String reasonId;
    /**
     * A String here, unlike the double returnAmount in RefundDetailsBean; the value is stored
     * verbatim with no parsing.
     */
    private String returnAmount;
    private String contactMobile;
    private String reasonContent;
    /**
     * Both lists are stored by reference, so outside changes show through the getters, and either
     * list is null until its setter runs.
     */
    private List<String> imageList;
    private List<String> orderDetailIdsList;

    public String getRefundReturnId() {
        return refundReturnId;
    }

    public void setRefundReturnId(String refundReturnId) {
        this.refundReturnId = refundReturnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getReasonContent() {
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getOrderDetailIdsList() {
        return orderDetailIdsList;
    }

    public void setOrderDetailIdsList(List<String> orderDetailIdsList) {
        this.orderDetailIdsList = orderDetailIdsList;
    }
}
