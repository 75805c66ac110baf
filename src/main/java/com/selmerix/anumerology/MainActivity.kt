/*
 * Hosts the app's drawer navigation and acts as the bridge between StoreViewModel and the Google
 * Play Billing client. StoreViewModel posts requests as LiveData (product IDs to query, an item to
 * buy, a restore request, a message to show). The activity observes them, runs them against
 * BillingClient and reports results back through calls such as applyInAppProducts, onPurchase and
 * onRestore. Completed purchases are acknowledged in lifecycleScope coroutines on Dispatchers.IO
 * before they reach the view model. One-off service events from the view model trigger a report
 * refresh, an app restart or an update link.
 */
package com.selmerix.anumerology

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Theme
import com.selmerix.anumerology.network.StoreContent
import com.selmerix.anumerology.utils.ITEM_NOT_AVAILABLE
import com.selmerix.anumerology.utils.ITEM_OWNED
import com.selmerix.anumerology.utils.LocaleUtil
import com.selmerix.anumerology.utils.getItemAvailabilityMessage
import com.selmerix.anumerology.vm.ANumerologyViewModel
import com.selmerix.anumerology.vm.ANumerologyViewModelFactory
import com.selmerix.anumerology.vm.store.StoreViewModel
import com.selmerix.anumerology.vm.store.StoreViewModelFactory
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class MainActivity : BaseActivity(), PurchasesUpdatedListener{

    private lateinit var navController: NavController
    private lateinit var mainNavHost: NavHostFragment
    private lateinit var storeVM: StoreViewModel
    private lateinit var vm: ANumerologyViewModel
    private lateinit var billingClient: BillingClient
    private lateinit var drawerLayout: DrawerLayout


    /**
     * Lazy, so PreferencesManager is created only when subscribePreferences' coroutine first
     * collects the flow, not when the activity is constructed.
     */
    private val themePreferencesFlow by lazy {
        PreferencesManager(applicationContext).themePreferencesFlow
    }

    /**
     * The view models are created before setupBilling and setupUI/subscribeUI. setupBilling runs
     * before subscribeUI because the observers read the lateinit billingClient, which would throw
     * UninitializedPropertyAccessException if accessed before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        subscribePreferences()
        updateLanguage()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The factory is given MainApp's applicationScope, so StoreViewModel receives a scope that
        // lives beyond this activity.
        storeVM =
            ViewModelProvider(
                this,
                StoreViewModelFactory(
                    application,
                    (application as MainApp).applicationScope,
                )).get(StoreViewModel::class.java)
        vm = ViewModelProvider(this, ANumerologyViewModelFactory(application)).get(ANumerologyViewModel::class.java)
        setupBilling()
        setupUI()
        subscribeUI()
    }

    private fun setupUI() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        mainNavHost = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = mainNavHost.navController
        val navigationView = findViewById<NavigationView>(R.id.main_nav_view)
        drawerLayout = findViewById(R.id.main_drawer_layout)

        // The toggle shows the drawer indicator in the toolbar, and syncState matches the icon to
        // whether the drawer is currently open.
        val toggle = ActionBarDrawerToggle(this, drawerLayout,
            R.string.drawer_open, R.string.drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout)
        NavigationUI.setupWithNavController(navigationView, navController)
        // This listener replaces the one setupWithNavController just installed, so it must call
        // onNavDestinationSelected itself. Rate and share items launch their intent first and then
        // pass through that call too. Whatever that call returns, the drawer closes and the item
        // is reported as handled.
        navigationView.setNavigationItemSelectedListener {

            when(it.itemId){
                R.id.rateAction -> navigateToPlayStore()
                R.id.shareAction -> share()
            }

            NavigationUI.onNavDestinationSelected(it, navController)
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
    }

    private fun subscribeUI() {
        // Each observer acts only on a pending request, skipping null, false or empty values, and
        // calls the matching done* method right after handling it.
        storeVM.getInAppProducts.observe(this, { it?.let {
            getInAppProducts(it)
            storeVM.doneGetInAppProducts()
        } })
        storeVM.showPurchaseFlow.observe(this, { it?.let {
            showPurchaseFlow(it)
            storeVM.doneShowingPurchaseDialog()
        } })
        storeVM.onRestorePurchase.observe(this, { if (it == true){
            restorePurchase()
            storeVM.doneRestorePurchase()
        } })
        storeVM.purchaseMessage.observe(this, { if (it.isNotEmpty()){
            Toast.makeText(this, it, LENGTH_LONG).show()
            storeVM.doneShowingPurchaseMessage()
        } })
        // launchWhenStarted pauses collection while the activity is below STARTED, so restart or
        // navigation events are handled only while it is visible.
        lifecycleScope.launchWhenStarted {
            storeVM.serviceEvent.collect {
                when(it){
                    is StoreViewModel.ServiceEvent.RefreshReport -> refreshReport()
                    is StoreViewModel.ServiceEvent.RestartApp -> restartApp()
                    is StoreViewModel.ServiceEvent.Update -> navigateToUpdate(it.updateLink)
                }
            }
        }

    }

    /**
     * Passing drawerLayout makes the up button open the drawer on top-level destinations instead
     * of navigating back.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, drawerLayout)
    }

    /**
     * While the drawer is open, back only closes it; otherwise normal back navigation runs.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START)
        else
            super.onBackPressed()
    }

    private fun updateLanguage() {
        LocaleUtil.updateLocale(applicationContext)
    }

    /**
     * Because the flow keeps being collected, a later theme change made elsewhere is applied while
     * this activity lives. Theme values other than the three listed leave the night mode
     * untouched.
     */
    private fun subscribePreferences() {
        lifecycleScope.launchWhenCreated {
            themePreferencesFlow.collect {
                when(it){
                    Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    Theme.SYSTEM_DEFAULT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    else -> {}
                }
            }
        }
    }


    /**
     * The chooser lets the user pick any app that accepts plain text. If none can be started, the
     * exception is caught and a toast is shown instead of crashing.
     */
    private fun share() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            type = "text/plain"
        }
        try{
            startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
        } catch (e: ActivityNotFoundException){
            Toast.makeText(applicationContext, "Sharing not available", LENGTH_LONG).show()
        }
    }

    /**
     * setPackage limits the intent to the Play Store app. If that app is absent, startActivity
     * throws and only a toast is shown, with no browser fallback.
     */
    private fun navigateToPlayStore(){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        intent.setPackage("com.android.vending")
        try{
            startActivity(intent)
        }
        catch(e: ActivityNotFoundException){
            Toast.makeText(applicationContext, "No Play Store", LENGTH_LONG).show()
        }
    }


    /**
     * The billing library requires enablePendingPurchases before build. Purchase updates are
     * delivered to this activity's onPurchasesUpdated.
     */
    private fun setupBilling(){
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        startBillingConnection()
    }

    /**
     * A lost connection immediately starts a new connection attempt. Existing purchases are
     * checked only when setup returns OK; other setup results are ignored.
     */
    private fun startBillingConnection(){
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
                    checkPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                startBillingConnection()
            }
        })
    }

    /**
     * The client must be ready and the list non-empty, otherwise the view model gets
     * raiseErrorBilling. The query answers asynchronously: a null detail list becomes an empty
     * list, and a non-OK result sends nothing to the view model.
     */
    private fun getInAppProducts(products: List<String>) {
        if(billingClient.isReady && products.isNotEmpty()){
            val skuList: MutableList<String> = ArrayList()
            for (product in products){
                skuList.add(product)
            }
            val params =
                SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    storeVM.applyInAppProducts(skuDetailsList?.toList() ?: emptyList())
                }
            }
        }else{
            storeVM.raiseErrorBilling()
        }


    }


    /**
     * An item with owned == 1, or one without SKU details, never reaches the billing flow. Loading
     * is stopped and the matching availability message is shown. Otherwise the purchase outcome
     * arrives later in onPurchasesUpdated.
     */
    private fun showPurchaseFlow(item: StoreContent) {
        if(billingClient.isReady){
            if(item.owned == 1 || item.skuDetails  == null){
                storeVM.doneLoading()
                if (item.owned == 1)
                    Toast.makeText(
                        applicationContext,
                        getItemAvailabilityMessage(
                            applicationContext,
                            ITEM_OWNED),
                        LENGTH_LONG)
                        .show()
                else
                    Toast.makeText(
                        applicationContext,
                        getItemAvailabilityMessage(
                            applicationContext,
                            ITEM_NOT_AVAILABLE),
                        LENGTH_LONG)
                        .show()
            } else{
                val billingFlowParams =
                    BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(item.skuDetails!!)
                    .build()
                val responseCode = billingClient.launchBillingFlow(this, billingFlowParams).responseCode
            }
        }else{
            storeVM.raiseErrorBilling()
        }

    }


    /**
     * queryPurchases returns synchronously. A null list skips acknowledgement entirely, and the
     * acknowledgements themselves run in a coroutine tied to this activity's lifecycle.
     */
    private fun checkPurchases(){
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        purchasesResult.purchasesList?.let {
            lifecycleScope.launch{
                acknowledgePurchases(it)
            }
        }
    }


    /**
     * Only purchases in PURCHASED state are acknowledged; pending ones are skipped. Each
     * acknowledgement call is made on Dispatchers.IO, one after another.
     */
    private suspend fun acknowledgePurchases(purchases: List<Purchase>){
        Timber.v("Acknowledge Purchases")
        for (purchase in purchases){
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledge purchase
                val ackPurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO){
                    billingClient.acknowledgePurchase(ackPurchaseParams.build())
                }
            }
        }
    }

    /**
     * A purchase is acknowledged here only if it is PURCHASED and not yet acknowledged, so pending
     * purchases are not reported. An OK result with a null list falls through to the else branch
     * and is reported as a purchase error.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && purchases != null -> {
                for (purchase in purchases){
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        lifecycleScope.launch{
                            acknowledgePurchase(purchase)
                        }
                    }
                }
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                storeVM.onPurchaseCancelled()
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                storeVM.onPurchaseOwned()
            }
            else -> {
                // Handle any other error codes.
                Timber.v(billingResult.debugMessage)
                storeVM.onPurchaseError()

            }
        }
    }


    /**
     * On an OK acknowledgement, the purchase is looked up again by its token and passed on.
     * Because that lookup happens inside the IO context, storeVM.onPurchase is called from an IO
     * thread.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        // Acknowledge purchase
        val ackPurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        withContext(Dispatchers.IO){
            val ackPurchaseResult = billingClient.acknowledgePurchase(ackPurchaseParams.build())
            if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED && ackPurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                getPurchase(purchase.purchaseToken)
            }else{
                Timber.v(ackPurchaseResult.debugMessage)
            }
        }
    }


    /**
     * Scans the current in-app purchases for the given token; if several match, the last one wins.
     * If no purchase matches, the view model is not told anything.
     */
    private fun getPurchase(token: String) {
        val queryPurchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        var purchase: Purchase? = null
        queryPurchases.purchasesList?.let {
            for (p in it) {
                if (p.purchaseToken == token) {
                    purchase = p
                }
            }
        }
        if (purchase != null)
            storeVM.onPurchase(purchase!!)
    }


    /**
     * If the client is not ready, or the purchase list is null, the restore request produces no
     * result for the view model.
     */
    private fun restorePurchase(){
        // Get Purchases
        if(billingClient.isReady)
        {
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            purchasesResult.purchasesList?.let {
                storeVM.onRestore(it)
            }
        }
    }

    /**
     * Delegates to the main view model so that its features are recomputed.
     */
    internal fun refreshReport() {
        vm.onUpdateFeatures()
    }

    /**
     * SplashActivity is started first; finishAffinity then closes this activity and every activity
     * below it in the task.
     */
    fun restartApp(){
        startActivity(Intent(this, SplashActivity::class.java))
        finishAffinity()
    }

    /**
     * Like navigateToPlayStore, this targets only the Play Store app, and it also logs the link
     * that could not be opened.
     */
    fun navigateToUpdate(updateLink: String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(updateLink)
        intent.setPackage("com.android.vending")
        try{
            startActivity(intent)
        }
        catch(e: ActivityNotFoundException){
            Timber.v("exception: ${e.message} : $updateLink")
            Toast.makeText(this, "No Play Store", LENGTH_LONG).show()
        }
    }




    /**
     * The billing connection is closed before the activity is destroyed, so no billing callbacks
     * reach this activity afterwards.
     */
    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }
}
