/*
 * Drives MainActivity's profile screens under Robolectric: listing, adding with validation, parent
 * dates for twins and triplets, updating from a report, search, sort, multi-select and deletion.
 * openList must run before the view helpers, because it sets activity and host. nav and screen are
 * recomputed from host on every read, so they follow each navigation. tap moves the shadow clock
 * past the click debounce before clicking, and the other helpers wait with idleUntil. Profiles are
 * seeded straight through the DAO, and outcomes are checked against the stored rows as well as the
 * views.
 */
package com.selmerix.anumerology.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.R
import com.selmerix.anumerology.StandInServer
import com.selmerix.anumerology.adapter.ProfileAdapter
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Profile
import com.selmerix.anumerology.data.SortMode
import com.selmerix.anumerology.data.SortOrder
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.ui.dialogs.DatePickerDialogFragment
import com.selmerix.anumerology.ui.profile.ProfileListFragment
import com.selmerix.anumerology.ui.report.ReportFragment
import com.selmerix.anumerology.ui.report.ReportFragmentDirections
import com.selmerix.anumerology.utils.LastClickTimeSingleton
import com.selmerix.anumerology.utils.getZonedDateFromDateFormat
import com.selmerix.anumerology.vm.profile.ProfileEntryViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.threeten.bp.LocalDate
import java.time.Duration

/** The profile jobs (INVENTORY 1.3, J23-J34) tried from MainActivity's start destination. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = NDatabase.getInstance(app).profileDao
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    /**
     * A getter rather than a stored value, so it always reads the current host's controller.
     */
    private val nav: NavController get() = host.navController
    /**
     * The view of whichever fragment the nav host currently shows; it changes after each
     * navigation and throws if no fragment is primary.
     */
    private val screen: View get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Newest-first sorting puts freshly seeded profiles at the top of the list, where card() can
     * find their laid-out views.
     */
    @Before
    fun newestFirst() = runBlocking {
        // The debounce stamp is process-wide; the clock restarts with each test.
        LastClickTimeSingleton.lastClickTime = 0
        PreferencesManager(app).updateSortOrder(SortOrder.BY_TIME_CREATED)
        PreferencesManager(app).updateSortMode(SortMode.DESC)
    }

    /**
     * Returns the new ids in argument order, so `val (id) = seed(...)` takes the first; every row
     * gets 1990-03-05 and character "9".
     */
    private fun seed(vararg names: String) = runBlocking {
        names.map { dao.create(Profile(name = it, dateOfBirth = iso(1990, 3, 5), character = "9")) }
    }

    /**
     * Builds a date in the same stored form the entry screen writes, so it can be compared
     * directly with a profile's date fields.
     */
    private fun iso(y: Int, m: Int, d: Int) = getZonedDateFromDateFormat(LocalDate.of(y, m, d))

    /**
     * Returns null once the row is deleted, which the deletion test waits for.
     */
    private fun stored(id: Long): Profile? = runBlocking { dao.getProfileById(id) }

    private fun openList() {
        // A fresh activity for each call; its start destination is the profile list.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        idleUntil { nav.currentDestination?.id == R.id.profileListFragment }
    }

    private fun tap(view: View) {
        // safeClick drops clicks within 800 ms of the last accepted one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idleUntil { true }
    }

    /**
     * Measured and laid out by hand at 1080 by 4000 so the RecyclerView creates child views for
     * its rows; rows beyond 4000 px get no child.
     */
    private fun list(): RecyclerView = screen.findViewById<RecyclerView>(R.id.profile_list).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the adapter's submitted list, so it includes rows that have no laid-out view.
     */
    private fun listed(): List<String> = (list().adapter as ProfileAdapter).currentList.map { it.name }

    /**
     * Waits for the name to reach the adapter, then searches only the laid-out children; first()
     * throws if no visible card matches.
     */
    private fun card(name: String): View {
        idleUntil { name in listed() }
        val rv = list()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.profile_name_text).text == name }
    }

    private fun field(id: Int): TextInputLayout = screen.findViewById(id)

    /**
     * Goes from the list to the entry screen through the add button.
     */
    private fun openEntry() {
        tap(screen.findViewById(R.id.add_profile_button))
        idleUntil { nav.currentDestination?.id == R.id.profileEntryFragment }
    }

    /**
     * Sets the item text without filtering, so no dropdown popup opens; index 1 shows the father's
     * field, 2 the mother's and 3 both.
     */
    private fun choose(index: Int) {
        val dropdown = field(R.id.entry_profile_type_dropdown).editText as AutoCompleteTextView
        dropdown.setText(dropdown.adapter.getItem(index).toString(), false)
        idleUntil { true }
    }

    /** Picks a date for the field and returns the picker's title. */
    private fun pickDate(fieldId: Int, y: Int, m: Int, d: Int): CharSequence {
        tap(field(fieldId).editText!!)
        val fm = activity.supportFragmentManager
        idleUntil { (fm.findFragmentByTag("ProfileEntry") as? DialogFragment)?.view != null }
        val dialog = fm.findFragmentByTag("ProfileEntry") as DatePickerDialogFragment
        val title = dialog.requireView().findViewById<TextView>(R.id.date_title_text).text
        dialog.requireView().findViewById<DatePicker>(R.id.simple_date_picker).updateDate(y, m - 1, d)
        dialog.requireView().findViewById<Button>(R.id.date_set_button).performClick()
        // Waits until the set button has dismissed the dialog, so the field has been filled.
        idleUntil { fm.findFragmentByTag("ProfileEntry") == null }
        return title
    }

    private fun calculate() = tap(screen.findViewById(R.id.entry_profile_calculate_button))

    /**
     * Null when the field shows no error.
     */
    private fun error(id: Int) = field(id).error?.toString()

    private fun visible(id: Int) = field(id).visibility == View.VISIBLE

    private fun menuItem(id: Int) = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    /**
     * Null when the action mode bar is absent or not shown, which is how the tests detect that
     * selection mode has ended.
     */
    private fun actionModeTitle() =
        activity.findViewById<ActionBarContextView?>(R.id.action_mode_bar)
            ?.takeIf { it.isShown }?.title?.toString()

    /** The empty state's icon resource and text. */
    private fun emptyState(empty: ViewGroup) =
        shadowOf((empty.getChildAt(0) as ImageView).drawable).createdFromResId to (empty.getChildAt(1) as TextView).text.toString()

    @Test
    fun listShowsEachProfileOrTheEmptyState() {
        // Deletes every stored profile, so the list opens empty.
        runBlocking { dao.deleteByIds(dao.getProfiles().first().map { it.id }.toTypedArray()) }
        openList()
        val empty = screen.findViewById<ViewGroup>(R.id.profile_empty_container)
        assertEquals(View.VISIBLE, empty.visibility)
        // The empty list shows the person icon with the no-profile text.
        assertEquals(R.drawable.ic_person_24 to app.getString(R.string.no_profile), emptyState(empty))

        val (id) = seed("Dana Hill")
        val card = card("Dana Hill")
        assertEquals(View.GONE, empty.visibility)
        // The card shows the stored 1990-03-05 as day-month-year with dashes.
        assertEquals("05-03-1990", card.findViewById<TextView>(R.id.profile_birth_date_text).text)
        assertEquals("9", card.findViewById<TextView>(R.id.profile_number_text).text)
        // The "9" character is drawn on the character_wood_wrapper background.
        assertEquals(R.drawable.character_wood_wrapper,
            shadowOf(card.findViewById<View>(R.id.profile_number_box).background).createdFromResId)

        // A tap opens the profile's report.
        tap(card)
        assertEquals(R.id.reportFragment, nav.currentDestination?.id)
        // The report receives the tapped profile's id as its profileId argument.
        assertEquals(id, nav.currentBackStackEntry?.arguments?.getLong("profileId"))
    }

    @Test
    fun addingAValidProfileStoresItWithItsCharacterAndOpensItsReport() {
        StandInServer.start()
        openList()
        openEntry()
        assertEquals(app.getString(R.string.calculate), screen.findViewById<Button>(R.id.entry_profile_calculate_button).text)
        field(R.id.entry_profile_full_name_text).editText!!.setText("Ann Lee")
        assertEquals(app.getString(R.string.date_of_birth), pickDate(R.id.entry_profile_birth_date_text, 1990, 3, 5))
        // The entry field shows the picked date with slashes, unlike the dashes on the list card.
        assertEquals("05/03/1990", field(R.id.entry_profile_birth_date_text).editText!!.text.toString())
        calculate()

        idleUntil { nav.currentDestination?.id == R.id.reportFragment }
        val profile = stored(nav.currentBackStackEntry!!.arguments!!.getLong("profileId"))!!
        assertEquals("Ann Lee", profile.name)
        assertEquals(iso(1990, 3, 5), profile.dateOfBirth)
        // With no twin or triplet choice, individuality stays 0.
        assertEquals(0, profile.individuality)
        assertEquals("9", profile.character)
        assertTrue(profile.createdAt.isNotEmpty())
        // Back from the report returns to the list, which shows the new profile.
        nav.popBackStack()
        idleUntil { nav.currentDestination?.id == R.id.profileListFragment }
        card("Ann Lee")
    }

    @Test
    fun anEmptyNameAndAMissingBirthDateShowTheirErrorsAndStoreNothing() {
        openList()
        // The row count before the failed attempt, compared after it.
        val before = runBlocking { dao.getProfiles().first().size }
        openEntry()
        // Calculate with both the name and the birth date empty.
        calculate()
        assertEquals(app.getString(R.string.error_empty_full_name), error(R.id.entry_profile_full_name_text))
        assertEquals(app.getString(R.string.error_invalid_date_of_birth), error(R.id.entry_profile_birth_date_text))
        assertEquals(R.id.profileEntryFragment, nav.currentDestination?.id)
        // Validation failures must not insert a row.
        assertEquals(before, runBlocking { dao.getProfiles().first().size })
        // Typing a name clears its error.
        field(R.id.entry_profile_full_name_text).editText!!.setText("Bo")
        idleUntil { true }
        assertNull(error(R.id.entry_profile_full_name_text))
    }

    @Test
    fun twinsAndTripletsNeedTheParentDatesTheirChoiceShows() {
        openList()
        openEntry()
        // Neither parent field is shown before a choice is made.
        assertFalse(visible(R.id.entry_profile_father_birth_date_text) || visible(R.id.entry_profile_mother_birth_date_text))
        field(R.id.entry_profile_full_name_text).editText!!.setText("Cy")
        pickDate(R.id.entry_profile_birth_date_text, 2001, 7, 14)
        val father = app.getString(R.string.error_invalid_father_date_of_birth)
        val mother = app.getString(R.string.error_invalid_mother_date_of_birth)
        // choice -> (father shown, mother shown)
        for ((choice, shown) in listOf(1 to (true to false), 2 to (false to true), 3 to (true to true))) {
            // After each choice, calculate must stay on the entry screen and flag every shown
            // parent field that has no date yet.
            choose(choice)
            assertEquals(shown, visible(R.id.entry_profile_father_birth_date_text) to visible(R.id.entry_profile_mother_birth_date_text))
            calculate()
            assertEquals(R.id.profileEntryFragment, nav.currentDestination?.id)
            if (shown.first) assertEquals(father, error(R.id.entry_profile_father_birth_date_text))
            if (shown.second) assertEquals(mother, error(R.id.entry_profile_mother_birth_date_text))
        }
        // The last choice was 3, so both parent fields are shown here.
        assertEquals(app.getString(R.string.father_date_of_birth),
            pickDate(R.id.entry_profile_father_birth_date_text, 1970, 1, 2))
        pickDate(R.id.entry_profile_mother_birth_date_text, 1972, 11, 30)
        calculate()
        idleUntil { nav.currentDestination?.id == R.id.reportFragment }
        val profile = stored(nav.currentBackStackEntry!!.arguments!!.getLong("profileId"))!!
        // The stored individuality matches the dropdown index last chosen.
        assertEquals(3, profile.individuality)
        assertEquals(iso(1970, 1, 2), profile.fatherDateOfBirth)
        assertEquals(iso(1972, 11, 30), profile.motherDateOfBirth)
    }

    @Test
    fun updatingAStoredProfileFromItsReportSavesTheChangeAndGoesBack() {
        StandInServer.start()
        val (id) = seed("Eve Old")
        openList()
        tap(card("Eve Old"))
        // Goes from the report to the entry screen with the stored id.
        nav.navigate(ReportFragmentDirections.actionReportFragmentToProfileEntryFragment(id))
        idleUntil { nav.currentDestination?.id == R.id.profileEntryFragment }
        // The entry screen fills its fields after loading the profile, so the test waits for the
        // stored name.
        idleUntil { field(R.id.entry_profile_full_name_text).editText!!.text.toString() == "Eve Old" }
        assertEquals("05/03/1990", field(R.id.entry_profile_birth_date_text).editText!!.text.toString())
        // The button reads update for a stored profile, where a new one reads calculate.
        assertEquals(app.getString(R.string.update), screen.findViewById<Button>(R.id.entry_profile_calculate_button).text)
        field(R.id.entry_profile_full_name_text).editText!!.setText("Eve New")
        calculate()
        idleUntil { nav.currentDestination?.id == R.id.reportFragment }
        assertEquals("Eve New", stored(id)!!.name)
        assertTrue(stored(id)!!.updatedAt.isNotEmpty())
    }

    @Test
    fun savingANewProfileTwiceUpdatesTheRowTheFirstSaveAdded() {
        // Built directly with id 0, the case for a profile not yet stored.
        val vm = ProfileEntryViewModel(app, dao, 0)
        // This text being set is taken as the view model having finished its setup.
        idleUntil { vm.isTwinsOrTripletsText.value != null }
        vm.name.value = "Twice Saved"
        vm.setDateOfBirth(iso(1990, 3, 5))
        // Each save's navigation value is captured and then cleared with doneNavigateToReport, so
        // the second wait needs a fresh value.
        val ids = (1..2).map {
            vm.proceed()
            idleUntil { vm.getNavigateToReport().value != null }
            vm.getNavigateToReport().value.also { vm.doneNavigateToReport() }
        }
        // The second save must reuse the id of the row the first save added.
        assertEquals(ids[0], ids[1])
        assertEquals(1, runBlocking { dao.getProfiles().first() }.count { it.name == "Twice Saved" })
    }

    @Test
    fun aBirthDatePickerThatEndsTodayOffersNoLaterDate() {
        openList()
        // A picker whose maximum is today, opened straight from the list screen.
        val dialog = DatePickerDialogFragment.newInstance(0, "t", object : DatePickerDialogFragment.DatePickerListener {},
            iso(1990, 3, 5), maxIsToday = true)
        dialog.show(activity.supportFragmentManager, "max")
        idleUntil { dialog.view != null }
        val picker = dialog.requireView().findViewById<DatePicker>(R.id.simple_date_picker)
        val today = LocalDate.now()
        // Asks for 1 January of next year; the picker's maximum keeps the year at the current one.
        picker.updateDate(today.year + 1, 0, 1)
        assertEquals(today.year, picker.year)
    }

    @Test
    fun aScreenLeftForAnotherStopsItsLayoutObservingItsViewModel() {
        StandInServer.start()
        val (id) = seed("Left Behind")
        openList()
        val list = host.childFragmentManager.primaryNavigationFragment as ProfileListFragment
        tap(card("Left Behind"))
        // Once the report is shown, the list's hasProfiles must have no observers left.
        assertFalse(list.vm.hasProfiles.hasObservers())
        val report = host.childFragmentManager.primaryNavigationFragment as ReportFragment
        nav.navigate(ReportFragmentDirections.actionReportFragmentToProfileEntryFragment(id))
        idleUntil { nav.currentDestination?.id == R.id.profileEntryFragment }
        // The same holds for the report after moving on to the entry screen.
        assertFalse(report.vm.profileDisplayData.hasObservers())
    }

    @Test
    fun searchNarrowsTheListAndShowsTheNoMatchState() {
        seed("Quill Amber", "Quill Birch", "Rowan Cole")
        openList()
        idleUntil { "Rowan Cole" in listed() }
        val search = menuItem(R.id.profile_list_menu_search)
        search.expandActionView()
        val searchView = search.actionView as SearchView
        searchView.setQuery("quill", false)
        // Moves the main looper 300 ms on so query handling that is delayed on it runs before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idleUntil { "Rowan Cole" !in listed() }
        assertTrue(listed().containsAll(listOf("Quill Amber", "Quill Birch")))
        // The match ignores case: "quill" must keep both "Quill" names.
        assertTrue(listed().all { it.contains("quill", true) })

        searchView.setQuery("no such name zz", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val empty = screen.findViewById<ViewGroup>(R.id.profile_empty_container)
        idleUntil { empty.visibility == View.VISIBLE }
        // No match shows the search-off icon and its own text, not the empty-list state.
        assertEquals(R.drawable.ic_search_off_24 to app.getString(R.string.no_matching_profile), emptyState(empty))
    }

    @Test
    fun theChosenSortIsStoredAppliedAndCheckedWhenTheMenuIsRebuilt() {
        seed("Sort Bb", "Sort Aa", "Sort Cc")
        openList()
        shadowOf(activity).clickMenuItem(R.id.sort_by_name)
        shadowOf(activity).clickMenuItem(R.id.sort_mode_asc)
        // Only the seeded names are compared, so other rows in the list don't affect the order
        // check.
        idleUntil { listed().filter { it.startsWith("Sort ") }.take(3) == listOf("Sort Aa", "Sort Bb", "Sort Cc") }
        // The choice must also be written to the profile preferences.
        val stored = runBlocking { PreferencesManager(app).profilePreferencesFlow.first() }
        assertEquals(SortOrder.BY_NAME to SortMode.ASC, stored.sortOrder to stored.sortMode)

        // Rebuilding the menu must check the stored order and mode again.
        activity.invalidateOptionsMenu()
        idleUntil { menuItem(R.id.sort_by_name)?.isChecked == true && menuItem(R.id.sort_mode_asc).isChecked }
        assertFalse(menuItem(R.id.sort_by_created_time).isChecked || menuItem(R.id.sort_mode_desc).isChecked)
    }

    @Test
    fun selectAllMarksEveryListedProfileAndClosingClearsIt() {
        seed("All One", "All Two")
        openList()
        // A long press starts selection mode with one profile selected.
        card("All One").performLongClick()
        idleUntil { actionModeTitle() == app.getString(R.string.number_selected, 1) }
        // The add button is hidden while profiles are selected.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.add_profile_button).visibility)
        tap(activity.findViewById(R.id.list_menu_select_all))
        // Select-all must count every listed profile, not only the laid-out ones.
        val count = listed().size
        idleUntil { actionModeTitle() == app.getString(R.string.number_selected, count) }
        assertTrue((card("All Two") as MaterialCardView).isChecked)

        // The action mode close button ends selection and unchecks every card.
        activity.findViewById<View>(R.id.action_mode_close_button).performClick()
        idleUntil { actionModeTitle() == null && !(card("All Two") as MaterialCardView).isChecked }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.add_profile_button).visibility)
    }

    @Test
    fun selectingTwoAndConfirmingTheDeletionRemovesBoth() {
        val ids = seed("Del Kim", "Del Lou")
        openList()
        card("Del Kim").performLongClick()
        idleUntil { true }
        // While a selection exists, a tap selects instead of opening the report.
        tap(card("Del Lou"))
        idleUntil { actionModeTitle() == app.getString(R.string.number_selected, 2) }
        // Delete with two profiles selected opens the deletion dialog destination.
        tap(activity.findViewById(R.id.list_menu_delete))

        idleUntil { nav.currentDestination?.id == R.id.deleteProfileDialogFragment }
        // The dialog is expected to be the only DialogFragment in the nav host's child manager.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The names text fills after the dialog opens, so the test waits for it before reading the
        // sheet.
        idleUntil { dialog.view?.findViewById<TextView>(R.id.delete_main_info_text)?.text?.isNotEmpty() == true }
        val sheet = dialog.requireView()
        assertEquals(app.resources.getQuantityString(R.plurals.deleteProfileTitle, 2, 2),
            sheet.findViewById<TextView>(R.id.delete_title_text).text)
        assertEquals(app.getString(R.string.confirm_multi_delete_message, 2),
            sheet.findViewById<TextView>(R.id.delete_message_text).text)
        // The names are compared as sets, since their order in the text is not fixed.
        assertEquals("Del Lou, Del Kim".split(", ").toSet(),
            sheet.findViewById<TextView>(R.id.delete_main_info_text).text.split(", ").toSet())
        tap(sheet.findViewById(R.id.delete_confirm_button))

        // Waits until both rows are gone from the database and the list is shown again.
        idleUntil { nav.currentDestination?.id == R.id.profileListFragment && ids.all { stored(it) == null } }
        idleUntil { "Del Kim" !in listed() && "Del Lou" !in listed() && actionModeTitle() == null }
    }
}
