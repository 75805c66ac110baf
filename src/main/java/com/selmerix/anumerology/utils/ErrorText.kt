/*
 * Turns profile-validation error codes into localized strings read from the app's string
 * resources. Instances hold only the Resources, and the companion builds one for each lookup.
 */
package com.selmerix.anumerology.utils

import android.content.res.Resources

import com.selmerix.anumerology.R

class ErrorText(private val resources: Resources) {
    fun emptyName(): String = resources.getString(R.string.error_empty_full_name)
    fun emptyIsTwins(): String = resources.getString(R.string.error_empty_is_twins)
    fun invalidDateOfBirth(): String = resources.getString(R.string.error_invalid_date_of_birth)
    fun invalidFatherDateOfBirth(): String = resources.getString(R.string.error_invalid_father_date_of_birth)
    fun invalidMotherDateOfBirth(): String = resources.getString(R.string.error_invalid_mother_date_of_birth)

    companion object {
        fun get(resources: Resources, errCode: Int): String {
            val errorText = ErrorText(resources)
            // Any code not listed here yields an empty string instead of throwing.
            return when (errCode) {
                ERR_PROFILE_EMPTY_NAME -> errorText.emptyName()
                ERR_PROFILE_EMPTY_IS_TWINS -> errorText.emptyIsTwins()
                ERR_PROFILE_INVALID_DATE_OF_BIRTH -> errorText.invalidDateOfBirth()
                ERR_PROFILE_INVALID_FATHER_DATE_OF_BIRTH -> errorText.invalidFatherDateOfBirth()
                ERR_PROFILE_INVALID_MOTHER_DATE_OF_BIRTH -> errorText.invalidMotherDateOfBirth()
                else -> ""
            }
        }
    }
}
