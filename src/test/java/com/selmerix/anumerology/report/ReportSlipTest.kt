/*
 * Covers edge cases around the report's ad dialog and ReportViewModel. showQualityAd registers an
 * anonymous RewardedAd with MainApp and opens AdDialogFragment. The ad's show hands the reward
 * listener to the test, so the test chooses when the reward is earned, even while the host
 * activity is stopped. A reward must reach the dialog's listener, setting rewarded, and a reward
 * earned while the host is stopped must still dismiss the dialog once it resumes. The last test
 * drives ReportViewModel as ReportFragment does and checks that an error posted during the first
 * fetch does not make updateReport fire a second time.
 */
package com.selmerix.anumerology.report

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.StandInServer
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.standInAid
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.ui.dialogs.AdDialogFragment
import com.selmerix.anumerology.vm.report.ReportViewModel
import com.selmerix.anumerology.vm.report.ReportViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Slips in the report's ad dialog and view model. */
@RunWith(RobolectricTestRunner::class)
class ReportSlipTest {
    /**
     * Set only by the dialog's onRewarded, which shows the reward reached the dialog's listener.
     */
    private var rewarded = false

    /** Puts a loaded quality ad, which hands its reward listener to [onShow], in MainApp and opens the ad dialog. */
    private fun showQualityAd(activity: MainActivity, onShow: (OnUserEarnedRewardListener) -> Unit) {
        // Keeps whatever content callback it is given, reports the "quality" ad unit and passes
        // the reward listener of show to onShow.
        val ad = object : RewardedAd() {
            var callback: FullScreenContentCallback? = null
            override fun getAdUnitId() = "quality"
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) = onShow(listener)
        }
        (activity.application as MainApp).onLoadAd(1, 1, ad)
        AdDialogFragment.newInstance(1, object : AdDialogFragment.AdListener {
            override fun onRewarded() { rewarded = true }
        }, "quality").show(activity.supportFragmentManager, "PERSONALITY_SECTION")
        // Runs the pending dialog transaction and whatever the dialog posts while it starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aQualityAdThatMainAppHoldsIsShownByTheAdDialog() {
        var shown = false
        // The reward is granted at once, while the host is still resumed.
        showQualityAd(Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
            shown = true
            it.onUserEarnedReward(object : RewardItem {})
        }
        assertTrue(shown)
        assertTrue(rewarded)
    }

    @Test
    fun aRewardEarnedWhileTheAdCoversTheStoppedHostClosesTheDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var earned: OnUserEarnedRewardListener? = null
        // The listener is kept, so the reward can be granted later, after the host stops.
        showQualityAd(controller.get()) { earned = it }
        controller.pause().stop()
        // The reward arrives while the activity is stopped, when fragment transactions can no
        // longer be committed.
        earned!!.onUserEarnedReward(object : RewardItem {})
        controller.start().resume()
        // Runs the work queued while the host was stopped, now that it has resumed.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(rewarded)
        // The dialog must be gone after resume, not left showing.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("PERSONALITY_SECTION"))
    }

    @Test
    fun whileAReportFetchRunsUpdateReportTakesNoSecondTrigger() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        val vm = ReportViewModelFactory(app, NDatabase.getInstance(app), storeProfile(standInAid()))
            .create(ReportViewModel::class.java)
        var triggers = 0
        // Handled as ReportFragment handles it; a retry comes while the first fetch still runs.
        vm.updateReport.observeForever(Observer {
            if (it != true) return@Observer
            triggers++
            vm.sendRequestReport()
            // On the first trigger an ERROR is posted to run while that fetch is still in flight;
            // the test expects it not to cause another trigger.
            if (triggers == 1) Handler(Looper.getMainLooper()).post { vm.apiAction(NumerologyApiStatus.ERROR) }
        })
        idleUntil { vm.apiStatus.value == NumerologyApiStatus.DONE }

        // Exactly one trigger reached the observer by the time the fetch finished with DONE.
        assertEquals(1, triggers)
    }
}
