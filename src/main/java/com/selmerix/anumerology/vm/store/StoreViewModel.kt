/*
 * Backs a store screen. It loads the product list from the numerology API and merges it with Play
 * Billing SKU details into priced display items. It also sends purchases and restores to the
 * server. A successful load puts the product codes in getInAppProducts; billing details come back
 * through applyInAppProducts, and products recomputes whenever either list changes. State reaches
 * the UI through apiStatus and two message flows, while one-shot navigation goes through
 * serviceEvent. Purchase and restore calls run on the injected applicationScope, so they are not
 * cancelled along with viewModelScope.
 */
package com.selmerix.anumerology.vm.store

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.PurchaseData
import com.selmerix.anumerology.data.PurchaseList
import com.selmerix.anumerology.network.NoConnectivityException
import com.selmerix.anumerology.network.NumerologyApi
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.network.StoreContent
import com.selmerix.anumerology.network.StoreResponse
import com.selmerix.anumerology.utils.ITEM_NOT_AVAILABLE
import com.selmerix.anumerology.utils.ITEM_OWNED
import com.selmerix.anumerology.utils.getAppInfo
import com.selmerix.anumerology.utils.getDiscountPriceInfoText
import com.selmerix.anumerology.utils.getItemAvailabilityText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.abs

/**
 * Needs the Application for its context, for preferences and for API calls, plus a separate scope
 * for server calls that must outlive the screen.
 */
class StoreViewModel internal constructor(
    private val application: Application,
    private val applicationScope: CoroutineScope
): ViewModel() {
    private val prefManager: PreferencesManager = PreferencesManager(application.applicationContext)

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to exactly one collector.
     */
    private val _serviceEvent = Channel<ServiceEvent>()
    val serviceEvent = _serviceEvent.receiveAsFlow()

    /**
     * Starts as LOADING, so the screen shows progress before fetchProducts runs.
     */
    private val _apiStatus = MutableStateFlow(NumerologyApiStatus.LOADING)
    val apiStatus = _apiStatus.asLiveData()

    /**
     * Holds the last response that came back with status 200 from any of the three server calls.
     */
    private val _responseFlow = MutableStateFlow(StoreResponse())

    private val _responseMessage = MutableStateFlow("")
    val responseMessage = _responseMessage.asLiveData()

    /**
     * Filled only by a status 150 response; apiAction reads it when it sends the Update event.
     */
    private val _updateLink = MutableStateFlow("")

    /**
     * Raw server products, before prices are merged in; the private LiveData exists only to feed
     * the products mediator.
     */
    private val _availableProducts = MutableStateFlow<List<StoreContent>>(listOf())
    private val availableProducts = _availableProducts.asLiveData()

    private val _inAppProducts = MutableStateFlow<List<SkuDetails>>(listOf())
    private val inAppProducts = _inAppProducts.asLiveData()

    /**
     * Null means there is no pending billing lookup, while a list holds the SKU codes to query.
     * doneGetInAppProducts puts it back to null, so a re-attached observer does not receive the
     * same codes again.
     */
    private val _getInAppProducts = MutableStateFlow<List<String>?>(null)
    val getInAppProducts = _getInAppProducts.asLiveData()

    fun raiseErrorBilling(){
        _apiStatus.value = NumerologyApiStatus.ERROR
        _responseMessage.value = "Could not connect to Google Play Billing"
    }

    /**
     * ILLEGAL_SESSION, LOADING and DONE count as no error here, even though ILLEGAL_SESSION is a
     * failed response.
     */
    fun hasError(): Boolean =
        (_apiStatus.value == NumerologyApiStatus.ERROR) || (_apiStatus.value == NumerologyApiStatus.NETWORK_ERROR) || (_apiStatus.value == NumerologyApiStatus.UPDATE)

    fun getProducts() {
        fetchProducts()
    }

    fun applyInAppProducts(skuDetails: List<SkuDetails>){
        _inAppProducts.value = skuDetails
    }

    fun doneGetInAppProducts(){
        _getInAppProducts.value = null
    }

    fun doneLoading(){
        _apiStatus.value = NumerologyApiStatus.DONE
    }

    /**
     * Preferences are read with first(), so the request uses the current language id and aid
     * values and then stops collecting.
     */
    private fun fetchProducts() = viewModelScope.launch {
        try {
            _apiStatus.value = NumerologyApiStatus.LOADING
            val appInfo = getAppInfo(application.applicationContext)
            val response = NumerologyApi.apiService(application.applicationContext).getStoreProducts(
                versionCode = appInfo.versionCode,
                versionName = appInfo.versionName,
                languageId = prefManager.languagePreferencesFlow.first().id,
                pageName = "store", pageAction = "get", aid = prefManager.appPreferencesFlow.first().aid
            )

            Timber.v("Response: ${response.status} = $response")

            // On success the product lists are stored before the status becomes DONE, and a new
            // billing lookup is requested for the returned codes.
            when (response.status){
                200 -> {
                    _responseFlow.value = response
                    _availableProducts.value = response.products
                    _getInAppProducts.value = response.products.map {  product ->
                                product.code
                            }
                    _apiStatus.value = NumerologyApiStatus.DONE
                }
                // Both session codes clear the stored user; apiAction then turns ILLEGAL_SESSION
                // into a RestartApp event.
                111, 110 -> {
                    prefManager.resetUser()
                    _responseMessage.value = response.message
                    _apiStatus.value = NumerologyApiStatus.ILLEGAL_SESSION
                }
                // Status 150 keeps the download link so that apiAction can send
                // ServiceEvent.Update with it.
                150 -> {
                    _responseMessage.value = response.message
                    _updateLink.value = response.downloadLink
                    _apiStatus.value = NumerologyApiStatus.UPDATE
                }
                else -> {
                    _apiStatus.value = NumerologyApiStatus.ERROR
                    _responseMessage.value = response.message
                }
            }

        } catch (e: NoConnectivityException){
            _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
        } catch (e: Exception){
            _apiStatus.value = NumerologyApiStatus.ERROR
        }
    }

    private fun updateProducts(data: MediatorLiveData<List<StoreContent>>) {
        // Nothing is shown until both lists are present. For example, if the server returns three
        // products but billing has not answered yet, the result is an empty list.
        data.value = if (_availableProducts.value.isEmpty() || _inAppProducts.value.isEmpty()) listOf()
        else updatePrice()
    }

    /**
     * Either source triggers a full recomputation. The direct call sets an initial value, which is
     * empty because both flows start empty. distinctUntilChanged drops recomputations that give an
     * equal list.
     */
    private fun buildProducts() : LiveData<List<StoreContent>>{
        val data = MediatorLiveData<List<StoreContent>>().apply {
            addSource(availableProducts){
                updateProducts(this)
            }
            addSource(inAppProducts){
                updateProducts(this)
            }
        }
        updateProducts(data)
        return data.distinctUntilChanged()
    }

    /**
     * Must stay below the declarations of _availableProducts and _inAppProducts, because building
     * it reads their values while the object is being constructed.
     */
    val products = buildProducts()

    /**
     * Only items of type "2" are matched to SKU details by code and priced. All other items are
     * copied unchanged.
     */
    private fun updatePrice(): List<StoreContent> {
        val targetList = arrayListOf<StoreContent>()
        val context = application.applicationContext

        _availableProducts.value.forEach { input ->
            if(input.type == "2"){
                val detail = _inAppProducts.value.find { item -> item.sku == input.code }

                // Missing store details take precedence over ownership and give availability text
                // ITEM_NOT_AVAILABLE. Owned items (owned == 1) get text ITEM_OWNED. Only unowned
                // items with details show the store price.
                val price = when(detail?.price){
                    null -> getItemAvailabilityText(context, ITEM_NOT_AVAILABLE)
                    else -> when(input.owned){
                        1 -> getItemAvailabilityText(context, ITEM_OWNED)
                        else -> detail.price
                    }
                }

                // Owned items never get discount text. An unowned item gets it only when it lists
                // price dependencies.
                val discountInfo = when(input.owned){
                    1 -> ""
                    else -> when (input.priceDependencies.isNotEmpty()){
                        true -> {
                            // Prices stay in micros, so 2_990_000 counts as 2.99. An item with
                            // no store details counts as 0.
                            val initialPrice = detail?.priceAmountMicros ?: 0L
                            var dependenciesPrice = 0L
                            // map is used only for its side effect here. A dependency code with no
                            // SKU details adds 0 to the sum.
                            input.priceDependencies.map { code ->
                                dependenciesPrice += _inAppProducts.value.find { item -> item.sku == code }
                                    ?.priceAmountMicros ?: 0L
                            }
                            // Percentage difference between this item's price and the sum of its dependencies
                            var discount = 0.0
                            // Guards against dividing by zero when none of the dependencies has
                            // store details.
                            if (dependenciesPrice > 0L) {
                                // Example: item 5_000_000 against dependencies 2_990_000 +
                                // 3_990_000 = 6_980_000 gives 1_980_000 / 6_980_000 * 100 ≈ 28.37.
                                // Because of abs, an item dearer than its parts also gets a
                                // positive figure. An item without details (initialPrice 0) gives
                                // 100.
                                discount = abs(initialPrice - dependenciesPrice).toDouble() / dependenciesPrice.toDouble() * 100
                            }
                            getDiscountPriceInfoText(context, discount)
                        }
                        else -> ""
                    }
                }

                // skuDetails is null when billing had no entry for the code.
                targetList.add(
                    input.copy(
                        price = price,
                        additionalPriceInfo = discountInfo,
                        skuDetails = detail
                    )
                )
            } else {
                targetList.add(
                    input.copy()
                )
            }
        }
        return targetList
    }

    /**
     * A flag that restorePurchase() raises and doneRestorePurchase() lowers. It is separate from
     * the private restorePurchase(String) overload, which makes the server call.
     */
    private val _onRestorePurchase = MutableStateFlow(false)
    val onRestorePurchase = _onRestorePurchase.asLiveData()

    fun restorePurchase(){
        _onRestorePurchase.value = true
    }

    fun doneRestorePurchase(){
        _onRestorePurchase.value = false
    }

    private val _showPurchaseFlow = MutableLiveData<StoreContent?>()

    val showPurchaseFlow: LiveData<StoreContent?>
        get() = _showPurchaseFlow

    /**
     * The LOADING status set here stays until processPurchase or one of onPurchaseCancelled,
     * onPurchaseOwned or onPurchaseError replaces it.
     */
    fun showPurchaseDialog(product: StoreContent) = viewModelScope.launch {
        _apiStatus.value = NumerologyApiStatus.LOADING
        _showPurchaseFlow.value = product
    }

    fun doneShowingPurchaseDialog(){
        _showPurchaseFlow.value = null
    }

    /**
     * The outer coroutine returns at once. The server call runs on applicationScope, so it is not
     * a child of viewModelScope and is not cancelled with it.
     */
    fun onPurchase(purchase: Purchase) = viewModelScope.launch {
        processPurchase(purchase)
    }

    private val _purchaseMessage = MutableStateFlow("")
    val purchaseMessage = _purchaseMessage.asLiveData()

    fun onPurchaseCancelled(){
        _purchaseMessage.value = "Purchase Cancelled"
        _apiStatus.value = NumerologyApiStatus.DONE
    }

    fun onPurchaseOwned(){
        _purchaseMessage.value = "Item Owned"
        _apiStatus.value = NumerologyApiStatus.DONE
    }

    /**
     * Unlike the cancelled and owned cases, this sets no purchase message.
     */
    fun onPurchaseError(){
        _apiStatus.value = NumerologyApiStatus.DONE
    }

    fun doneShowingPurchaseMessage(){
        _purchaseMessage.value = ""
    }

    /**
     * Does not set LOADING itself, because showPurchaseDialog already did. On success it updates
     * the lists just as fetchProducts does and then sends RefreshReport. That send suspends until
     * the event is collected.
     */
    private fun processPurchase(purchase: Purchase) = applicationScope.launch {
        try{
            val appInfo = getAppInfo(application.applicationContext)
            val response = NumerologyApi.apiService(application.applicationContext).purchaseProduct(
                versionCode = appInfo.versionCode,
                versionName = appInfo.versionName,
                languageId = prefManager.languagePreferencesFlow.first().id,
                pageName = "store", pageAction = "purchase", aid = prefManager.appPreferencesFlow.first().aid,
                purchaseToken = purchase.purchaseToken, orderId = purchase.orderId,
                packageName = purchase.packageName, productId = purchase.sku,
                purchaseTime = purchase.purchaseTime, purchaseState = purchase.purchaseState,
                purchaseAcknowledge = purchase.isAcknowledged, purchaseJson = purchase.originalJson,
                purchaseSignature = purchase.signature
            )

            Timber.v("Response: ${response.status} = ${response}")

            when(response.status){
                200 ->{
                    _responseFlow.value = response
                    _availableProducts.value = response.products
                    _getInAppProducts.value = response.products.map {  product ->
                        product.code
                    }
                    _purchaseMessage.value = "Thank you for your purchase"
                    _apiStatus.value = NumerologyApiStatus.DONE
                    _serviceEvent.send(ServiceEvent.RefreshReport)
                }
                else -> {
                    _purchaseMessage.value = "Failed to process your purchase. Please update your application and " +
                            "try to Restore Purchase in our Store Page after updating the application"
                    _apiStatus.value = NumerologyApiStatus.ERROR
                }
            }
        } catch (e: NoConnectivityException){
            _purchaseMessage.value = "Failed to process your purchase. Please try to Restore Purchase in our Store Page"
            _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
        } catch (e: Exception){
            _purchaseMessage.value = "Failed to process your purchase. " +
                    "Please try to Restore Purchase in our Store Page"
            _apiStatus.value = NumerologyApiStatus.ERROR
        }
    }

    /**
     * Each Purchase becomes a PurchaseData entry, and the whole list is sent to the server as one
     * JSON string. An empty input still sends a PurchaseList with no entries. The Moshi instance
     * is built anew on each call.
     */
    fun onRestore(purchases: List<Purchase>){
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<PurchaseList> = moshi.adapter(PurchaseList::class.java)
        val list = ArrayList<PurchaseData>()

        purchases.forEach {
            list.add(
                PurchaseData(
                    purchaseToken = it.purchaseToken,
                    orderId = it.orderId,
                    packageName = it.packageName,
                    productId = it.sku,
                    purchaseTime = it.purchaseTime,
                    purchaseState = it.purchaseState,
                    purchaseAcknowledge = it.isAcknowledged,
                    purchaseJson = it.originalJson,
                    purchaseSignature = it.signature
                )
            )
        }

        val purchaseList = PurchaseList(purchases = list)

        val json = jsonAdapter.toJson(purchaseList)

        restorePurchase(json)
    }

    /**
     * Uses the same success handling as processPurchase, but sets LOADING itself, because no
     * dialog came before it.
     */
    private fun restorePurchase(purchases: String) = applicationScope.launch {
        Timber.v("On Restore")
        try {
            _apiStatus.value = NumerologyApiStatus.LOADING
            val appInfo = getAppInfo(application.applicationContext)
            val response = NumerologyApi.apiService(application.applicationContext).restorePurchase(
                versionCode = appInfo.versionCode,
                versionName = appInfo.versionName,
                languageId = prefManager.languagePreferencesFlow.first().id,
                pageName = "store", pageAction = "restore", aid = prefManager.appPreferencesFlow.first().aid,
                purchases = purchases
            )

            Timber.v("Response: ${response.status} = ${response.message}")

            when (response.status){
                200 -> {
                    _responseFlow.value = response
                    _availableProducts.value = response.products
                    _getInAppProducts.value = response.products.map {  product ->
                        product.code
                    }
                    _purchaseMessage.value = "Your purchase has been restored"
                    _apiStatus.value = NumerologyApiStatus.DONE
                    _serviceEvent.send(ServiceEvent.RefreshReport)
                }
                else -> {
                    _purchaseMessage.value = "Failed to restore your purchase. Please update your application and " +
                            "try to Restore Purchase in our Store Page after updating the application"
                    _apiStatus.value = NumerologyApiStatus.ERROR
                }
            }

        } catch (e: NoConnectivityException){
            _purchaseMessage.value = "Failed to restore your purchase due to your connection." +
                    " Please try to Restore Purchase in our Store Page"
            _apiStatus.value = NumerologyApiStatus.NETWORK_ERROR
        } catch (e: Exception){
            // Only this branch logs the exception message.
            Timber.v("Error: ${e.message}")
            _purchaseMessage.value = "Failed to restore your purchase. Please " +
                    "try to Restore Purchase in our Store Page"
            _apiStatus.value = NumerologyApiStatus.ERROR
        }
    }

    /**
     * The store emits RefreshReport after a successful purchase or restore. apiAction emits
     * RestartApp and Update.
     */
    sealed class ServiceEvent{
        object RefreshReport: ServiceEvent()
        object RestartApp: ServiceEvent()
        data class Update(val updateLink: String): ServiceEvent()
    }

    /**
     * Turns the current status into a follow-up action. UPDATE and ILLEGAL_SESSION become
     * navigation events, and every other status, including DONE, ERROR and NETWORK_ERROR, reloads
     * the products.
     */
    fun apiAction(status: NumerologyApiStatus) {
        when (status) {
            NumerologyApiStatus.UPDATE -> {
                viewModelScope.launch {
                    _serviceEvent.send(ServiceEvent.Update(_updateLink.value))
                }
            }
            NumerologyApiStatus.ILLEGAL_SESSION -> {
                viewModelScope.launch {
                    _serviceEvent.send(ServiceEvent.RestartApp)
                }
            }
            else -> getProducts()
        }
    }
}
