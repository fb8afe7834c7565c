/*
 * Plain holder of three integer counts (cart, fans and score), each with its own getter and
 * setter; every count starts at zero until set, and no range is checked.
 */
package com.brivevel.life001.mall.beans;

public class UserIncome {
    private int cart_count;
    private int fans_count;
    private int score_count;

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
