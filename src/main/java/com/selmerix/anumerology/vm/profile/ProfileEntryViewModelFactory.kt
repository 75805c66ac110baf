/*
 * Builds a ProfileEntryViewModel for a ViewModelProvider, handing it the application, the profile
 * DAO and the key of the profile it edits.
 */
package com.selmerix.anumerology.vm.profile

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selmerix.anumerology.data.ProfileDao

/**
 * Factory for creating [ProfileEntryViewModel] with a constructor that takes a
 * [ProfileDao].
 */
@Suppress("UNCHECKED_CAST")
class ProfileEntryViewModelFactory(
    private val application: Application,
    private val dataSource: ProfileDao,
    private val profileKey: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True only when modelClass is ProfileEntryViewModel or a supertype of it, which is what
        // makes the unchecked cast hold.
        if (modelClass.isAssignableFrom(ProfileEntryViewModel::class.java)) {
            return ProfileEntryViewModel(application, dataSource, profileKey) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
