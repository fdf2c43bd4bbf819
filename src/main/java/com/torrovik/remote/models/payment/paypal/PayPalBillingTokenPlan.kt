/*
 * Plan wrapper whose "merchant_preferences" JSON object is decoded as PayPalRedirectUrls.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalBillingTokenPlan(
    @SerializedName("merchant_preferences")
    val merchantPreferences: PayPalRedirectUrls
)
