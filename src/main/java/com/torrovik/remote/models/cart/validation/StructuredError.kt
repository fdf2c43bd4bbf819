/*
 * Describes a generic API error with an optional code, an optional message and typed properties
 * whose shape depends on the code.
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName

data class StructuredError<out T>(
    @SerializedName("code")
    val code: StructuredErrorCode? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("properties")
    val properties: T
)
