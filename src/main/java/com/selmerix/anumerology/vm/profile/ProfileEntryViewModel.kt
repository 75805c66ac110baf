/*
 * Backs a form for creating or editing a Profile row. On creation it loads the row for profileKey
 * from ProfileDao and copies its fields into two-way form LiveData; a profileKey of 0 gives a
 * blank Profile. The individuality text decides which parent birth-date fields are shown.
 * Validation sets per-field error codes, which MediatorLiveData turns into displayed error states.
 * A valid form is written back through the DAO, and the saved id is emitted so the screen can open
 * the report.
 */
package com.selmerix.anumerology.vm.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.Profile
import com.selmerix.anumerology.data.ProfileDao
import com.selmerix.anumerology.utils.ERR_PROFILE_EMPTY_IS_TWINS
import com.selmerix.anumerology.utils.ERR_PROFILE_EMPTY_NAME
import com.selmerix.anumerology.utils.ERR_PROFILE_INVALID_DATE_OF_BIRTH
import com.selmerix.anumerology.utils.ERR_PROFILE_INVALID_FATHER_DATE_OF_BIRTH
import com.selmerix.anumerology.utils.ERR_PROFILE_INVALID_MOTHER_DATE_OF_BIRTH
import com.selmerix.anumerology.utils.getCharacter
import com.selmerix.anumerology.utils.getIsTwinsText
import com.selmerix.anumerology.utils.getIsTwinsValue
import com.selmerix.anumerology.utils.getNow
import com.selmerix.anumerology.utils.isValidEntryDate
import kotlinx.coroutines.launch

/**
 * A profileKey of 0 stands for a profile not yet stored, as isNew() shows.
 */
class ProfileEntryViewModel(
        private val application: Application,
        dataSource: ProfileDao,
        profileKey: Long
) : ViewModel() {

    private val profileDao = dataSource
    private val profileId = profileKey

    /**
     * Holds the loaded entity, or null when none was found. save() writes changes into this same
     * object, and the visibility maps read it to restore parent dates.
     */
    private val _profile = MutableLiveData<Profile>()

    /**
     * These fields are read and written by the form. They are first filled by initializeForm()
     * after the profile loads.
     */
    val name = MutableLiveData<String>()
    val isTwinsOrTripletsText = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    val fatherBirthDate = MutableLiveData<String>()
    val motherBirthDate = MutableLiveData<String>()

    init {
        initializeProfile()
    }

    /* DISPLAY STATE */
    val showFatherBirthDate: LiveData<Boolean> = isTwinsOrTripletsText.map {
        // An individuality of 1 or 3 needs the father's date and 2 or 3 needs the mother's. Other
        // values hide both fields.
        val isTwinsValue = getIsTwinsValue(application.resources, it)

        if (isTwinsValue == 1 || isTwinsValue == 3) {
            // When the field is shown again, it is refilled from the stored profile rather than
            // kept as typed. For a new profile, _profile is null, so the field keeps its current
            // text.
            _profile.value?.let {
                fatherBirthDate.value = it.fatherDateOfBirth
            }
            return@map true
        }

        // Hiding the field also blanks its value, so a later save stores an empty father date.
        fatherBirthDate.value = ""
        false
    }

    val showMotherBirthDate: LiveData<Boolean> = isTwinsOrTripletsText.map {
        val isTwinsValue = getIsTwinsValue(application.resources, it)

        if (isTwinsValue == 2 || isTwinsValue == 3) {
            _profile.value?.let {
                motherBirthDate.value = it.motherDateOfBirth
            }
            return@map true
        }

        motherBirthDate.value = ""
        false
    }

    /* DATE PICKER */
    private val _showDateOfBirthDialog = MutableLiveData<String>()
    private val _showFatherDateOfBirthDialog = MutableLiveData<String>()
    private val _showMotherDateOfBirthDialog = MutableLiveData<String>()

    /* PROFILE ENTRY VALIDATIONS */
    private val nameErrorCode = MutableLiveData<Int>()
    val nameErrorState = MediatorLiveData<Int>().apply {
        addSource(nameErrorCode) { updateNameErrorState(this) }
        addSource(name) { updateNameErrorState(this) }
    }

    private val isTwinsErrorCode = MutableLiveData<Int>()
    val isTwinsErrorState = MediatorLiveData<Int>().apply {
        addSource(isTwinsErrorCode) { updateIsTwinsErrorState(this) }
        addSource(isTwinsOrTripletsText) { updateIsTwinsErrorState(this) }
    }

    private val dobErrorCode = MutableLiveData<Int>()
    /**
     * Whether the date error clears depends only on the text being non-blank. A non-blank date
     * that isValidEntryDate rejects still shows 0 until validate() runs again.
     */
    val dobErrorState = MediatorLiveData<Int>().apply {
        addSource(dobErrorCode) { updateDobErrorState(this) }
        addSource(birthDate) { updateDobErrorState(this) }
    }

    private val fDobErrorCode = MutableLiveData<Int>()
    val fDobErrorState = MediatorLiveData<Int>().apply {
        addSource(fDobErrorCode) { updateFDobErrorState(this) }
        addSource(fatherBirthDate) { updateFDobErrorState(this) }
    }

    private val mDobErrorCode = MutableLiveData<Int>()
    val mDobErrorState = MediatorLiveData<Int>().apply {
        addSource(mDobErrorCode) { updateMDobErrorState(this) }
        addSource(motherBirthDate) { updateMDobErrorState(this) }
    }

    /* REPORT NAVIGATION */
    private val _navigateToReport = MutableLiveData<Long>()


    fun isNew(): Boolean = (profileId == 0L)

    /**
     * The DAO read suspends inside viewModelScope, so the form fields are filled only after the
     * lookup finishes and are cancelled with the ViewModel.
     */
    private fun initializeProfile() {
        viewModelScope.launch {
            _profile.value = getSelectedProfile()
            initializeForm()
        }
    }

    private suspend fun getSelectedProfile(): Profile? {
        return profileDao.getProfileById(profileId)
    }

    private fun initializeForm() {
        (_profile.value ?: Profile()).let {
            name.value = it.name
            isTwinsOrTripletsText.value = getIsTwinsText(application.resources, it.individuality)
            birthDate.value = it.dateOfBirth
            fatherBirthDate.value = it.fatherDateOfBirth
            motherBirthDate.value = it.motherDateOfBirth
        }
    }

    fun setDateOfBirth(newValue: String) {
        birthDate.value = newValue
    }

    fun setFatherDateOfBirth(newValue: String) {
        fatherBirthDate.value = newValue
    }

    fun setMotherDateOfBirth(newValue: String) {
        motherBirthDate.value = newValue
    }

    /* DATE PICKER */
    fun getShowDateOfBirthDialog(): LiveData<String> {
        return _showDateOfBirthDialog
    }

    /**
     * Passes the current field text so the picker opens at the date already entered.
     */
    fun displayDateOfBirthDialog() {
        _showDateOfBirthDialog.value = birthDate.value
    }

    /**
     * Must be called once the dialog is shown; otherwise the observer gets the pending value
     * again.
     */
    fun doneDisplayDateOfBirthDialog() {
        _showDateOfBirthDialog.value = null
    }

    fun getShowFatherDateOfBirthDialog(): LiveData<String> {
        return _showFatherDateOfBirthDialog
    }

    fun displayFatherDateOfBirthDialog() {
        _showFatherDateOfBirthDialog.value = fatherBirthDate.value
    }

    fun doneDisplayFatherDateOfBirthDialog() {
        _showFatherDateOfBirthDialog.value = null
    }

    fun getShowMotherDateOfBirthDialog(): LiveData<String> {
        return _showMotherDateOfBirthDialog
    }

    fun displayMotherDateOfBirthDialog() {
        _showMotherDateOfBirthDialog.value = motherBirthDate.value
    }

    fun doneDisplayMotherDateOfBirthDialog() {
        _showMotherDateOfBirthDialog.value = null
    }

    /* PROFILE ENTRY VALIDATIONS */
    fun proceed() {
        if (validate()) {
            save()
        }
    }

    private fun updateNameErrorState(data: MediatorLiveData<Int>) {
        // A null error code also passes this check. Before validation, the state is then set to 0
        // for non-blank text, or to null for blank text.
        if (nameErrorCode.value != 0) {
            val textValue = name.value

            data.value = if (!textValue.isNullOrBlank()) 0
            else nameErrorCode.value
        }
    }

    private fun updateIsTwinsErrorState(data: MediatorLiveData<Int>) {
        if (isTwinsErrorCode.value != 0) {
            val textValue = isTwinsOrTripletsText.value

            data.value = if (!textValue.isNullOrBlank()) 0
            else isTwinsErrorCode.value
        }
    }

    private fun updateDobErrorState(data: MediatorLiveData<Int>) {
        if (dobErrorCode.value != 0) {
            val textValue = birthDate.value

            data.value = if (!textValue.isNullOrBlank()) 0
            else dobErrorCode.value
        }
    }

    private fun updateFDobErrorState(data: MediatorLiveData<Int>) {
        if (fDobErrorCode.value != 0) {
            val textValue = fatherBirthDate.value

            data.value = if (!textValue.isNullOrBlank()) 0
            else fDobErrorCode.value
        }
    }

    private fun updateMDobErrorState(data: MediatorLiveData<Int>) {
        if (mDobErrorCode.value != 0) {
            val textValue = motherBirthDate.value

            data.value = if (!textValue.isNullOrBlank()) 0
            else mDobErrorCode.value
        }
    }

    /**
     * Every check runs even after one has failed, so all invalid fields get their error codes in
     * one pass. Example: individuality 3 with a bad father date and a good mother date sets
     * fDobErrorCode, and the later mother check keeps isValid false.
     */
    private fun validate(): Boolean {
        var isValid = true

        if (!isTwinsOrTripletsText.value.isNullOrBlank()) {
            // The non-null assertions rely on initializeForm() having set every field. Parent
            // dates are checked only for the individuality values that show them.
            when (getIsTwinsValue(application.resources, isTwinsOrTripletsText.value!!)) {
                1 -> {
                    isValid = if (isValidEntryDate(fatherBirthDate.value!!)) isValid
                    else {
                        fDobErrorCode.value = ERR_PROFILE_INVALID_FATHER_DATE_OF_BIRTH
                        false
                    }
                }
                2 -> {
                    isValid = if (isValidEntryDate(motherBirthDate.value!!)) isValid
                    else {
                        mDobErrorCode.value = ERR_PROFILE_INVALID_MOTHER_DATE_OF_BIRTH
                        false
                    }
                }
                3 -> {
                    isValid = if (isValidEntryDate(fatherBirthDate.value!!)) isValid
                    else {
                        fDobErrorCode.value = ERR_PROFILE_INVALID_FATHER_DATE_OF_BIRTH
                        false
                    }

                    isValid = if (isValidEntryDate(motherBirthDate.value!!)) isValid
                    else {
                        mDobErrorCode.value = ERR_PROFILE_INVALID_MOTHER_DATE_OF_BIRTH
                        false
                    }
                }
                else -> isValid = true
            }
        } else {
            isTwinsErrorCode.value = ERR_PROFILE_EMPTY_IS_TWINS
            isValid = false
        }

        // The child's birth date and the name are checked for every individuality, including when
        // the individuality text is blank.
        isValid = if (isValidEntryDate(birthDate.value!!)) isValid
        else {
            dobErrorCode.value = ERR_PROFILE_INVALID_DATE_OF_BIRTH
            false
        }

        isValid = if (!name.value.isNullOrBlank()) isValid
        else {
            nameErrorCode.value = ERR_PROFILE_EMPTY_NAME
            false
        }

        return isValid
    }

    public fun getNavigateToReport(): LiveData<Long> {
        return _navigateToReport
    }

    fun doneNavigateToReport() {
        _navigateToReport.value = null
    }

    /**
     * The entity is filled and stored in one coroutine, and the navigation id is emitted only
     * after the DAO call returns.
     */
    private fun save() {
        viewModelScope.launch {
            // For a new profile this builds a fresh entity, which then gets its id from create().
            val profile = _profile.value ?: Profile()

            // Assign all changes to profile entity
            profile.let {
                it.name = name.value.toString()
                it.individuality = getIsTwinsValue(
                        application.resources,
                        isTwinsOrTripletsText.value.toString()
                )
                it.dateOfBirth = birthDate.value.toString()
                it.fatherDateOfBirth = fatherBirthDate.value.toString()
                it.motherDateOfBirth = motherBirthDate.value.toString()

                // Generate the character
                it.character = getCharacter(
                        it.dateOfBirth, it.fatherDateOfBirth, it.motherDateOfBirth)
                        .toString()

                // An id of 0 means the row has not been inserted yet. Otherwise it is updated in
                // place with a new updatedAt.
                if (it.id != 0L) {
                    it.updatedAt = getNow()
                    update(it)
                } else {
                    it.createdAt = getNow()
                    it.id = create(it)
                    // A later save of this form updates the stored row instead of adding another.
                    _profile.value = it
                }
            }

            // For a new profile, profile.id now holds the id returned by the insert.
            _navigateToReport.value = profile.id
        }
    }

    /**
     * New rows are stored with status 1. The returned Long is kept as the entity's id.
     */
    private suspend fun create(profile: Profile): Long {
        profile.apply {
            status = 1
        }

        return profileDao.create(profile)
    }

    private suspend fun update(profile: Profile) {
        profileDao.update(profile)
    }
}
