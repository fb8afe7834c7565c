/*
 * Holds the details of one refund: the amount, state texts, times, store and courier contact
 * values, the refunded products and two image lists. Products reuse OrderListItem.ProductListBean,
 * so a product here has the same fields as one in an order list, including its RefundReturnMsg.
 * Unlike OrderListItem, this class is not Parcelable, so it can't be written into a Parcel as is.
 */
package com.brivevel.life001.mine.bean;

import com.brivevel.life001.mine.bean.OrderListItem.ProductListBean;

import java.util.List;

public class RefundDetailsBean {

    private String refundReturnId;
    private String storePhone;
    /**
     * isShowRevokeApply and isShowUpdateApply are raw String flags; no code here reads or checks
     * their values.
     */
    private String isShowRevokeApply;
    private String isShowUpdateApply;
    /**
     * Kept as a String; nothing here parses it as a time or counts it down.
     */
    private String refundSurplusTime;
    private String showStateDescribe;
    private String refundSn;
    private String refundStateDescribe;
    /**
     * A double here, while RefundBean and RefundSubmitData keep returnAmount as a String, so
     * moving a value between them needs a conversion outside these classes.
     */
    private double returnAmount;
    private String refundType;
    private String refundReasonInfo;
    /**
     * refundTime and refundApplyTime are plain Strings with no parsing or format check.
     */
    private String refundTime;
    private String refundApplyTime;
    private String orderId;
    private String stateDescribe;
    private String expressName;
    private String expressDescribe;
    private String expressMobile;
    /**
     * Same element type as OrderListItem.productList, but typed as List rather than ArrayList and
     * not parcelled by this class.
     */
    private List<ProductListBean> productList;
    private List<String> showDescribeList;
    /**
     * Elements carry a sortIndex, but nothing here sorts the list, so its order is whatever was
     * set.
     */
    private List<RefundImageListBean> refundImageList;
    private String returnType;
    private String refundTypeName;
    private String wyImAccid;


    public String getWyImAccid() {
        return wyImAccid;
    }

    public void setWyImAccid(String wyImAccid) {
        this.wyImAccid = wyImAccid;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        this.refundTypeName = refundTypeName;
    }

    /**
     * Declared after the first getters but still an ordinary field; it uses the same
     * RefundImageListBean element type as refundImageList, so both lists hold entries of the same
     * shape.
     */
    private List<RefundImageListBean> expressImageList;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressDescribe() {
        return expressDescribe;
    }

    public void setExpressDescribe(String expressDescribe) {
        this.expressDescribe = expressDescribe;
    }

    public String getExpressMobile() {
        return expressMobile;
    }

    public void setExpressMobile(String expressMobile) {
        this.expressMobile = expressMobile;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<RefundImageListBean> getExpressImageList() {
        return expressImageList;
    }

    public void setExpressImageList(List<RefundImageListBean> expressImageList) {
        this.expressImageList = expressImageList;
    }

    public String getRefundReasonInfo() {
        return refundReasonInfo;
    }

    public void setRefundReasonInfo(String refundReasonInfo) {
        this.refundReasonInfo = refundReasonInfo;
    }

    public String getRefundStateDescribe() {
        return refundStateDescribe;
    }

    public void setRefundStateDescribe(String refundStateDescribe) {
        this.refundStateDescribe = refundStateDescribe;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        this.refundApplyTime = refundApplyTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getRefundReturnId() {
        return refundReturnId;
    }

    public void setRefundReturnId(String refundReturnId) {
        this.refundReturnId = refundReturnId;
    }

    public String getIsShowRevokeApply() {
        return isShowRevokeApply;
    }

    public void setIsShowRevokeApply(String isShowRevokeApply) {
        this.isShowRevokeApply = isShowRevokeApply;
    }

    public String getIsShowUpdateApply() {
        return isShowUpdateApply;
    }

    public void setIsShowUpdateApply(String isShowUpdateApply) {
        this.isShowUpdateApply = isShowUpdateApply;
    }

    public String getRefundSurplusTime() {
        return refundSurplusTime;
    }

    public void setRefundSurplusTime(String refundSurplusTime) {
        this.refundSurplusTime = refundSurplusTime;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public String getShowStateDescribe() {
        return showStateDescribe;
    }

    public void setShowStateDescribe(String showStateDescribe) {
        this.showStateDescribe = showStateDescribe;
    }

    public List<RefundImageListBean> getRefundImageList() {
        return refundImageList;
    }

    public void setRefundImageList(List<RefundImageListBean> refundImageList) {
        this.refundImageList = refundImageList;
    }

    public List<String> getShowDescribeList() {
        return showDescribeList;
    }

    public void setShowDescribeList(List<String> showDescribeList) {
        this.showDescribeList = showDescribeList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<OrderListItem.ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderListItem.ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One image entry with its position, used as the element type of both refundImageList and
     * expressImageList.
     */
    public static class RefundImageListBean {

        /**
         * Position value stored as given, with no duplicate or range check; nothing here orders
         * entries by it.
         */
        private int sortIndex;
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }
    }
}
