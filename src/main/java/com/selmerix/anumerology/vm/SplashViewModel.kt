/*
 * Runs a splash screen's startup check against the numerology API and reports the outcome as
 * one-shot events and LiveData. startFetching emits Fetch, and getApplicationData sends this app's
 * version code and name to the API. A status of 200 with a non-empty aid stores preferences and
 * then emits DoneFetching. A status of 150, any other status, or a thrown exception instead
 * records a status and message and emits ShowResponseMessage. responseAction then either emits
 * UpdateApplication with the saved link or restarts the cycle and closes the dialog.
 */
package com.selmerix.anumerology.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.AppPreferences
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.network.NoConnectivityException
import com.selmerix.anumerology.network.NumerologyApi
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.utils.getAppInfo
import com.selmerix.anumerology.utils.getDisplayVersionName
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(private val application: Application) : ViewModel() {
    /**
     * Each event sent through a Channel read with receiveAsFlow reaches one collector once. The
     * default Channel has no buffer, so send suspends until the UI collects.
     */
    private val _splashEvent = Channel<SplashEvents>()
    private val splashEvent = _splashEvent.receiveAsFlow()

    private val _dialogEvent = Channel<SplashDialogEvents>()
    private val dialogEvent = _dialogEvent.receiveAsFlow()

    private val _responseStatus = MutableLiveData<NumerologyApiStatus>()
    private val _responseMessage = MutableStateFlow("")
    private val responseMessage = _responseMessage.asLiveData()
    private val _downloadLink = MutableStateFlow("")
    /**
     * App info is read once when the ViewModel is built; appVersion re-derives its display string
     * whenever this flow emits a new value.
     */
    private val _appInfo = MutableStateFlow(getAppInfo(application.applicationContext))



    private val appVersion = _appInfo.flatMapLatest {
        flow {
            emit(
                getDisplayVersionName(
                    application.applicationContext, it.versionName
                )
            )
        }
    }.asLiveData()

    fun getSplashEvent(): Flow<SplashEvents> {
        return splashEvent
    }

    fun getDialogEvent(): Flow<SplashDialogEvents> {
        return dialogEvent
    }

    fun getResponseStatus(): LiveData<NumerologyApiStatus> {
        return _responseStatus
    }

    fun getResponseMessage(): LiveData<String> {
        return responseMessage
    }

    fun responseAction(status: NumerologyApiStatus) {
        when (status) {
            NumerologyApiStatus.UPDATE -> {
                viewModelScope.launch {
                    // _downloadLink is still an empty string unless a 150 response has set it.
                    _splashEvent.send(SplashEvents.UpdateApplication(_downloadLink.value))
                }
            }
            else -> {
                // Statuses other than UPDATE, such as ERROR and NETWORK_ERROR, restart the whole
                // fetch cycle.
                retry()
            }
        }
    }

    private fun retry(): Job {
        return viewModelScope.launch {
            startFetching()
            // startFetching only launches its own coroutine, so Close is sent without waiting for
            // Fetch to be delivered.
            _dialogEvent.send(SplashDialogEvents.Close)
        }
    }

    fun getAppVersion(): LiveData<String> {
        return appVersion
    }

    fun startFetching(): Job {
        return viewModelScope.launch {
            _splashEvent.send(SplashEvents.Fetch)
        }
    }

    fun getApplicationData() {
        fetchApplicationData()
    }

    private fun fetchApplicationData() {
        viewModelScope.launch {
            try {
                val api = NumerologyApi.apiService(application.applicationContext)
                // These values are read from the StateFlow at call time, so they match what
                // appVersion displays.
                val appVersionCode = _appInfo.value.versionCode
                val appVersionName = _appInfo.value.versionName
                val response = api.prepareApplication(
                    appVersionCode,
                    appVersionName,
                    "app",
                    "start"
                )
                // 200: up to date, 150: an update is required
                when (response.status) {
                    200 -> {
                        // When a 200 response has an empty aid, nothing is stored and no event is
                        // sent from this branch.
                        if (response.client.aid.isNotEmpty()) {
                            updateAppData(
                                AppPreferences(response.client.aid, true)
                            )
                        }
                    }
                    150 -> {
                        // viewModelScope runs on the main dispatcher, so setting LiveData.value
                        // directly is allowed here.
                        _responseStatus.value =
                            NumerologyApiStatus.UPDATE
                        _responseMessage.value = response.message
                        _downloadLink.value = response.downloadLink
                        // The status and message are set before this event is sent, so a UI that
                        // reads them when the event arrives sees the new values.
                        _splashEvent.send(SplashEvents.ShowResponseMessage)
                    }
                    else -> {
                        _responseStatus.value =
                            NumerologyApiStatus.ERROR
                        _responseMessage.value = response.message
                        _splashEvent.send(SplashEvents.ShowResponseMessage)
                    }
                }
            } catch (noConnection: NoConnectivityException) {
                Timber.v("No Connection: " + noConnection.message)
                // A connectivity failure is caught before the general Exception handler, which
                // lets it get its own status.
                _responseStatus.value = NumerologyApiStatus.NETWORK_ERROR
                // The message is cleared so that text from an earlier response is not shown with
                // this error.
                _responseMessage.value = ""
                _splashEvent.send(SplashEvents.ShowResponseMessage)
            } catch (exception: Exception) {
                Timber.v("Error: " + exception.message)
                _responseStatus.value = NumerologyApiStatus.ERROR
                _responseMessage.value = ""
                _splashEvent.send(SplashEvents.ShowResponseMessage)
            }
        }
    }

    private fun updateAppData(appPref: AppPreferences): Job {
        return viewModelScope.launch {
            val preferences =
                PreferencesManager(application.applicationContext)
            preferences.updateAppData(appPref)
            // DoneFetching is sent only after updateAppData returns, so the stored aid is written
            // before the UI moves on.
            _splashEvent.send(SplashEvents.DoneFetching)
        }
    }

    /**
     * Events are objects except UpdateApplication, which carries the link taken from the last 150
     * response.
     */
    sealed class SplashEvents {
        object Fetch : SplashEvents()
        object ShowResponseMessage : SplashEvents()
        object DoneFetching : SplashEvents()
        data class UpdateApplication(val updateLink: String) : SplashEvents()
    }

    sealed class SplashDialogEvents {
        object Close : SplashDialogEvents()
    }
}
