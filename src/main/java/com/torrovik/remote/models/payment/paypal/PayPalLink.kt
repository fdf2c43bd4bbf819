/*
 * One link entry, read by Gson from the "href", "rel" and "method" JSON strings.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalLink(
    @SerializedName("href")
    val href: String,
    @SerializedName("rel")
    val rel: String,
    @SerializedName("method")
    val method: String
)
