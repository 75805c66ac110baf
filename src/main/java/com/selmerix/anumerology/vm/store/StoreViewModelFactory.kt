/*
 * Creates StoreViewModel with both the Application and a caller-owned CoroutineScope, so that work
 * launched in that scope is not tied to the view model. Any class that StoreViewModel cannot be
 * assigned to throws IllegalArgumentException.
 */
package com.selmerix.anumerology.vm.store

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope

class StoreViewModelFactory(
    private val application: Application,
    private val applicationScope: CoroutineScope
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StoreViewModel(application, applicationScope) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
