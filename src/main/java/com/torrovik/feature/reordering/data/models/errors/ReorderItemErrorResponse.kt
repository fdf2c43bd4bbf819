/*
 * Item-level reorder error that pairs a code and message with the item's properties and a
 * severity.
 */
package com.torrovik.feature.reordering.data.models.errors

import com.google.gson.annotations.SerializedName

data class ReorderItemErrorResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("properties")
    val properties: ErrorItemPropertiesResponse = ErrorItemPropertiesResponse(),
    @SerializedName("severity")
    val severity: ErrorSeverityResponse = ErrorSeverityResponse()
)
