/*
 * Turns an API error code into the error screen's body text from string resources; the companion
 * get builds a helper on each call.
 */
package com.selmerix.anumerology.utils

import android.content.res.Resources
import com.selmerix.anumerology.R

class ApiErrorText(private val resources: Resources) {
    fun errConnection(): String {
        return resources.getString(R.string.error_connection)
    }

    fun errUnknown(): String {
        return resources.getString(R.string.error_server)
    }

    companion object {
        fun get(resources: Resources, errCode: Int): String{
            val errorText = ApiErrorText(resources)
            // Only ERR_CONNECTION has its own text; every other code, e.g. ERR_UNKNOWN (600), gets
            // the server-error string.
            return when(errCode) {
                ERR_CONNECTION -> errorText.errConnection()
                else -> errorText.errUnknown()
            }
        }
    }
}
