/*
 * String constants for after-sale states, where each value equals its constant's name.
 */
package com.brivevel.life001.repair.bean;

public class AfterSaleProgressStatus {
    //售后状态
    public static final String SUBMITTED = "SUBMITTED";
    public static final String HANDING = "HANDING";
    public static final String FINISH = "FINISH";
}
