/*
 * Builds NavDirections for leaving the profile list: one private action goes to the entry screen
 * and one to the report, and each carries profileId in a Bundle. The global actions delegate
 * unchanged to AppNavDirections, keeping its defaults for isCancelable and dialogType.
 */
package com.selmerix.anumerology.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.Data2Delete

class ProfileListFragmentDirections private constructor() {
    /**
     * The entry screen reads this action's argument through ProfileEntryFragmentArgs.fromBundle.
     */
    private data class ActionProfileListFragmentToProfileEntryFragment(
            val profileId: Long
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_profileListFragment_to_profileEntryFragment

        /**
         * The key must stay "profileId", because ProfileEntryFragmentArgs.fromBundle throws
         * IllegalArgumentException when that key is missing.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("profileId", this.profileId)
            return result
        }
    }

    /**
     * Carries the same single argument under the same key, but uses the report action id.
     */
    private data class ActionProfileListFragmentToReportFragment(
            val profileId: Long
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_profileListFragment_to_reportFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("profileId", this.profileId)
            return result
        }
    }

    /**
     * Only these factory functions create the private action classes, so callers see just the
     * NavDirections type.
     */
    companion object {
        fun actionProfileListFragmentToProfileEntryFragment(profileId: Long): NavDirections =
                ActionProfileListFragmentToProfileEntryFragment(profileId)

        fun actionProfileListFragmentToReportFragment(profileId: Long): NavDirections =
                ActionProfileListFragmentToReportFragment(profileId)

        fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true): NavDirections =
                AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

        fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
                NavDirections = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

        fun actionGlobalStoreFragment(): NavDirections =
                AppNavDirections.actionGlobalStoreFragment()

        fun actionGlobalFaqFragment(): NavDirections = AppNavDirections.actionGlobalFaqFragment()

        /**
         * A dialogType left out falls back to 0 here before being passed on.
         */
        fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
                AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
    }
}
