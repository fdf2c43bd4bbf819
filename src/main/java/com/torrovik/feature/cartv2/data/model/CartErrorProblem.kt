/*
 * Error body with an optional context that becomes null when absent.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartErrorProblem(
    val context: CartErrorProblemContext? = null,
)
