/*
 * Gives a ViewModelProvider a FaqViewModel built from the Application. Requests for classes that
 * FaqViewModel is not a subtype of throw IllegalArgumentException.
 */
package com.selmerix.anumerology.vm.faq

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FaqViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FaqViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FaqViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
