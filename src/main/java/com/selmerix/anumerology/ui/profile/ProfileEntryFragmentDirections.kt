/*
 * Builds NavDirections for leaving the profile entry screen: a private data class pairs the report
 * action id with a Bundle holding profileId, and the global actions delegate to AppNavDirections
 * with the same parameters and defaults.
 */
package com.selmerix.anumerology.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.Data2Delete

/**
 * The private constructor blocks instances; callers use only the companion functions.
 */
class ProfileEntryFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same profileId compare equal.
     */
    private data class ActionProfileEntryFragmentToReportFragment(
            val profileId: Long
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_profileEntryFragment_to_reportFragment

        /**
         * A fresh Bundle is built on each read, so callers cannot change the stored argument
         * through it.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("profileId", this.profileId)
            return result
        }
    }

    companion object {
        fun actionProfileEntryFragmentToReportFragment(profileId: Long): NavDirections =
                ActionProfileEntryFragmentToReportFragment(profileId)

        fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true): NavDirections =
                AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

        fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
                NavDirections = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

        fun actionGlobalStoreFragment(): NavDirections =
                AppNavDirections.actionGlobalStoreFragment()

        fun actionGlobalFaqFragment(): NavDirections = AppNavDirections.actionGlobalFaqFragment()

        fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
                AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
    }
}
