/*
 * Builds a ReportViewModel for a ViewModelProvider, passing it the whole NDatabase and the key of
 * the profile the report covers.
 */
package com.selmerix.anumerology.vm.report

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selmerix.anumerology.data.NDatabase

@Suppress("UNCHECKED_CAST")
class ReportViewModelFactory(
    private val application: Application,
    private val dataSource: NDatabase,
    private val profileKey: Long
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ReportViewModel or a supertype of it passes; anything else throws before the cast.
        if (!modelClass.isAssignableFrom(ReportViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")
        return ReportViewModel(application, dataSource, profileKey) as T
    }
}
