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
        // Maps error codes 1001–1005 to localized strings. An unknown code returns an empty
        // string, and each call builds a new ErrorText.
        fun get(resources: Resources, errCode: Int): String {
            val errorText = ErrorText(resources)
            return when (errCode) {
                1001 -> errorText.emptyName()
                1002 -> errorText.emptyIsTwins()
                1003 -> errorText.invalidDateOfBirth()
                1004 -> errorText.invalidFatherDateOfBirth()
                1005 -> errorText.invalidMotherDateOfBirth()
                else -> ""
            }
        }
    }
}
