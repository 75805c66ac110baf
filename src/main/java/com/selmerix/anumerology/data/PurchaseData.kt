/*
 * Holds one purchase record's token, ids, time, state, acknowledgement flag, raw JSON and
 * signature as immutable values.
 */
package com.selmerix.anumerology.data

data class PurchaseData(
    val purchaseToken: String,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseAcknowledge: Boolean,
    val purchaseJson: String,
    val purchaseSignature: String
)
