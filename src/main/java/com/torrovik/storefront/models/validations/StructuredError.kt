/*
 * Generic validation error with an optional code and message, and properties of type T.
 */
package com.torrovik.storefront.models.validations

import com.google.gson.annotations.SerializedName

data class StructuredError<T>(
    @SerializedName("code")
    val code: StructuredErrorCode? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("properties")
    val properties: T
)
