package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

/**
 * App deep links sent as "redirect_urls" ("return_url" and "cancel_url") so that PayPal
 * sends the user back to the app after the payment is approved or cancelled.
 */
data class PayPalRedirectUrls(
    @SerializedName("return_url") val returnUrl: String = "torrovik://success/",
    @SerializedName("cancel_url") val cancelUrl: String = "torrovik://cancel/",
)
