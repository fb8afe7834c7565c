/*
 * Carries no data; receivers act on its type alone.
 */
package com.brivevel.life001.commonutils.bean;

public class BindEvent {
    public BindEvent() {
    }
}
