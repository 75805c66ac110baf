/*
 * Fetches the FAQ list from the numerology API and publishes the outcome as LiveData for the UI.
 * Each fetch sets the status to LOADING, reads the current language and app preferences, and calls
 * the service. It then maps the response status code to a NumerologyApiStatus, a message and the
 * FAQ list, all kept in state flows. One-off navigation events travel through a channel read as a
 * flow. apiAction turns a status into a restart or update event, or refetches for any other
 * status.
 */
package com.selmerix.anumerology.vm.faq

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.network.FaqGeneralContent
import com.selmerix.anumerology.network.FaqResponse
import com.selmerix.anumerology.network.NoConnectivityException
import com.selmerix.anumerology.network.NumerologyApi
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.utils.getAppInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class FaqViewModel(private val application: Application) : ViewModel() {
    private val prefManager = PreferencesManager(application.applicationContext)

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val _serviceEvent = Channel<ServiceEvent>()
    val serviceEvent = _serviceEvent.receiveAsFlow()

    /**
     * Starts as LOADING, so observers see loading before getFAQ has run.
     */
    private val _apiStatus = MutableStateFlow(NumerologyApiStatus.LOADING)
    val apiStatus = _apiStatus.asLiveData()
    private val _responseFlow = MutableStateFlow(FaqResponse())
    private val _responseMessage = MutableStateFlow("")
    val responseMessage = _responseMessage.asLiveData()
    private val _updateLink = MutableStateFlow("")
    private val _faqs = MutableStateFlow(listOf<FaqGeneralContent>())
    val faqs = _faqs.asLiveData()

    sealed class ServiceEvent {
        data class Update(val updateLink: String) : ServiceEvent()
        object RestartApp : ServiceEvent()
    }

    /**
     * ILLEGAL_SESSION, LOADING and DONE all count as no error.
     */
    fun hasError(): Boolean {
        return (_apiStatus.value == NumerologyApiStatus.ERROR || _apiStatus.value == NumerologyApiStatus.NETWORK_ERROR || _apiStatus.value == NumerologyApiStatus.UPDATE)
    }

    fun getFAQ() {
        fetchFAQ()
    }

    private fun fetchFAQ(): Job {
        return viewModelScope.launch {
            try {
                _apiStatus.value = NumerologyApiStatus.LOADING
                val appInfo = getAppInfo(application.applicationContext)
                val apiService = NumerologyApi.apiService(application.applicationContext)
                // first() takes each preference's current value once instead of observing later
                // changes.
                val languagePrefs = prefManager.languagePreferencesFlow.first()
                val appPrefs = prefManager.appPreferencesFlow.first()

                val result = apiService.getFAQ(
                    appInfo.versionCode,
                    appInfo.versionName,
                    languagePrefs.id,
                    "help",
                    "faq",
                    appPrefs.aid
                )
                Timber.v("Response: ${result.status} = $result")
                // For example, 150 stores the message and link and sets UPDATE, while an unlisted
                // code such as 500 sets ERROR with the server message.
                when (result.status) {
                    // Session rejected by the server: reset the stored user
                    110, 111 -> {
                        prefManager.resetUser()
                        // The message is written before the status, so an observer reacting to
                        // ILLEGAL_SESSION reads the new text.
                        _responseMessage.value = result.message
                        _apiStatus.value = NumerologyApiStatus.ILLEGAL_SESSION
                    }
                    // App update required
                    150 -> {
                        _responseMessage.value = result.message
                        _updateLink.value = result.downloadLink
                        _apiStatus.value = NumerologyApiStatus.UPDATE
                    }
                    200 -> {
                        _responseFlow.value = result
                        _faqs.value = result.faqs
                        _apiStatus.value = NumerologyApiStatus.DONE
                    }
                    else -> {
                        _apiStatus.value = NumerologyApiStatus.ERROR
                        _responseMessage.value = result.message
                    }
                }
            } catch (e: NoConnectivityException) {
                // Caught before the broader Exception handler, so lost connectivity reports
                // NETWORK_ERROR instead of ERROR.
                _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
            } catch (e: Exception) {
                _apiStatus.value = NumerologyApiStatus.ERROR
            }
        }
    }

    fun apiAction(status: NumerologyApiStatus) {
        // Navigation statuses emit inside viewModelScope because send suspends; every other
        // status, DONE included, simply refetches.
        when (status) {
            NumerologyApiStatus.ILLEGAL_SESSION -> {
                viewModelScope.launch {
                    _serviceEvent.send(ServiceEvent.RestartApp)
                }
            }
            NumerologyApiStatus.UPDATE -> {
                viewModelScope.launch {
                    // The link sent is whatever the latest 150 response stored.
                    _serviceEvent.send(ServiceEvent.Update(_updateLink.value))
                }
            }
            else -> {
                getFAQ()
            }
        }
    }
}
