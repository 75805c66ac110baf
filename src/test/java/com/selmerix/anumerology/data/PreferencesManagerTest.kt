/*
 * Round-trips the theme, language and app data through PreferencesManager under Robolectric,
 * reading each value back as the first emission of its flow. It also checks the derived session
 * value and what resetUser leaves behind.
 */
package com.selmerix.anumerology.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    @Test
    fun storedPreferencesReadBackThroughTheirFlows() = runBlocking {
        val preferences = PreferencesManager(RuntimeEnvironment.getApplication())

        preferences.updateTheme(Theme.DARK)
        assertEquals(Theme.DARK, preferences.themePreferencesFlow.first())

        preferences.updateFirstLanguage(LanguagePreferences("id", "in", "Bahasa Indonesia"))
        assertEquals(LanguagePreferences("id", "in", "Bahasa Indonesia"), preferences.languagePreferencesFlow.first())
        // Setting the first language also leaves firstOpen false in the app preferences.
        assertEquals(false, preferences.appPreferencesFlow.first().firstOpen)

        preferences.updateAppData(AppPreferences("1234567", false))
        assertEquals("1234567", preferences.appPreferencesFlow.first().aid)
        // The session value is derived from aid rather than equal to it. For aid 1234567, the flow
        // emits 1243567.
        assertEquals("1243567", preferences.sessionPreferencesFlow.first())

        preferences.resetUser()
        // After resetUser the session flow yields a single dash.
        assertEquals("-", preferences.sessionPreferencesFlow.first())
        // The stored preferences outlive this test in the JVM: put back the defaults.
        preferences.updateTheme(Theme.SYSTEM_DEFAULT)
        preferences.updateLanguage(LanguagePreferences("en", "en", "English"))
    }
}
