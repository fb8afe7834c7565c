/*
 * Holds no data, so only the type of an instance signals the event.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * 定位事件
 */
public class H5LocationEvent {

    public H5LocationEvent() {
    }
}
