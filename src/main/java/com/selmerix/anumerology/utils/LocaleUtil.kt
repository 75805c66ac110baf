/*
 * Applies a language stored in preferences to an Android Context and its Resources. updateLocale
 * reads the saved language code and, when one is set, picks a path by SDK level. Newer devices get
 * a new configuration context. Older ones have the base resources updated in place and get the
 * base back. applyOverrideConfiguration treats override configurations on devices below Android O.
 */
package com.selmerix.anumerology.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.selmerix.anumerology.data.PreferencesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.Locale

object LocaleUtil {

    fun updateLocale(base: Context): Context {
        // Blocks until the preference is read; an empty code means no override, and base is
        // returned unchanged.
        val language = getOverrideLanguage(base)
        Timber.v("Language: ${language}")

        if(language.isNotEmpty()) {
            return when {
                // The test is strict, so API 24 (N) itself takes the legacy path and only API 25
                // and up use createConfigurationContext.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.N -> updateResources(base, language)
                else -> updateResourcesLegacy(base, language)
            }
        }
        return base
    }

    /**
     * runBlocking makes this suspending read synchronous, so the calling thread waits for the
     * first value the flow emits.
     */
    private fun getOverrideLanguage(base: Context): String = runBlocking<String> {
        val prefManager = PreferencesManager(base)
        prefManager.languagePreferencesFlow.first().code
    }

    fun updateLocaleLegacy(resources: Resources, language: String) {
        try {
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            val locale = Locale(language)

            configuration.locale = locale
            configuration.setLayoutDirection(locale)

            resources.updateConfiguration(configuration, displayMetrics)

        } catch (e: Exception) {
            Timber.e("Failed to update Language: ${e.message}")
        }
    }

    private fun updateResources(base: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = base.resources.configuration
        configuration.setLocale(locale)

        // Also writes the locale into base's own resources, so the base context and the returned
        // one both carry the language.
        updateLocaleLegacy(base.resources, language)

        return base.createConfigurationContext(configuration)
    }

    private fun updateResourcesLegacy(base: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = base.resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        base.resources.updateConfiguration(configuration, base.resources.displayMetrics)

        return base
    }

    fun applyOverrideConfiguration(
        base: Context,
        overrideConfiguration: Configuration?
    ): Configuration? {
        // Below API 26 the override is overwritten with base's configuration, keeping only its
        // uiMode; null overrides and those on newer APIs come back untouched.
        if (overrideConfiguration != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(base.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        return overrideConfiguration
    }

}
