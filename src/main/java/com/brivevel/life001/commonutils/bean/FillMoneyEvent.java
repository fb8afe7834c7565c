/*
 * Carries one success flag, fixed at construction and read directly as a public field.
 */
package com.brivevel.life001.commonutils.bean;

public class FillMoneyEvent {
    public boolean isSuccess;

    public FillMoneyEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
