/*
 * Backs a language-picker dialog by merging the bundled language list, the id stored in
 * preferences and the user's pending pick into one list in which matching entries are flagged
 * current. selectLanguage only changes the in-memory pick. applyLanguage and applyFirstLanguage
 * compare that pick with the stored id and emit ApplyLanguage or Done through a one-shot channel.
 * updateLanguage and updateFirstLanguage persist a choice and emit OnApplied.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.AvailableLanguages
import com.selmerix.anumerology.data.Language
import com.selmerix.anumerology.data.LanguagePreferences
import com.selmerix.anumerology.data.PreferencesManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LanguagesDialogViewModel(
    application: Application,
    isCancelable: Boolean
) : ViewModel() {

    private val preferencesManager: PreferencesManager = PreferencesManager(application.applicationContext)

    /**
     * The default rendezvous channel makes send suspend until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val _languagesEvent = Channel<LanguagesEvent>()
    val languagesEvent = _languagesEvent.receiveAsFlow()

    val allowCancel = isCancelable

    private val availableLanguages = MutableStateFlow(AvailableLanguages.get())

    /**
     * Reduces each stored preference to its id; flatMapLatest drops an unfinished inner flow when
     * a newer preference arrives.
     */
    private val currentActiveLanguage: Flow<String> = preferencesManager.languagePreferencesFlow
        .flatMapLatest {preferences ->
            flow { emit(preferences.id) }
        }

    /**
     * A Language whose id is empty counts as no pending pick.
     */
    private val selectedLanguage: MutableStateFlow<Language> = MutableStateFlow(Language())

    /**
     * Worked example: if the stored id is "en" and the pick is "fr", the pair carries "fr", so
     * entries with id "fr" or "FR" get currentLanguage true and all others get false. The two
     * distinctUntilChanged calls skip re-emitting identical results.
     */
    val languages: Flow<List<Language>> =
        combine(
            availableLanguages,
            currentActiveLanguage,
            selectedLanguage
        ) { languages, currentId, selection ->
            // A pending selection takes precedence over the active language
            languages to if (selection.id != "" && selection.id != currentId) selection.id else currentId
        }
            .distinctUntilChanged()
            .flatMapLatest { (languages, selected) ->
                flow { emit(languages.map { it.copy(currentLanguage = it.id.equals(selected, ignoreCase = true)) }) }
            }
            .distinctUntilChanged()

    fun selectLanguage(chosenLanguage: Language) {
        selectedLanguage.value = chosenLanguage
    }

    fun updateLanguage(language: Language) = viewModelScope.launch {
        preferencesManager.updateLanguage(
            LanguagePreferences(
                id = language.id,
                code = language.code,
                name = language.name
            )
        )
        _languagesEvent.send(LanguagesEvent.OnApplied)
    }

    fun updateFirstLanguage(language: Language) = viewModelScope.launch {
        preferencesManager.updateFirstLanguage(
            LanguagePreferences(
                id = language.id,
                code = language.code,
                name = language.name
            )
        )
        _languagesEvent.send(LanguagesEvent.OnApplied)
    }

    fun applyLanguage() = viewModelScope.launch {
        when {
            // first() reads the stored id once. An empty pick, or a pick equal to the stored id,
            // falls through to Done.
            selectedLanguage.value.id.isNotEmpty() && currentActiveLanguage.first() != selectedLanguage.value.id -> {
                _languagesEvent.send(LanguagesEvent.ApplyLanguage(selectedLanguage.value))
            }
            else -> {
                _languagesEvent.send(LanguagesEvent.Done)
            }
        }
    }

    fun applyFirstLanguage() = viewModelScope.launch {
        when {
            selectedLanguage.value.id.isNotEmpty() && currentActiveLanguage.first() != selectedLanguage.value.id -> {
                _languagesEvent.send(LanguagesEvent.ApplyLanguage(selectedLanguage.value))
            }
            else -> {
                // Only this path, with no language change, marks the first open as finished.
                preferencesManager.updateFirstOpen()
                _languagesEvent.send(LanguagesEvent.Done)
            }
        }
    }

    /**
     * Emits Done whatever allowCancel holds.
     */
    fun cancelDialog() = viewModelScope.launch {
        _languagesEvent.send(LanguagesEvent.Done)
    }

    sealed class LanguagesEvent {
        object OnApplied : LanguagesEvent()

        object Done : LanguagesEvent()

        data class ApplyLanguage(val language: Language) : LanguagesEvent()
    }
}
