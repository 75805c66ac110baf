/*
 * Gives the FAQ screen its navigation actions by forwarding each call to the matching global
 * action in AppNavDirections. The private constructor leaves the companion functions as the only
 * way to use it.
 */
package com.selmerix.anumerology.ui.faq

import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.data.Data2Delete

class FaqFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults are passed through unchanged: the language dialog is cancelable unless false is
     * given, and the help dialog type is 0 unless another value is given.
     */
    public fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true):
        NavDirections = AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

    public fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>): NavDirections
        = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

    public fun actionGlobalStoreFragment(): NavDirections =
        AppNavDirections.actionGlobalStoreFragment()

    public fun actionGlobalFaqFragment(): NavDirections = AppNavDirections.actionGlobalFaqFragment()

    public fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
        AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
  }
}
