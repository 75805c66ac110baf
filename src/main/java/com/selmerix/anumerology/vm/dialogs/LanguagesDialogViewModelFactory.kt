/*
 * Lets a ViewModelProvider build a LanguagesDialogViewModel with the given application and
 * cancelable flag as constructor arguments.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LanguagesDialogViewModelFactory(
    private val application: Application,
    private val isCancelable: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LanguagesDialogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LanguagesDialogViewModel(application, isCancelable) as T
        }
        // Any class that is not LanguagesDialogViewModel or one of its supertypes is rejected
        // here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
