/*
 * Base for click-style events that adds a current track id and a source track id, both "test"
 * until setId or setSourceId overwrites them.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.events.TrackEvent

/**
 * 事件父类
 */
abstract class ActionEvent : TrackEvent() {
    private var trackId: String = "test"
    private var sourceTrackId: String = "test"

    // 设置来源宿主ID
    fun setSourceId(sourceId: String) {
        this.sourceTrackId = sourceId
    }

    /**
     * 设置当前ID
     */
    fun setId(trackId: String) {
        this.trackId = trackId
    }
}
