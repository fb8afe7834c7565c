package com.brivevel.life001.commonutils.bean;

/**
 * EventBus event: show (true) or clear (false) the unread dot of the energy payment messages.
 */
public class UpdateTFpayMsgDotEvent {
    public UpdateTFpayMsgDotEvent(boolean show) {
        this.show = show;
    }

    public final boolean show;

    public boolean isShow() {
        return show;
    }
}
