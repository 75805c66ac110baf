/*
 * Wraps the aid value the server returns, defaulting to empty.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json

data class Client(

    @Json(name = "aid")
    val aid: String = ""
)
