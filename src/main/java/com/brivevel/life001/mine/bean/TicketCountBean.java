/*
 * Holds a single count, stored as a string, with a getter and a setter.
 */
package com.brivevel.life001.mine.bean;

/**
 * 卖家秀商家被浏览的数量类
 */
public class TicketCountBean {

    String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
