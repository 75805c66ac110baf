/*
 * Pairs the chosen SortOrder and SortMode for listing profiles.
 */
package com.selmerix.anumerology.data

data class ProfileListPreferences(val sortOrder: SortOrder, val sortMode: SortMode)
