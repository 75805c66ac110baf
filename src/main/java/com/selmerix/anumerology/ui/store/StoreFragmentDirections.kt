package com.selmerix.anumerology.ui.store

import com.selmerix.anumerology.AppNavDirections
import com.selmerix.anumerology.data.Data2Delete

/**
 * Never instantiated; it only holds the companion functions.
 */
class StoreFragmentDirections private constructor() {
    /**
     * Each function forwards to the matching global action in AppNavDirections, so this screen can
     * reach those destinations.
     */
    companion object {
        /**
         * Direction of AppNavDirections.actionGlobalLanguageDialogFragment()
         *
         * @param isCancelable   Default is 'true'.
         */
        fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true) =
            AppNavDirections.actionGlobalLanguageDialogFragment(isCancelable)

        /**
         * Direction of AppNavDirections.actionGlobalDeleteProfileDialogFragment()
         *
         * @param profiles   Profiles to delete.
         */
        fun actionGlobalDeleteProfileDialogFragment(
            profiles: Array<Data2Delete>,
        ) = AppNavDirections.actionGlobalDeleteProfileDialogFragment(profiles)

        /**
         * Direction of AppNavDirections.actionGlobalStoreFragment()
         */
        fun actionGlobalStoreFragment() =
            AppNavDirections.actionGlobalStoreFragment()

        /**
         * Direction of AppNavDirections.actionGlobalFaqFragment()
         */
        fun actionGlobalFaqFragment() =
            AppNavDirections.actionGlobalFaqFragment()

        /**
         * Direction of AppNavDirections.actionGlobalHelpDialogFragment()
         *
         * @param dialogType   Default is 0.
         */
        fun actionGlobalHelpDialogFragment(dialogType: Int = 0) =
            AppNavDirections.actionGlobalHelpDialogFragment(dialogType)
    }
}
