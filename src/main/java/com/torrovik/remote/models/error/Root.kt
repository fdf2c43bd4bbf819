/*
 * Gson-mapped error body whose fields all default to null, so any key missing from the JSON stays
 * null; "target_type" fills expectedType.
 */
package com.torrovik.remote.models.error

import com.google.gson.annotations.SerializedName

data class Root(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("param")
    val param: String? = null,
    @SerializedName("target_type")
    val expectedType: String? = null,
    @SerializedName("internal_error")
    val internalError: String? = null,
)
