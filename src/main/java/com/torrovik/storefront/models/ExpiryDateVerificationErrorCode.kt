/*
 * Describes one expiry-date verification error parsed by Gson: code, messages, error text and
 * status, each null when its key is absent.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class ExpiryDateVerificationErrorCode(
    @SerializedName(value = "error_code")
    val errorCode: String? = null,
    @SerializedName(value = "messages")
    val messages: List<String>? = null,
    @SerializedName(value = "error")
    val error: String? = null,
    @SerializedName(value = "status")
    val status: Int? = null
)
