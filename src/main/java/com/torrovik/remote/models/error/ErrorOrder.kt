/*
 * One order error with a code, a message and optional properties that locate the failing item.
 */
package com.torrovik.remote.models.error

import com.google.gson.annotations.SerializedName

data class ErrorOrder(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("properties")
    val properties: ErrorOrderProperties? = null,
)
