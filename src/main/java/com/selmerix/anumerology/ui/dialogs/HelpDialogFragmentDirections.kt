/*
 * Lists the global navigation actions reachable from the help dialog; each function only forwards
 * its arguments to the matching AppNavDirections function, which builds the NavDirections.
 */
package com.selmerix.anumerology.ui.dialogs

import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.data.Data2Delete

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HelpDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true): NavDirections =
                AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable = isCancelable)

        fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
                NavDirections = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles = 
            profiles)

        fun actionGlobalStoreFragment(): NavDirections =
                AppNavDirections.actionGlobalStoreFragment()

        fun actionGlobalFaqFragment(): NavDirections = AppNavDirections.actionGlobalFaqFragment()

        /**
         * dialogType defaults to 0, the same value HelpDialogFragmentArgs.fromBundle uses when the
         * key is absent.
         */
        fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
                AppNavDirections.actionGlobalHelpDialogFragment(dialogType = dialogType)
    }
}
