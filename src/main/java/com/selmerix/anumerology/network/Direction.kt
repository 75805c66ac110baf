/*
 * Maps a JSON object of plain string fields, numbers plus eight two-letter keys, with every field
 * defaulting to an empty string when built without arguments.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json

data class Direction(

    @Json(name = "numbers")
    val numbers: String = "",

    @Json(name = "nn")
    val nn: String = "",

    @Json(name = "ss")
    val ss: String = "",

    @Json(name = "ne")
    val ne: String = "",

    @Json(name = "se")
    val se: String = "",

    @Json(name = "nw")
    val nw: String = "",

    @Json(name = "sw")
    val sw: String = "",

    @Json(name = "ee")
    val ee: String = "",

    @Json(name = "ww")
    val ww: String = ""
)
