/*
 * Gives the settings screen typed navigation entry points. Each one forwards to the matching
 * global action in AppNavDirections and keeps that action's defaults, so callers get identical
 * NavDirections either way.
 */
package com.selmerix.anumerology.ui.settings

import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.data.Data2Delete

/**
 * Because of the private constructor, the class is never instantiated, and callers use only the
 * companion functions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true): NavDirections =
        AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

    public fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
        NavDirections = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

    public fun actionGlobalStoreFragment(): NavDirections =
        AppNavDirections.actionGlobalStoreFragment()

    public fun actionGlobalFaqFragment(): NavDirections = AppNavDirections.actionGlobalFaqFragment()

    /**
     * A dialogType of 0 is passed when the caller gives none.
     */
    public fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
        AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
  }
}
