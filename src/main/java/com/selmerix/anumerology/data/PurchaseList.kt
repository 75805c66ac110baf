/*
 * Immutable holder of purchase records that defaults to an empty list.
 */
package com.selmerix.anumerology.data

data class PurchaseList(
    val purchases: List<PurchaseData> = emptyList(),
)
