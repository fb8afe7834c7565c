/*
 * Contract for a page that supplies a model name.
 */
package com.brivevel.life001.tracking.events.browse

interface ITrackBrowsePage {
    fun getModelName(): String
}
