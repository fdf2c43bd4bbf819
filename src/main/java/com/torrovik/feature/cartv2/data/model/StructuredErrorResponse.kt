/*
 * Serializable error payload with a required code, plus nullable message, severity and free-form
 * JSON properties.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class StructuredErrorResponse(
    val code: String,
    val message: String?,
    val severity: String?,
    val properties: JsonObject?
)
