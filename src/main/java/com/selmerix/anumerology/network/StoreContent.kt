package com.selmerix.anumerology.network

import com.android.billingclient.api.SkuDetails
import com.squareup.moshi.Json

data class StoreContent (
    // Content Code
    @Json (name = "code") val code: String = "",
    // Content Type
    @Json (name = "content_type") val type: String = "",
    // Report Title
    @Json (name = "title") val title: String = "",
    // Short Description
    @Json (name = "description") val description: String = "",
    // Additional note
    @Json (name = "additional_note") val note: String = "",
    // Compulsory need to buy
    @Json(name = "price_dependencies") val priceDependencies: List<String> = listOf(),
    // Already owned
    @Json (name = "owned") var owned: Int = 0,
    // Price
    @Transient var price: String = "",
    // Price Info
    @Transient var additionalPriceInfo: String = "",
    // Saving Info
    @Transient var savingPercentage: String = "",
    // Sku Details
    @Transient var skuDetails: SkuDetails? = null
)
