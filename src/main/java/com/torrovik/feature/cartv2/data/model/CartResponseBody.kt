/*
 * Holds a decoded cart response as a receipt plus order validations; both JSON keys are required
 * because neither has a default.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartResponseBody(
    @SerialName("receipt") val receipt: ReceiptResponse,
    @SerialName("orderValidations") val orderValidations: OrderValidationsResponse
)
