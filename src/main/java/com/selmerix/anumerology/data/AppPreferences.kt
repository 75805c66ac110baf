/*
 * Carries a stored identifier string and a flag for whether this is the first open.
 */
package com.selmerix.anumerology.data

data class AppPreferences(
    val aid: String,
    val firstOpen: Boolean,
)
