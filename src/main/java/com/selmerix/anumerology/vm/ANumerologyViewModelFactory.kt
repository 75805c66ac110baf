/*
 * Supplies ANumerologyViewModel to a ViewModelProvider and passes it the stored Application. A
 * request for a class that ANumerologyViewModel is not a subtype of throws
 * IllegalArgumentException.
 */
package com.selmerix.anumerology.vm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ANumerologyViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ANumerologyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ANumerologyViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
