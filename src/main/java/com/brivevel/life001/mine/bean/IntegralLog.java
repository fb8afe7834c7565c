/*
 * One point-change record, kept as public fields with the amount as a double.
 */
package com.brivevel.life001.mine.bean;

/**
 * 积分日志
 */
public class IntegralLog {
    public String changeIntro; //积分变更说明
    public String changeType; //积分变更类型
    public String createTime; // 变更时间
    public double changeNum; //积分变更额

    @Override
    public String toString() {
        // Prints createTime under the label changeTime, so log output shows that name.
        return "IntegralLog{" +
                "changeIntro='" + changeIntro + '\'' +
                ", changeType='" + changeType + '\'' +
                ", changeTime='" + createTime + '\'' +
                ", changeNum=" + changeNum +
                '}';
    }
}
