/*
 * Maps one JSON object of code, number, type, name and action strings, each empty by default.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json

data class DirectionContent(

    @Json(name = "code")
    val code: String = "",

    @Json(name = "number")
    val number: String = "",

    @Json(name = "type")
    val type: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "action")
    val action: String = ""
)
