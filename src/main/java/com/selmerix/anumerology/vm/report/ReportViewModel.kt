/*
 * Backs the report screen for one stored profile. The profile comes from the database, a report is
 * requested from the network service, and the result is kept in `_report`, from which every
 * section LiveData is mapped. The `updateReport` mediator, `_updatingReport` and
 * `_retryRequestReport` decide when a new request should start; `sendRequestReport` starts it, and
 * its `finally` block returns the gate to idle. Section requests made from `getAdvertisedContent`
 * patch single fields of `_report` through `copy`. One-shot UI actions go through the
 * `serviceEvent` channel, and navigation uses nullable LiveData that the `done*` methods reset.
 */
package com.selmerix.anumerology.vm.report

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.AppPreferences
import com.selmerix.anumerology.data.Data2Delete
import com.selmerix.anumerology.data.DirectionChartData
import com.selmerix.anumerology.data.LanguagePreferences
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.ProfileChartData
import com.selmerix.anumerology.network.Direction
import com.selmerix.anumerology.network.NoConnectivityException
import com.selmerix.anumerology.network.NumerologyApi
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.network.ProfileReport
import com.selmerix.anumerology.network.ReportGeneralContentCard
import com.selmerix.anumerology.network.ReportResponse
import com.selmerix.anumerology.network.YearlyContents
import com.selmerix.anumerology.utils.HELP_DIALOG_CHART_DISCLAIMER
import com.selmerix.anumerology.utils.REPORT_AD_TYPE
import com.selmerix.anumerology.utils.getAppInfo
import com.selmerix.anumerology.utils.getDateFormatForDisplayFromReport
import com.selmerix.anumerology.utils.getDateFormatForReport
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A `profileKey` of 0L is treated as having no profile; the init block below then asks to go back
 * to the profile list.
 */
class ReportViewModel(
    private val application: Application,
    dataSource: NDatabase,
    profileKey: Long
) : ViewModel() {
    /**
     * Supplies the language and auth preference flows, which each request reads once.
     */
    private val preferencesManager = PreferencesManager(application.applicationContext)
    private val profileId = profileKey

    private val _apiStatus = MutableLiveData<NumerologyApiStatus>()
    val apiStatus: LiveData<NumerologyApiStatus>
        get() = _apiStatus

    /**
     * A Channel created with no capacity argument is a rendezvous channel, so `send` suspends
     * until a collector takes the event. Through `receiveAsFlow`, each event reaches only one
     * collector.
     */
    private val _serviceEvent = Channel<ServiceEvent>()
    val serviceEvent = _serviceEvent.receiveAsFlow()

    /**
     * `distinctUntilChanged` keeps identical re-emissions from the DAO from re-triggering the
     * profile source of `updateReport`.
     */
    val profile =
        dataSource.profileDao.getReportProfile(profileKey).distinctUntilChanged()


    private val _response = MutableLiveData<ReportResponse?>()

    /**
     * Starts as an empty string. Through `asLiveData`, the flow is collected only while the
     * LiveData has active observers.
     */
    private val _responseMessage = MutableStateFlow("")
    val responseMessage: LiveData<String> = _responseMessage.asLiveData()

    /**
     * Set only from status 150 responses and read when `apiAction` handles UPDATE.
     */
    private val _updateLink = MutableStateFlow("")


    /**
     * Starts as a default `ProfileReport`, so `hasReport` is false until a report arrives.
     * Replacing the value makes every map below recompute, and `distinctUntilChanged` then drops
     * the sections whose values did not change.
     */
    private val _report = MutableStateFlow(ProfileReport())
    val report = _report.asLiveData()

    /**
     * Keeps the raw dates for drawing the chart. `shape == 1` is the only case that selects the
     * triangle form.
     */
    val profileChartData = report.map {
        ProfileChartData(
            numbers = it.numbers,
            birthDate = it.dateOfBirth,
            fatherBirthDate = it.fatherDateOfBirth,
            motherBirthDate = it.motherDateOfBirth,
            isTriangle = it.shape == 1
        )
    }.distinctUntilChanged()

    /**
     * Same numbers as the chart data, but with the dates formatted for display. `isTriangle` is
     * not passed, so it keeps its default.
     */
    val profileDisplayData = report.map {
        ProfileChartData(
            numbers = it.numbers,
            birthDate = getDateFormatForDisplayFromReport(it.dateOfBirth),
            fatherBirthDate = getDateFormatForDisplayFromReport(it.fatherDateOfBirth),
            motherBirthDate = getDateFormatForDisplayFromReport(it.motherDateOfBirth)
        )
    }.distinctUntilChanged()

    /**
     * Takes the character at index 6 of the numbers string. For example, "123456789" gives "7",
     * and a string shorter than seven characters gives "".
     */
    val rootNumber = report.map {
        it.numbers.getOrNull(6)?.toString() ?: ""
    }.distinctUntilChanged()

    // Chart
    val chartContents = report.map { it.chartContents }.distinctUntilChanged()

    // Quality
    val qualityContents = report.map { it.qualityContents }.distinctUntilChanged()
    val secondQualityContents = report.map { it.secondQualityContents }.distinctUntilChanged()
    val thirdQualityContents = report.map { it.thirdQualityContents }.distinctUntilChanged()
    private val qualityTypes = report.map { it.qualityTypes }.distinctUntilChanged()
    val hasQualityTypes = qualityTypes.map {
        it.isNotEmpty()
    }.distinctUntilChanged()
    /**
     * Each type slot falls back to "" when the list has fewer entries. For example, two types
     * leave `qualityType3` empty.
     */
    val qualityType1 = qualityTypes.map {
        it?.getOrNull(0) ?: ""
    }
    val qualityType2 = qualityTypes.map {
        it?.getOrNull(1) ?: ""
    }
    val qualityType3 = qualityTypes.map {
        it?.getOrNull(2) ?: ""
    }
    /**
     * Has no value until `changeQualityContentIndex` is first called; until then, the selection
     * treats it as 0.
     */
    private val _qualityContentIndex = MutableLiveData<Int>()
    fun changeQualityContentIndex(index: Int) {
        _qualityContentIndex.value = index
    }

    /**
     * Recomputes when any of the three lists or the index changes. This property must be declared
     * after those sources and `_qualityContentIndex`, because the initial call inside `apply`
     * reads them during construction. That initial call can see null values, since mapped LiveData
     * hold nothing before they are observed.
     */
    val selectedQualityContent = MediatorLiveData<List<ReportGeneralContentCard>>().apply {
        addSource(qualityContents) { updateSelectedQualityContent() }
        addSource(secondQualityContents) { updateSelectedQualityContent() }
        addSource(thirdQualityContents) { updateSelectedQualityContent() }
        addSource(_qualityContentIndex) { updateSelectedQualityContent() }
        updateSelectedQualityContent()
    }.distinctUntilChanged()

    /**
     * An index outside 0..2 falls back to the first list. For example, index 5 selects
     * `qualityContents`.
     */
    private fun MediatorLiveData<List<ReportGeneralContentCard>>.updateSelectedQualityContent() {
        value = when (_qualityContentIndex.value ?: 0) {
            0 -> qualityContents.value
            1 -> secondQualityContents.value
            2 -> thirdQualityContents.value
            else -> qualityContents.value
        }
    }

    // Business
    val business = report.map { it.business }.distinctUntilChanged()
    val businessContents = report.map { it.businessContents }.distinctUntilChanged()

    // Career
    val career = report.map { it.career }.distinctUntilChanged()
    val careerContents = report.map { it.careerContents }.distinctUntilChanged()

    // Health
    val healthContents = report.map { it.healthContents }.distinctUntilChanged()

    // Direction
    fun getDirectionAdCode() = report.value?.directionAd?.code ?: ""
    /**
     * A missing direction becomes an empty `Direction`, so the maps below always receive a
     * non-null value.
     */
    private val direction = report.map {
        it?.direction ?: Direction()
    }.distinctUntilChanged()
    val hasDirection = direction.map {
        it.numbers.isNotEmpty()
    }
    /**
     * The first character of numbers is skipped before searching. For example, "5963" checks "963"
     * and gives true, while "9123" checks "123" and gives false. The empty check is needed because
     * `substring(1)` on an empty string throws.
     */
    val nineDirection = direction.map {
        if (it.numbers.isNotEmpty()) {
            it.numbers.substring(1)
                .contains("9")
        } else false
    }.distinctUntilChanged()
    /**
     * Same rule as `nineDirection`, applied to the digit 7; `sixDirection` applies it to 6.
     */
    val sevenDirection = direction.map {
        if (it.numbers.isNotEmpty()) {
            it.numbers.substring(1)
                .contains("7")
        } else false
    }.distinctUntilChanged()
    val sixDirection = direction.map {
        if (it.numbers.isNotEmpty()) {
            it.numbers.substring(1)
                .contains("6")
        } else false
    }.distinctUntilChanged()
    /**
     * Copies the numbers and the eight compass fields into the chart model.
     */
    val directionChartData = direction.map {
        DirectionChartData(
            numbers = it.numbers,
            nn = it.nn,
            ne = it.ne,
            ee = it.ee,
            se = it.se,
            ss = it.ss,
            sw = it.sw,
            ww = it.ww,
            nw = it.nw
        )
    }.distinctUntilChanged()


    /**
     * A null list becomes an empty list, so `hasDirectionContents` is false rather than missing.
     */
    val directionContents = report.map {
        it?.directionContents ?: emptyList()
    }.distinctUntilChanged()
    val hasDirectionContents = directionContents.map {
        it.isNotEmpty()
    }.distinctUntilChanged()


    // Yearly Predictions
    private val yearlyContents =
        report.map {
            it?.yearlyContents ?: emptyList()
        }.distinctUntilChanged()
    val hasYearlyContents = yearlyContents.map {
        it.isNotEmpty()
    }.distinctUntilChanged()

    /**
     * The tab labels fall back to the literal "Current" and "Next" when fewer than one or two
     * years are present.
     */
    val currentYear = yearlyContents.map {
        it?.getOrNull(0)?.year ?: "Current"
    }

    val nextYear = yearlyContents.map {
        it?.getOrNull(1)?.year ?: "Next"
    }

    /**
     * Unset means year 0. Like the quality index, it must be declared before the mediator that
     * reads it.
     */
    private val _yearIndex = MutableLiveData<Int>()
    fun changeYear(index: Int) {
        _yearIndex.value = index
    }

    val selectedYearlyContent = MediatorLiveData<YearlyContents>().apply {
        addSource(yearlyContents) { updateSelectedYearlyContent() }
        addSource(_yearIndex) { updateSelectedYearlyContent() }
        updateSelectedYearlyContent()
    }.distinctUntilChanged()

    private fun MediatorLiveData<YearlyContents>.updateSelectedYearlyContent() {
        // An index past the end gives an empty `YearlyContents`. For example, index 1 with a
        // single year shows nothing, instead of failing.
        value = yearlyContents.value?.getOrNull(_yearIndex.value ?: 0) ?: YearlyContents()
    }

    /**
     * Only ERROR, NETWORK_ERROR and UPDATE count; LOADING, DONE and ILLEGAL_SESSION do not.
     */
    fun hasError() =
        _apiStatus.value == NumerologyApiStatus.ERROR || _apiStatus.value == NumerologyApiStatus.NETWORK_ERROR || _apiStatus.value == NumerologyApiStatus.UPDATE

    /**
     * Reads `_report` directly, so it works without observers. A numbers string made only of
     * spaces also counts as having no report.
     */
    fun hasReport() = _report.value.numbers.isNotEmpty() && _report.value.numbers.isNotBlank()

    // Event Navigate to Profile List
    private val _navigateToProfileList: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val navigateToProfileList: LiveData<Boolean>
        get() = _navigateToProfileList

    fun sendRequestReport() {
        fetchReport()
    }


    /**
     * Works in three states: null means idle, true means a request was signalled or is running,
     * and false means it finished (set in `finally`); the mediator turns false back into null.
     */
    private val _updatingReport = MutableLiveData<Boolean>()
    /**
     * A true value is a pending retry, and it is cleared to null when the mediator consumes it.
     */
    private val _retryRequestReport: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Runs after the property initializers above it, so `_navigateToProfileList` already exists.
     * The rest of the setup still runs for key 0.
     */
    init {
        if (profileKey == 0L) {
            _navigateToProfileList.value = true
        }
    }


    /**
     * Emits true when a request should start and null after it ends; its sources are only active
     * while `updateReport` itself is observed. A profile emission starts a request only while idle
     * and with a loaded profile, so repeated emissions during a request are ignored.
     */
    val updateReport =
        MediatorLiveData<Boolean>().apply {
            addSource(profile) {
                Timber.v("Update report from Profile Updated")
                if (_updatingReport.value == null && profile.value != null) {
                    value = true
                    _updatingReport.value = true
                }
            }
            // A retry is consumed only while idle. It is cleared even when no profile is loaded,
            // so no request follows in that case.
            addSource(_retryRequestReport) {
                Timber.v("Update report from On Retry")
                if (_retryRequestReport.value == true && _updatingReport.value == null) {
                    if (profile.value != null) {
                        value = true
                        _updatingReport.value = true
                    }
                    _retryRequestReport.value = null
                }
            }
            // A finished request resets both values to null, which lets the next profile change or
            // retry signal a new request.
            addSource(_updatingReport) {
                if (_updatingReport.value == false) {
                    value = null
                    _updatingReport.value = null
                }
            }
        }


    private val _showDeleteDialog = MutableLiveData<Array<Data2Delete>>()
    val showDeleteDialog: LiveData<Array<Data2Delete>>
        get() = _showDeleteDialog

    private val _navigateToEntryProfile = MutableLiveData<Long>()
    val navigateToEntryProfile: LiveData<Long>
        get() = _navigateToEntryProfile

    /**
     * Retries are routed through `_retryRequestReport` rather than calling `fetchReport` directly,
     * so they pass the same idle check in `updateReport`.
     */
    fun apiAction(status: NumerologyApiStatus) {
        when (status) {
            NumerologyApiStatus.UPDATE -> viewModelScope.launch {
                _serviceEvent.send(ServiceEvent.Update(_updateLink.value))
            }
            NumerologyApiStatus.ILLEGAL_SESSION -> viewModelScope.launch {
                _serviceEvent.send(ServiceEvent.RestartApp)
            }
            else -> _retryRequestReport.value = true
        }
    }


    /**
     * If no profile is loaded, `return@launch` leaves the status at LOADING, but the `finally`
     * block still marks the request finished.
     */
    private fun fetchReport() = viewModelScope.launch {
        try {
            _apiStatus.value = NumerologyApiStatus.LOADING
            try {
                val selectedProfile = profile.value ?: return@launch
                val appInfo = getAppInfo(application.applicationContext)
                val service =
                    NumerologyApi.apiService(application.applicationContext)
                // Get languages preferences
                val languagePrefs = preferencesManager.languagePreferencesFlow.first()
                // Get Auth Info
                val appPrefs = preferencesManager.appPreferencesFlow.first()
                // Sends the app version, the language id, the fixed "report"/"get" action, the
                // stored aid, the profile id and the three dates formatted for the report.
                val response = service.getReport(
                    appInfo.versionCode,
                    appInfo.versionName,
                    languagePrefs.id,
                    "report",
                    "get",
                    appPrefs.aid,
                    profileId,
                    getDateFormatForReport(selectedProfile.dateOfBirth),
                    getDateFormatForReport(selectedProfile.fatherDateOfBirth),
                    getDateFormatForReport(selectedProfile.motherDateOfBirth)
                )
                Timber.v("Response: ${response.status} = ${response.message}")
                when (response.status) {
                    200 -> {
                        // Compares against a default-constructed report by value, so a 200
                        // response carrying only defaults is not stored.
                        if (response.report != ProfileReport()) {
                            _response.value = response
                            _report.value = response.report
                            _apiStatus.value = NumerologyApiStatus.DONE
                        } else {
                            // An empty report ends in the error state, which offers a retry.
                            _apiStatus.value = NumerologyApiStatus.ERROR
                            _responseMessage.value = response.message
                        }
                    }
                    110, 111 -> {
                        // The stored user is reset before the status changes, so anything reacting
                        // to ILLEGAL_SESSION (and then to the restart event) runs after the reset.
                        preferencesManager.resetUser()
                        _responseMessage.value = response.message
                        _apiStatus.value = NumerologyApiStatus.ILLEGAL_SESSION
                    }
                    // The download link is kept so that `apiAction(UPDATE)` can pass it on in
                    // `ServiceEvent.Update`.
                    150 -> {
                        _responseMessage.value = response.message
                        _updateLink.value = response.downloadLink
                        _apiStatus.value = NumerologyApiStatus.UPDATE
                    }
                    else -> {
                        _apiStatus.value = NumerologyApiStatus.ERROR
                        _responseMessage.value = response.message
                    }
                }


            } catch (nce: NoConnectivityException) {
                _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
                _response.value = null
            } catch (e: Exception) {
                Timber.v("Error: ${e.message}")
                _apiStatus.value = NumerologyApiStatus.ERROR
                _response.value = null
            }
        } finally {
            // Runs on every exit path, including the early return and exceptions, so
            // `updateReport` always goes back to idle.
            _updatingReport.value = false
        }
    }


    /**
     * Builds a one-element array for the dialog. Nothing is shown when the profile has not loaded.
     */
    fun confirmDelete() {
        profile.value?.let {
            _showDeleteDialog.value = arrayOf(
                Data2Delete(
                    id = it.id,
                    name = it.name
                )
            )
        }
    }

    fun doneShowDeleteDialog() {
        _showDeleteDialog.value = null
    }

    /**
     * Sends the key this view model was created with, not the id of the loaded profile.
     */
    fun editProfile() {
        _navigateToEntryProfile.value = profileId
    }

    fun doneNavigateToEntryProfile() {
        _navigateToEntryProfile.value = null
    }

    fun closeReport() {
        _navigateToProfileList.value = true
    }

    fun doneNavigateToProfileList() {
        _navigateToProfileList.value = null
    }


    // Advertise Quality
    fun getQuality() {
        getAdvertisedContent("sectionQuality")
    }

    // Advertise Business
    fun getBestBusiness() {
        getAdvertisedContent("sectionBusiness")
    }

    // Advertise Career
    fun getBestCareer() {
        getAdvertisedContent("sectionCareer")
    }

    // Advertise Health
    fun getHealthRisk() {
        getAdvertisedContent("sectionHealth")
    }

    // Advertise Directions
    fun getDirection() {
        getAdvertisedContent("sectionDirection")
    }

    /**
     * Uses the same request path as `fetchReport`, but passes the section name and the
     * "report_section" action. On status 200, the section named by the response (not the requested
     * one) is patched into `_report` with `copy`, and other sections keep their values. Its
     * `finally` also sets `_updatingReport` to false, which puts `updateReport` back to null.
     */
    private fun getAdvertisedContent(contentType: String) = viewModelScope.launch {

        try {
            _apiStatus.value = NumerologyApiStatus.LOADING
            try {
                val selectedProfile = profile.value ?: return@launch
                val appInfo = getAppInfo(application.applicationContext)
                val service =
                    NumerologyApi.apiService(application.applicationContext)
                // Get languages preferences
                val languagePrefs: LanguagePreferences =
                    preferencesManager.languagePreferencesFlow.first()
                // Get Auth Info
                val appPrefs: AppPreferences =
                    preferencesManager.appPreferencesFlow.first()
                val response = service.getSection(
                    appInfo.versionCode,
                    appInfo.versionName,
                    languagePrefs.id,
                    "report_section",
                    "get",
                    appPrefs.aid,
                    profileId,
                    contentType,
                    getDateFormatForReport(selectedProfile.dateOfBirth),
                    getDateFormatForReport(selectedProfile.fatherDateOfBirth),
                    getDateFormatForReport(selectedProfile.motherDateOfBirth)
                )
                when (response.status) {
                    200 -> {
                        when (response.section) {
                            "sectionQuality" -> _report.value =
                                _report.value.copy(qualityContents = response.quality)
                            "sectionHealth" -> _report.value =
                                _report.value.copy(healthContents = response.healthRisk)
                            "sectionDirection" -> _report.value =
                                _report.value.copy(direction = response.directionChart)
                            "sectionBusiness" -> {

                                val list = _report.value.businessContents.toMutableList()
                                // Only the first card whose type is REPORT_AD_TYPE is replaced. If there is
                                // none, the list is copied back unchanged.
                                val index = list.indexOfFirst { it.type.toInt() == REPORT_AD_TYPE }
                                if (index >= 0) {
                                    list[index] = response.bestBusiness
                                }
                                _report.value =
                                    _report.value.copy(businessContents = list.toList())
                            }
                            "sectionCareer" -> {
                                // Same replacement rule as the business case: only the first card
                                // of `REPORT_AD_TYPE` is swapped, and the list is otherwise kept.
                                val list = _report.value.careerContents.toMutableList()
                                val index = list.indexOfFirst { it.type.toInt() == REPORT_AD_TYPE }
                                if (index >= 0) {
                                    list[index] = response.bestCareer
                                }
                                _report.value =
                                    _report.value.copy(careerContents = list.toList())
                            }
                            else -> {}
                        }
                        // Set for every section value on status 200, including an unknown section
                        // that changes nothing.
                        _apiStatus.value = NumerologyApiStatus.DONE
                    }
                    110, 111 -> {
                        preferencesManager.resetUser()
                        _responseMessage.value = response.message
                        _apiStatus.value =
                            NumerologyApiStatus.ILLEGAL_SESSION
                    }
                    150 -> {
                        _responseMessage.value = response.message
                        _updateLink.value = response.downloadLink
                        _apiStatus.value = NumerologyApiStatus.UPDATE
                    }
                    else -> {
                        _apiStatus.value = NumerologyApiStatus.ERROR
                    }
                }


            } catch (nce: NoConnectivityException) {
                _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
                _response.value = null
            } catch (e: Exception) {
                Timber.v("Error: ${e.message}")
                _apiStatus.value = NumerologyApiStatus.ERROR
                _response.value = null
            }
        } finally {
            _updatingReport.value = false
        }
    }


    /**
     * Sends the chart disclaimer dialog type through the event channel; the coroutine waits until
     * a collector receives it.
     */
    fun showChartDisclaimer() = viewModelScope.launch {
        _serviceEvent.send(ServiceEvent.ShowReportDialog(HELP_DIALOG_CHART_DISCLAIMER))
    }


    fun copyToClipboard(text2Copy: String) = viewModelScope.launch {

        // The store link is placed at both the start and the end of the copied text.
        val packageLink =
            "https://play.google.com/store/apps/details?id=${application.packageName}"
        // Line-break tags become newlines. For example, "a<br>b" becomes the link, a blank line,
        // "a", "b" on the next line, a blank line, then the link again.
        val copyMessage: String =
            "${packageLink}\n\n${
                text2Copy.replace(
                    "<br>",
                    "\n"
                )
            }\n\n${packageLink}"
        _serviceEvent.send(ServiceEvent.CopyToClipboard(copyMessage))
    }


    /**
     * One-shot UI actions carried by the event channel, as opposed to state that should be
     * replayed.
     */
    sealed class ServiceEvent {
        data class ShowReportDialog(val dialogType: Int) : ServiceEvent()
        data class Update(val updateLink: String) : ServiceEvent()
        object RestartApp : ServiceEvent()
        data class CopyToClipboard(val text: String) : ServiceEvent()
    }


}
