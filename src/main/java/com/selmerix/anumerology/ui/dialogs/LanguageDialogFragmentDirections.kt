/*
 * Lists the same global navigation actions from the language dialog as from the help dialog, each
 * forwarding its arguments unchanged to AppNavDirections.
 */
package com.selmerix.anumerology.ui.dialogs

import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.data.Data2Delete

/**
 * Cannot be instantiated; callers use the companion functions.
 */
class LanguageDialogFragmentDirections private constructor() {
    companion object {
        /**
         * isCancelable defaults to true, the same value LanguageDialogFragmentArgs.fromBundle uses
         * when the key is missing.
         */
        fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true): NavDirections =
                AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable = isCancelable)

        fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
                NavDirections = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles = 
            profiles)

        fun actionGlobalStoreFragment(): NavDirections =
                AppNavDirections.actionGlobalStoreFragment()

        fun actionGlobalFaqFragment(): NavDirections = AppNavDirections.actionGlobalFaqFragment()

        fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
                AppNavDirections.actionGlobalHelpDialogFragment(dialogType = dialogType)
    }
}
