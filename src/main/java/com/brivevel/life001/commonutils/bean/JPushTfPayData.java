/*
 * Holds a push notification count and a list of notification IDs as a plain mutable bean, read and
 * changed through its getters and setters.
 */
package com.brivevel.life001.commonutils.bean;

import java.util.ArrayList;

public class JPushTfPayData {
    /**
     *  jpushCount : 推送通知的个数。
     *  jpushNotificationIds : 推送通知ID列表。
     */
    private int jpushCount;
    private ArrayList<Integer> jpushNotificationIds;

    /**
     * Keeps the given list reference as is, and never checks the count against the list size.
     */
    public JPushTfPayData(int jpushCount, ArrayList<Integer> jpushNotificationIds) {
        this.jpushCount = jpushCount;
        this.jpushNotificationIds = jpushNotificationIds;
    }

    public int getJpushCount() {
        return jpushCount;
    }

    public void setJpushCount(int jpushCount) {
        this.jpushCount = jpushCount;
    }

    public ArrayList<Integer> getJpushNotificationIds() {
        return jpushNotificationIds;
    }

    public void setJpushNotificationIds(ArrayList<Integer> jpushNotificationIds) {
        this.jpushNotificationIds = jpushNotificationIds;
    }
}
