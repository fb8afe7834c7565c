/*
 * Carries one boolean set by the constructor; the field stays public and writable.
 */
package com.brivevel.life001.mine.bean;

/**
 * 刷新关注状态事件
 */

public class EventAttention {

    public boolean isAttention;

    public EventAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }
}
