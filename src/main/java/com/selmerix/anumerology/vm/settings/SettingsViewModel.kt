/*
 * Backs the settings screen by reading theme, language and session id from a PreferencesManager
 * built on the application context, and by sending one-shot UI requests (open the language
 * chooser, copy text) through a channel. Theme writes and event sends run in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. Language and session id reach the UI as
 * LiveData that emits only when the value changes.
 */
package com.selmerix.anumerology.vm.settings

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.selmerix.anumerology.data.AppInfo
import com.selmerix.anumerology.data.LanguagePreferences
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Theme
import com.selmerix.anumerology.utils.getAppInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsViewModel(private val application: Application) : ViewModel() {
    private val preferencesManager: PreferencesManager = PreferencesManager(application.applicationContext)

    /**
     * Rendezvous channel: send suspends until a collector of settingsEvent takes the event, and
     * receiveAsFlow gives each event to just one collector.
     */
    private val _settingsEvent = Channel<SettingsEvent>()
    val settingsEvent: Flow<SettingsEvent> = _settingsEvent.receiveAsFlow()

    private val themePreferencesFlow: Flow<Theme> = preferencesManager.themePreferencesFlow

    /**
     * Reads the current theme once, since first() stops collecting after one value.
     */
    suspend fun getTheme(): Theme = themePreferencesFlow.first()

    fun onChangeTheme(theme: Theme): Job =
        viewModelScope.launch { preferencesManager.updateTheme(theme) }

    fun showLanguageChooser(): Job =
        viewModelScope.launch {
            _settingsEvent.send(SettingsEvent.RequestUpdateLanguage)
        }

    fun getVersionName(): String {
        val appInfo: AppInfo = getAppInfo(application.applicationContext)
        // For example, version name 1.2 and code 5 give "1.2 - 5".
        return "${appInfo.versionName} - ${appInfo.versionCode}"
    }


    fun copyToClipboard(
        textToCopy: String
    ): Job =
        viewModelScope.launch {
            _settingsEvent.send(SettingsEvent.CopyToClipboard(textToCopy))
        }

    sealed class SettingsEvent {
        object RequestUpdateLanguage : SettingsEvent()
        data class CopyToClipboard(val text: String) : SettingsEvent()
    }

    private val languagePreferencesFlow: Flow<LanguagePreferences> = preferencesManager.languagePreferencesFlow
    val language: LiveData<LanguagePreferences> = languagePreferencesFlow.asLiveData().distinctUntilChanged()


    private val sessionPreferencesFlow: Flow<String> = preferencesManager.sessionPreferencesFlow
    val sessionId: LiveData<String> = sessionPreferencesFlow.asLiveData().distinctUntilChanged()
}
