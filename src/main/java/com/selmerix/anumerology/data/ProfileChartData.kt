/*
 * Immutable bundle of a numbers string, three birth-date strings and a triangle flag.
 */
package com.selmerix.anumerology.data

data class ProfileChartData(
    val numbers: String = "",
    val birthDate: String = "",
    val fatherBirthDate: String = "",
    val motherBirthDate: String = "",
    val isTriangle: Boolean = true
)
