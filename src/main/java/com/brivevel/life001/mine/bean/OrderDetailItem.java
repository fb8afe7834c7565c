/*
 * Holds one order's full details as private fields behind getter and setter pairs: identifiers,
 * payment data, delivery address, money breakdown, status strings and the ordered products, which
 * reuse OrderListItem.ProductListBean. Yes/no style flags are stored as strings rather than
 * booleans, so callers compare their text. Money values are doubles defaulting to 0.0, and
 * totalProductNum is an int defaulting to 0 when not set.
 */
package com.brivevel.life001.mine.bean;

import java.util.ArrayList;

public class OrderDetailItem {
    private String cancelCause;
    private String wyImAccid;
    /**
     * orderId and orderSn are kept as separate strings; neither is derived from the other.
     */
    private String orderId;
    private String orderSn;
    private String addTime;
    private String paySn;
    private String payCode;
    private String payTime;
    private String receiveAddress;
    private String areaInfo;
    private String receiveTimeMsg;
    private String invoiceTitle;
    /**
     * totalMoney, orderAmount, productAmount and the fee and discount amounts are each stored as
     * received; nothing here derives one from the others, so any total shown must come from these
     * fields as given.
     */
    private double totalMoney;
    private double orderAmount;
    private int totalProductNum;
    private double expressFee;
    private double integralMoney;
    private String storeId;
    /**
     * orderState and commentState are free strings with no constants defined here.
     */
    private String orderState;
    private String commentState;
    private String isPay; //是否支付
    /**
     * hour and min are strings, so numeric use needs parsing and handling of null.
     */
    private String hour;
    private String min;
    private double fullReliefMoney;
    private double couponMoney;
    private double productAmount;

    private String buyerMsg;
    private String isRefund;  //N-不能退款；S-可以退款

    private String isShowAfterSalesApply;//是否显示售后申请:Y-显示;N-不显示

    private String storeName;

    public String getCancelCause() {
        return cancelCause;
    }

    public void setCancelCause(String cancelCause) {
        this.cancelCause = cancelCause;
    }

    public String getWyImAccid() {
        return wyImAccid;
    }

    public void setWyImAccid(String wyImAccid) {
        this.wyImAccid = wyImAccid;
    }

    /**
     * Reads the field that getIsShowAterSalesApply also reads.
     */
    public String getIsShowAfterSalesApply() {
        return isShowAfterSalesApply;
    }

    public void setIsShowAfterSalesApply(String isShowAfterSalesApply) {
        this.isShowAfterSalesApply = isShowAfterSalesApply;
    }

    /**
     * isPay is a string flag, not a boolean; the meaning of its values is decided outside this
     * class.
     */
    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getReceiveTimeMsg() {
        return receiveTimeMsg;
    }

    public void setReceiveTimeMsg(String receiveTimeMsg) {
        this.receiveTimeMsg = receiveTimeMsg;
    }

    public String getIsShowExtendReceive() {
        return isShowExtendReceive;
    }

    public void setIsShowExtendReceive(String isShowExtendReceive) {
        this.isShowExtendReceive = isShowExtendReceive;
    }

    /**
     * Declared among the methods rather than with the other fields; placement has no effect in
     * Java.
     */
    private String isShowExtendReceive;  //延长收货:Y-显示;N-不显示

    /**
     * Second getter and setter for isShowAfterSalesApply under the name IsShowAterSalesApply; both
     * names read and write the one field, so a value set through either is seen through the other.
     */
    public String getIsShowAterSalesApply() {
        return isShowAfterSalesApply;
    }

    public void setIsShowAterSalesApply(String isShowAfterSalesApply) {
        this.isShowAfterSalesApply = isShowAfterSalesApply;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getFullReliefMoney() {
        return fullReliefMoney;
    }

    public void setFullReliefMoney(double fullReliefMoney) {
        this.fullReliefMoney = fullReliefMoney;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public String getBuyerMsg() {
        return buyerMsg;
    }

    public void setBuyerMsg(String buyerMsg) {
        this.buyerMsg = buyerMsg;
    }

    /**
     * Returns the raw N or S string, or null until set; callers compare text.
     */
    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * Declared among the methods; holds OrderListItem.ProductListBean entries and stays null until
     * setProductList is called.
     */
    private ArrayList<OrderListItem.ProductListBean> productList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    /**
     * Returns the double as stored; rounding for display is left to callers.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(double integralMoney) {
        this.integralMoney = integralMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(int totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * addTime and payTime are strings, so no date parsing happens here.
     */
    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this item's products.
     */
    public ArrayList<OrderListItem.ProductListBean> getProductList() {
        return productList;
    }

    /**
     * Keeps the given list by reference; null is accepted and then returned by the getter.
     */
    public void setProductList(ArrayList<OrderListItem.ProductListBean> productList) {
        this.productList = productList;
    }
}
