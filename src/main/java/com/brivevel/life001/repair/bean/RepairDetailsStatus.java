/*
 * String constants for repair-detail states. Each value equals its constant's name, and
 * comparisons work on these exact strings.
 */
package com.brivevel.life001.repair.bean;

public class RepairDetailsStatus {

    // 报修详情状态
    public static final String WAIT_DOOR = "WAIT_DOOR"; // 待上门
    public static final String VYING = "VYING"; // 抢单中
    public static final String ASSIGNED = "ASSIGNED";

    /**
     * A different string from WAIT_DOOR even though the two carry the same comment, so comparing
     * against one will never match the other.
     */
    public static final String WAITING_DOOR = "WAITING_DOOR"; // 待上门

    public static final String WAIT_SERVICE = "WAIT_SERVICE"; // 待服务

    public static final String AFTER_SALE = "AFTER_SALE";


    public static final String STAY_PAY = "STAY_PAY";//待付款

    public static final String CANCEL = "CANCEL";
    public static final String EXCEPTION = "EXCEPTION";
    public static final String FINISH = "FINISH";
    public static final String CLOSED = "CLOSED";


}
