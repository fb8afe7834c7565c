/*
 * Carries one wallet change record as public fields; toString prints intro, type, amount and
 * creation time but leaves state out of its text.
 */
package com.brivevel.life001.mine.bean;

public class WalletLog {
    public String changeIntro;
    public int changeType;
    public double changeNum;
    public String createTime;
    public String state;

    @Override
    public String toString() {
        return "WalletLog{" +
                "changeIntro='" + changeIntro + '\'' +
                ", changeType=" + changeType +
                ", changeNum=" + changeNum +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
