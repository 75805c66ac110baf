/*
 * Robolectric tests of the launch path: SplashActivity on a first run, the language choice in
 * StarterActivity, a start with a stored session, and the update-required answer. Before each
 * test, StandInServer is started and the preferences DataStore wiped, so the app sees a fresh
 * install. It is wiped again afterwards so that later test classes do not inherit these values.
 * The helpers click past the shared debounce, step the main looper in frame-sized slices, and read
 * which activity was launched next.
 */
package com.selmerix.anumerology.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.R
import com.selmerix.anumerology.SplashActivity
import com.selmerix.anumerology.StandInServer
import com.selmerix.anumerology.StarterActivity
import com.selmerix.anumerology.TAG
import com.selmerix.anumerology.data.AppPreferences
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.datastore
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.ui.dialogs.SplashMessageDialogFragment
import com.selmerix.anumerology.utils.LastClickTimeSingleton
import java.io.File
import java.time.Duration
import java.util.Properties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesManager(app)

    @Before
    fun freshInstall() {
        StandInServer.start()
        runBlocking { app.datastore.edit { it.clear() } }
    }

    @After
    fun clearPreferences() = runBlocking<Unit> { app.datastore.edit { it.clear() } }

    /** Clicks past the app's shared click debounce. */
    private fun click(view: View) {
        // The static stamp is zeroed and the main looper's clock moved a second beyond it before
        // the click.
        LastClickTimeSingleton.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Runs the main looper frame by frame (lists lay out their updates on a frame) until [done] holds. */
    private fun idleFramesUntil(done: () -> Boolean) =
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

    /**
     * Takes the next intent recorded on the application's shadow; null when nothing was started.
     */
    private fun nextActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun firstRunShowsTheSplashFetchesAnAidAndOpensTheLanguageChoice() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.findViewById<TextView>(R.id.splash_version).text.contains("1.2.279"))

        // Polled because the aid fetch and the switch to the next activity happen after setup()
        // returns.
        idleUntil { splash.isFinishing }
        assertEquals(StarterActivity::class.java.name, nextActivity())
        // The stored aid must be all digits, seven or more of them.
        assertTrue(runBlocking { preferences.appPreferencesFlow.first() }.aid.matches(Regex("\\d{7,}")))
    }

    @Test
    fun choosingALanguageStoresItAndOpensMain() {
        // Only create and start run here; the remaining lifecycle steps wait until the language
        // list is filled.
        val controller = Robolectric.buildActivity(StarterActivity::class.java).create().start()
        val starter = controller.get()
        val list = starter.findViewById<RecyclerView>(R.id.language_list)
        // As on a device, the first frame comes after the stored language is read (the list is fixed-size).
        idleUntil { list.adapter!!.itemCount == 2 }
        controller.postCreate(null).resume().visible()
        // Gives the check mark's visibility in a laid-out row, or null while that row has no child
        // view.
        val check = { row: Int -> list.getChildAt(row)?.findViewById<View>(R.id.language_item_check)?.visibility }
        // Row 0 starts checked before anything is tapped.
        idleFramesUntil { check(0) == View.VISIBLE }

        // Tapping row 1 must move the single check mark to it.
        list.getChildAt(1).performClick()
        idleFramesUntil { check(1) == View.VISIBLE }
        assertNotEquals(View.VISIBLE, check(0))
        click(starter.findViewById(R.id.language_apply_button))

        idleUntil { starter.isFinishing }
        assertEquals(MainActivity::class.java.name, nextActivity())
        // Row 1's language is stored with id "id", and finishing the choice also sets firstOpen to
        // false.
        assertEquals("id", runBlocking { preferences.languagePreferencesFlow.first() }.id)
        assertFalse(runBlocking { preferences.appPreferencesFlow.first() }.firstOpen)
    }

    @Test
    fun aStoredSessionOpensMainWithDrawerToolbarAndProfileList() {
        // A stored aid plus updateFirstOpen make the splash go straight to MainActivity.
        runBlocking {
            preferences.updateAppData(AppPreferences("1234567", false))
            preferences.updateFirstOpen()
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No idling is needed, because the splash has already finished by the end of setup().
        assertTrue(splash.isFinishing)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        // MainActivity is built from the very intent the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertNotNull(main.findViewById(R.id.main_drawer_layout))
        assertNotNull(main.findViewById(R.id.toolbar))
        // Drawer and toolbar exist right after setup, but the profile list view appears only once
        // the start destination is laid out, so it is polled.
        idleUntil { main.findViewById<View>(R.id.profile_list) != null }
    }

    @Test
    fun anUpdateRequiredAnswerShowsTheMessageWhoseButtonSendsTheUpdateLink() {
        // The stand-in asks for an update when APP_CODE is below its min_app_code (1).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        lateinit var dialog: View
        // Polls until the message dialog found under TAG has a view, and keeps that view for the
        // checks.
        idleUntil {
            (splash.supportFragmentManager.findFragmentByTag(TAG) as SplashMessageDialogFragment?)?.view
                ?.also { dialog = it } != null
        }
        assertEquals(app.getString(R.string.error_version_title), dialog.findViewById<TextView>(R.id.error_title_text).text)
        // single() requires exactly one MaterialButton among the container's touchable views.
        val button = dialog.findViewById<View>(R.id.dialog_error_container).touchables.filterIsInstance<MaterialButton>().single()
        assertEquals(app.getString(R.string.update_app), button.text)

        click(button)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The expected link is read from the properties file under stubs/server, relative to the
        // test run's working directory.
        val link = Properties().apply { File("stubs/server/stand-in.properties").reader().use { load(it) } }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(link.getProperty("download_link"), intent.dataString)
        // The splash stays open after handing off to the update link.
        assertFalse(splash.isFinishing)
    }
}
