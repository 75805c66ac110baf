/*
 * Carries the integer dialogType navigation argument for the help dialog, writing it into a Bundle
 * under the key "dialogType" and reading it back in fromBundle.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpDialogFragmentArgs(
    val dialogType: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("dialogType", this.dialogType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpDialogFragmentArgs {
            bundle.classLoader = HelpDialogFragmentArgs::class.java.classLoader
            val __dialogType : Int
            // A missing key yields 0, the same as the constructor default, so fromBundle on an
            // empty Bundle equals HelpDialogFragmentArgs().
            if (bundle.containsKey("dialogType")) {
                __dialogType = bundle.getInt("dialogType")
            } else {
                __dialogType = 0
            }
            return HelpDialogFragmentArgs(__dialogType)
        }
    }
}
