package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

// Error code and message carried in a response body
data class Error(
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null
)
