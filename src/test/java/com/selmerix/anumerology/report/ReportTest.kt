/*
 * Robolectric tests of the report screen. Each test stores a profile, opens MainActivity and
 * navigates to the report with the profile list's own action. It then waits for the report's fetch
 * from StandInServer to settle. openReport builds the activity and navigates, and shownReport
 * takes the current destination out of the NavHostFragment and polls apiStatus. The small
 * extension helpers reach into ReportFragment's child fragments for single tab pages and the
 * quality dialog. The tests cover the filled tabs, unlocking the quality section through its ad
 * dialog (also across activity recreation), card binding and copying, the help sheet, deleting the
 * profile, and a session the server rejects.
 */
package com.selmerix.anumerology.report

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.R
import com.selmerix.anumerology.SplashActivity
import com.selmerix.anumerology.StandInServer
import com.selmerix.anumerology.adapter.HelpDialogAdapter
import com.selmerix.anumerology.adapter.ReportCardClickListener
import com.selmerix.anumerology.adapter.ReportContentAdapter
import com.selmerix.anumerology.adapter.VIEW_TYPE_CONTENT
import com.selmerix.anumerology.data.AppPreferences
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Profile
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.pass
import com.selmerix.anumerology.standInAid
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.network.ReportGeneralContentCard
import com.selmerix.anumerology.ui.dialogs.AdDialogFragment
import com.selmerix.anumerology.ui.dialogs.DeleteProfileDialogFragment
import com.selmerix.anumerology.ui.dialogs.HelpDialogFragment
import com.selmerix.anumerology.ui.profile.ProfileListFragmentDirections
import com.selmerix.anumerology.ui.report.BusinessFragment
import com.selmerix.anumerology.ui.report.CareerFragment
import com.selmerix.anumerology.ui.report.ChartFragment
import com.selmerix.anumerology.ui.report.HealthFragment
import com.selmerix.anumerology.ui.report.LifeDirectionFragment
import com.selmerix.anumerology.ui.report.QualityFragment
import com.selmerix.anumerology.ui.report.ReportFragment
import com.selmerix.anumerology.ui.report.YearlyFragment
import com.selmerix.anumerology.utils.LastClickTimeSingleton
import com.selmerix.anumerology.utils.getCharacter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Stores [aid] and a profile born 05/03/1990 with the character the entry form computes; returns its id. */
internal fun storeProfile(aid: String): Long = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    // The aid is written before the profile so that the report opened later reads it; the last
    // test passes "0" here to get ILLEGAL_SESSION.
    PreferencesManager(app).updateAppData(AppPreferences(aid, false))
    val dob = "1990-03-05T00:00:00Z"
    // create returns the new row's id. runBlocking makes that id the function's result, and the
    // tests navigate with it and later look it up or expect it gone.
    NDatabase.getInstance(app).profileDao.create(
        Profile(name = "Ann", dateOfBirth = dob, character = getCharacter(dob, "", "").toString())
    )
}

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * Kept so that a test can recreate the activity; openReport sets it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Read again after controller.recreate, because the fragment found before that belongs to the
     * discarded activity instance.
     */
    private lateinit var host: NavHostFragment

    @Before
    fun startStandIn() {
        // Started before each test so that openReport's fetch has a server to answer it.
        StandInServer.start()
        // The click stamp is a static singleton that survives from test to test while the
        // Robolectric clock starts over. It is zeroed here so that the first click of a test is
        // not swallowed.
        LastClickTimeSingleton.lastClickTime = 0
    }

    /** Opens the profile's report as the profile list does, and waits for the fetch to end. */
    private fun openReport(profileId: Long): ReportFragment {
        // setup() runs create, start, postCreate, resume and visible, so the nav host and its
        // start destination exist before navigating.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Uses the generated action of the profile list destination, so profileId reaches
        // ReportFragment as the app passes it.
        host.navController.navigate(ProfileListFragmentDirections.actionProfileListFragmentToReportFragment(profileId))
        // Idling runs the pending navigation; until it does, the primary navigation fragment is
        // still the previous destination.
        shadowOf(Looper.getMainLooper()).idle()
        return shownReport()
    }

    private fun shownReport(): ReportFragment {
        // The host's primary navigation fragment is the current destination; the cast throws if
        // another screen is on top.
        val report = host.childFragmentManager.primaryNavigationFragment as ReportFragment
        // Any settled status counts, not only DONE, so a rejected session (ILLEGAL_SESSION) also
        // returns and can be asserted. A null status is treated as not started yet.
        idleUntil { report.vm.apiStatus.value.let { it != null && it != NumerologyApiStatus.LOADING } }
        pass(1)
        return report
    }

    /**
     * The tab pages are children of ReportFragment, and the quality page in turn holds the ad
     * dialog under PERSONALITY_SECTION. The result is null once the dialog is gone, and single()
     * throws unless exactly one QualityFragment exists.
     */
    private fun ReportFragment.qualityAd() = childFragmentManager.fragments.filterIsInstance<QualityFragment>().single()
        .childFragmentManager.findFragmentByTag("PERSONALITY_SECTION") as AdDialogFragment?

    private inline fun <reified T : Fragment> ReportFragment.tab(): View =
        childFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private fun View.list(id: Int): RecyclerView = findViewById(id)

    /**
     * Checks the root number against the stored character and checks the header. It checks that
     * tab count, tab icons and pager pages all agree at seven, and that the five unlocked tabs
     * have content.
     */
    @Test
    fun reportShowsNumbersWhoseRootIsTheCharacterAndFillsEachTab() {
        val id = storeProfile(standInAid())
        val report = openReport(id)
        val view = report.requireView()

        assertEquals(NumerologyApiStatus.DONE, report.vm.apiStatus.value)
        // Read back from the database instead of recomputed, so the check uses what storeProfile
        // actually stored.
        val character = runBlocking { NDatabase.getInstance(activity).profileDao.getProfileById(id).character }
        // numbers[6] is the slot this test treats as the root; the chart tab below must show the
        // same value.
        assertEquals(character, report.vm.report.value!!.numbers[6].toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.report_main_container).visibility)
        assertEquals("Ann", view.findViewById<TextView>(R.id.report_profile_name).text.toString())
        // The header shows the birth date day first and dash-separated, while the stored value is
        // an ISO instant.
        assertEquals("05-03-1990", view.findViewById<TextView>(R.id.report_profile_birth_date).text.toString())
        val tabs = view.findViewById<TabLayout>(R.id.report_tabs)
        // Tab count and pager item count are checked separately, so a tab without a page, or a
        // page without a tab, fails.
        assertEquals(7, tabs.tabCount)
        assertTrue((0 until 7).all { tabs.getTabAt(it)!!.icon != null })
        assertEquals(7, view.findViewById<ViewPager2>(R.id.report_view_pager).adapter!!.itemCount)

        val chart = report.tab<ChartFragment>()
        assertEquals(character, chart.findViewById<TextView>(R.id.report_chart_root_number_value).text.toString())
        assertTrue(chart.findViewById<TextView>(R.id.report_chart_element_value).text.isNotEmpty())
        // Each of these five lists must be non-empty after DONE; tab<T>() throws if its page has
        // no view.
        listOf(chart.list(R.id.report_chart_content), report.tab<QualityFragment>().list(R.id.report_quality_contents),
            report.tab<BusinessFragment>().list(R.id.report_business_contents),
            report.tab<CareerFragment>().list(R.id.report_career_contents),
            report.tab<HealthFragment>().list(R.id.report_health_contents)).forEach { assertTrue(it.adapter!!.itemCount > 0) }
        // Without the purchases the last two tabs offer the store instead of their lists.
        assertEquals(View.VISIBLE, report.tab<LifeDirectionFragment>().findViewById<View>(R.id.report_direction_buy).visibility)
        assertEquals(View.VISIBLE, report.tab<YearlyFragment>().findViewById<View>(R.id.report_yearly_buy).visibility)
    }

    /**
     * Drives the locked quality card through its ad dialog until the section unlocks.
     */
    @Test
    fun watchingTheQualityAdThroughTheCountdownUnlocksTheQualitySection() {
        val report = openReport(storeProfile(standInAid()))
        val quality = report.tab<QualityFragment>().list(R.id.report_quality_contents)
        // Before the ad, the quality list holds one card of type "2". It is the locked card whose
        // row at position 0 carries watch_ad_button.
        assertEquals("2", report.vm.selectedQualityContent.value!!.single().type)

        // findViewHolderForAdapterPosition gives null for an unbound row, and !! would then throw.
        quality.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.watch_ad_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is attached to the quality page's child manager under PERSONALITY_SECTION.
        assertNotNull(report.qualityAd())
        pass(19) // the stand-in never fills, so the 15 s no-ad countdown (plus its 3 s delay) grants the reward
        // The section counts as unlocked once no type "2" card is left in selectedQualityContent.
        idleUntil { report.vm.selectedQualityContent.value!!.none { it.type == "2" } }

        // After the reward, the dialog must be dismissed, the status back at DONE and ordinary
        // type "1" cards shown.
        assertNull(report.qualityAd())
        assertEquals(NumerologyApiStatus.DONE, report.vm.apiStatus.value)
        assertTrue(report.vm.selectedQualityContent.value!!.any { it.type == "1" })
    }

    /**
     * Same flow as the test above, but the activity is recreated while the ad dialog is showing,
     * so the restored dialog must still reach the new ReportFragment.
     */
    @Test
    fun theQualityAdDialogRecreatedWithItsActivityStillUnlocksTheQualitySection() {
        val quality = openReport(storeProfile(standInAid())).tab<QualityFragment>().list(R.id.report_quality_contents)
        quality.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.watch_ad_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys the activity and builds a new one from its saved state. The fragment
        // manager, not the test, restores the fragments, including the dialog.
        controller.recreate()
        host = controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // shownReport waits again because the restored ReportFragment has its own fetch to finish.
        val report = shownReport()
        assertNotNull(report.qualityAd())
        pass(19)
        idleUntil { report.vm.selectedQualityContent.value!!.none { it.type == "2" } }
        assertNull(report.qualityAd())
    }

    /**
     * One view holder is bound twice, as RecyclerView does when it recycles a row.
     */
    @Test
    fun aRecycledRowShowingACardThatDoesNotExpandNeitherHidesNorTogglesItsContent() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // Built outside any list with a no-op click listener, so only the holder's own expand
        // handling is tested.
        val row = ReportContentAdapter(activity, ReportCardClickListener { _, _ -> }, parent)
            .onCreateViewHolder(parent, VIEW_TYPE_CONTENT) as ReportContentAdapter.ContentViewHolder
        val content = row.itemView.findViewById<View>(R.id.report_card_content)
        row.bind(ReportGeneralContentCard(type = "1", content = "a", expandable = true))
        // A click on an expandable card hides its content (GONE).
        row.itemView.performClick()
        assertEquals(View.GONE, content.visibility)

        // This card is built without expandable, which the test name treats as a card that does
        // not expand. It must show its content again instead of keeping the GONE left by the
        // previous card, and clicks must not toggle it.
        row.bind(ReportGeneralContentCard(type = "1", content = "b"))
        assertEquals(View.VISIBLE, content.visibility)
        row.itemView.performClick()
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun longPressOnACardCopiesItsTextWrappedWithTheStoreLink() {
        val report = openReport(storeProfile(standInAid()))
        val chart = report.tab<ChartFragment>().list(R.id.report_chart_content)
        // Uses the first type "1" card. Its index in chartContents is taken as the adapter
        // position, so the list and the adapter must keep the same order.
        val card = report.vm.chartContents.value!!.first { it.type == "1" }
        val position = report.vm.chartContents.value!!.indexOf(card)

        // The long click goes to the report_card view inside the row, not to the row itself.
        chart.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.report_card).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()

        val link = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // Expected text is the link, a blank line, the content with each <br> turned into a
        // newline, a blank line and the link again. For example, content "a<br>b" gives the link,
        // a blank line, "a", "b", a blank line, then the link.
        assertEquals("$link\n\n${card.content.replace("<br>", "\n")}\n\n$link", clip)
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chartDisclaimerOpensTheHelpSheetWithTheStandInItems() {
        val report = openReport(storeProfile(standInAid()))
        report.tab<ChartFragment>().findViewById<View>(R.id.report_chart_disclaimer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is looked up in the NavHostFragment's child manager, the same manager that
        // holds ReportFragment.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<HelpDialogFragment>().single()
        val items = sheet.requireView().findViewById<RecyclerView>(R.id.help_contents)
        // The items arrive after the sheet opens, so the test polls until all three are in the
        // adapter.
        idleUntil { (items.adapter as HelpDialogAdapter).itemCount == 3 }
        assertEquals(activity.getString(R.string.disclaimer),
            sheet.requireView().findViewById<TextView>(R.id.help_title_text).text.toString())
    }

    @Test
    fun deletingFromTheReportRemovesTheProfileAndReturnsToTheList() {
        val id = storeProfile(standInAid())
        val report = openReport(id)
        report.requireView().findViewById<View>(R.id.report_delete_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation sheet sits beside ReportFragment in the host's child manager.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DeleteProfileDialogFragment>().single()
        pass(1)
        sheet.requireView().findViewById<View>(R.id.delete_confirm_button).performClick()

        // Success shows as navigation back to the profile list. After that, the first emission of
        // getProfiles must no longer contain the id.
        idleUntil { host.navController.currentDestination?.id == R.id.profileListFragment }
        val left = runBlocking { NDatabase.getInstance(activity).profileDao.getProfiles().first() }
        assertTrue(left.none { it.id == id })
    }

    @Test
    fun anUnknownSessionResetsTheStoredAidAndOffersARestart() {
        val report = openReport(storeProfile("0"))
        val error = report.requireView().findViewById<View>(R.id.report_error_container)

        assertEquals(NumerologyApiStatus.ILLEGAL_SESSION, report.vm.apiStatus.value)
        // Read from the preferences flow, so the reset must have been written to storage and not
        // only held in memory.
        assertEquals("", runBlocking { PreferencesManager(activity).appPreferencesFlow.first().aid })
        assertEquals(View.VISIBLE, error.visibility)
        // single() requires exactly one Button directly inside the error container.
        val button = (error as ViewGroup).children.filterIsInstance<Button>().single()
        assertEquals(activity.getString(R.string.restart_app), button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The restart is read from the activity's shadow: the next intent it started must target
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
