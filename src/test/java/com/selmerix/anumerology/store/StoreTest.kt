/*
 * Helpers shared with the other test packages, plus Robolectric tests of the store screen.
 * newSession prepares a session and clears static state, openMain opens a MainActivity
 * destination, and row scrolls a RecyclerView to find a row by its text, throwing when none
 * matches. StoreTest swaps the static BillingClient.purchaseFlow or fills BillingClient.purchases
 * for a test and restores both afterwards. Its tests check the listing, cancelled and paid
 * purchases, restoring, and a rejected session.
 */
package com.selmerix.anumerology.store

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.R
import com.selmerix.anumerology.SplashActivity
import com.selmerix.anumerology.data.AppPreferences
import com.selmerix.anumerology.data.LanguagePreferences
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Theme
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.pass
import com.selmerix.anumerology.standInAid
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.utils.LastClickTimeSingleton
import com.selmerix.anumerology.vm.ANumerologyViewModel
import com.selmerix.anumerology.vm.store.StoreViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A new session from the stand-in stored as the app's aid, with English and the system theme stored. */
internal fun newSession(): String {
    val aid = standInAid()
    val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
    // The app-wide click stamp outlives a test while the test clock starts over.
    LastClickTimeSingleton.lastClickTime = 0
    // Activities of earlier tests are never destroyed, so AppCompat still lists them and would
    // recreate them (failing) when the night mode changes.
    AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
    // Reset only after the list is cleared, so no stale activity is asked to recreate.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    // English and the system theme are stored so that a language or theme left by an earlier test
    // does not change texts or the night mode.
    runBlocking {
        prefs.updateAppData(AppPreferences(aid, false))
        prefs.updateLanguage(LanguagePreferences("en", "en", "English"))
        prefs.updateTheme(Theme.SYSTEM_DEFAULT)
    }
    // Returned for tests that compare it with what the screen shows.
    return aid
}

/** Starts MainActivity and goes to [destination] as its drawer does. */
internal fun openMain(destination: Int): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
        .navController.navigate(destination)
    // Lets the navigation run so that the destination's views exist on return.
    pass()
    return activity
}

/** The list row (scrolled into view) whose [textId] view shows [text]. */
internal fun row(list: RecyclerView, textId: Int, text: String): View {
    // Scans the adapter positions in order and returns the first match; an empty adapter goes
    // straight to the throw.
    for (i in 0 until list.adapter!!.itemCount) {
        // Scrolling first is needed because RecyclerView binds only rows near the viewport, and
        // findViewHolderForAdapterPosition gives null for the others.
        list.scrollToPosition(i)
        pass()
        val view = list.findViewHolderForAdapterPosition(i)?.itemView
        // A null row or a missing text view just moves on to the next position.
        if (view?.findViewById<TextView>(textId)?.text?.toString() == text) return view
    }
    // Callers that ignore the result rely on this throw as the assertion that the row exists.
    throw AssertionError("no row shows $text")
}

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private lateinit var activity: MainActivity
    /**
     * The purchase flow in place before any test changes it; the cancel test depends on it.
     */
    private val unpaid = BillingClient.purchaseFlow

    @Before
    fun setUp() {
        newSession()
    }

    @After
    fun tearDown() {
        // purchaseFlow and purchases are static, so both are restored, or the next test would
        // inherit a paying flow or held purchases.
        BillingClient.purchaseFlow = unpaid
        BillingClient.purchases.clear()
    }

    private fun openStore(): RecyclerView {
        activity = openMain(R.id.storeFragment)
        val list = activity.findViewById<RecyclerView>(R.id.product_list)
        // With &&, the row search runs only once all six items are present. The price text starts
        // empty and fills later, so both conditions are awaited.
        idleUntil { list.adapter!!.itemCount == 6 && text(row(list, R.id.product_title_text, "Remove Ads"), R.id.product_price_text) != "" }
        return list
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun shows(row: View, id: Int) = row.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * A purchase in the billing library's JSON form, not acknowledged. Its order id, product id
     * and token carry the sku, so purchases of different products stay distinct.
     */
    private fun purchase(sku: String) = Purchase(
        """{"orderId":"GPA.$sku","packageName":"com.selmerix.anumerology","productId":"$sku",""" +
            """"purchaseTime":1700000000000,"purchaseToken":"token-$sku","purchaseState":0,"acknowledged":false}""",
        "signature"
    )

    @Test
    fun storeListsProductsWithPricesAndTheBundleSaving() {
        val list = openStore()
        row(list, R.id.list_item_section_text, "Features")
        row(list, R.id.list_item_section_text, "Bundle")
        assertEquals("$2.99", text(row(list, R.id.product_title_text, "Remove Ads"), R.id.product_price_text))
        val bundle = row(list, R.id.product_title_text, "Premium Bundle")
        assertEquals("$7.99", text(bundle, R.id.product_price_text))
        // 7.99 against 2.99 + 3.99 + 3.99
        assertEquals("Save 27.16%", text(bundle, R.id.product_additional_price_info_text))
        assertTrue(shows(bundle, R.id.product_additional_price_info_text))
    }

    /**
     * With the untouched purchase flow, a buy ends in the cancel toast, and a refresh still shows
     * the product as unowned.
     */
    @Test
    fun buyingEndsUnpaidWithTheCancelMessageAndNothingOwned() {
        val list = openStore()
        row(list, R.id.product_title_text, "Remove Ads").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Purchase Cancelled" }
        val vm = ViewModelProvider(activity)[StoreViewModel::class.java]
        // The refresh goes through the options menu; LOADING is set at once, before any idling.
        shadowOf(activity).clickMenuItem(R.id.action_menu_refresh)
        assertEquals(NumerologyApiStatus.LOADING, vm.apiStatus.value)
        idleUntil { vm.apiStatus.value == NumerologyApiStatus.DONE }
        pass()
        val removeAds = row(list, R.id.product_title_text, "Remove Ads")
        // An unowned row shows its price and hides the owned label.
        assertTrue(shows(removeAds, R.id.product_price_text) && !shows(removeAds, R.id.product_price_owned))
        assertTrue(BillingClient.purchases.isEmpty())
    }

    @Test
    fun aPaidPurchaseEndsOwnedWithTheThanksMessage() {
        // Every purchase request now answers OK with a purchase for the requested sku.
        BillingClient.purchaseFlow = BillingClient.PurchaseFlow { sku ->
            Purchase.PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), listOf(purchase(sku.sku)))
        }
        val list = openStore()
        // What an open report waits for
        var reportRefreshed = false
        // Waits for the first serviceEvents emission of the activity-wide ANumerologyViewModel,
        // which the test requires alongside the toast.
        activity.lifecycleScope.launch {
            ViewModelProvider(activity)[ANumerologyViewModel::class.java].serviceEvents.first()
            reportRefreshed = true
        }
        row(list, R.id.product_title_text, "Remove Ads").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Thank you for your purchase" && reportRefreshed }
        pass()
        val removeAds = row(list, R.id.product_title_text, "Remove Ads")
        assertTrue(shows(removeAds, R.id.product_price_owned) && !shows(removeAds, R.id.product_price_text))
        assertEquals("Purchased", text(removeAds, R.id.product_price_owned))
        // A second click on an owned product is refused with its own toast.
        removeAds.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "You already own this item" }
    }

    @Test
    fun restoreSendsTheHeldPurchases() {
        // The held purchase is added before the store opens, and the restore click is what must
        // show it owned.
        BillingClient.purchases.add(purchase("life_direction"))
        val list = openStore()
        activity.findViewById<View>(R.id.restore_purchase_text).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your purchase has been restored" }
        pass()
        assertEquals("Purchased", text(row(list, R.id.product_title_text, "Life Direction"), R.id.product_price_owned))
        // Remove Ads was never held and keeps its price, so restore marks only the held product.
        assertTrue(shows(row(list, R.id.product_title_text, "Remove Ads"), R.id.product_price_text))
    }

    @Test
    fun anUnknownSessionShowsTheErrorWhoseButtonRestartsTheApp() {
        // An aid the server rejects is stored before the store opens.
        runBlocking { PreferencesManager(RuntimeEnvironment.getApplication()).updateAppData(AppPreferences("1000", false)) }
        activity = openMain(R.id.storeFragment)
        val error = activity.findViewById<ViewGroup>(R.id.store_error_container)
        idleUntil { error.visibility == View.VISIBLE }
        pass()
        // The third child of the error container is taken as the restart button.
        error.getChildAt(2).performClick()
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == SplashActivity::class.java.name }
        // The activity finishes as it restarts, and the stored aid is cleared to the empty string.
        assertTrue(activity.isFinishing)
        assertEquals("", runBlocking { PreferencesManager(activity).appPreferencesFlow.first() }.aid)
    }
}
