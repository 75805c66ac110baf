package com.selmerix.anumerology.utils

/**
 * Holds the time of the last handled click
 */
object LastClickTimeSingleton {
    /**
     * Starts at 0 before any click is recorded. One value is shared by every caller in the
     * process.
     */
    var lastClickTime: Long = 0
}
