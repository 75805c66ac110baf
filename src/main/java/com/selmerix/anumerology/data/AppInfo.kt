/*
 * Holds an app build's numeric version code and its display version name.
 */
package com.selmerix.anumerology.data

data class AppInfo (
    val versionCode: Long,
    val versionName: String,
)
