/*
 * Holds an error body parsed by Gson, mapping snake_case JSON keys to properties; every field is
 * nullable with a null default, so any key missing from the payload stays null.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName(value = "error")
    val error: String? = null,
    @SerializedName(value = "messages")
    val messages: List<String>? = null,
    @SerializedName(value = "email_address")
    val emailAddress: String? = null,
    @SerializedName(value = "meta")
    val meta: Meta? = null,
    @SerializedName(value = "status")
    val status: Int? = null,
    @SerializedName(value = "error_code")
    val errorCode: String? = null,
    @SerializedName(value = "errors")
    val errors: List<Error>? = null
)
