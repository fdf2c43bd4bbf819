/*
 * Holds the payment details of an order's transaction that Gson reads, such as the payment type
 * and the last four digits.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The three wallet flags default to null, so code that builds this object without them leaves them
 * unset.
 */
data class OrderTransactionResponse(
    @SerializedName("payment_type") val paymentType: String?,
    @SerializedName("last_four") val lastFour: String?,
    @SerializedName("apple_pay") val isApplePay: Boolean? = null,
    @SerializedName("google_pay") val isGooglePay: Boolean? = null,
    @SerializedName("paypal") val isPayPal: Boolean? = null
)
