/*
 * Tests how network failures reach the app. An unknown aid in the stored preferences makes a FAQ
 * fetch end in ILLEGAL_SESSION and clears the aid. With no active network, SplashActivity shows
 * the connection-error dialog, and after the network returns its single button retries and moves
 * on to StarterActivity. Each test starts StandInServer and begins and ends with an empty
 * preferences datastore, so no aid or state leaks between tests.
 */
package com.selmerix.anumerology.network

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.google.android.material.button.MaterialButton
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
import com.selmerix.anumerology.vm.faq.FaqViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesManager(app)

    @Before
    fun freshInstall() {
        StandInServer.start()
        // Clearing every preference makes each test start as a fresh install with no stored aid.
        runBlocking { app.datastore.edit { it.clear() } }
    }

    @After
    fun clearPreferences() = runBlocking<Unit> { app.datastore.edit { it.clear() } }

    @Test
    fun anUnknownAidEndsInIllegalSessionWithTheStoredAidReset() {
        // An aid the server does not know, stored before the view model is built.
        runBlocking { preferences.updateAppData(AppPreferences("9999999999", false)) }
        val vm = FaqViewModel(app)
        // An empty observer keeps the status LiveData active while idleUntil polls its value.
        vm.apiStatus.observeForever {}

        vm.getFAQ()
        idleUntil { vm.apiStatus.value == NumerologyApiStatus.ILLEGAL_SESSION }
        // After the illegal session the stored aid is read back as an empty string.
        assertEquals("", runBlocking { preferences.appPreferencesFlow.first() }.aid)
    }

    @Test
    fun noNetworkEndsInNetworkErrorAndTheSplashRetryFetchesAgain() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The online network info is saved before it is cleared, so it can be restored for the
        // retry.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // A null active network makes the device look offline when the splash screen starts.
        connectivity.setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        lateinit var dialog: View
        // Polls until the error dialog, found by TAG, has a view, and keeps that view for the
        // later lookups.
        idleUntil {
            (splash.supportFragmentManager.findFragmentByTag(TAG) as SplashMessageDialogFragment?)?.view
                ?.also { dialog = it } != null
        }
        assertEquals(app.getString(R.string.error_connection_title), dialog.findViewById<TextView>(R.id.error_title_text).text)

        connectivity.setActiveNetworkInfo(online)
        // The click debounce stamp is process-wide and is reset here, so an earlier accepted click
        // cannot block the retry.
        LastClickTimeSingleton.lastClickTime = 0
        // Moves the clock a second on, past the debounce window, before the retry click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The error container is expected to hold exactly one touchable MaterialButton, the retry;
        // single() fails if there are zero or several.
        dialog.findViewById<View>(R.id.dialog_error_container).touchables.filterIsInstance<MaterialButton>().single().performClick()
        idleUntil { splash.isFinishing }
        // The retry must lead to StarterActivity being started as the splash finishes.
        assertEquals(StarterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
