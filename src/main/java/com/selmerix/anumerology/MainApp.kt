/*
 * Application that starts third-party libraries, logs screen-view analytics and keeps one rewarded
 * ad plus a load status for each numbered section (1 quality to 5 direction). Callers store a load
 * result with onLoadAd, read it back with getRewarded and getRewardedStats, and reset a section
 * with clearAdSection. Section numbers outside 1–5 are ignored on writes, and reads return null or
 * AD_EMPTY for them. The locale is applied again whenever the configuration changes.
 */
package com.selmerix.anumerology

import android.app.Application
import android.content.res.Configuration
import com.selmerix.anumerology.utils.AD_EMPTY
import com.selmerix.anumerology.utils.LocaleUtil
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainApp: Application() {
    /**
     * Used by delayedInit, so library setup runs on a background dispatcher instead of the main
     * thread.
     */
    val applicationScope = CoroutineScope(Dispatchers.Default)

    /**
     * Move here all the initializations for 3rd party libraries
     */
    private fun delayedInit() {
        // launch returns at once, so code that runs right after onCreate cannot assume Timber is
        // planted or ThreeTen is initialized yet.
        applicationScope.launch {
            Timber.plant(Timber.DebugTree())
            AndroidThreeTen.init(this@MainApp.applicationContext)
        }
    }

    /**
     * Assigned only in onCreate, so calling analyzeLogScreen before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var qualityAd: RewardedAd? = null
    /**
     * AD_EMPTY means no load result is recorded for the section, and clearAdSection restores it.
     */
    private var qualityAdStats = AD_EMPTY
    /**
     * Each section keeps an ad and its status side by side, and the methods below always read or
     * write a matching pair.
     */
    private var businessAd: RewardedAd? = null
    private var businessAdStats = AD_EMPTY
    private var careerAd: RewardedAd? = null
    private var careerAdStats = AD_EMPTY
    private var healthAd: RewardedAd? = null
    private var healthAdStats = AD_EMPTY
    private var directionAd: RewardedAd? = null
    private var directionAdStats = AD_EMPTY

    override fun onCreate() {
        super.onCreate()
        // This returns without waiting for the launched work, so the Mobile Ads and Firebase setup
        // that follows proceeds at the same time.
        delayedInit()

        // Initializes the Mobile Ads SDK
        MobileAds.initialize(this)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics
    }

    fun analyzeLogScreen(screenClass: String, screenName: String) {
        // Logs the standard SCREEN_VIEW event, so the two strings show up under the analytics
        // screen class and screen name parameters.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }

    // Sections: 1 quality, 2 business, 3 career, 4 health, 5 direction
    fun getRewardedStats(section: Int): Int {
        // Unknown sections report AD_EMPTY, the same as a cleared or unloaded section.
        return when (section) {
            1 -> qualityAdStats
            2 -> businessAdStats
            3 -> careerAdStats
            4 -> healthAdStats
            5 -> directionAdStats
            else -> AD_EMPTY
        }
    }

    /**
     * Returns null when nothing is stored for the section, after clearAdSection, or for a number
     * outside 1–5.
     */
    fun getRewarded(section: Int): RewardedAd? {
        return when (section) {
            1 -> qualityAd
            2 -> businessAd
            3 -> careerAd
            4 -> healthAd
            5 -> directionAd
            else -> null
        }
    }

    /**
     * Writes the ad and the status together, so the status always describes the ad passed in the
     * same call. For example, onLoadAd(3, s, ad) sets careerAd and careerAdStats, while
     * onLoadAd(6, s, ad) changes nothing. A null ad is stored just as given.
     */
    fun onLoadAd(section: Int, stats: Int, rewardedAd: RewardedAd?) {
        when (section) {
            1 -> {
                qualityAd = rewardedAd
                qualityAdStats = stats
            }
            2 -> {
                businessAd = rewardedAd
                businessAdStats = stats
            }
            3 -> {
                careerAd = rewardedAd
                careerAdStats = stats

            }
            4 -> {
                healthAd = rewardedAd
                healthAdStats = stats
            }
            5 -> {
                directionAd = rewardedAd
                directionAdStats = stats

            }
            else -> {}
        }
    }

    /**
     * Puts the section back to its initial state (null ad and AD_EMPTY), so a later
     * getRewardedStats call reads it as unloaded.
     */
    fun clearAdSection(section: Int) {
        when (section) {
            1 -> { qualityAd = null; qualityAdStats = AD_EMPTY }
            2 -> { businessAd = null; businessAdStats = AD_EMPTY }
            3 -> { careerAd = null; careerAdStats = AD_EMPTY }
            4 -> { healthAd = null; healthAdStats = AD_EMPTY }
            5 -> { directionAd = null; directionAdStats = AD_EMPTY }
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the app locale to the application again after each configuration change, in the
        // same way BaseActivity does for activities.
        LocaleUtil.updateLocale(this)
    }

}
