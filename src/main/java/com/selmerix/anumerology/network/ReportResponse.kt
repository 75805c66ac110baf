package com.selmerix.anumerology.network

import com.squareup.moshi.Json

/**
 * General report response.
 */
data class ReportResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "download_link") val downloadLink: String = "",
    @Json(name = "report") val report: ProfileReport = ProfileReport()
)
