/*
 * Builds the navigation directions for the app's global actions, pairing each action id with the
 * argument Bundle that goes with it. Callers reach everything through the companion factories,
 * since the constructor is private. Actions that carry arguments return private data classes whose
 * arguments getter builds a new Bundle on every read. Actions without arguments use
 * ActionOnlyNavDirections. The Bundle keys "isCancelable", "profiles" and "dialogType" are the
 * names the receiving side must look up.
 */
package com.selmerix.anumerology

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selmerix.anumerology.data.Data2Delete

class AppNavDirections private constructor() {
    companion object {
        public fun actionGlobalLanguageDialogFragment(isCancelable: Boolean = true):
                NavDirections = ActionGlobalLanguageDialogFragment(isCancelable)

        /**
         * The array is stored in the Bundle as a parcelable array, so each Data2Delete element is
         * written as a Parcelable.
         */
        public fun actionGlobalDeleteProfileDialogFragment(profiles: Array<Data2Delete>):
                NavDirections = ActionGlobalDeleteProfileDialogFragment(profiles)

        public fun actionGlobalStoreFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_storeFragment)

        public fun actionGlobalFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_faqFragment)

        /**
         * When the caller gives no dialogType, the Bundle carries 0.
         */
        public fun actionGlobalHelpDialogFragment(dialogType: Int = 0):
                NavDirections = ActionGlobalHelpDialogFragment(dialogType)
    }

    private data class ActionGlobalLanguageDialogFragment(
        public val isCancelable: Boolean = true
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_languageDialogFragment

        /**
         * A fresh Bundle is built on each access, so changing one result never affects a later
         * one.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCancelable", this.isCancelable)
            return result
        }
    }

    private data class ActionGlobalDeleteProfileDialogFragment(
        public val profiles: Array<Data2Delete>
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_deleteProfileDialogFragment

        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("profiles", this.profiles)
            return result
        }
    }

    private data class ActionGlobalHelpDialogFragment(
        public val dialogType: Int = 0
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_helpDialogFragment

        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("dialogType", this.dialogType)
            return result
        }
    }
}
