package com.selmerix.anumerology.network

import com.squareup.moshi.Json

/**
 * One FAQ or help entry. content_type "1" is a header; the help dialog also uses "2" (plain item)
 * and "3" (card).
 */
data class FaqGeneralContent(
    @Json(name = "code") val code: String = "",
    @Json(name = "content_type") val type: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "content") val content: String = "",
    @Json(name = "expandable") val expandable: Boolean = false
)
