/*
 * One cancel-reason entry: the server fields id, creation time, validity, order state, name and
 * sort index. On top of these it holds two UI states, a check flag and a custom flag, plus two
 * custom message texts. A custom entry is marked through the constructor, and its user text sits
 * in cusReasonMsg and cusReasonMsgTemp.
 */
package com.brivevel.life001.repair.bean;

public class ReasonListBean {
    /**
     * There is no no-argument constructor, so this flag is always set explicitly at creation and
     * can change later through setCustom.
     */
    private boolean isCustom;

    /**
     * Kept apart from cusReasonMsg. This class never copies one into the other; whoever uses it
     * decides when the temporary text becomes the message.
     */
    public String getCusReasonMsgTemp() {
        return cusReasonMsgTemp;
    }

    public void setCusReasonMsgTemp(String cusReasonMsgTemp) {
        this.cusReasonMsgTemp = cusReasonMsgTemp;
    }

    public ReasonListBean(boolean custom) {
        isCustom = custom;
    }

    public String getCusReasonMsg() {
        return cusReasonMsg;
    }

    public void setCusReasonMsg(String cusReasonMsg) {
        this.cusReasonMsg = cusReasonMsg;
    }

    private String cusReasonMsg;
    private String cusReasonMsgTemp;

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    /**
     * Defaults to false, so a new entry starts unchecked.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts as an empty String, so getId returns non-null unless setId(null) is called.
     */
    private String id = "";
    private String createTime;
    private String isValid;
    private String orderState;
    private String reasonName;
    /**
     * A plain int that defaults to 0 when never set. Nothing here sorts by it.
     */
    private int sortIndex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
