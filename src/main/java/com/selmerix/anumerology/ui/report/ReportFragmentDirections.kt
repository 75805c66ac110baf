/*
 * Builds the NavDirections for leaving the report screen. One local action carries a profileId to
 * the profile entry screen. The global actions pass their arguments unchanged to AppNavDirections.
 */
package com.selmerix.anumerology.ui.report

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.Data2Delete

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion factories.
 */
class ReportFragmentDirections private constructor() {
    /**
     * Pairs the action id with its profileId, and as a data class two actions with the same id
     * compare equal.
     */
    private data class ActionReportFragmentToProfileEntryFragment(
        val profileId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_reportFragment_to_profileEntryFragment

        /**
         * A new Bundle is built on each read, under the same "profileId" key that
         * ReportFragmentArgs.fromBundle looks up.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("profileId", this.profileId)
                return result
            }
    }

    companion object {
        fun actionReportFragmentToProfileEntryFragment(profileId: Long): NavDirections =
            ActionReportFragmentToProfileEntryFragment(profileId)

        fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true): NavDirections =
            AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

        fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>): NavDirections =
            AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

        fun actionGlobalStoreFragment(): NavDirections =
            AppNavDirections.actionGlobalStoreFragment()

        fun actionGlobalFaqFragment(): NavDirections =
            AppNavDirections.actionGlobalFaqFragment()

        fun actionGlobalHelpDialogFragment(dialogType: Int = 0): NavDirections =
            AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
    }
}
