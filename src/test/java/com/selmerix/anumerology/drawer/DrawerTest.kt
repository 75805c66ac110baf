/*
 * Opens MainActivity on the profile list and drives the navigation drawer. It checks that the
 * toolbar home button opens the drawer and that Back closes it without finishing the activity. It
 * then checks that the FAQ item navigates, that the rate and share items start the expected
 * intents, and that each shows a toast when no activity can take its intent. Robolectric draws no
 * frames, so settle steps the looper and the drawer's scroll after each open or close before the
 * drawer state is asserted.
 */
package com.selmerix.anumerology.drawer

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.pass
import com.selmerix.anumerology.store.newSession
import com.selmerix.anumerology.store.openMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /** Robolectric draws no frames, so the drawer's computeScroll (which slides it) is run as each frame would. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        // Forty 16 ms steps give the slide about 640 ms of simulated time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        drawer.computeScroll()
    }

    @Test
    fun drawerOpensFromTheToolbarNavigatesAndRatesAndShares() {
        newSession()
        val activity = openMain(R.id.profileListFragment)
        val drawer = activity.findViewById<DrawerLayout>(R.id.main_drawer_layout)
        val menu = activity.findViewById<NavigationView>(R.id.main_nav_view).menu
        // The nav controller is read from the host fragment so the destination reached from the
        // menu can be asserted.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        // The toolbar's home button opens the drawer; Back closes it first.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.onBackPressed()
        settle(drawer)
        // Back must only close the drawer: the drawer must be closed and the activity must not be
        // finishing.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START) || activity.isFinishing)

        menu.performIdentifierAction(R.id.faqFragment, 0)
        pass()
        assertEquals(R.id.faqFragment, nav.currentDestination!!.id)

        menu.performIdentifierAction(R.id.rateAction, 0)
        // nextStartedActivity pops the intent the rate item started.
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("com.android.vending", rate.`package`)
        menu.performIdentifierAction(R.id.shareAction, 0)
        // The share item starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.selmerix.anumerology", share.getStringExtra(Intent.EXTRA_TEXT))

        // With no app to take them, each says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        menu.performIdentifierAction(R.id.rateAction, 0)
        assertEquals("No Play Store", ShadowToast.getTextOfLatestToast())
        menu.performIdentifierAction(R.id.shareAction, 0)
        assertEquals("Sharing not available", ShadowToast.getTextOfLatestToast())
    }
}
