/*
 * Holds three counts for a home header, a card-voucher total, a number granted for voting and a
 * step count, as plain ints behind getters and setters, each 0 until set.
 */
package com.brivevel.life001.home.bean;

public class HomeHeaderInfo {
    private int total;// 卡券数量
    private int uovoteNumber; // 投票赠送数量
    private int stepNumber;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUovoteNumber() {
        return uovoteNumber;
    }

    public void setUovoteNumber(int uovoteNumber) {
        this.uovoteNumber = uovoteNumber;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }
}
