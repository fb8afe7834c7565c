/*
 * Callback contract that hands a platform Location to onLocation.
 */
package com.brivevel.life001.commonutils.util.location

import android.location.Location

interface MLocationListener {
    fun onLocation(location: Location)
}
