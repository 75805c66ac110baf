/*
 * Hands out a Retrofit ApiService that converts JSON with Moshi and uses an OkHttp client, which
 * checks connectivity before each request. The cached services live in a map that apiService
 * guards with a lock. Concurrent callers therefore share one instance, and a different resource
 * value yields a separate service.
 */
package com.selmerix.anumerology.network

import android.content.Context
import android.net.ConnectivityManager
import com.selmerix.anumerology.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the ApiService once per base URL. The base URL is the string resource api_base_url.
 */
object NumerologyApi {
    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection, which
     * applies constructor default values for JSON fields that are missing.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * A plain mutable map, and apiService touches it only inside synchronized(services).
     */
    private val services = mutableMapOf<String, ApiService>()

    fun apiService(context: Context): ApiService {
        // The cached client's interceptor keeps this context, so passing an activity does not
        // retain it. The fallback covers a context whose applicationContext is null.
        val appContext = context.applicationContext ?: context
        val baseUrl = appContext.getString(R.string.api_base_url)
        return synchronized(services) {
            // getOrPut runs the builder only for a URL it has not seen. For example, two calls
            // with the same resource value return the same ApiService object.
            services.getOrPut(baseUrl) {
                val client = OkHttpClient.Builder()
                    .addInterceptor(connectivityInterceptor(appContext))
                    .build()
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
                    .create(ApiService::class.java)
            }
        }
    }

    /**
     * Fails the call with NoConnectivityException before anything is sent when there is no network.
     */
    private fun connectivityInterceptor(context: Context) = Interceptor { chain ->
        if (!isOnline(context)) throw NoConnectivityException()
        chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline, because null == true evaluates to false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
