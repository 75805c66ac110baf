/*
 * Offers the global navigation actions from the delete dialog. Each function forwards to the
 * same-named AppNavDirections function and returns its NavDirections.
 */
package com.selmerix.anumerology.ui.dialogs

import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.data.Data2Delete

/**
 * The private constructor allows no instances, so only the companion functions are used.
 */
class DeleteProfileDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults are applied here, so omitting an argument passes true or 0 on to AppNavDirections.
     */
    fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true):
        NavDirections =
            AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

    fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
        NavDirections =
            AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

    fun actionGlobalStoreFragment(): NavDirections =
        AppNavDirections.actionGlobalStoreFragment()

    fun actionGlobalFaqFragment(): NavDirections =
        AppNavDirections.actionGlobalFaqFragment()

    fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
        AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
  }
}
