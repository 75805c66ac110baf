/*
 * Holds one report content card that Moshi maps from JSON, where every field has a default, so
 * absent keys give empty strings or false.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json
import kotlin.jvm.Transient

/**
 * isOpen is marked transient, so JSON mapping skips it and it keeps its default of true.
 */
data class ReportGeneralContentCard(
    @Json(name = "code") val code: String = "",
    @Json(name = "content_type") val type: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "content") val content: String = "",
    @Json(name = "clickable") val clickable: Boolean = false,
    @Json(name = "expandable") val expandable: Boolean = false,
    @Transient val isOpen: Boolean = true
)
