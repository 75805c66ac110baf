/*
 * Distinguishes a plain click from a long click on a profile.
 */
package com.selmerix.anumerology.ui.profile

enum class ProfileClickType {
    CLICK,
    LONG_CLICK
}
