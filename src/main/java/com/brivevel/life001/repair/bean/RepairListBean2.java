/*
 * One repair-list item: id, state and its display name, category name, warranty flag, and creation
 * and update times. The update time is a long, while the creation time is a String.
 */
package com.brivevel.life001.repair.bean;

public class RepairListBean2 {

    /**
     * A long number with no unit defined here. It contrasts with createTime, which stays a String.
     */
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    private String orderStateName;

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    private String repairCategoryName;
    /**
     * With isWarranty and setWarranty, bean tools see this boolean as the property warranty.
     */
    private boolean warranty;
    private String id;
    private String orderState;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    /**
     * The accessor names say repairOrderCreateTime, but they read and write the field createTime.
     * Field-based mapping sees createTime, and accessor-based mapping sees repairOrderCreateTime.
     */
    public String getRepairOrderCreateTime() {
        return createTime;
    }

    public void setRepairOrderCreateTime(String repairOrderCreateTime) {
        this.createTime = repairOrderCreateTime;
    }

    public String getRepairCategoryName() {
        return repairCategoryName;
    }

    public void setRepairCategoryName(String repairCategoryName) {
        this.repairCategoryName = repairCategoryName;
    }

    public boolean isWarranty() {
        return warranty;
    }

    public void setWarranty(boolean warranty) {
        this.warranty = warranty;
    }
}
