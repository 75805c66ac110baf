/*
 * Loads the help text for one dialog type from the numerology API. It keeps the request outcome in
 * state flows that are exposed as LiveData, and sends one-off navigation requests through a
 * channel. Creation sets the title and the action string, then starts the fetch; dialog type 0
 * only emits OnClose. The UI reads apiStatus and hands that status back to apiAction, which either
 * emits an event or fetches again.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.network.FaqGeneralContent
import com.selmerix.anumerology.network.FaqResponse
import com.selmerix.anumerology.network.NoConnectivityException
import com.selmerix.anumerology.network.NumerologyApi
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.utils.HELP_DIALOG_CHART_DISCLAIMER
import com.selmerix.anumerology.utils.getAppInfo
import com.selmerix.anumerology.utils.getHelpDialogTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HelpDialogViewModel(private val application: Application, val dialogType: Int) :
    ViewModel() {

    private val prefManager = PreferencesManager(application.applicationContext)

    /**
     * One-shot requests for the dialog's collector; Update carries the link stored from a status
     * 150 response.
     */
    sealed class ServiceEvent {
        data class LoadContent(val contentType: Int) : ServiceEvent()
        data class Update(val updateLink: String) : ServiceEvent()
        object RestartApp : ServiceEvent()
        object OnClose : ServiceEvent()
    }

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event; each
     * event reaches one collector. This is why every send runs inside viewModelScope.launch.
     */
    private val _serviceEvent = Channel<ServiceEvent>()
    val serviceEvent = _serviceEvent.receiveAsFlow()


    /**
     * Starts as LOADING, so observers see the loading state before the first request is made.
     */
    private val _apiStatus = MutableStateFlow(NumerologyApiStatus.LOADING)

    val apiStatus = _apiStatus.asLiveData()

    private val _responseFlow = MutableStateFlow(FaqResponse())
    private val _responseMessage = MutableStateFlow("")
    val responseMessage = _responseMessage.asLiveData()
    /**
     * Set only by a status 150 response and read by apiAction when it emits Update; it stays empty
     * otherwise.
     */
    private val _updateLink = MutableStateFlow("")

    private val _contents = MutableStateFlow<List<FaqGeneralContent>>(emptyList())
    val contents: LiveData<List<FaqGeneralContent>> = _contents.asLiveData()

    /**
     * Set once in init, before fetchContent reads it as the action argument of getFAQ.
     */
    private val _action = MutableStateFlow("")

    private val _dialogTitle = MutableStateFlow("")
    val dialogTitle = _dialogTitle.asLiveData()


    /**
     * True for ERROR, NETWORK_ERROR and UPDATE; LOADING, DONE and ILLEGAL_SESSION give false.
     */
    fun hasError(): Boolean {
        return _apiStatus.value == NumerologyApiStatus.ERROR ||
                _apiStatus.value == NumerologyApiStatus.NETWORK_ERROR ||
                _apiStatus.value == NumerologyApiStatus.UPDATE
    }

    init {
        // Type 0 leaves the title and action empty, makes no request and asks the dialog to close.
        if (dialogType == 0) {
            closeDialog()
        } else {
            _dialogTitle.value = getHelpDialogTitle(application.resources, dialogType)
            // Only type HELP_DIALOG_CHART_DISCLAIMER requests "chart_disclaimer". Every other type requests "no_info".
            _action.value = if (dialogType != HELP_DIALOG_CHART_DISCLAIMER) "no_info" else "chart_disclaimer"

            fetchContent()
        }
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so with overlapping
     * calls the last one to finish sets the state.
     */
    private fun fetchContent(): Job {
        return viewModelScope.launch {
            try {
                _apiStatus.value = NumerologyApiStatus.LOADING
                val appInfo = getAppInfo(application.applicationContext)
                val api = NumerologyApi.apiService(application.applicationContext)
                // first() takes the current language and app preferences once, suspending until
                // each flow emits a value.
                val response = api.getFAQ(
                    appInfo.versionCode,
                    appInfo.versionName,
                    prefManager.languagePreferencesFlow.first().id,
                    "help",
                    _action.value,
                    prefManager.appPreferencesFlow.first().aid
                )

                // Contents change only on 200; for example, a 150 response keeps the old list,
                // stores the message and link and sets UPDATE.
                when (response.status) {
                    200 -> {
                        _responseFlow.value = response
                        _contents.value = response.faqs
                        _apiStatus.value = NumerologyApiStatus.DONE
                    }
                    150 -> {
                        _responseMessage.value = response.message
                        _updateLink.value = response.downloadLink
                        _apiStatus.value = NumerologyApiStatus.UPDATE
                    }
                    110, 111 -> {
                        // Codes 110 and 111 clear the stored user before ILLEGAL_SESSION is
                        // reported.
                        prefManager.resetUser()
                        _responseMessage.value = response.message
                        _apiStatus.value = NumerologyApiStatus.ILLEGAL_SESSION
                    }
                    else -> {
                        _apiStatus.value = NumerologyApiStatus.ERROR
                        _responseMessage.value = response.message
                    }
                }
            } catch (e: NoConnectivityException) {
                _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
            } catch (e: Exception) {
                _apiStatus.value = NumerologyApiStatus.ERROR
            }

        }
    }

    fun loadContent() {
        fetchContent()
    }

    fun closeDialog(): Job = viewModelScope.launch {
        _serviceEvent.send(ServiceEvent.OnClose)
    }

    /**
     * UPDATE and ILLEGAL_SESSION become one-off events; any other status, such as ERROR or
     * NETWORK_ERROR, starts the fetch again.
     */
    fun apiAction(status: NumerologyApiStatus) {
        when (status) {
            NumerologyApiStatus.UPDATE -> {
                viewModelScope.launch {
                    _serviceEvent.send(ServiceEvent.Update(_updateLink.value))
                }
            }
            NumerologyApiStatus.ILLEGAL_SESSION -> {
                viewModelScope.launch {
                    _serviceEvent.send(ServiceEvent.RestartApp)
                }
            }
        else -> fetchContent()
        }
    }

}
