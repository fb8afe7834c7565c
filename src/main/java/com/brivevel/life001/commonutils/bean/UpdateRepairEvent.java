package com.brivevel.life001.commonutils.bean;

/**
 * EventBus event: a repair order changed; notifyData asks open lists and details to reload.
 */
public class UpdateRepairEvent {
    public UpdateRepairEvent(boolean notifyData) {
        this.notifyData = notifyData;
    }

    public final boolean notifyData;

    public boolean isNotifyData() {
        return notifyData;
    }
}
