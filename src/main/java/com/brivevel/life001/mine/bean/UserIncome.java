/*
 * Holds three integer counters, score_count, cart_count and fans_count, with matching getters and
 * setters whose names keep the underscores. A new instance has all three at 0 until they are set.
 */
package com.brivevel.life001.mine.bean;

public class UserIncome {

    private int score_count;
    private int cart_count;
    private int fans_count;

    public int getScore_count() {
        return score_count;
    }

    public void setScore_count(int score_count) {
        this.score_count = score_count;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }
}
