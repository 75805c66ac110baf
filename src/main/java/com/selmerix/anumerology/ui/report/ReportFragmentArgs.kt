/*
 * Carries the single required profileId navigation argument. It writes the value into a Bundle
 * under the "profileId" key and reads it back from one.
 */
package com.selmerix.anumerology.ui.report

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
    val profileId: Long
) : NavArgs {
    fun toBundle(): Bundle = bundleOf("profileId" to profileId)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportFragmentArgs {
            bundle.setClassLoader(ReportFragmentArgs::class.java.classLoader)
            return ReportFragmentArgs(
                if (bundle.containsKey("profileId")) {
                    bundle.getLong("profileId")
                } else {
                    throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
