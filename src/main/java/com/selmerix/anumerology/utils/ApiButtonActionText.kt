/*
 * Turns an API error code into the action-button label for the error screen, read from string
 * resources; the companion get builds a helper on each call and picks the update, restart or retry
 * label.
 */
package com.selmerix.anumerology.utils

import android.content.res.Resources
import com.selmerix.anumerology.R

class ApiButtonActionText(private val resources: Resources) {
    fun actionRetry(): String {
        return resources.getString(R.string.retry)
    }
    fun actionUpdate(): String {
        return resources.getString(R.string.update_app)
    }
    fun actionRestart(): String {
        return resources.getString(R.string.restart_app)
    }

    companion object {
        fun get(resources: Resources, errCode: Int): String{
            val actionText = ApiButtonActionText(resources)
            // Any code other than ERR_VERSION or ERR_SESSION, such as ERR_CONNECTION (500), gets
            // the retry label.
            return when(errCode) {
                ERR_VERSION -> actionText.actionUpdate()
                ERR_SESSION -> actionText.actionRestart()
                else -> actionText.actionRetry()
            }
        }
    }
}
