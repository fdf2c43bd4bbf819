/*
 * Error context whose optional code becomes null when the field is absent.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartErrorProblemContext(
    val code: String? = null,
)
