package com.selmerix.anumerology.network

import com.squareup.moshi.Json

/**
 * FAQ and help reply. A no-argument call gives status 0 and an empty list.
 */
data class FaqResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "download_link") val downloadLink: String = "",
    @Json(name = "faqs") val faqs: List<FaqGeneralContent> = emptyList()
)
