/*
 * Carries three order counts as plain ints; each stays zero until set, and nothing here checks
 * their range or relates them to each other.
 */
package com.brivevel.life001.mine.bean;

public class OrderSum {

    private int stayPayCount;
    private int staySendCount;
    private int stayRecCount;

    public int getStayPayCount() {
        return stayPayCount;
    }

    public void setStayPayCount(int stayPayCount) {
        this.stayPayCount = stayPayCount;
    }

    public int getStaySendCount() {
        return staySendCount;
    }

    public void setStaySendCount(int staySendCount) {
        this.staySendCount = staySendCount;
    }

    public int getStayRecCount() {
        return stayRecCount;
    }

    public void setStayRecCount(int stayRecCount) {
        this.stayRecCount = stayRecCount;
    }
}
