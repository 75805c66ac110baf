/*
 * Holds the required profileId argument of the profile entry screen and moves it into and out of a
 * Bundle under the key "profileId".
 */
package com.selmerix.anumerology.ui.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileEntryFragmentArgs(
        val profileId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("profileId", this.profileId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEntryFragmentArgs {
            bundle.classLoader = ProfileEntryFragmentArgs::class.java.classLoader
            val __profileId : Long
            // A missing key throws instead of defaulting to zero, so every navigation action into
            // this screen must put profileId.
            if (bundle.containsKey("profileId")) {
                __profileId = bundle.getLong("profileId")
            } else {
                throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
            }
            return ProfileEntryFragmentArgs(__profileId)
        }
    }
}
