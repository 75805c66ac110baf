/*
 * Holds the user's chosen Theme as one immutable value.
 */
package com.selmerix.anumerology.data

data class ThemePreferences(val theme: Theme)
