package com.selmerix.anumerology.utils

import android.content.res.Resources
import com.selmerix.anumerology.R

// Provides the progress and done messages for removing ads
class NoAdMessage(private val resources: Resources) {

    fun progressMessage(): String {
        return resources.getString(R.string.no_ad_progress_message)
    }

    fun readyMessage(): String {
        return resources.getString(R.string.no_ad_done_message)
    }

    companion object {
        fun get(resources: Resources, code: Int): String {

            val message = NoAdMessage(resources)

            // NO_AD_DELAYING_DONE means removal is done; every other value, including negatives, gives the
            // progress message.
            return if(code == NO_AD_DELAYING_DONE) message.readyMessage()
            else message.progressMessage()

        }
    }
}
