/*
 * Serializable payment-options request body; returnUrl goes on the wire as return_url.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionsRequest(
    val origin: String,
    @SerialName("return_url") val returnUrl: String,
)
