/*
 * Pairs an update-type string with a count, set either through the two-argument constructor or
 * through setters after the empty one.
 */
package com.brivevel.life001.mine.bean;

/**
 * 我的服务_传递的数量变更事件
 */
public class ServerSumEvernt {
    private String UpdateType;
    private int Count;

    public ServerSumEvernt() {
    }

    public ServerSumEvernt(String UpdateType, int Count) {
        this.UpdateType = UpdateType;
        this.Count = Count;
    }

    public String getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(String updateType) {
        UpdateType = updateType;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
