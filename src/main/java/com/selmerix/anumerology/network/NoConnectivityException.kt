package com.selmerix.anumerology.network

import java.io.IOException

/**
 * Thrown by the NumerologyApi interceptor when the device has no network. It is an IOException so
 * that it can leave an OkHttp interceptor and reach the caller unchanged.
 */
class NoConnectivityException : IOException("No internet connection")
