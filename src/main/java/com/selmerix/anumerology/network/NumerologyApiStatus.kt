package com.selmerix.anumerology.network

/**
 * State of one API call as the screens show it.
 */
enum class NumerologyApiStatus { LOADING, DONE, ERROR, NETWORK_ERROR, UPDATE, ILLEGAL_SESSION }
