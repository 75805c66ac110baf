package com.selmerix.anumerology.network

import com.squareup.moshi.Json

/**
 * Single-section response.
 */
data class SectionResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "download_link") val downloadLink: String = "",
    @Json(name = "section") val section: String = "",
    @Json(name = "quality") val quality: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "best_business") val bestBusiness: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "best_career") val bestCareer: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "health_risk") val healthRisk: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "direction_chart") val directionChart: Direction = Direction()
)
