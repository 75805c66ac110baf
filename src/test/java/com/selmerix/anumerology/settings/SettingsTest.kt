/*
 * Robolectric tests of the settings screen: choosing the dark theme, changing the language through
 * its sheet, and copying the shown session id. Each test starts from newSession and opens
 * MainActivity at settingsFragment through openMain. tearDown puts theme, language and the
 * AppCompat night mode back, since these outlive a test in storage and in static state.
 */
package com.selmerix.anumerology.settings

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.data.LanguagePreferences
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Theme
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.pass
import com.selmerix.anumerology.store.newSession
import com.selmerix.anumerology.store.openMain
import com.selmerix.anumerology.store.row
import com.selmerix.anumerology.ui.dialogs.LanguageDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManager(app)
    /**
     * Set before each test; the copy test uses it to work out the expected shown id.
     */
    private lateinit var aid: String

    @Before
    fun setUp() {
        aid = newSession()
    }

    @After
    fun tearDown() {
        runBlocking {
            prefs.updateTheme(Theme.SYSTEM_DEFAULT)
            prefs.updateLanguage(LanguagePreferences("en", "en", "English"))
        }
        // The night mode is static in AppCompatDelegate, so it is reset separately from the stored
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun choosingDarkStoresTheThemeAndSetsTheNightMode() {
        val activity = openMain(R.id.settingsFragment)
        activity.findViewById<View>(R.id.theme_radio_dark).performClick()
        // Polled, not checked at once, because the click alone does not change the night mode
        // synchronously here.
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(Theme.DARK, runBlocking { prefs.themePreferencesFlow.first() })
    }

    @Test
    fun applyingAnotherLanguageStoresItAndTheNextRequestCarriesItsLang() {
        val activity = openMain(R.id.settingsFragment)
        // The stored code "en" is shown in upper case.
        assertEquals("EN", activity.findViewById<TextView>(R.id.language_code).text.toString())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Opens the sheet by clicking the row around the code, then waits until the dialog has a
        // view before returning it.
        fun openSheet(): LanguageDialogFragment {
            (activity.findViewById<View>(R.id.language_code).parent as View).performClick()
            idleUntil { host.childFragmentManager.fragments.any { it is LanguageDialogFragment && it.view != null } }
            pass()
            return host.childFragmentManager.fragments.filterIsInstance<LanguageDialogFragment>().first()
        }
        // The sheet is cancelled once and then reopened, which also checks that cancelling removes
        // it and that it can open again.
        openSheet().requireView().findViewById<View>(R.id.language_cancel_button).performClick()
        idleUntil { host.childFragmentManager.fragments.none { it is LanguageDialogFragment } }
        pass()
        val sheet = openSheet()
        val languages = sheet.requireView().findViewById<RecyclerView>(R.id.language_list)
        // The language list fills after the sheet opens; two entries are expected.
        idleUntil { languages.adapter!!.itemCount == 2 }
        row(languages, R.id.language_item_name, "Bahasa Indonesia").performClick()
        pass()
        sheet.requireView().findViewById<View>(R.id.language_apply_button).performClick()
        // Waits until the choice is in storage before opening the new screen that reads it.
        idleUntil { runBlocking { prefs.languagePreferencesFlow.first() }.id == "id" }
        // The next request (the FAQ of a new screen) is answered in the stored language.
        val list = openMain(R.id.faqFragment).findViewById<RecyclerView>(R.id.faq_list)
        idleUntil { list.adapter!!.itemCount == 7 }
        // row throws if no section shows "Umum", so this call is the assertion.
        row(list, R.id.list_item_section_text, "Umum")
    }

    @Test
    fun copyingTheSessionIdPutsTheShownIdOnTheClipboard() {
        val activity = openMain(R.id.settingsFragment)
        // For example, aid "1234567" keeps "567", and 1234 + 9 gives 1243, so "1243567" is shown.
        val shown = activity.findViewById<TextView>(R.id.app_account_id)
        // The aid with 9 added to all but its last three digits
        assertEquals("${aid.dropLast(3).toLong() + 9}${aid.takeLast(3)}", shown.text.toString())
        (shown.parent as View).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clip must equal the shown, altered id, not the stored aid.
        idleUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == shown.text.toString() }
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast())
    }
}
