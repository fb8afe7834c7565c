/*
 * Repair states. HANDING and FINISH equal the AfterSaleProgressStatus values, and AFTER_SALE
 * equals RepairDetailsStatus.AFTER_SALE.
 */
package com.brivevel.life001.repair.bean;

public class RepairStatus {

    public static final String HANDING = "HANDING"; // 处理中
    public static final String FINISH = "FINISH"; // 已完成
    public static final String WARRANTY = "WARRANTY"; // 待质保
    public static final String AFTER_SALE = "AFTER_SALE"; // 售后处理中


}
