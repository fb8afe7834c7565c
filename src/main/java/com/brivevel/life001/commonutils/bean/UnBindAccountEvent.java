package com.brivevel.life001.commonutils.bean;

/**
 * EventBus event: an energy account was unbound; allUnBind is true when none is left.
 */
public class UnBindAccountEvent {
    public UnBindAccountEvent(boolean allUnBind) {
        this.allUnBind = allUnBind;
    }

    public final boolean allUnBind;

    public boolean isAllUnBind() {
        return allUnBind;
    }
}
