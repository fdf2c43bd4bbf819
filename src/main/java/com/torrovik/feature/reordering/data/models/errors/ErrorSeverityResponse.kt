/*
 * Error severity: a numeric code and an optional name, defaulting to 0 and null.
 */
package com.torrovik.feature.reordering.data.models.errors

import com.google.gson.annotations.SerializedName

data class ErrorSeverityResponse(
    @SerializedName("code")
    val code: Long = 0,
    @SerializedName("name")
    val name: String? = null
)
