/*
 * Builds a ProfileViewModel from the application and a ProfileRepository when a ViewModelProvider
 * asks for one.
 */
package com.selmerix.anumerology.vm.profile

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selmerix.anumerology.data.ProfileRepository

@Suppress("UNCHECKED_CAST")
class ProfileViewModelFactory(
    private val application: Application,
    private val profileRepository: ProfileRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any class that a ProfileViewModel cannot be assigned to, so the unchecked cast
        // below always yields a T.
        if (!modelClass.isAssignableFrom(ProfileViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return ProfileViewModel(application, profileRepository) as T
    }
}
