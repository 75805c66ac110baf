/*
 * Turns an API error code into the error screen's title from string resources; the companion get
 * builds a helper on each call and picks one of four titles.
 */
package com.selmerix.anumerology.utils

import android.content.res.Resources
import com.selmerix.anumerology.R

class ApiErrorTitle(private val resources: Resources) {
    fun errVersion(): String {
        return resources.getString(R.string.error_version_title)
    }
    fun errConnection(): String {
        return resources.getString(R.string.error_connection_title)
    }
    fun errUnknown(): String {
        return resources.getString(R.string.error_unknown_title)
    }
    fun errSession(): String {
        return resources.getString(R.string.error_session_title)
    }

    companion object {
        fun get(resources: Resources, errCode: Int): String{
            val errorTitle = ApiErrorTitle(resources)
            // Version, connection and session codes each have a title; ERR_UNKNOWN and any code
            // not listed here get the unknown-error title.
            return when(errCode) {
                ERR_VERSION -> errorTitle.errVersion()
                ERR_CONNECTION -> errorTitle.errConnection()
                ERR_SESSION -> errorTitle.errSession()
                else -> errorTitle.errUnknown()
            }
        }
    }
}
