/*
 * Wraps a list of expiry-date verification errors under the JSON key content.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class ExpiryDateVerificationMockErrorResponse(
    @SerializedName(value = "content")
    val content: List<ExpiryDateVerificationErrorCode>? = null
)
