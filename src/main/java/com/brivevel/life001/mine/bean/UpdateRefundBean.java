/*
 * Holds the data for a refund request: reason, refund type, contact number, the amount requested
 * and the system's maximum refundable amount, a return id, and lists of images and goods. The
 * class implements Serializable, so it can be placed in an Intent or Bundle as one object. Java
 * serialization also writes both lists, which succeeds only if their element types are
 * serializable as well.
 */
package com.brivevel.life001.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding or
 * removing fields changes it, and data serialized before such a change can no longer be read back.
 */
public class UpdateRefundBean implements Serializable {
    private String reasonInfo;

    public String getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    private String refundType;


    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    /**
     * 联系方式
     */
    private String contactMobile;
    /**
     * 退货金额系统可退金额
     */
    private double returnSysMaxAmount;
    /**
     * 退款原因
     */
    private String reasonContent;
    /**
     * 退款原因id
     */
    private String reasonId;
    /**
     * 返回退款id
     */
    private String refundReturnId;

    /**
     * The amount the user asks for, kept apart from returnSysMaxAmount; no method here compares
     * the two, so a limit has to be applied by the caller.
     */
    private double returnAmount;

    private List<RemarkImageBean> refundImageList;

    private List<RefundGoodsBean> productList;

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public double getReturnSysMaxAmount() {
        return returnSysMaxAmount;
    }

    public void setReturnSysMaxAmount(double returnSysMaxAmount) {
        this.returnSysMaxAmount = returnSysMaxAmount;
    }

    public String getReasonContent() {
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getRefundReturnId() {
        return refundReturnId;
    }

    public void setRefundReturnId(String refundReturnId) {
        this.refundReturnId = refundReturnId;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public List<RemarkImageBean> getRefundImageList() {
        return refundImageList;
    }

    public void setRefundImageList(List<RemarkImageBean> refundImageList) {
        this.refundImageList = refundImageList;
    }

    public List<RefundGoodsBean> getProductList() {
        return productList;
    }

    public void setProductList(List<RefundGoodsBean> productList) {
        this.productList = productList;
    }
}
