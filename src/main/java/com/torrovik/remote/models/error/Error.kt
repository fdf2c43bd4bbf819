/*
 * A single error entry read by Gson; absent keys leave the fields null.
 */
package com.torrovik.remote.models.error

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null,
)
