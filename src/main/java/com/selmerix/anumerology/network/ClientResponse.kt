/*
 * Models the prepareApplication reply: a status code, message, download link and nested Client,
 * each defaulting to zero or empty.
 */
package com.selmerix.anumerology.network

import com.squareup.moshi.Json

data class ClientResponse(

    @Json(name = "status")
    val status: Int = 0,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "download_link")
    val downloadLink: String = "",

    @Json(name = "client")
    val client: Client = Client()
)
