/*
 * Holds one year's label and its report content cards, mapped from JSON by Moshi.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json

/**
 * Absent JSON fields default to an empty year and an empty list.
 */
data class YearlyContents (
    @Json (name = "year") val year: String = "",
    @Json (name = "contents") val contents: List<ReportGeneralContentCard> = listOf(), // Contents
)
