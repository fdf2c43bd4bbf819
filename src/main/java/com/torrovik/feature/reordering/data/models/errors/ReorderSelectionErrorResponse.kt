/*
 * Selection-level reorder error, shaped like the item error but carrying selection properties.
 */
package com.torrovik.feature.reordering.data.models.errors

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and absent keys keep
 * these defaults.
 */
data class ReorderSelectionErrorResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("properties")
    val properties: ErrorSelectionPropertiesResponse = ErrorSelectionPropertiesResponse(),
    @SerializedName("severity")
    val severity: ErrorSeverityResponse = ErrorSeverityResponse()
)
