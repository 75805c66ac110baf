/*
 * Declares the Retrofit calls the app makes to its backend. Every method posts a form-encoded body
 * to the same relative path, so the server can tell requests apart only by the TAG and ACTION
 * fields. Each is a suspend function that must be called from a coroutine, and its response body
 * is converted into a model such as ClientResponse or StoreResponse.
 */
package com.selmerix.anumerology.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * Sends only the version, TAG and ACTION fields, with no LANG or aid. Its ClientResponse is
     * the only reply here that carries a Client with an aid.
     */
    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun prepareApplication(
        @Field("APP_CODE") appCode: Long,
        @Field("APP_VERSION") appVersion: String,
        @Field("TAG") tag: String,
        @Field("ACTION") action: String
    ): ClientResponse

    /**
     * Sends the same form keys as getFAQ. The parameters are named pageName and pageAction here,
     * but they fill TAG and ACTION.
     */
    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun getStoreProducts(
        @Field("APP_CODE") versionCode: Long,
        @Field("APP_VERSION") versionName: String,
        @Field("LANG") languageId: String,
        @Field("TAG") pageName: String,
        @Field("ACTION") pageAction: String,
        @Field("aid") aid: String,
    ): StoreResponse

    /**
     * Forwards a store purchase field by field. Retrofit writes purchaseTime, purchaseState and
     * purchaseAcknowledge as their toString text, so the last one is sent as true or false.
     */
    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun purchaseProduct(
        @Field("APP_CODE") versionCode: Long,
        @Field("APP_VERSION") versionName: String,
        @Field("LANG") languageId: String,
        @Field("TAG") pageName: String,
        @Field("ACTION") pageAction: String,
        @Field("aid") aid: String,
        @Field("purchase_token") purchaseToken: String,
        @Field("order_id") orderId: String,
        @Field("package_name") packageName: String,
        @Field("product_id") productId: String,
        @Field("purchase_time") purchaseTime: Long,
        @Field("purchase_state") purchaseState: Int,
        @Field("purchase_acknowledge") purchaseAcknowledge: Boolean,
        @Field("purchase_original_json") purchaseJson: String,
        @Field("purchase_signature") purchaseSignature: String,
    ): StoreResponse

    /**
     * Every purchase travels in the single purchases string, so a caller with several purchases
     * must serialize them into that one value first.
     */
    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun restorePurchase(
        @Field("APP_CODE") versionCode: Long,
        @Field("APP_VERSION") versionName: String,
        @Field("LANG") languageId: String,
        @Field("TAG") pageName: String,
        @Field("ACTION") pageAction: String,
        @Field("aid") aid: String,
        @Field("purchases") purchases: String,
    ): StoreResponse

    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun getFAQ(
        @Field("APP_CODE") appCode: Long,
        @Field("APP_VERSION") appVersion: String,
        @Field("LANG") lang: String,
        @Field("TAG") tag: String,
        @Field("ACTION") action: String,
        @Field("aid") aid: String
    ): FaqResponse

    /**
     * Adds pid, bd, fbd and mbd to the common fields. The last three are non-null Strings, so each
     * one is always sent.
     */
    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun getReport(
        @Field("APP_CODE") appCode: Long,
        @Field("APP_VERSION") appVersion: String,
        @Field("LANG") lang: String,
        @Field("TAG") tag: String,
        @Field("ACTION") action: String,
        @Field("aid") aid: String,
        @Field("pid") pid: Long,
        @Field("bd") bd: String,
        @Field("fbd") fbd: String,
        @Field("mbd") mbd: String
    ): ReportResponse

    /**
     * Takes the getReport fields plus section, and returns a SectionResponse.
     */
    @FormUrlEncoded
    @POST("a/api/request/")
    suspend fun getSection(
        @Field("APP_CODE") appCode: Long,
        @Field("APP_VERSION") appVersion: String,
        @Field("LANG") lang: String,
        @Field("TAG") tag: String,
        @Field("ACTION") action: String,
        @Field("aid") aid: String,
        @Field("pid") pid: Long,
        @Field("section") section: String,
        @Field("bd") bd: String,
        @Field("fbd") fbd: String,
        @Field("mbd") mbd: String,
    ): SectionResponse
}
