/*
 * Carries one optional channel id as a settable event payload.
 */
package com.brivevel.life001.home.bean.events;

public class ChannelListRefreshEvent {
    private String channelId;

    public ChannelListRefreshEvent(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Leaves channelId null until setChannelId is called.
     */
    public ChannelListRefreshEvent() {

    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
