// Stand-in for Google Play Billing (billing 3.x/4.x shape), see BillingClient.java.
// billing-ktx's suspend acknowledge; the stand-in answers OK.
package com.android.billingclient.api

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.OK, "")
