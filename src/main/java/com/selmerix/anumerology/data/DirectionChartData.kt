/*
 * Groups a numbers string with eight more string fields, all defaulting to empty, so a blank value
 * needs no arguments.
 */
package com.selmerix.anumerology.data

data class DirectionChartData (
    val numbers: String = "",
    val nn: String = "",
    val ne: String = "",
    val ee: String = "",
    val se: String = "",
    val ss: String = "",
    val sw: String = "",
    val ww: String = "",
    val nw: String = "",
) {
}
