/*
 * Creates AdViewModel from the stored Application when the provider asks for it. Any class that
 * AdViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AdViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
