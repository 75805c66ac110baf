package com.selmerix.anumerology.network

import com.squareup.moshi.Json

/**
 * Store reply. An absent key keeps its default, so products may be empty.
 */
data class StoreResponse(
    // Status code
    @Json(name = "status") val status: Int = 0,
    // Status Message
    @Json(name = "message") val message: String = "",
    // Download link
    @Json(name = "download_link") val downloadLink: String = "",
    // Products list
    @Json(name = "products") val products: List<StoreContent> = listOf()
)
