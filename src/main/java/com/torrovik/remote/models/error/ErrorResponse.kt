/*
 * The top-level error body parsed by Gson, with every field optional. Detailed errors sit under
 * meta.errors, while errors lists entries that each carry a code and a message.
 */
package com.torrovik.remote.models.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("messages")
    val messages: List<String>? = null,
    @SerializedName("email_address")
    val emailAddress: String? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("errors")
    val errors: List<Error>? = null,
)
