/*
 * Lets a ViewModelProvider build a HelpDialogViewModel with the given application and dialog type
 * as constructor arguments.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HelpDialogViewModelFactory(
    private val application: Application,
    private val dialogType: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself is served
        // too.
        if (modelClass.isAssignableFrom(HelpDialogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HelpDialogViewModel(application, dialogType) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
