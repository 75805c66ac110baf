/*
 * Pairs the chosen language preference with the chosen theme preference.
 */
package com.selmerix.anumerology.data

data class SettingPreferences (
    val languagePref: LanguagePreferences,
    val themePref: ThemePreferences
)
