/*
 * Builds a DeleteProfileDialogViewModel for ViewModelProvider from the application, coroutine
 * scope, repository and Data2Delete array given at construction, and rejects any other requested
 * class.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selmerix.anumerology.data.Data2Delete
import com.selmerix.anumerology.data.ProfileRepository
import kotlinx.coroutines.CoroutineScope

class DeleteProfileDialogViewModelFactory(
    private val application: Application,
    private val applicationScope: CoroutineScope,
    private val profileRepository: ProfileRepository,
    private val data2Delete: Array<Data2Delete>
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for plain ViewModel gets this
        // model too.
        if (modelClass.isAssignableFrom(DeleteProfileDialogViewModel::class.java)) {

            // The cast cannot fail, because the check above ensures T is this class or a
            // supertype.
            @Suppress("UNCHECKED_CAST")
            return DeleteProfileDialogViewModel(
                application,
                applicationScope,
                profileRepository,
                data2Delete
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
