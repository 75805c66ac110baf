/*
 * Drives the profile list screen: stored sort preferences pick the repository query, and its
 * results are merged with a text filter and a multi-selection. Each time the sorted list, the
 * query or the selection changes, `profilesFlow` rebuilds the displayed cards, marks the selected
 * ones and formats their dates. The screen watches LiveData for the list, the search mode, the
 * delete dialog and navigation. Each one-shot event is reset to null by a matching `done...` call
 * once handled, so observers must ignore null.
 */
package com.selmerix.anumerology.vm.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.Data2Delete
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.ProfileItemCard
import com.selmerix.anumerology.data.ProfileRepository
import com.selmerix.anumerology.data.SortMode
import com.selmerix.anumerology.data.SortOrder
import com.selmerix.anumerology.utils.getDateFormatForDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Owns its own `PreferencesManager`, built from the application context, while the repository is
 * passed in.
 */
class ProfileViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    private val preferencesManager = PreferencesManager(application.applicationContext)
    private val preferencesFlow = preferencesManager.profilePreferencesFlow
    /**
     * Suspends until the preferences flow emits once, then returns that snapshot's value without
     * staying subscribed.
     */
    suspend fun getSortOrder() = preferencesFlow.first().sortOrder
    suspend fun getSortMode() = preferencesFlow.first().sortMode

    /**
     * The new value reaches the list only after the preferences flow emits it, which restarts the
     * repository query in `profilesSorted`.
     */
    fun onChangeSortOrder(sortOrder: SortOrder) = viewModelScope.launch {
        preferencesManager.updateSortOrder(sortOrder)
    }

    fun onChangeSortMode(sortMode: SortMode) = viewModelScope.launch {
        preferencesManager.updateSortMode(sortMode)
    }

    /**
     * Search
     */

    private val _searchMode = MutableStateFlow(false)
    /**
     * Search mode is only a flag for the UI; the text filter is held separately in `filterQuery`.
     */
    val onSearchMode = _searchMode.asLiveData()

    fun isSearchMode() = _searchMode.value

    fun beginSearch() {
        _searchMode.value = true
    }

    fun endSearch() {
        _searchMode.value = false
    }

    /**
     * Starts empty, and an empty query matches every name because `contains("")` is true.
     */
    private val filterQuery = MutableStateFlow("")
    fun pendingQuery() = filterQuery.value

    fun search(text2Search: String) {
        filterQuery.value = text2Search
    }

    /**
     * Profile List Management
     */

    private val profilesSorted = preferencesFlow.flatMapLatest { filterPreferences ->
        profileRepository.getProfiles(filterPreferences.sortOrder, filterPreferences.sortMode)
    }

    private val _selectedProfiles = MutableStateFlow<List<Data2Delete>>(emptyList())
    val selectedProfiles = _selectedProfiles.asLiveData()
    /**
     * Maps the selection to a boolean for toggling selection-only UI.
     */
    val hasSelection = selectedProfiles.map {
        it.isNotEmpty()
    }

    /**
     * `flatMapLatest` drops an unfinished pass when any of the three sources emits again.
     */
    private val profilesFlow = combine(
        profilesSorted,
        filterQuery,
        _selectedProfiles
    ) { list, text, selectedList ->
        Triple(list, text, selectedList)
    }.flatMapLatest { (list, text, selectedList) ->
        flow {
            // Case-insensitive name match; for example, the query "an" keeps "Anna" and "Diana".
            val profilesFiltered = list.filter { profile ->
                profile.name.contains(text, true)
            }.map { profile ->
                // Here we mark the profile as selected.
                profile.copy(
                    dateOfBirth = getDateFormatForDisplay(profile.dateOfBirth),
                    isSelected = selectedList.any { it.id == profile.id }
                )

            }
            //Clearing selection if selected gone
            if (_selectedProfiles.value.isNotEmpty() && list.none { p -> selectedList.any { it.id == p.id } }) {
                // Profiles only hidden by the query stay selected. Writing _selectedProfiles feeds
                // back into combine and produces another pass with an empty selection.
                clearSelection()
            }
            emit(profilesFiltered)
        }
    }

    /**
     * `distinctUntilChanged` skips an emission equal to the previous list, so an unchanged result
     * does not redraw.
     */
    val profiles = profilesFlow.asLiveData().distinctUntilChanged()
    val hasProfiles = profiles.map { it.isNotEmpty() }.distinctUntilChanged()

    /**
     * Toggles one profile. A fresh list is assigned because StateFlow emits only when the new
     * value differs from the current one.
     */
    fun selectProfile(profile: ProfileItemCard) {
        val newList = _selectedProfiles.value.toMutableList()
        val dataDelete = Data2Delete(profile.id, profile.name)
        if (newList.contains(dataDelete)) {
            newList.remove(dataDelete)
        } else {
            newList.add(dataDelete)
        }
        _selectedProfiles.value = newList
    }

    private suspend fun selectAll() {
        val newList = mutableListOf<Data2Delete>()
        try {
            // Select every profile currently in the list
            profilesFlow.first().forEach {
                newList.add(Data2Delete(it.id, it.name))
            }
            _selectedProfiles.value = newList
        } catch (e: Exception) {
            Timber.v("Error Select All: $e")
        }
    }

    fun onSelectAll() {
        viewModelScope.launch { selectAll() }
    }


    fun clearSelection() {
        _selectedProfiles.value = listOf()
    }

    /**
     * Delete
     */

    private val _showDeleteDialog = MutableLiveData<Array<Data2Delete>?>()
    val showDeleteDialog: LiveData<Array<Data2Delete>?> get() = _showDeleteDialog

    fun confirmDelete() {
        // The dialog opens only when the selection is non-empty, and it gets a snapshot copy as an
        // array.
        if ((selectedProfiles.value?.size ?: 0) > 0) {
            _showDeleteDialog.value = _selectedProfiles.value.toTypedArray()
        }
    }

    fun doneShowDeleteDialog() {
        _showDeleteDialog.value = null
    }

    /**
     * Navigate to New Entry Profile fragment
     */

    private val _navigateToEntryProfile = MutableLiveData<Long?>()
    val navigateToEntryProfile: LiveData<Long?> get() = _navigateToEntryProfile

    fun newProfile() {
        // New-entry navigation uses 0L, while report navigation carries the id passed to
        // `loadReport`.
        _navigateToEntryProfile.value = 0L
    }

    fun doneNavigateToEntryProfile() {
        _navigateToEntryProfile.value = null
    }

    /**
     * Navigate to Numerology Report fragment
     */

    private val _navigateToProfileReport = MutableLiveData<Long?>()
    val navigateToProfileReport: LiveData<Long?> get() = _navigateToProfileReport

    fun loadReport(profileId: Long) {
        _navigateToProfileReport.value = profileId
    }

    /**
     * Resetting to null keeps the report navigation from firing again when the observer
     * re-subscribes.
     */
    fun doneNavigateToProfileReport() {
        _navigateToProfileReport.value = null
    }
}
