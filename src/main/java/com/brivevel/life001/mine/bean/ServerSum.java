/*
 * Holds the service counts per order state, plus an update-type string. Instances are either
 * created empty and filled through the setters, or built in one step with the four-argument
 * constructor.
 */
package com.brivevel.life001.mine.bean;

/**
 * 我的服务状态数量的bean
 */
public class ServerSum {

    /**
     * stayPayCount 待付款
     * stayConfirmCount 待确认
     * stayVerifyCount 待核销
     */

    private String UpdateType;//是否只更新verify数量
    private int stayPayCount;
    private int stayConfirmCount;
    private int stayVerifyCount;

    public ServerSum() {
    }

    /**
     * Arguments map in order: the update-type string, then the pay, confirm and verify counts.
     */
    public ServerSum(String isOnlyUpdateVerifyCount, int stayPayCount, int stayConfirm, int stayVerifyCount) {
        this.UpdateType = isOnlyUpdateVerifyCount;
        this.stayPayCount = stayPayCount;
        this.stayConfirmCount = stayConfirm;
        this.stayVerifyCount = stayVerifyCount;
    }

    /**
     * Returns the stored string as it is, not a boolean, so callers compare its value themselves.
     */
    public String isOnlyUpdateVerifyCount() {
        return UpdateType;
    }

    public void setOnlyUpdateVerifyCount(String onlyUpdateVerifyCount) {
        UpdateType = onlyUpdateVerifyCount;
    }

    public int getStayPayCount() {

        return stayPayCount;
    }

    public void setStayPayCount(int stayPayCount) {
        this.stayPayCount = stayPayCount;
    }

    public int getStayConfirmCount() {
        return stayConfirmCount;
    }

    public void setStayConfirmCount(int stayConfirmCount) {
        this.stayConfirmCount = stayConfirmCount;
    }

    public int getStayVerifyCount() {
        return stayVerifyCount;
    }

    public void setStayVerifyCount(int stayVerifyCount) {
        this.stayVerifyCount = stayVerifyCount;
    }
}
