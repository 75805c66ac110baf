/*
 * Carries the Boolean isCancelable navigation argument for the language dialog, writing it into a
 * Bundle under the key "isCancelable" and reading it back in fromBundle.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageDialogFragmentArgs(
    val isCancelable: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCancelable", this.isCancelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageDialogFragmentArgs {
            bundle.classLoader = LanguageDialogFragmentArgs::class.java.classLoader
            val __isCancelable : Boolean
            // An absent key falls back to true, so the dialog stays cancelable unless a caller
            // passes false.
            if (bundle.containsKey("isCancelable")) {
                __isCancelable = bundle.getBoolean("isCancelable")
            } else {
                __isCancelable = true
            }
            return LanguageDialogFragmentArgs(__isCancelable)
        }
    }
}
