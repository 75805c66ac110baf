/*
 * Holds a numerology profile report as Moshi reads it from JSON, with each @Json name giving the
 * wire key for a property, such as "fdob" for fatherDateOfBirth and "chart_contents" for
 * chartContents.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json

data class ProfileReport(
    @Json(name = "shape") val shape: Int = 1,
    @Json(name = "dob") val dateOfBirth: String = "",
    @Json(name = "fdob") val fatherDateOfBirth: String = "",
    @Json(name = "mdob") val motherDateOfBirth: String = "",
    @Json(name = "essence") val essence: String = "",
    @Json(name = "numbers") val numbers: String = "",
    @Json(name = "element") val element: String = "",
    @Json(name = "character") val character: String = "",
    @Json(name = "pattern") val pattern: List<String> = emptyList(),
    @Json(name = "chart_contents") val chartContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "quality_types") val qualityTypes: List<String> = emptyList(),
    @Json(name = "quality_contents") val qualityContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "second_quality_contents") val secondQualityContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "third_quality_contents") val thirdQualityContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "business") val business: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "business_contents") val businessContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "career") val career: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "career_contents") val careerContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "health_risk") val healthRisk: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "health_contents") val healthContents: List<ReportGeneralContentCard> = emptyList(),
    @Json(name = "direction") val direction: Direction = Direction(),
    @Json(name = "direction_ad") val directionAd: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "direction_contents") val directionContents: List<DirectionContent> = emptyList(),
    @Json(name = "direction_store") val directionStore: ReportGeneralContentCard = ReportGeneralContentCard(),
    @Json(name = "yearly_contents") val yearlyContents: List<YearlyContents> = emptyList(),
    @Json(name = "yearly_store") val yearlyStore: ReportGeneralContentCard = ReportGeneralContentCard()
)
