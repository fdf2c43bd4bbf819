/*
 * Decodes a cart error body; both fields default to null when their JSON keys are absent.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartErrorResponse(
    @SerialName("error_id") val errorId: String? = null,
    val problems: List<CartErrorProblem>? = null
)
