/*
 * Event carrying the new care-mode value. The field is final, so it cannot change after the event
 * is created.
 */
package com.brivevel.life001.commonutils.bean;

public class CareModeChangedEvent {
    public CareModeChangedEvent(boolean careMode) {
        this.careMode = careMode;
    }

    public final boolean careMode;

    public boolean isCareMode() {
        return careMode;
    }
}
